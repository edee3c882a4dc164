/*
 * Opens the detail screen for one job by carrying a job id from the launching intent into a
 * navigation graph. start() puts the id in the intent under KEY_JOB_ID. onCreate first reads it
 * into jobId, then inflates the layout that holds the navigation container, tints the status bar,
 * and sets the graph with the id passed as the "serveJobId" argument. attachBaseContext swaps in a
 * context that lays text out at a fixed font scale of 1.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.extensions.changeStatusBarColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NAVCompanyServeJobDetailActivity : Hilt_NAVCompanyServeJobDetailActivity() {

    companion object {
        /**
         * Extra key that both start() and getExtras() must use, or the id never reaches the
         * screen.
         */
        const val KEY_JOB_ID = "key_job_id"

        fun start(context: Context, jobId: String) {
            val intent = Intent(context, NAVCompanyServeJobDetailActivity::class.java)
            intent.putExtra(KEY_JOB_ID, jobId)
            context.startActivity(intent)
        }
    }

    /**
     * Stays empty when the intent has no extras or no id, and that empty string is then passed to
     * the graph unchanged.
     */
    private var jobId: String = ""

    /**
     * This runs before onCreate, so every resource lookup in the activity goes through the
     * adjusted context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(adjustFontScale(newBase))
    }

    // Keeps the layout at a font scale of 1 regardless of the system font size setting
    private fun adjustFontScale(context: Context): Context {
        val configuration = context.resources.configuration
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            // scaledDensity is density times the new scale, so with a scale of 1 a density of 2.75
            // gives 2.75 and sp sizes match dp sizes.
            context.resources.displayMetrics.scaledDensity = context.resources.displayMetrics.density * configuration.fontScale
            return context.createConfigurationContext(configuration);
        }
        return context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so that jobId is already set when redirect() builds the
        // graph arguments.
        getExtras()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navcompany_serve_job_detail)
        changeStatusBarColor(R.color.windows_job_release_bg_color)
        redirect()
    }

    private fun getExtras() {
        intent?.extras?.let { bundle ->
            jobId = bundle.getString(KEY_JOB_ID, "")
        }
    }

    private fun redirect() {
        val bundle = Bundle()
        bundle.putString("serveJobId", jobId)

        // Must come after setContentView, because the nav host is looked up in the inflated
        // layout; the bundle becomes the start destination's arguments.
        Navigation
            .findNavController(this, R.id.navHostContainer)
            .setGraph(R.navigation.nav_graph_company_serve_detail, bundle)
    }
}
