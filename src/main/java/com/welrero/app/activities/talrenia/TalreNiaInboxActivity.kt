/*
 * Shows the inbox by handing TalreNiaInboxFragment to the base IOFragmentActivity, with the
 * toolbar off and a white status bar.
 */
package com.welrero.app.activities.talrenia

import androidx.fragment.app.Fragment

import com.welrero.app.fragments.talrenia.TalreNiaInboxFragment
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity

class TalreNiaInboxActivity : IOFragmentActivity() {

    override fun getScreenName(): String = "aday_gelen_kutusu"

    override fun createFragment(): Fragment = TalreNiaInboxFragment.newInstance()

    override fun isToolbarActive(): Boolean = false

    /**
     * Both status bar versions use the same white color resource.
     */
    override fun get5xStatusBarColorResId(): Int =
        android.R.color.white

    override fun get6xStatusBarColorResId(): Int =
        android.R.color.white

    companion object Launcher {
    }
}
