package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import androidx.compose.foundation.pager.PagerState

// Reports the page now shown by the pager and logs a screen view for it.
internal fun notifyTabChanged(
    onTabChanged: (Int) -> Unit,
    pagerState: PagerState,
    sendScreenViewEvent: (Int) -> Unit,
) {
    // The tab callback runs before the screen-view event, and both receive the page index rather
    // than a tab title.
    onTabChanged(pagerState.currentPage)
    sendScreenViewEvent(pagerState.currentPage)
}
