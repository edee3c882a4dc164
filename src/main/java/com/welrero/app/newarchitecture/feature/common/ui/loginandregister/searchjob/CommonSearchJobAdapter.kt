/*
 * Shows job position search results in a RecyclerView, drawing each item either as a suggestion
 * row or as an empty-result row. ListAdapter holds the list and compares submitted lists with
 * SearchPositionResponseModelDiffCallback. getItemViewType picks a layout ID from the item's
 * uiType, onCreateViewHolder turns that ID into a holder, and onBindViewHolder fills the holder
 * and forwards suggestion taps to the listener given at construction.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welrero.app.R
import app.databinding.CompanySearchPlaceEmptyBinding
import app.databinding.ItemCompanySearchJobSuggestionBinding
import com.welrero.app.newarchitecture.feature.common.domain.model.SearchPositionResponseModel

class CommonSearchJobAdapter(private val commonLocationClickListener: CommonSearchJobClickListener) : ListAdapter<SearchPositionResponseModel, RecyclerView.ViewHolder>(SearchPositionResponseModelDiffCallback()) {

    private var searchText = ""

    /**
     * Layout resource IDs double as view type values, so the two types stay distinct without a
     * separate counter.
     */
    companion object {
        private const val SEARCH_POSITION_VIEW =
            R.layout.item_company_search_job_suggestion_new
        private const val EMPTY_VIEW = R.layout.item_company_search_place_empty
    }

    override fun getItemViewType(position: Int): Int {
        // An item with uiType 1 marks the empty result; any other value, such as 0 or 2, is drawn
        // as a suggestion.
        return if (getItem(position).uiType == 1)
            EMPTY_VIEW
        else
            SEARCH_POSITION_VIEW
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmptyLocationHolder) {
            holder.bind(getItem(position))
        } else if (holder is PlaceViewHolder) {
            holder.bind(getItem(position))
            val item = getItem(position)
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now, not the one it first held.
            holder.itemView.setOnClickListener {
                commonLocationClickListener.onPositionClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the suggestion layout gets the empty holder.
        return if (viewType == SEARCH_POSITION_VIEW) {
            PlaceViewHolder(ItemCompanySearchJobSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            EmptyLocationHolder(CompanySearchPlaceEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    fun setSearchText(searchText: String) {
        this.searchText = searchText
    }

    inner class PlaceViewHolder(private val binding: ItemCompanySearchJobSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchPositionResponseModel) {
            binding.textView.text = item.name
        }
    }

    inner class EmptyLocationHolder(private val binding: CompanySearchPlaceEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchPositionResponseModel) {

        }
    }

    /**
     * Receives the whole model of the tapped suggestion, not just its name.
     */
    interface CommonSearchJobClickListener {
        fun onPositionClick(name: SearchPositionResponseModel)
    }

}
