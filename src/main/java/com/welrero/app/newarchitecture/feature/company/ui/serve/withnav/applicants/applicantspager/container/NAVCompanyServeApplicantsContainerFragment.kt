package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point of the applicants pager container. Nothing opens it: the applicants graph starts at
 * NAVCompanyServeApplicantsFragment, and no layout of its own is left.
 */
@AndroidEntryPoint
class NAVCompanyServeApplicantsContainerFragment : Hilt_NAVCompanyServeApplicantsContainerFragment()
