package com.welrero.app.fragments.company.companyprofile

/**
 * The navigation events CompanyProfileFragmentNewViewModel records and posts after a profile load.
 */
sealed class CompanyProfileEvent {
    object TooltipShow : CompanyProfileEvent()
    object TooltipHide : CompanyProfileEvent()
}
