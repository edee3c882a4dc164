/*
 * Opens a contact screen that shows TalreNiaContactUsFragment, optionally with a header string
 * carried in the launching intent under "key_header". The Launcher companion starts it with or
 * without that header; onCreate reads the extra before the base class runs, and createFragment
 * hands it to the fragment.
 */
package com.welrero.app.activities.talrenia

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalreNiaContactUsActivity : Hilt_TalreNiaContactUsActivity() {
    private var header: String? = null

    override fun getScreenName(): String = "aday_bize_yazın"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so header is already set if createFragment is called from
        // there; a missing extra leaves it null.
        header = intent.getStringExtra("key_header")
        super.onCreate(savedInstanceState)
    }

    override fun createFragment(): Fragment = TalreNiaContactUsFragment.newInstance(header)

    override fun isToolbarActive(): Boolean = false

    override fun get6xStatusBarColorResId(): Int = android.R.color.white

    override fun get5xStatusBarColorResId(): Int = get6xStatusBarColorResId()

    companion object Launcher {
        fun launch(context: Context) {
            context.startActivity(Intent(context, TalreNiaContactUsActivity::class.java))
        }

        fun launchWithHeader(context: Context, header: String?) {
            Intent(context, TalreNiaContactUsActivity::class.java).also {
                it.putExtra("key_header", header)
                context.startActivity(it)
            }
        }
    }
}
