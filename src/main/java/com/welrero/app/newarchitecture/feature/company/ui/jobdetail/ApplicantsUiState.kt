/*
 * Immutable applicant-list state that by default is loading, on page 0, with isSortNew set, "All"
 * filters and no error.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import com.welrero.app.model.raw.CompanyApplicantItem
import com.welrero.app.model.raw.CompanyFilterParams

data class ApplicantsUiState(
    val isLoading: Boolean = true,
    val isEmpty: Boolean = false,
    val isJobInactive: Boolean = false,
    val applicantList: List<CompanyApplicantItem> = emptyList(),
    val pageNumber: Int = 0,
    val filterParams: CompanyFilterParams = CompanyFilterParams().apply {
        /**
         * Each constructor call that omits filterParams builds a fresh CompanyFilterParams and
         * sets these three properties on it, while copy() keeps the existing object.
         */
        callFilter = "All"
        chatFilter = "All"
        filterCount = 0
    },
    val isSortNew: Boolean = true,
    val isSortDistance: Boolean = false,
    val isFilterRequest: Boolean = false,
    val applicationCallFilter: String = "All",
    val applicationChatFilter: String = "All",
    val showFilterSortContainer: Boolean = false,
    val error: String? = null,
    val favoriteUpdateCounter: Int = 0
)
