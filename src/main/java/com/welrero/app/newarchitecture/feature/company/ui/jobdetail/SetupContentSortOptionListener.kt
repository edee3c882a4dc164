package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import app.company.dialog.SortOptionsDialog

/** Applies the chosen sort to the applicants list on tab 0, otherwise to the favorites list. */
class SetupContentSortOptionListener internal constructor(
    private val currentTabPosition: Int,
    private val activity: CompanyJobDetailComposeActivity
) : SortOptionsDialog.SortOptionListener {
    /**
     * The tab position is fixed at construction, so a later tab switch does not redirect this
     * listener.
     */
    override fun onSortOptionSelected(isNew: Boolean) {
        // Any position other than 0, including out-of-range ones, goes to favorites.
        if (currentTabPosition == 0) {
            if (isNew) activity.applicantsViewModel.newSortEnabled() else activity.applicantsViewModel.sortDistanceEnabled()
        } else {
            if (isNew) activity.favoritesViewModel.newSortEnabled() else activity.favoritesViewModel.sortDistanceEnabled()
        }
    }
}
