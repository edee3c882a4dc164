/*
 * A Compose dropdown that shows the chosen profile's name as a full-width tappable text and lists
 * every profile in a menu anchored below it. Selection is owned by the caller and reported through
 * onProfileSelected.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrero.app.newarchitecture.feature.company.domain.model.AtsCompanyProfileModel

/**
 * Shows the selected ATS company profile; a tap opens the list of profiles to pick from.
 */
@Composable
fun CompanyDropdown(
    profiles: List<AtsCompanyProfileModel.AtsCompanyProfileItem>,
    selectedProfile: AtsCompanyProfileModel.AtsCompanyProfileItem?,
    onProfileSelected: (AtsCompanyProfileModel.AtsCompanyProfileItem) -> Unit
) {
    // remember keeps the open flag across recompositions but not across configuration changes.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth()) {
        // A null selection shows an empty line that still opens the menu.
        Text(
            text = selectedProfile?.name.orEmpty(),
            color = Color(0xFF212121),
            fontSize = 14.sp,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = true }
                .padding(16.dp)
        )
        // Tapping outside or pressing back closes the menu without calling onProfileSelected.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // An empty list opens an empty menu; each item closes the menu before passing its
            // profile up.
            profiles.forEach { profile ->
                DropdownMenuItem(
                    text = { Text(text = profile.name) },
                    onClick = {
                        expanded = false
                        onProfileSelected(profile)
                    }
                )
            }
        }
    }
}
