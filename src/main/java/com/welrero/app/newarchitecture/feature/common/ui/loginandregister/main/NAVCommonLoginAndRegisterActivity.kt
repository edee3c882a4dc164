/*
 * Hosts the login and register navigation flow, picking its start screen from launch extras and
 * covering it with a maintenance overlay when the view model reports maintenance. start packs the
 * extras, and onCreate reads them before super.onCreate. onCreate then inflates the layout, after
 * which redirect sets the navigation graph and setupMaintenanceCheck observes the maintenance
 * state. The font scale is pinned to 1 in attachBaseContext. A back press either exits the task
 * during maintenance or may reopen the main screen.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.welrero.app.R
import com.welrero.app.activities.MainActivity
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceState
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel
import com.welrero.app.newarchitecture.utils.extensions.changeStatusBarColor
import com.welrero.app.utils.DialogUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NAVCommonLoginAndRegisterActivity : Hilt_NAVCommonLoginAndRegisterActivity() {
    /**
     * This default applies when the intent lacks the extra. When true, pressing back on the login
     * screen starts MainActivity.
     */
    private var shouldOpenMain = true
    /**
     * When true, redirect starts the graph at the position screen instead of at login.
     */
    private var forPositionSelect = false
    private var selectedPositionNames = ""
    /**
     * Only the maintenance observer sets this, and nothing in this class resets it. Once set, back
     * presses close the whole task.
     */
    private var isMaintenanceMode = false
    private val maintenanceViewModel by viewModels<MaintenanceViewModel>()

    companion object {
        // The defaults give a plain login launch. getExtras reads the three extras back using the
        // shared key constants.
        fun start(
            context: Context, shouldOpenMain: Boolean, forPositionSelect: Boolean = false, selectedPositionNames: String = "",
        ) {
            val intent = Intent(context, NAVCommonLoginAndRegisterActivity::class.java)
            intent.putExtra(SHOULD_OPEN_MAIN, shouldOpenMain)
            intent.putExtra(FOR_POSITION_SELECT, forPositionSelect)
            intent.putExtra(SELECTED_POSITION_NAMES, selectedPositionNames)

            context.startActivity(intent)
        }
    }
    /**
     * Pins the font scale to 1 and recomputes scaledDensity from density. For example, density 3.0
     * at font scale 1.3 gives scaledDensity 3.0 instead of 3.9, so text ignores the system font
     * size.
     */
    private fun adjustFontScale(context: Context): Context {
        val configuration = context.resources.configuration
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1f // Font boyutunu sıfırla
            val displayMetrics = context.resources.displayMetrics
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density
            return context.createConfigurationContext(configuration)
        }
        return context
    }
    /**
     * The hasExtra checks keep the field defaults when a key is absent, and a null string extra
     * becomes empty.
     */
    private fun getExtras() {
        if (intent.hasExtra(SHOULD_OPEN_MAIN))
            shouldOpenMain = intent.getBooleanExtra(SHOULD_OPEN_MAIN, true)

        if (intent.hasExtra(FOR_POSITION_SELECT))
            forPositionSelect = intent.getBooleanExtra(FOR_POSITION_SELECT, false)

        if (intent.hasExtra(SELECTED_POSITION_NAMES))
            selectedPositionNames = intent.getStringExtra(SELECTED_POSITION_NAMES) ?: ""
    }

    private fun getForegroundFragment(): Fragment? {
        return supportFragmentManager
                .findFragmentById(R.id.navHostFragment)
                ?.childFragmentManager?.fragments?.get(0)
    }

    /**
     * The graph is inflated here so the start destination and its arguments can be chosen at
     * runtime. Position selection takes priority over the shouldOpenMain path.
     */
    private fun redirect() {
        val navController = Navigation.findNavController(this, R.id.navHostContainer)
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_blue_collar_login_and_register)
        if (forPositionSelect) {
            val bundle = Bundle()
            bundle.putBoolean("forPositionSelect", true)
            bundle.putString("selectedPositionNames", selectedPositionNames)
            navGraph.setStartDestination(R.id.commonPositionScreen)
            val controller = Navigation.findNavController(this, R.id.navHostContainer)
            controller.setGraph(navGraph, bundle)
            return
        }

        val bundle = Bundle()
        bundle.putBoolean("shouldOpenMain", shouldOpenMain)
        navGraph.setStartDestination(R.id.commonLoginAndRegisterScreen)
        val controller = Navigation.findNavController(this, R.id.navHostContainer)
        controller.setGraph(navGraph, bundle)
    }
    
    private fun setupMaintenanceCheck() {
        // The observer follows this activity's lifecycle. Only MaintenanceMode changes anything,
        // and other states leave the overlay as it is.
        maintenanceViewModel.maintenanceState.observe(this) { state ->
            if (state is MaintenanceState.MaintenanceMode) {
                isMaintenanceMode = true
                val maintenanceView = findViewById<View>(R.id.layoutMaintenance)
                val titleForce = maintenanceView.findViewById<IOTextView>(R.id.title_force)
                titleForce.text = state.title
                val content = maintenanceView.findViewById<IOTextView>(R.id.content)
                content.text = state.message
                val buttonUpdate = maintenanceView.findViewById<IOTextView>(R.id.force_update_btn_update)
                // Hiding the update button leaves the overlay with no action, so back, which calls
                // finishAffinity, is the only way out.
                buttonUpdate.visibility = View.GONE
                maintenanceView.visibility = View.VISIBLE
            }
        }
        maintenanceViewModel.checkMaintenance()
    }

    /**
     * The context is wrapped before super, so resource lookups in this activity use the fixed font
     * scale.
     */
    override fun attachBaseContext(newBase: Context) {
        val adjustedContext = adjustFontScale(newBase)
        super.attachBaseContext(adjustedContext)
    }

    override fun onBackPressed() {
        if (isMaintenanceMode) {
            finishAffinity()
            return
        }
        
        val navController = Navigation.findNavController(this, R.id.navHostContainer)
        val currentDestination = navController.currentDestination?.id
        // Backing out of the login screen with shouldOpenMain set starts MainActivity first, and
        // super then handles back as usual.
        if (shouldOpenMain && currentDestination == R.id.commonLoginAndRegisterScreen) {
            MainActivity.start(this)
        }
        super.onBackPressed()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate, so the flags are set before any fragment can
        // be created.
        getExtras()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navblue_collar_login_and_register)
        changeStatusBarColor(R.color.windows_job_release_bg_color)
        // redirect depends on the nav host container from the layout set just above.
        redirect()
        setupMaintenanceCheck()
    }

    override fun onDestroy() {
        super.onDestroy()
        DialogUtils.hideProgressDialog()
    }
}
