/*
 * Draws the selected tab's underline, placed at the tab row's measured slot for the pager's
 * current page and tinted company blue.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailActivityComposeKt.getCompanyBlue

@Composable
internal fun CompanyJobDetailTabIndicator(
    tabPositions: List<TabPosition>,
    pagerState: PagerState,
) {
    // tabPositions is indexed directly by currentPage, so it needs one entry for every pager page.
    TabRowDefaults.Indicator(
        modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
        color = Color(getCompanyBlue().toULong()),
    )
}
