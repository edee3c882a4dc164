/*
 * Shows place results in a RecyclerView with three row kinds, chosen from each item's uiType: a
 * current-location row, a suggestion row showing the address, and an empty row. ListAdapter diffs
 * each submitted list with PlaceAutoCompleteModelDiffCallback. Tapping the current-location row
 * sends an analytics event built from the widget and siteType fields, then passes the item to the
 * listener with myLocationSelected true. Tapping a suggestion passes it with false. Click handlers
 * read those fields when tapped, so the setters only need to run before the tap.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCompanyCreateJobCurrentPositionBinding
import app.databinding.CompanySearchPlaceEmptyBinding
import app.databinding.PlaceSuggestionItemBinding
import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.common.domain.model.PlaceAutoCompleteModel
import com.welrero.app.utils.FirebaseAnalytics

class CommonLocationAdapter(private val commonLocationClickListener: CommonLocationClickListener) :
    ListAdapter<PlaceAutoCompleteModel, RecyclerView.ViewHolder>(
            PlaceAutoCompleteModelDiffCallback()
    ) {
    private var searchText = ""
    private var widget = ""
    /**
     * The analytics event uses this default until setSiteType replaces it.
     */
    private var siteType = "isveren"

    /**
     * Implemented by the screen hosting the list. The Boolean tells it whether the
     * current-location row or a typed suggestion was chosen.
     */
    interface CommonLocationClickListener {
        fun onSaveThisLocationClick(selectedLocation: PlaceAutoCompleteModel, myLocationSelected: Boolean)
    }

    /**
     * View types are layout resource IDs, which onCreateViewHolder maps back to holder classes.
     * For example, uiType 2 gives EMPTY_VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // uiType 1: current location row, 2: empty row, anything else: suggestion row
        return when (item.uiType) {
            1 -> CURRENT_LOCATION_VIEW
            2 -> EMPTY_VIEW
            else -> SEARCH_POSITION_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CurrentLocationHolder -> {
                holder.bind(getItem(position))
                // The item is captured at bind time, so a click reports the item this row was last
                // bound to. Rebinding replaces the listener.
                val placeModel = getItem(position)
                holder.itemView.setOnClickListener {
                    // Sent before the callback; widget is still empty here if setWidget was never
                    // called.
                    FirebaseAnalytics.sendUseMyLocationEvent(widget, siteType)
                    commonLocationClickListener.onSaveThisLocationClick(placeModel, true)
                }
            }
            is PlaceViewHolder -> {
                holder.bind(getItem(position))
                val placeModel = getItem(position)
                holder.itemView.setOnClickListener {
                    commonLocationClickListener.onSaveThisLocationClick(placeModel, false)
                }
            }
            is EmptyLocationHolder -> {
                // No click listener is set, so tapping the empty row does nothing.
                holder.bind(getItem(position))
            }
        }
    }

    inner class CurrentLocationHolder(private val binding: ItemCompanyCreateJobCurrentPositionBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(placeAutoCompleteModel: PlaceAutoCompleteModel) {

        }
    }

    inner class EmptyLocationHolder(private val binding: CompanySearchPlaceEmptyBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(placeAutoCompleteModel: PlaceAutoCompleteModel) {

        }
    }

    inner class PlaceViewHolder(private val binding: PlaceSuggestionItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(placeAutoCompleteModel: PlaceAutoCompleteModel) {
            binding.text.text = placeAutoCompleteModel.address
        }
    }

    /**
     * The parameter named layout is the view type from getItemViewType. Any value other than the
     * two matched IDs, EMPTY_VIEW included, gets the empty holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layout: Int): RecyclerView.ViewHolder {
        return when (layout) {
            CURRENT_LOCATION_VIEW -> CurrentLocationHolder(
                    ItemCompanyCreateJobCurrentPositionBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )

            SEARCH_POSITION_VIEW -> PlaceViewHolder(
                    PlaceSuggestionItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )

            else -> EmptyLocationHolder(
                    CompanySearchPlaceEmptyBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )
        }
    }

    fun setSearchText(searchText: String) {
        this.searchText = searchText
    }

    fun setSiteType(siteType: String) {
        this.siteType = siteType
    }

    fun setWidget(widget: String) {
        this.widget = widget
    }

    companion object {
        /**
         * These IDs serve only as view-type keys. Each holder inflates its own layout through its
         * binding class, and distinct resource IDs keep the three types from colliding.
         */
        private val EMPTY_VIEW = R.layout.item_company_search_place_empty
        private val SEARCH_POSITION_VIEW = R.layout.item_company_search_place_suggestion_new
        private val CURRENT_LOCATION_VIEW = R.layout.item_company_create_job_current_position
    }
}
