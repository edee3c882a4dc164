/*
 * Hosts TalreNiaSuitableJobsFragment and picks one of two fragment setups from the launch intent.
 * A start overload writes the extras, getExtras copies them into fields during onCreate, and
 * createFragment reads those fields to choose a factory call.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail.TalreNiaSuitableJobsFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen that shows TalreNiaSuitableJobsFragment, built in one of two ways depending on the
 * launch extras.
 */
@AndroidEntryPoint
class TalreNiaSuitableJobsActivity : Hilt_TalreNiaSuitableJobsActivity() {

    private var atsOrder = 0
    private var isComingFromSuitableJob: Boolean? = null
    private var fromPage = ""
    private var searchParams = TalreNiaSearchParams()

    /**
     * Both lets read the same bundle. If there are no extras at all, as with start(context), every
     * field keeps its default and isComingFromSuitableJob stays null. The second fragment branch
     * then runs with an empty fromPage, atsOrder 0 and fresh search params.
     */
    private fun getExtras() {
        intent?.extras?.let { bundle ->
            fromPage = bundle.getString(FROM_PAGE, "")
            atsOrder = bundle.getInt(ATS_ORDER, 0)

            val pSearchParams = bundle.getParcelable<TalreNiaSearchParams?>(SEARCH_PARAMS)
            // A missing or null parcel falls back to a new TalreNiaSearchParams, so the fragment
            // never receives null search params.
            searchParams = pSearchParams ?: TalreNiaSearchParams()
        }
        intent?.extras?.let {
            isComingFromSuitableJob = it.getBoolean(KEY_SUITABLE_JOB, false)
        }
    }

    /**
     * Both status bar colour methods resolve to android.R.color.white, because this one returns
     * the other's result.
     */
    override fun get5xStatusBarColorResId(): Int = get6xStatusBarColorResId()

    override fun isToolbarActive(): Boolean = false

    override fun getScreenName(): String = ""

    override fun get6xStatusBarColorResId(): Int = android.R.color.white

    /**
     * Only an exact true selects the one-argument factory. False, null or a missing key lead to
     * the three-argument one, so start(context, false) chooses the fragment the same way as the
     * plain start.
     */
    override fun createFragment(): Fragment =
        if (isComingFromSuitableJob == true)
            TalreNiaSuitableJobsFragment.newInstance(isComingFromSuitableJob)
        else
            TalreNiaSuitableJobsFragment.newInstance(
                fromPage, atsOrder, searchParams
            )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate so the fields already hold the launch values if
        // the base class builds the fragment during its own onCreate.
        getExtras()
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val KEY_SUITABLE_JOB = "key_suitable_job"
        const val KEY_FROM_MONETIZATION_DEEPLINK = "key_from_monetization_deeplink"
        const val FROM_PAGE = "from_page"
        const val SEARCH_PARAMS = "search_params"
        const val ATS_ORDER = "ats_order"

        fun start(context: Context) {
            context.startActivity(Intent(context, TalreNiaSuitableJobsActivity::class.java))
        }

        fun start(context: Context, isSuitableJob: Boolean?) {
            val intent = Intent(context, TalreNiaSuitableJobsActivity::class.java)
            intent.putExtra(KEY_SUITABLE_JOB, isSuitableJob)

            context.startActivity(intent)
        }

        fun start(
            context: Context,
            fromPage: String,
            atsOrder: Int,
            searchParams: TalreNiaSearchParams,
        ) {
            val intent = Intent(context, TalreNiaSuitableJobsActivity::class.java).apply {
                putExtra(FROM_PAGE, fromPage)
                putExtra(ATS_ORDER, atsOrder)
                putExtra(SEARCH_PARAMS, searchParams)
            }
            context.startActivity(intent)
        }
    }
}
