/*
 * Shows the job detail top bar as a full-width row, padded 16 dp on each side and centred
 * vertically. It holds a back arrow that calls onBackPressed when tapped, a 16 dp gap, then the
 * job's first title in bold 16 sp Montserrat.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.core.ui.theme.MontserratFontFamilyKt.getMontserratFontFamily

@Composable
internal fun CompanyJobDetailTopBarTitle(
    onBackPressed: () -> Unit,
    job: CompanyJob,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the arrow icon is clickable, not the whole row, so taps on the title do nothing.
        val backButtonModifier = Modifier.clickable { onBackPressed() }
        // The null content description gives the icon no spoken label for accessibility services.
        Icon(Icons.Default.ArrowBack, null, backButtonModifier)
        Spacer(Modifier.width(16.dp))
        // A null firstTitle falls back to an empty string, so the row keeps its arrow with no text
        // beside it.
        Text(
            text = job.firstTitle ?: "",
            style = TextStyle(
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = getMontserratFontFamily(),
            ),
        )
    }
}
