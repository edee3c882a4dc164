/*
 * Renders the empty state of a job's applicant list and the flat button used to clear a filter.
 * EmptyApplicantsList picks an icon and a message from the filter flag, the expiry flag and the
 * job's application type. When filtered, it overlays a PrimaryButton that forwards onClearFilter.
 * PrimaryButton keeps its own interaction source so its background follows the press state.
 * Everything else comes from parameters.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.welrero.app.R
import com.welrero.app.enums.ApplicationType
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.core.ui.theme.MontserratFontFamilyKt.getMontserratFontFamily

/**
 * Shown when there are no applicants to display for a given filter/state:
 * icon + message, plus a clear-filter [PrimaryButton] when [isFiltered].
 */
@Composable
fun EmptyApplicantsList(
    job: CompanyJob,
    isFiltered: Boolean,
    isExpired: Boolean,
    onClearFilter: () -> Unit
) {
    // The Box lets the centered message column and the bottom button column share one area, so the
    // button overlays the bottom edge instead of pushing the message upward.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFEFEFEF))
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            if (!isExpired) {
                // Expired case shows text only — no icon
                Image(
                    painter = painterResource(
                        when {
                            // A filter wins over the application type, so a filtered job of type
                            // APPLICATION still shows the filter icon.
                            isFiltered -> R.drawable.ic_filter_no_result
                            job.applicationType == ApplicationType.APPLICATION ->
                                R.drawable.ic_company_application_no_candidate
                            else -> R.drawable.ic_company_applicant_no_called_user
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    contentScale = ContentScale.FillHeight
                )
                // The 32dp gap exists only alongside the icon, so an expired job's text sits alone
                // at the vertical center.
                Spacer(modifier = Modifier.height(32.dp))
            }

            // Message priority is filter, then expiry, then application type; for example
            // isFiltered = true with isExpired = true shows no icon but the filter no-result text,
            // plus the clear-filter button. The font size takes the dimension resource's numeric
            // value as sp, so it scales with the user's font setting.
            Text(
                text = when {
                    isFiltered -> stringResource(R.string.talrenia_search_result_no_result_by_filter)
                    isExpired -> stringResource(R.string.message_refferal_duratin_expired)
                    job.applicationType == ApplicationType.APPLICATION ->
                        stringResource(R.string.company_applicant_list_empty_text)
                    else -> stringResource(R.string.company_applicant_list_empty_text_phone)
                },
                modifier = Modifier.padding(horizontal = 63.dp),
                color = Color(0xFF666666),
                fontSize = dimensionResource(R.dimen.text_size_16sp).value.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = getMontserratFontFamily(),
                textAlign = TextAlign.Center
            )
        }

        // This check ignores isExpired, so the button appears for any filtered state, expired or
        // not.
        if (isFiltered) {
            // Clear-filter button pinned to the bottom of the box
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(20.dp)
            ) {
                // enabled is fixed to true here, so PrimaryButton's disabled grey never shows on
                // this screen.
                PrimaryButton(
                    text = stringResource(R.string.talrenia_search_result_clear_filter_button),
                    onClick = onClearFilter,
                    enabled = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                )
            }
        }
    }
}

/**
 * Flat button with a 4dp radius and white bold text; its background changes
 * while pressed and turns grey when disabled.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition; a new one on each pass would drop an
    // ongoing press.
    val interactionSource = remember { MutableInteractionSource() }
    // Turns the Button's press events into state, so each press or release recomposes this
    // function and recalculates containerColor.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Disabled wins over pressed, which wins over the default; while disabled, the Button also
    // uses disabledBackgroundColor, which holds the same grey.
    val containerColor = when {
        !enabled -> Color(0xFFC2C2C2)
        isPressed -> Color(0xFFA3040A)
        else -> Color(0xFFE0222B)
    }

    // Passing interactionSource here feeds the press state above; both elevations are zero so the
    // button stays flat when pressed.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp
        ),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = Color.White,
            disabledBackgroundColor = Color(0xFFC2C2C2),
            disabledContentColor = Color.White
        )
    ) {
        Text(
            text = text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = getMontserratFontFamily()
        )
    }
}
