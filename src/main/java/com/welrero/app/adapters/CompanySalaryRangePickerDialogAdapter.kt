/*
 * Lists salary values for a range picker. Each row is bound from an internal copy of the data that
 * setData provides. Every row shares one click listener, which passes the tapped view to the
 * optional callback, so the callback has to work out the value or position from that view.
 */
package com.welrero.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrero.app.R
import com.welrero.app.model.response.SalaryInfoResponse

class CompanySalaryRangePickerDialogAdapter() :
    RecyclerView.Adapter<CompanySalaryRangePickerDialogAdapter.SliderItemViewHolder>() {

    var callback: Callback? = null
    /**
     * Owned by the adapter: setData copies into it, so later changes to the caller's list do not
     * show here.
     */
    private val data = ArrayList<SalaryInfoResponse>()

    /**
     * One listener for all rows; taps are dropped while no callback is set.
     */
    val clickListener = View.OnClickListener { view ->
        view?.let {
            callback?.onItemClicked(it)
        }
    }

    override fun getItemCount() = data.size

    fun setData(data: ArrayList<SalaryInfoResponse>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SliderItemViewHolder, position: Int) {
        holder.tvItem?.text = data[position].salaryValue
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderItemViewHolder {
        return SliderItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_salary_range_picker, parent, false)
        ).apply {
            itemView.setOnClickListener(clickListener)
        }
    }

    class SliderItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable because findViewById gives null when the layout has no tv_item, and binding
         * then skips the text.
         */
        val tvItem: TextView? = itemView.findViewById(R.id.tv_item)
    }

    interface Callback {
        fun onItemClicked(view: View)
    }
}
