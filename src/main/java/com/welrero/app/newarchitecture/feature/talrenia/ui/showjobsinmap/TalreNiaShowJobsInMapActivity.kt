/*
 * Hosts the jobs-on-map fragment, which receives search and filter parameters through intent
 * extras. Callers use start, which packs both parameters into the intent. createFragment later
 * reads them back, swaps in default instances for missing values and passes them to the fragment.
 * The remaining overrides set a white status bar, turn off the toolbar and report a fixed screen
 * name.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.model.raw.JobSearchFilterParams

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalreNiaShowJobsInMapActivity: Hilt_TalreNiaShowJobsInMapActivity() {
    companion object {
        /**
         * These keys are shared by start and createFragment; if only one side changes, the lookup
         * fails.
         */
        const val SEARCH_PARAMS = "search_params"
        const val FILTER_PARAMS = "filter_params"

        @JvmStatic
        fun start(context: Context, searchParams: TalreNiaSearchParams, filterParams: JobSearchFilterParams?) {
            val intent = Intent(context, TalreNiaShowJobsInMapActivity::class.java)
            intent.putExtra(SEARCH_PARAMS, searchParams)
            // filterParams may be null; createFragment then falls back to a default
            // JobSearchFilterParams.
            intent.putExtra(FILTER_PARAMS, filterParams)
            context.startActivity(intent)
        }
    }

    private lateinit var searchParams: TalreNiaSearchParams
    private lateinit var filterParams: JobSearchFilterParams
    private var identityNumberVerifiedType: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * This also assigns the lateinit fields, so reading them before this runs throws.
     */
    override fun createFragment(): Fragment {

        val filterFromIntent: TalreNiaSearchParams? = intent.getParcelableExtra(SEARCH_PARAMS)
        if (filterFromIntent != null) {
            searchParams = filterFromIntent
        } else {
            searchParams = TalreNiaSearchParams()
        }

        val searchFilterParams: JobSearchFilterParams? =
            intent.getParcelableExtra(FILTER_PARAMS)

        if (searchFilterParams != null) {
            filterParams = searchFilterParams
        } else {
            filterParams = JobSearchFilterParams()
        }

        return TalreNiaShowJobsInMapFragment.newInstance(searchParams, filterParams)
    }

    override fun get5xStatusBarColorResId(): Int {
        return android.R.color.white
    }

    override fun get6xStatusBarColorResId(): Int {
        return android.R.color.white
    }

    override fun isToolbarActive(): Boolean {
        return false
    }

    override fun getScreenName(): String {
        return "aday_arama_sonuclari"
    }
}
