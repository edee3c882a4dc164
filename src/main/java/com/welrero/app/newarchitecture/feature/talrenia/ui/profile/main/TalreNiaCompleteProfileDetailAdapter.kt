/*
 * Shows profile-completion items as rows and styles each one by its isFilled flag.
 * onCreateViewHolder inflates one binding per row. onBindViewHolder hands the item and the
 * constructor's listener to the view holder's bind, which sets the text, icon, colors, background
 * and click state. Only rows that are not filled take taps, and those are passed on to
 * TalreNiaCompleteProfileDetailClickListener.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompleteProfileItemBinding
import com.welrero.app.R
import com.welrero.app.model.raw.TalreNiaCompleteProfileItem
import com.welrero.app.newarchitecture.utils.extensions.getCompatDrawable
import com.welrero.app.newarchitecture.utils.extensions.setTint

/**
 * Rows are diffed with TalreNiaCompleteProfileDetailCallBack, so the same orderId is treated as
 * the same row across submitList calls.
 */
class TalreNiaCompleteProfileDetailAdapter(private val talreNiaCompleteProfileDetailClickListener: TalreNiaCompleteProfileDetailClickListener) : ListAdapter<TalreNiaCompleteProfileItem, RecyclerView.ViewHolder>(TalreNiaCompleteProfileDetailCallBack()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only ever creates
        // TalreNiaCompleteProfileDetailViewHolder.
        val currentItem = getItem(position)
        (holder as TalreNiaCompleteProfileDetailViewHolder).bind(currentItem!!, talreNiaCompleteProfileDetailClickListener)
    }

    inner class TalreNiaCompleteProfileDetailViewHolder(private val binding: CompleteProfileItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(currentItem: TalreNiaCompleteProfileItem, evaluationQuestionsClickListener: TalreNiaCompleteProfileDetailClickListener) =
                with(binding) {

                    val infoText = currentItem.description
                    textViewCompleteProfileDetailInformation.text= infoText

                    // imageUrl is passed to setImageResource, so it holds a drawable resource id;
                    // when it is null, this bind leaves the image view untouched.
                    when (currentItem.imageUrl) {
                        null -> {}
                        else -> {
                            imageViewCompleteProfileItem.setImageResource(currentItem.imageUrl)
                        }
                    }

                    // Every styling value below comes from isFilled alone. A filled item gets the
                    // secondary title color, a tick, no background and a disabled card. An
                    // unfilled one gets colorSelectedCallButton, a blue plus, the cut-edge
                    // background and a tappable card.
                    val titleSecondaryColorIdRes = if (currentItem.isFilled) R.color.title_secondary_color else R.color.colorSelectedCallButton
                    val drawableIndicator = if (currentItem.isFilled) R.drawable.ic_indicator_tick else R.drawable.ic_blue_plus
                    val clickable = !currentItem.isFilled
                    val enabled = !currentItem.isFilled
                    val background = when {
                        currentItem.isFilled -> null
                        else -> binding.root.context.getCompatDrawable(R.drawable.bg_blue_cutted_edge)
                    }

                    textViewCompleteProfileDetailInformation.setTextColor(ContextCompat.getColor(itemView.context,titleSecondaryColorIdRes))
                    imageViewDisabledJobInfo.setImageResource(drawableIndicator)
                    // Disabling the card is what keeps filled rows from reporting taps, because
                    // setOnClickListener below makes the view clickable again whatever isClickable
                    // is set to here.
                    cardViewCopy.isEnabled = enabled
                    cardViewCopy.isClickable = clickable

                    imageViewCompleteProfileItem.setTint(titleSecondaryColorIdRes)
                    // A null background clears any drawable the recycled row kept from an earlier
                    // unfilled item.
                    constraintLayoutCompleteProfileItem.background = background

                    cardViewCopy.setOnClickListener {
                        evaluationQuestionsClickListener.onItemClick(currentItem)
                    }

                }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
        // attachToRoot is false because RecyclerView adds the row view to itself.
        val binding = CompleteProfileItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return TalreNiaCompleteProfileDetailViewHolder(binding)
    }

    interface TalreNiaCompleteProfileDetailClickListener{
        fun onItemClick(talreNiaCompleteProfileItem: TalreNiaCompleteProfileItem)
    }
}
