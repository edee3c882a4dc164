/*
 * Shows the notification settings screen as a single-fragment activity, with the toolbar off and a
 * white status bar. The base class gets its content from createFragment, and start opens the
 * screen from any Context with a plain Intent that carries no extras.
 */
package com.welrero.app.activities.talrenia

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.notification.TalreNiaNotificationSettingsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalreNiaNotificationSettingsActivity : Hilt_TalreNiaNotificationSettingsActivity() {

    override fun getScreenName(): String = "aday_bildirim_ayarlar"

    override fun isToolbarActive(): Boolean = false

    @ColorRes
    override fun get6xStatusBarColorResId(): Int = android.R.color.white

    @ColorRes
    override fun get5xStatusBarColorResId(): Int = get6xStatusBarColorResId()

    override fun createFragment(): Fragment = TalreNiaNotificationSettingsFragment.newInstance()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TalreNiaNotificationSettingsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
