/*
 * Draws a pill-shaped filter chip with an optional leading icon, label, trailing icon and a count
 * badge. The selected state switches the border, label and trailing icon from black or light gray
 * to the colour returned by getCompanyBlue, and the leading icon can follow the same switch. The
 * caller owns the selection state and receives taps through onClick. The outer Box stacks a
 * circular badge over the chip's top-end corner.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailActivityComposeKt.getCompanyBlue

/**
 * Border colour of an unselected chip.
 */
val VeryLightGray = Color(0xFFD8D8D8)
/**
 * White chip fill, also reused as the badge's text colour.
 */
val FilterButtonBackgroundColor = Color(0xFFFFFFFF)
/**
 * Fixed height of the chip's content row, so chips with and without icons line up.
 */
val DefaultFilterButtonHeight = 30.dp

@Composable
fun StyledFilterButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    iconRes: Int? = null,
    trailingIconRes: Int? = null,
    badgeCount: Int = 0, // Shown as a count badge when positive
    tintIconIfSelected: Boolean = false // Tints the leading icon by selection state
) {
    // Remembered so the same source survives recomposition. It is passed to clickable with a null
    // indication, so taps show no ripple or press highlight.
    val interactionSource = remember { MutableInteractionSource() }
    // Selected colour for the label and trailing icon, built from getCompanyBlue's value through
    // the packed ULong Color constructor.
    val contentColor = if (isSelected) Color(getCompanyBlue().toULong()) else Color.Black
    val borderColor = if (isSelected) Color(getCompanyBlue().toULong()) else VeryLightGray

    // The Box wraps the chip so the badge, drawn after the Surface, paints on top of it and can
    // align to its top-end corner.
    Box(modifier = modifier.wrapContentSize()) {
        // Elevation 0 keeps the chip flat, so the 1dp border is its only outline.
        Surface(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
            shape = RoundedCornerShape(14.dp),
            color = FilterButtonBackgroundColor,
            border = BorderStroke(1.dp, borderColor),
            elevation = 0.dp
        ) {
            Row(
                modifier = Modifier.height(DefaultFilterButtonHeight).padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (iconRes != null) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp).padding(4.dp),
                        tint = if (tintIconIfSelected) {
                            if (isSelected) Color(getCompanyBlue().toULong()) else Color.Black
                        } else {
                            LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                        }
                    )
                    // The 3dp gap appears only when something follows. An icon-only chip with
                    // empty text and no trailing icon gets no spacer.
                    if (text.isNotEmpty() || trailingIconRes != null) Spacer(Modifier.width(3.dp))
                }
                // Empty text renders no Text at all, which allows icon-only chips.
                if (text.isNotEmpty()) {
                    Text(
                        text = text,
                        color = contentColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        // Use the global montserratFontFamily
                        fontFamily = com.welrero.app.newarchitecture.core.ui.theme.MontserratFontFamilyKt.getMontserratFontFamily()
                    )
                }
                if (trailingIconRes != null) {
                    // The 2dp gap is added only when a label or leading icon sits before the
                    // trailing icon.
                    if (text.isNotEmpty() || iconRes != null) Spacer(Modifier.width(2.dp))
                    Icon(
                        painter = painterResource(id = trailingIconRes),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = contentColor
                    )
                }
            }
        }
        // Zero and negative counts hide the badge. The 4dp x offset and -5dp y offset push the
        // 18dp circle partly outside the chip's corner.
        if (badgeCount > 0) {
            Box(
                modifier = Modifier
                    .size(18.dp)
                    .offset(x = 4.dp, y = (-5).dp)
                    .align(Alignment.TopEnd)
                    .background(Color(0xFF1298E6), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The count is shown as plain digits in white bold 11sp.
                Text(
                    text = badgeCount.toString(),
                    color = FilterButtonBackgroundColor, // White text on the badge
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = com.welrero.app.newarchitecture.core.ui.theme.MontserratFontFamilyKt.getMontserratFontFamily()
                )
            }
        }
    }
}
