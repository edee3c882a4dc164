/*
 * Events for the company chat; the only one opens a candidate's profile by id.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

sealed interface CompanyChatSideEffect {
    data class NavigateToCandidateProfile(
        val candidateId: Int,
    ) : CompanyChatSideEffect
}
