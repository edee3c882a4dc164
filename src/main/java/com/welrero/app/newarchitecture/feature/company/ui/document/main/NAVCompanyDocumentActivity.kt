/*
 * Hosts the company-document navigation flow and picks its first screen from the launch intent's
 * boolean extras. The companion builders put those extras on the intent, getExtras copies them
 * into fields, and redirect inflates the navigation graph and chooses a start destination from
 * them. Four of the flags are also passed to the start screen as graph arguments. The font scale
 * is fixed at 1.0 before the activity context is attached, so text size does not follow the system
 * setting.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.Navigation

import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.extensions.changeStatusBarColor
import com.welrero.app.utils.DialogUtils

import dagger.hilt.android.AndroidEntryPoint

/**
 * Each flag stays false unless the launching intent carries the matching extra, so callers of
 * createIntent get false for waiting-approval and read-only.
 */
@AndroidEntryPoint
class NAVCompanyDocumentActivity : Hilt_NAVCompanyDocumentActivity() {

    /**
     * Only chooses the start destination and is not forwarded as a graph argument; it wins over
     * every other flag.
     */
    private var checkDocuments = false
    /**
     * Chooses the should-upload screen when checkDocuments is false; like checkDocuments it is not
     * forwarded to the graph.
     */
    private var shouldUploadDocument = false
    private var fromJobCreate = false
    private var fromApplicants = false
    /**
     * Both forwarded to the start screen and used to choose the result screen when the first two
     * flags are false.
     */
    private var isWaitingApproval = false
    private var isReadOnly = false

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(adjustFontScale(newBase))
    }

    /**
     * Replaces any non-default font scale with 1.0 and sets scaledDensity equal to density; for
     * example a system scale of 1.3 becomes 1.0. A context already at 1.0 is returned unchanged.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the extras before anything else so the fields are set by the time redirect runs.
        getExtras()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navcompany_document)
        changeStatusBarColor(R.color.windows_job_release_bg_color)

        // Must run after setContentView, because the nav controller is looked up from the
        // navHostContainer view in that layout.
        redirect()
    }

    private fun getExtras() {
        if (intent.hasExtra("CHECK_DOCUMENT")) {
            checkDocuments = intent.getBooleanExtra("CHECK_DOCUMENT", false)
        }
        if (intent.hasExtra("SHOULD_UPLOAD_DOCUMENT")) {
            shouldUploadDocument = intent.getBooleanExtra("SHOULD_UPLOAD_DOCUMENT", false)
        }
        if (intent.hasExtra("FROM_JOB_CREATE")) {
            fromJobCreate = intent.getBooleanExtra("FROM_JOB_CREATE", false)
        }
        if (intent.hasExtra("FROM_APPLICANTS")) {
            fromApplicants = intent.getBooleanExtra("FROM_APPLICANTS", false)
        }
        if (intent.hasExtra("IS_WAITING_APPROVAL")) {
            isWaitingApproval = intent.getBooleanExtra("IS_WAITING_APPROVAL", false)
        }
        if (intent.hasExtra("IS_READ_ONLY")) {
            isReadOnly = intent.getBooleanExtra("IS_READ_ONLY", false)
        }
    }

    private fun redirect() {
        val args = Bundle().apply {
            putBoolean("FROM_JOB_CREATE", fromJobCreate)
            putBoolean("FROM_APPLICANTS", fromApplicants)
            putBoolean("IS_WAITING_APPROVAL", isWaitingApproval)
            putBoolean("IS_READ_ONLY", isReadOnly)
        }
        val navController = Navigation.findNavController(this, R.id.navHostContainer)
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_graph_company_document)

        // Checked in order, so the first true flag wins; for example checkDocument=true with
        // shouldUploadDocument=true opens the edit screen. With all three false, the upload screen
        // is the start destination.
        when {
            checkDocuments -> navGraph.setStartDestination(R.id.companyEditDocumentScreen)
            shouldUploadDocument -> navGraph.setStartDestination(R.id.companyShouldUploadDocumentScreen)
            isWaitingApproval -> navGraph.setStartDestination(R.id.companyDocumentResultScreen)
            else -> navGraph.setStartDestination(R.id.companyUploadDocumentScreen)
        }
        // Setting the graph together with args hands the four forwarded flags to whichever start
        // destination was chosen.
        Navigation.findNavController(this, R.id.navHostContainer).setGraph(navGraph, args)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so any progress dialog left open by a screen in this flow
        // is dismissed when the activity goes away.
        DialogUtils.hideProgressDialog()
    }

    companion object {

        /**
         * Launches the activity at once with all six flags; the last four default to false.
         */
        fun start(
            context: Context,
            checkDocument: Boolean,
            shouldUploadDocument: Boolean,
            fromJobCreate: Boolean = false,
            fromApplicants: Boolean = false,
            isWaitingApproval: Boolean = false,
            isReadOnly: Boolean = false,
        ) {
            context.startActivity(
                Intent(
                    context,
                    NAVCompanyDocumentActivity::class.java
                ).apply {
                    putExtra("CHECK_DOCUMENT", checkDocument)
                    putExtra("SHOULD_UPLOAD_DOCUMENT", shouldUploadDocument)
                    putExtra("FROM_JOB_CREATE", fromJobCreate)
                    putExtra("FROM_APPLICANTS", fromApplicants)
                    putExtra("IS_WAITING_APPROVAL", isWaitingApproval)
                    putExtra("IS_READ_ONLY", isReadOnly)
                })
        }

        /**
         * Builds the intent without launching it, so the caller decides how to start it;
         * waiting-approval and read-only are not set here and read as false.
         */
        fun createIntent(
            context: Context,
            checkDocument: Boolean,
            shouldUploadDocument: Boolean,
            fromJobCreate: Boolean = false,
            fromApplicants: Boolean = false
        ): Intent {
            return Intent(
                context,
                NAVCompanyDocumentActivity::class.java
            ).apply {
                putExtra("CHECK_DOCUMENT", checkDocument)
                putExtra("SHOULD_UPLOAD_DOCUMENT", shouldUploadDocument)
                putExtra("FROM_JOB_CREATE", fromJobCreate)
                putExtra("FROM_APPLICANTS", fromApplicants)
            }
        }
    }
}
