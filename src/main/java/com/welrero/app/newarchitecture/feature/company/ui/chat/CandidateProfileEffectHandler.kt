/*
 * Routes a company chat side effect to the callback that opens a candidate profile, passing its
 * id.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

internal fun handleCandidateProfileEffect(
    effect: CompanyChatSideEffect,
    onNavigateToCandidateProfile: (Int) -> Unit,
) {
    when (effect) {
        is CompanyChatSideEffect.NavigateToCandidateProfile ->
            onNavigateToCandidateProfile(effect.candidateId)
    }
}
