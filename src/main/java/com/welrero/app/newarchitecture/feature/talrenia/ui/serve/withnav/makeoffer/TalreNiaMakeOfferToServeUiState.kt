/*
 * Holds, in one immutable value, the loading, error, fee, description-validation, phone-sharing
 * and offer-result state of a screen for making an offer on a job.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer

import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobDetailModel
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneNumberConfirmationTypesModel

/**
 * The defaults describe an idle form with nothing loading, no fee, no errors and no offer sent. As
 * a data class it gets copy and value equality. Unlike the fee flag,
 * descriptionErrorAfterSendOfferAttempt is nullable, so it has three states: true, false and null.
 */
data class TalreNiaMakeOfferToServeUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val throwable: Throwable? = null,
    val selectedFee: Int? = null,
    val descriptionTextLetterCount: Int? = null,
    val validDescription: Boolean = false,
    val invalidDescription: Boolean = false,
    val maxDescriptionLimitExceeded: Boolean = false,
    val descriptionErrorAfterSendOfferAttempt: Boolean? = false,
    val feeErrorAfterSendOfferAttempt: Boolean = false,
    val shareNumberConfirmationTypes: PhoneNumberConfirmationTypesModel? = null,
    val offerSent: Boolean = false,
    val alreadyOfferGiven: Boolean = false,
    val serveJobDetailModel: JobDetailModel? = null
)
