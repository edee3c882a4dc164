/*
 * Hosts the remove-account screens in a single container of its own layout, with the toolbar off
 * and a white status bar. On a fresh start onCreate puts the selection fragment into that
 * container. Later steps call showFragment to swap the next fragment into the same container.
 * After a recreation the existing fragment is left in place.
 */
package com.welrero.app.activities.talrenia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.selection.TalreNiaRemoveAccountSelectionFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalreNiaRemoveAccountActivity : Hilt_TalreNiaRemoveAccountActivity() {

    override fun isToolbarActive(): Boolean = false

    override fun getScreenName(): String = "hesap_dondu_sil_secim"

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.blue_collar_remove_account_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, only when there is no savedInstanceState. The
        // selection fragment is put into the container on a fresh start.
        if (savedInstanceState == null) {
            replaceFragment(R.id.fragment_container_remove, TalreNiaRemoveAccountSelectionFragment.newInstance())
        }
    }

    @ColorRes
    override fun get6xStatusBarColorResId(): Int {
        // Only the 6x hook is overridden here; the 5x hook keeps whatever the base class returns.
        return android.R.color.white
    }

    fun showFragment(fragment: Fragment) {
        // Passes true as the third argument, which the first fragment placed in onCreate does not.
        replaceFragment(R.id.fragment_container_remove, fragment, true)
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, TalreNiaRemoveAccountActivity::class.java)
            context.startActivity(intent)
        }
    }
}
