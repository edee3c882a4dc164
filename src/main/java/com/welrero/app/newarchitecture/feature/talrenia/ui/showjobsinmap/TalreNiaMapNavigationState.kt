/*
 * Holds pending navigation requests for the map screen, mostly job ids; every field defaults to
 * null, meaning nothing pending.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

data class TalreNiaMapNavigationState(
    val navMakeOfferWithServeJobId: String? = null,
    val navJobApplied: String? = null,
    val navToSuccessApplyWithJobId: String? = null,
    val navFullTimeJobDetailWithJobId: String? = null,
    val navToProfileForIdentityNumberVerified: Boolean? = null,
    val disabledJobWarning: Boolean? = null
)
