/*
 * Hosts the company evaluation navigation flow for the company id passed in the launching intent.
 * It pins the font scale to 1.0, builds the navigation graph in code with the evaluate screen as
 * start destination, and passes the id as a start argument. Back from the success screen closes
 * the activity instead of returning into the flow.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.Navigation

import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.extensions.changeStatusBarColor
import com.welrero.app.utils.DialogUtils

class NAVEvaluateCompanyActivity : Hilt_NAVEvaluateCompanyActivity() {

    private var companyId: Int = 0

    /**
     * Changes the configuration only when the scale is not 1.0. For example, fontScale 1.3 with
     * density 2.0 becomes fontScale 1.0 and scaledDensity 2.0, so text is sized as at normal
     * scale.
     */
    private fun adjustFontScale(context: Context): Context {
        val configuration = context.resources.configuration

        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            val metrics = context.resources.displayMetrics
            metrics.scaledDensity = configuration.fontScale * metrics.density
            return context.createConfigurationContext(configuration)
        }

        return context
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(adjustFontScale(base))
    }

    companion object {
        fun start(context: Context, companyId: Int) {
            val intent = Intent(context, NAVEvaluateCompanyActivity::class.java)
            intent.putExtra("COMPANY_ID", companyId)
            context.startActivity(intent)
        }
    }

    /**
     * If the extra is absent, companyId stays 0.
     */
    private fun getExtras() {
        if (intent.hasExtra("COMPANY_ID")) {
            companyId = intent.getIntExtra("COMPANY_ID", 0)
        }
    }

    override fun onBackPressed() {
        val navController = Navigation.findNavController(this, R.id.navHostContainer)

        val currentDestination = navController.currentDestination?.id

        if (currentDestination != null) {
            // Finishing here keeps the user from stepping back into a form that has already been
            // submitted.
            if (currentDestination == R.id.talreNiaSuccessScreen) {
                finish()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so companyId is set before redirect builds the start
        // arguments.
        getExtras()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evaluate_company)

        changeStatusBarColor(R.color.windows_job_release_bg_color)

        redirect()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any DialogUtils progress dialog so it does not remain after the activity is
        // destroyed.
        DialogUtils.hideProgressDialog()
    }

    private fun redirect() {
        val bundle = Bundle()

        // The argument key "companyId" differs from the intent key "COMPANY_ID", and destinations
        // read it under this name.
        bundle.putInt("companyId", companyId)

        val navController = Navigation.findNavController(this, R.id.navHostContainer)

        val inflater = navController.navInflater
        // The graph is inflated in code so that its start destination and start arguments can be
        // set here.
        val graph = inflater.inflate(R.navigation.nav_graph_blue_collar_evaluate_company)
        graph.setStartDestination(R.id.talreNiaEvaluateScreen)

        navController.setGraph(graph, bundle)
    }
}
