/*
 * Starts the advert creation screen with a list of company work types carried as a parcelable
 * extra. On creation it reads that list and hands it to the hosted fragment.
 */
package com.welrero.app.newarchitecture.feature.company.ui.advert.create

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.welrero.app.model.response.CompanyWorkTypeResponse

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

@AndroidEntryPoint
class CompanyAdvertCreateActivity : Hilt_CompanyAdvertCreateActivity() {

    companion object {
        private const val COMPANY_WORK_TYPES = "company_work_types"

        @JvmStatic
        fun start(context: Context, companyWorkTypeResponse: ArrayList<CompanyWorkTypeResponse>) {
            val starter = Intent(context, CompanyAdvertCreateActivity::class.java)
            starter.putParcelableArrayListExtra(COMPANY_WORK_TYPES, companyWorkTypeResponse)
            context.startActivity(starter)
        }
    }

    /**
     * Stays an empty list when the intent carries no work type extra.
     */
    private var companyWorkTypeList: ArrayList<CompanyWorkTypeResponse> = ArrayList()

    override fun createFragment(): Fragment {
        return CompanyAdvertCreateFragment.newInstance(companyWorkTypeList)
    }

    override fun isToolbarActive(): Boolean = false

    override fun getScreenName() = ""

    @SuppressLint("TimberArgTypes")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so that companyWorkTypeList is already filled if the base
        // class builds the fragment during its own onCreate.
        intent.getParcelableArrayListExtra<CompanyWorkTypeResponse>(COMPANY_WORK_TYPES)
            ?.let {
                companyWorkTypeList = it
            }
        super.onCreate(savedInstanceState)
    }
}
