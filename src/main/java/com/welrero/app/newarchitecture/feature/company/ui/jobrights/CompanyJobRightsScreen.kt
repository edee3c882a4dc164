/*
 * Shows a company's job-posting rights as a list under a top bar with a close action, and lets the
 * user request more. All screen content comes from the view model's uiState: the list of rights, a
 * loading flag that overlays a spinner, an error shown once as a snackbar, and a success flag.
 * That flag swaps the request button for a confirmation line.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrights

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyJobRightModel

/**
 * The dark text colour shared by both composables in this file.
 */
private val TextDark = Color(0xFF333333)

/**
 * TopAppBar is experimental in Material 3, hence the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompanyJobRightsScreen(viewModel: CompanyJobRightsViewModel, onNavigateBack: () -> Unit) {
    // Collection pauses while the lifecycle is below STARTED, so no state is gathered in the
    // background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the error value, so the effect restarts whenever it changes. showSnackbar suspends
    // until the snackbar closes, and only then is viewModel.clearError() called. An empty message
    // falls back to a fixed generic text.
    LaunchedEffect(uiState.error) {
        uiState.error?.let {
            snackbarHostState.showSnackbar(it.ifEmpty { "Bir hata oluştu" })
            viewModel.clearError()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        "İlan Hakkı Detayları",
                        style = MaterialTheme.typography.bodyMedium.copy(color = TextDark, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                },
                actions = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.Filled.Close, "Kapat", tint = TextDark)
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding).background(Color.White)) {
            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                // weight(1f) gives the list the height left over, keeping the button or
                // confirmation line at the bottom.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    items(uiState.companyRights) { JobRightItem(it) }
                }
                // After a successful request the button is gone, so this screen cannot send a
                // second request while the flag stays true.
                if (uiState.isDemandSuccess) {
                    Text("Talebin alındı", color = TextDark, modifier = Modifier.padding(vertical = 8.dp))
                } else {
                    Button(onClick = { viewModel.demandCompanyJobRight() }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.company_job_right_demand))
                    }
                }
            }
            // Drawn after the Column in the same Box, so the spinner sits centred above the
            // content.
            if (uiState.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

@Composable
private fun JobRightItem(right: CompanyJobRightModel) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(
            if (right.isRightGift()) "Hediye ilan hakkı" else "Satın alınan ilan hakkı",
            color = TextDark, fontSize = 14.sp, fontWeight = FontWeight.Bold
        )
        // For example, 2 remaining of 5 reads Kalan: 2 / 5.
        Text("Kalan: ${right.remainingJobRight} / ${right.totalJobRight}", color = TextDark, fontSize = 14.sp)
        // An empty end date hides this line instead of showing a bare label.
        if (right.contractEndDate.isNotEmpty()) {
            Text("Bitiş tarihi: ${right.contractEndDate}", color = TextDark, fontSize = 12.sp)
        }
    }
}
