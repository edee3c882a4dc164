/*
 * Shows the company profile fragment under a titled toolbar. The 6x status-bar colour reuses the
 * 5x one. After super.onCreate, the toolbar elevation is cleared when is5x is true.
 */
package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welrero.app.R
import com.welrero.app.fragments.company.companyprofile.CompanyProfileFragmentNew
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils

class CompanyProfileActivity : IOFragmentActivity() {

    companion object Launcher {

        fun launch(context: Context) {
            val intent =
                Intent(context, CompanyProfileActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getScreenName(): String {
        return "company_profile_page"
    }

    private fun resetToolbarElevation() {
        // The null check lets this be called even when no toolbar has been created.
        if (toolbar != null) {
            toolbar?.elevation = 0f
        }
    }

    override fun createFragment(): Fragment? {
        return CompanyProfileFragmentNew.newInstance()
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.company_profile_title)
    }

    /**
     * Returning the 5x value keeps both status-bar hooks on the same colour.
     */
    override fun get6xStatusBarColorResId(): Int {
        return get5xStatusBarColorResId()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is checked after super.onCreate, so any toolbar the base class creates during setup
        // already exists.
        if (IOApiUtils.Instance.is5x()) {
            resetToolbarElevation()
        }
    }
}
