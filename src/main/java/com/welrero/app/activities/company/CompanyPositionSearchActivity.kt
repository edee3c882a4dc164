/*
 * Hosts the company position search fragment full-screen without the toolbar, opened from any
 * Context with no extras.
 */
package com.welrero.app.activities.company

import app.activation.CompanySearchPositionFragment
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity

class CompanyPositionSearchActivity : IOFragmentActivity() {

    companion object Launcher {
        fun launch(context: Context) {
            context.startActivity(Intent(context, CompanyPositionSearchActivity::class.java))
        }
    }

    override fun isToolbarActive(): Boolean {
        return false
    }

    override fun getScreenName(): String {
        return "company_position_search"
    }

    /**
     * The fragment takes no arguments, so nothing is read from the intent.
     */
    override fun createFragment(): Fragment {
        return CompanySearchPositionFragment.newInstance()
    }
}
