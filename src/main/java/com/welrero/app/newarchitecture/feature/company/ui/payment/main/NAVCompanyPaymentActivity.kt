/*
 * Hosts the company payment navigation graph. start() packs a CompanyJob and a from-page string
 * into the intent. onCreate reads them back and then sets the graph with
 * companyPaymentFirstFragment as its start destination, passing both values as arguments under the
 * keys fromPage and job.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.Navigation
import com.welrero.app.R
import com.welrero.app.enums.IncreseQualityFlag
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.utils.extensions.changeStatusBarColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NAVCompanyPaymentActivity : Hilt_NAVCompanyPaymentActivity() {

    /**
     * Stays null, and fromPage stays empty, when the intent lacks the extra; redirect passes them
     * on as they are.
     */
    private var job: CompanyJob? = null
    private var fromPage: String = ""

    /**
     * Reads only the intent, so it can run before super.onCreate.
     */
    private fun getExtras() {
        if (intent.hasExtra("from_page")) {
            fromPage = intent.getStringExtra("from_page") ?: ""
        }
        if (intent.hasExtra("key_job")) {
            job = intent.getParcelableExtra("key_job")
        }
    }

    /**
     * Must run after setContentView, because the nav controller is found through the
     * navHostContainer view in that layout.
     */
    private fun redirect() {
        val bundle = Bundle()
        bundle.putString("fromPage", fromPage)
        bundle.putParcelable("job", job)
        val navInflater = Navigation.findNavController(this, R.id.navHostContainer).navInflater
        val graph = navInflater.inflate(R.navigation.nav_graph_company_payment)

        // The start destination is set in code, so it applies whatever start destination the graph
        // resource declares.
        graph.setStartDestination(R.id.companyPaymentFirstFragment)

        val navController = Navigation.findNavController(this, R.id.navHostContainer)
        // The bundle becomes the start destination's arguments, so its keys fromPage and job must
        // match the argument names that destination declares.
        navController.setGraph(graph, bundle)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getExtras()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_payment_first_step)
        changeStatusBarColor(R.color.colorLightGrey)
        redirect()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * The intent keys here must match the ones read in getExtras.
         */
        fun start(context: Context, job: CompanyJob, fromPage: IncreseQualityFlag) {
            val intent = Intent(context, NAVCompanyPaymentActivity::class.java)
            intent.putExtra("key_job", job)
            intent.putExtra("from_page", fromPage.type)
            context.startActivity(intent)
        }
    }
}
