/*
 * Hosts the serve detail navigation graph and picks its starting screen from the launch intent.
 * start builds the intent. onCreate reads the extras into fields, sets the layout, and then
 * redirect inflates the graph, chooses the make-offer or detail screen and passes the same
 * argument bundle to either one. attachBaseContext pins the font scale to 1.0, so the system text
 * size setting does not enlarge this screen.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.extensions.changeStatusBarColor
import com.welrero.app.utils.DialogUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NAVTalreNiaServeDetailActivity : Hilt_NAVTalreNiaServeDetailActivity() {

    /**
     * These are launch values filled in by getExtras; each keeps its default when the extra is
     * absent.
     */
    private var jobId = ""
    private var isComingFromMap = false
    private var redirectToMakeOfferScreen = false
    private var distance = ""
    private var serveItemListName = ""

    private fun getExtras() {
        intent?.extras?.let {
            // Bundle.getString with a default also returns "" when the key maps to null, so
            // start(context, null, ...) yields an empty jobId.
            jobId = it.getString(KEY_JOB_ID, "")
            isComingFromMap = it.getBoolean(KEY_IS_COMING_FROM_MAP, false)
            redirectToMakeOfferScreen = it.getBoolean(KEY_REDIRECT_TO_MAKE_OFFER_SCREEN, false)
            distance = it.getString(KEY_DISTANCE, "")
            serveItemListName = it.getString(KEY_SERVE_COMING_FROM, "")
        }

    }

    /**
     * This must run after setContentView, because navHostContainer exists only once the layout is
     * inflated; the cast throws if that container is not a NavHostFragment.
     */
    private fun redirect() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        // These keys differ from the intent extra keys; setGraph hands this bundle to the start
        // destination as its arguments.
        val bundle = Bundle().apply {
            putString("serveJobId", jobId)
            putString("distance", distance)
            putBoolean("isComingFromMap", isComingFromMap)
            putBoolean("redirectToMakeOffer", redirectToMakeOfferScreen)
            putString("serveItemListName", serveItemListName)
        }
        val graph = navHostFragment.navController.navInflater
            .inflate(R.navigation.nav_graph_blue_collar_serve_detail)
        // Only the second start overload can set this to true; launches through the first overload
        // leave it false and open serveJobDetailScreen.
        if (redirectToMakeOfferScreen)
            graph.setStartDestination(R.id.makeOfferToServeScreen)
        else
            graph.setStartDestination(R.id.serveJobDetailScreen)
        navHostFragment.navController.setGraph(graph, bundle)
    }

    private fun adjustFontScale(context: Context): Context = context.let {
        val configuration = it.resources.configuration
        // For example, a system font scale of 1.3 is reset to 1.0 and scaledDensity becomes equal
        // to density, such as 2.75, so sp sizes render like dp; at exactly 1.0 the context is
        // returned unchanged.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            val metrics = it.resources.displayMetrics
            metrics.scaledDensity = configuration.fontScale * metrics.density
            it.createConfigurationContext(configuration)
        } else {
            it
        }

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(adjustFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate, but they are only used by redirect, which
        // runs after the layout is set.
        getExtras()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navblue_collar_serve_detail)
        changeStatusBarColor(R.color.windows_job_release_bg_color)
        redirect()
    }

    override fun onDestroy() {
        super.onDestroy()
        DialogUtils.hideProgressDialog()
    }

    companion object {
        const val KEY_JOB_ID = "key_job_id"
        const val KEY_IS_COMING_FROM_MAP = "key_is_coming_from_map"
        const val KEY_REDIRECT_TO_MAKE_OFFER_SCREEN = "key_redirect_to_make_offer_screen"
        const val KEY_DISTANCE = "key_distance"
        const val KEY_SERVE_COMING_FROM = "key_serve_coming_from"

        /**
         * This sets jobId, the source list name and distance but no map or make-offer flag, so
         * both flags read back as false.
         */
        fun start(context: Context, jobId: String?, serveComingFrom: String?, distance: String? = "") {
            val intent = Intent(context, NAVTalreNiaServeDetailActivity::class.java)
            intent.putExtra(KEY_JOB_ID, jobId)
            intent.putExtra(KEY_SERVE_COMING_FROM, serveComingFrom)
            // A null distance is stored as "", matching the default that getExtras uses.
            intent.putExtra(KEY_DISTANCE, distance ?: "")
            context.startActivity(intent)
        }

        /**
         * This sets the map and make-offer flags but no distance or source name, so getExtras
         * reads both back as "".
         */
        fun start(
            context: Context,
            jobId: String?,
            isComingFromMap: Boolean = false,
            redirectToMakeOffer: Boolean = false
        ) {
            val intent = Intent(context, NAVTalreNiaServeDetailActivity::class.java)
            intent.putExtra(KEY_JOB_ID, jobId)
            intent.putExtra(KEY_IS_COMING_FROM_MAP, isComingFromMap)
            intent.putExtra(KEY_REDIRECT_TO_MAKE_OFFER_SCREEN, redirectToMakeOffer)
            context.startActivity(intent)
        }
    }

}
