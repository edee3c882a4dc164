/*
 * Hosts the name and surname fragment in a screen with no toolbar and a white status bar. It
 * registers a back-pressed callback in onCreate that consumes every back press and does nothing.
 */
package com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail.CompanyProfileAddNameSurnameFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyProfileAddNameSurnameActivity : Hilt_CompanyProfileAddNameSurnameActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, CompanyProfileAddNameSurnameActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun createFragment(): Fragment {
        return CompanyProfileAddNameSurnameFragment.newInstance()
    }

    override fun get5xStatusBarColorResId() = android.R.color.white

    override fun get6xStatusBarColorResId() = android.R.color.white

    override fun isToolbarActive(): Boolean = false

    override fun getScreenName() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing true enables the callback at once; with false, back presses would fall through
        // to the activity's default handling.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is disabled on this screen
            }
        }
        // Passing this as lifecycle owner ties the callback to the activity, so the dispatcher
        // drops it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onResume() {
        super.onResume()
    }
}
