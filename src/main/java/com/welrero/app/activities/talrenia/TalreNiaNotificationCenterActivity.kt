/*
 * Opens the notification center as a host screen for TalreNiaNotificationCenterFragment, with
 * launch as the entry point from any Context. The overrides give the base class its screen name,
 * turn off its toolbar and set a white status bar. Hilt generates the parent class through
 * @AndroidEntryPoint.
 */
package com.welrero.app.activities.talrenia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welrero.app.fragments.talrenia.TalreNiaNotificationCenterFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalreNiaNotificationCenterActivity : Hilt_TalreNiaNotificationCenterActivity() {

    companion object {
        /**
         * Starts the activity with a plain Intent that carries no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, TalreNiaNotificationCenterActivity::class.java))
        }
    }

    override fun getScreenName(): String = "blue_collar_notification_center"

    override fun isToolbarActive(): Boolean = false

    override fun createFragment(): Fragment = TalreNiaNotificationCenterFragment.newInstance()

    override fun get6xStatusBarColorResId(): Int = android.R.color.white

    override fun get5xStatusBarColorResId(): Int = get6xStatusBarColorResId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
