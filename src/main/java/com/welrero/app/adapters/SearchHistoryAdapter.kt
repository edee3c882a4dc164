/*
 * Shows search history entries as rows with position and address titles through the
 * IORecyclerAdapter base. A row tap first logs a "search_criteria" analytics event and then passes
 * the row's adapter position to the registered listener. The event's location comes from
 * placeDetails when present; otherwise it is parsed out of the free addressText. Work type codes
 * are mapped to slugs joined with "||". onClickListener must be called before any row is tapped,
 * because the click handler dereferences the listener with !!.
 */
package com.welrero.app.adapters

import android.os.Bundle
import com.welrero.app.R
import com.welrero.app.adapters.base.IORecyclerAdapter
import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.newarchitecture.utils.extensions.createSlug
import com.welrero.app.utils.FirebaseAnalytics

class SearchHistoryAdapter(items: List<TalreNiaSearchParams>) :
    IORecyclerAdapter<TalreNiaSearchParams>(items) {

    private var listener: TalreNiaOnClickListener? = null

    // Helper class for location data
    private data class LocationData(
        val city: String?,
        val district: String?
    )

    /**
     * Job type mapping helper method
     */
    private fun getJobTypeText(workTypes: ArrayList<String>): String {
        /**
         * Only codes "1", "2" and "4" are known, and mapNotNull drops unknown codes, so
         * ["1","3","4"] gives "tam-zamanli||hizmet" and ["3"] gives an empty string.
         */
        val workTypeMap = mapOf(
            "1" to "tam-zamanli",
            "2" to "part-time",
            "4" to "hizmet"
        )

        return workTypes.mapNotNull { workType ->
            workTypeMap[workType]
        }.joinToString("||")
    }

    /**
     * Parse address text to extract city and district information
     */
    private fun parseAddressComponents(addressText: String): LocationData {
        if (addressText.isEmpty()) {
            return LocationData(null, null)
        }

        // Split address by comma separator
        val parts = addressText.split(", ")
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        // Remove Turkey-related suffixes
        val cleanParts = parts.let { addressParts ->
            if (addressParts.isNotEmpty() && addressParts.last()
                    .endsWith("Türkiye", ignoreCase = true)
            ) {
                addressParts.dropLast(1)
            } else {
                addressParts
            }
        }

        // The address is read as ending with the broadest place, so "Kadıköy, İstanbul, Türkiye"
        // loses the country and yields city "İstanbul" and district "Kadıköy", while a lone part
        // becomes the city. The split is on ", " exactly, so "A,B" stays one part.
        return when {
            cleanParts.size >= 2 -> LocationData(
                city = cleanParts.last(),
                district = cleanParts[cleanParts.size - 2]
            )

            cleanParts.size == 1 -> LocationData(
                city = cleanParts[0],
                district = null
            )

            else -> LocationData(null, null)
        }
    }

    /**
     * Send analytics data for search history item click
     */
    private fun sendSearchHistoryAnalytics(params: TalreNiaSearchParams) {
        val bundle = Bundle().apply {
            putString("event_name", "search_criteria")

            // Required analytics fields
            putString("content_type", "arama-gecmisi")
            putString("content_group", "arama")
            putString("screen_name", "arama")
            putString("site_type", "aday")

            // Location data from placeDetails
            val placeDetails = params.placeDetails
            // placeDetails wins over addressText: when it is non-null the text is never parsed,
            // even if all its fields are blank, and then no location keys are written.
            if (placeDetails != null) {
                placeDetails.city?.let { city ->
                    if (city.trim().isNotEmpty()) {
                        putString("city", createSlug(city))
                    }
                }

                placeDetails.townName?.let { townName ->
                    if (townName.trim().isNotEmpty()) {
                        putString("district", createSlug(townName))
                    }
                }

                placeDetails.address?.let { address ->
                    if (address.trim().isNotEmpty()) {
                        putString("address_detail", createSlug(address))
                    }
                }
            } else {
                // Fallback: parse from addressText
                params.addressText?.let { addressText ->
                    if (addressText.isNotEmpty() && addressText != "Tüm Türkiye") {
                        val locationData = parseAddressComponents(addressText)

                        locationData.city?.let { city ->
                            if (city.trim().isNotEmpty()) {
                                putString("city", createSlug(city))
                            }
                        }

                        locationData.district?.let { district ->
                            if (district.trim().isNotEmpty()) {
                                putString("district", createSlug(district))
                            }
                        }
                    }
                }
            }

            // Job types (work_type)
            params.workType?.let { workTypes ->
                if (workTypes.isNotEmpty()) {
                    val jobType = getJobTypeText(workTypes)
                    // The mapped text is empty when every code is unknown, and then job_type is
                    // left out rather than sent empty.
                    if (jobType.isNotEmpty()) {
                        putString("job_type", jobType)
                    }
                }
            }
        }

        // The name passed here matches the event_name value put into the bundle.
        FirebaseAnalytics.sendSearchIdEvents("search_criteria", bundle)
    }

    override fun createItemView(): ItemView {
        return ItemView.Builder()
            .layout(R.layout.item_talrenia_search_history)
            .firstTitle(R.id.history_position)
            .secondTitle(R.id.history_address)
            .build()
    }

    fun onClickListener(listener: TalreNiaOnClickListener) {
        this.listener = listener
    }

    override fun bindView(viewHolder: IOViewHolder, item: TalreNiaSearchParams) {
        super.bindView(viewHolder, item)
        viewHolder.itemView.setOnClickListener {
            // Analytics goes out before the listener is called, so the event is logged even when
            // the listener call then fails.
            sendSearchHistoryAnalytics(item)
            // adapterPosition is read at click time rather than bind time, so it follows moves,
            // and it is -1 (NO_POSITION) while the row is being removed.
            listener!!.onClick(viewHolder.adapterPosition)
        }
    }

    interface TalreNiaOnClickListener {
        fun onClick(position: Int)
    }
}
