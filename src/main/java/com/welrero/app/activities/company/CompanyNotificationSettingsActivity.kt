/*
 * Shows the company notification settings fragment full-screen without the toolbar, with a white
 * status bar.
 */
package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.company.notificationsettings.CompanyNotificationSettingsFragment

class CompanyNotificationSettingsActivity : Hilt_CompanyNotificationSettingsActivity() {

    override fun isToolbarActive(): Boolean {
        return false
    }

    /**
     * Delegating to the 6x hook keeps both status-bar hooks white, so a change to one colour needs
     * only one edit.
     */
    override fun get5xStatusBarColorResId(): Int {
        return get6xStatusBarColorResId()
    }

    override fun get6xStatusBarColorResId(): Int {
        return android.R.color.white
    }

    override fun createFragment(): Fragment? {
        return CompanyNotificationSettingsFragment.createInstance()
    }

    override fun getScreenName(): String {
        return "isveren_bildirim_ayarlar"
    }

    /**
     * Opens the screen from any Context with no extras.
     */
    companion object Launcher {
        fun launch(context: Context) {
            context.startActivity(Intent(context, CompanyNotificationSettingsActivity::class.java))
        }
    }
}
