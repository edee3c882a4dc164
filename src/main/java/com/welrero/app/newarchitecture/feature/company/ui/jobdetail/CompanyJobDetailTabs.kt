/*
 * Renders one tab per title and marks as selected the tab whose position matches the pager's
 * current page. Tapping a tab animates the pager there inside the given coroutine scope. The new
 * current page then flows back into every tab's selected state and text style on recomposition. A
 * tap also fills an analytics bundle with an item id picked from the tab index and the job's
 * application type.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import android.os.Bundle
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.google.firebase.analytics.FirebaseAnalytics
import com.welrero.app.enums.ApplicationType
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.core.ui.theme.MontserratFontFamilyKt.getMontserratFontFamily
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Color
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailActivityComposeKt.getTitlePrimaryColor
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailActivityComposeKt.getTitleHeaderColor

@Composable
internal fun CompanyJobDetailTabs(
    titles: Array<String>,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    job: CompanyJob,
) {
    // The counter tracks each title's position. It is copied into a val below because lambdas that
    // captured this var would all see its final value after the loop.
    var index = 0
    for (title in titles) {
        val selectedTabIndex = index
        val selected = pagerState.currentPage == selectedTabIndex

        // For the item id, index 1 always gets the detail value; every other tab depends on
        // whether the job's application type is PHONE.
        Tab(
            selected = selected,
            onClick = {
                coroutineScope.launch {
                    // animateScrollToPage suspends, hence the launch. With three titles, for
                    // example, tapping the third scrolls to page 2.
                    pagerState.animateScrollToPage(selectedTabIndex)
                }

                val bundle = Bundle()
                if (selectedTabIndex == 1) {
                    "isveren_ilan_detay"
                } else if (job.applicationType == ApplicationType.PHONE) {
                    "isveren_ilan_arayanlar"
                } else {
                    "isveren_ilan_basvuran"
                }.also { bundle.putString(FirebaseAnalytics.Param.ITEM_ID, it) }
            },
            text = {
                Text(
                    text = title,
                    style = TextStyle(
                        color = if (pagerState.currentPage == selectedTabIndex) {
                            // The selected tab uses the header colour and the others use the
                            // primary colour, each rebuilt from the packed value its getter
                            // returns.
                            Color(getTitleHeaderColor().toULong())
                        } else {
                            Color(getTitlePrimaryColor().toULong())
                        },
                        fontSize = 14.sp,
                        fontWeight = if (pagerState.currentPage == selectedTabIndex) {
                            FontWeight.SemiBold
                        } else {
                            FontWeight.Bold
                        },
                        fontFamily = getMontserratFontFamily(),
                    ),
                )
            },
        )
        index++
    }
}
