/*
 * Hosts the company settings flow. start() launches the activity with no extras. onCreate inflates
 * the layout that holds the navigation container, tints the status bar and sets the settings
 * navigation graph with an empty argument bundle. attachBaseContext wraps the base context so the
 * screen renders at a font scale of 1 whatever the system setting is.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.extensions.changeStatusBarColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NAVCompanySettingsActivity : Hilt_NAVCompanySettingsActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, NAVCompanySettingsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(adjustFontScale(newBase))
    }

    // Keeps the layout at a font scale of 1 regardless of the system font size setting
    private fun adjustFontScale(context: Context): Context {
        val configuration = context.resources.configuration
        // When the scale is already 1, the original context is returned and no configuration
        // context is created.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            context.resources.displayMetrics.scaledDensity = context.resources.displayMetrics.density * configuration.fontScale
            return context.createConfigurationContext(configuration)
        }
        return context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navcompany_settings)
        changeStatusBarColor(R.color.windows_job_release_bg_color)
        redirect()
    }

    private fun redirect() {
        val bundle = Bundle()

        // The nav host exists only after setContentView, so this call has to follow it in
        // onCreate.
        Navigation.findNavController(this, R.id.navHostContainer)
            .setGraph(R.navigation.nav_graph_company_settings, bundle)
    }
}
