/*
 * Hosts the company job rights Compose screen in an Activity, which gets its ViewModel through
 * Hilt and finishes when the screen asks to navigate back. onCreate sets up the window before
 * setting the content, so the screen draws edge to edge under a white status bar with dark icons.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrights

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.extensions.getColorRes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyJobRightsActivity : Hilt_CompanyJobRightsActivity() {

    private val viewModel: CompanyJobRightsViewModel by viewModels()

    private fun setupWindowParameters() {
        window.statusBarColor = getColorRes(R.color.color_white)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true
        // With decor fitting turned off, content is drawn under the system bars, so the screen
        // must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowParameters()
        setContent {
            CompanyJobRightsScreen(
                viewModel = viewModel,
                onNavigateBack = {
                    finish()
                }
            )
        }
    }

}
