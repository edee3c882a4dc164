/*
 * Hosts the applied-job screen. start() packs the job's identifiers and display fields into Intent
 * extras under the companion keys, and createFragment() reads them back into the fields and passes
 * them to TalreNiaJobAppliedNewFragment.newInstance. The extras are the only channel between the
 * caller and the fragment, so each value must be read with the getter type it was written with.
 * The toolbar is off, and both status-bar color hooks resolve to white.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.applied.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail.TalreNiaJobAppliedNewFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalreNiaJobAppliedNewActivity : Hilt_TalreNiaJobAppliedNewActivity() {
    /**
     * These fields are filled only in createFragment(). Until then they hold the defaults shown.
     */
    private var jobId: String = ""
    private var salary: Boolean = false
    private var cityName: String? = null
    private var workType: String? = null
    private var positionName: String? = null
    private var townName: String? = null
    private var companyId: Int = 0
    private var isJobFavorite: Boolean = false

    override fun getScreenName(): String {
        return ""
    }

    companion object {
        /**
         * These keys are shared by start() and createFragment(). Renaming a key on one side only
         * makes that value read back as its default.
         */
        const val JOB_ID = "jobId"
        const val SALARY = "salary"
        const val CITY_NAME = "cityName"
        const val WORK_TYPE = "workType"
        const val POSITION_NAME = "positionName"
        const val TOWN_NAME = "townName"
        const val COMPANY_ID = "companyId"
        const val IS_JOB_FAVORITE = "isJobFavorite"

        fun start(context: Context, jobId: String,
                  cityName: String?, workType: String?,
                  positionName: String?, townName: String?, companyId: Int, isJobFavorite: Boolean, salary: Boolean) {
            val intent = Intent(context, TalreNiaJobAppliedNewActivity::class.java)
            intent.putExtra(JOB_ID, jobId)
            intent.putExtra(SALARY, salary)
            intent.putExtra(CITY_NAME, cityName)
            intent.putExtra(WORK_TYPE, workType)
            intent.putExtra(POSITION_NAME, positionName)
            intent.putExtra(TOWN_NAME, townName)
            intent.putExtra(COMPANY_ID, companyId)
            intent.putExtra(IS_JOB_FAVORITE, isJobFavorite)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun isToolbarActive(): Boolean {
        return false
    }

    override fun get6xStatusBarColorResId(): Int {
        return android.R.color.white
    }

    override fun get5xStatusBarColorResId(): Int {
        // Delegating keeps both status-bar hooks on the same white color.
        return get6xStatusBarColorResId()
    }

    override fun createFragment(): Fragment {
        jobId = intent.getStringExtra(JOB_ID).toString()
        // start() stores the salary flag as a boolean extra
        salary = intent.getBooleanExtra(SALARY, false)
        // If the JOB_ID extra is missing, jobId becomes an empty string rather than null.
        jobId = intent.getStringExtra(JOB_ID)?:""
        cityName = intent.getStringExtra(CITY_NAME)
        workType = intent.getStringExtra(WORK_TYPE)
        positionName = intent.getStringExtra(POSITION_NAME)
        townName = intent.getStringExtra(TOWN_NAME)
        // An absent company id falls back to 0, and an absent favorite flag falls back to false.
        companyId = intent.getIntExtra(COMPANY_ID, 0)
        isJobFavorite = intent.getBooleanExtra(IS_JOB_FAVORITE, false)
        // The arguments are positional, so the four nullable Strings and the two trailing booleans
        // must line up with newInstance's parameter order.
        return TalreNiaJobAppliedNewFragment.newInstance(
            jobId,
            cityName,
            workType,
            positionName,
            townName,
            companyId,
            isJobFavorite,
            salary
        )
    }
}
