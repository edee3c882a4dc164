/*
 * Opens the company applicants flow. The static start method packs a job id, a position name and a
 * favorite flag into an Intent. onCreate reads them back before inflating the layout, then hands
 * them to the navigation graph as start arguments. The base context is swapped for one with a
 * fixed font scale. Extras must be read before redirect runs, because redirect copies the fields
 * as they stand at that moment.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.extensions.changeStatusBarColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NAVCompanyServeApplicantsActivity : Hilt_NAVCompanyServeApplicantsActivity() {

    /**
     * These keep their defaults if the Activity is launched without extras.
     */
    private var isComingFromFavorite: Boolean = false
    private var serveJobId: String = ""
    private var servePositionName: String = ""

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.adjustFontScale())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The fields must be filled before redirect runs below.
        getExtras()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navcompany_serve_applicants)
        this.changeStatusBarColor(R.color.windows_job_release_bg_color)
        // This must follow setContentView, because it looks up the nav host by id inside that
        // layout.
        redirect()
    }


    private fun getExtras() {
        intent?.extras?.let { bundle ->
            serveJobId = bundle.getString(SERVE_JOB_ID, "")
            isComingFromFavorite = bundle.getBoolean(SERVE_IS_COMING_FROM_FAVORITE, false)
            // The string-resource fallback is used only when the key is absent or null. start
            // always writes a non-null string, so launches through start never get the fallback.
            servePositionName =
                bundle.getString(
                    SERVE_POSITION_NAME,
                    getString(R.string.company_applicant_user_profile_toolbar_title)
                )
        }
    }

    // Forces the default font scale so layouts ignore the system font size setting
    private fun Context.adjustFontScale(
    ): Context {
        val configuration = resources.configuration
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            val metrics = resources.displayMetrics
            // Example: with density 2.75 and a system fontScale of 1.3, scaledDensity becomes 2.75
            // rather than about 3.58, so sp text is sized like dp.
            metrics.scaledDensity = configuration.fontScale * metrics.density
            return this.createConfigurationContext(configuration)
        }
        return this
    }


    private fun redirect() {
        val navHostFragment = Navigation.findNavController(this, R.id.navHostFragment)
        // The bundle keys become the start destination's arguments, so they must match the
        // argument names declared in the navigation graph.
        navHostFragment.setGraph(R.navigation.nav_graph_company_serve_applicants, Bundle().apply {
            putString("serveJobId", serveJobId)
            putString("servePositionName", servePositionName)
            putBoolean("isComingFromFavorite", isComingFromFavorite)
        })
    }

    companion object {
        private const val SERVE_JOB_ID = "serve_job_id"
        private const val SERVE_POSITION_NAME = "serve_position_name"
        private const val SERVE_IS_COMING_FROM_FAVORITE = "serve_is_coming_from_favorite"

        @JvmStatic
        fun start(
            context: Context,
            jobId: String?,
            positionName: String?,
            isComingFromFavorite: Boolean,
        ) {
            val intent = Intent(context, NAVCompanyServeApplicantsActivity::class.java)
            // Nulls become empty strings, so the receiver finds a string under each key.
            intent.putExtra(SERVE_JOB_ID, jobId ?: "")
            intent.putExtra(SERVE_POSITION_NAME, positionName ?: "")
            intent.putExtra(SERVE_IS_COMING_FROM_FAVORITE, isComingFromFavorite)
            context.startActivity(intent)
        }
    }
}
