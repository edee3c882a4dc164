/*
 * Opens the company inbox as a single-fragment screen with a white status bar under both
 * status-bar colour hooks.
 */
package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.welrero.app.fragments.company.CompanyInboxFragment

class CompanyInboxActivity : Hilt_CompanyInboxActivity() {

    override fun getScreenName(): String {
        return "isveren_gelen_kutusu"
    }

    override fun get5xStatusBarColorResId(): Int {
        return android.R.color.white
    }

    override fun get6xStatusBarColorResId(): Int {
        return android.R.color.white
    }

    /**
     * Starts from any Context with no extras, because the inbox fragment takes no arguments.
     */
    companion object Launcher {
        fun launch(context: Context) {
            val intent = Intent(context, CompanyInboxActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createFragment(): Fragment {
        return CompanyInboxFragment.newInstance()
    }

}
