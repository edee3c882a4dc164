/*
 * Holds one snapshot of the job detail state: loading and error values, the loaded job detail,
 * suggested jobs, and favorite, share, report, block, phone and profile results. Several fields
 * pair a flag or nullable id with the data needed to act on it, such as a company id for
 * navigation or blocking.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail

import com.welrero.app.enums.TalreNiaInfoDialogTypeEnum
import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.request.TalreNiaReportJob
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobDetailModel
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureModel
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneNumberConfirmationTypesModel

/**
 * Every field has a default, so TalreNiaServeDetailUiState() is a valid empty state. Nullable
 * fields start as null and flags start as false, except isFavoriteEnabled, which starts true. The
 * generated copy changes chosen fields and keeps the rest, and equals compares all fields,
 * including the one var, phoneMaskingFeatureModel.
 */
data class TalreNiaServeDetailUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val throwable: Throwable? = null,
    val enumTypeForLogin: TalreNiaInfoDialogTypeEnum? = null,
    val jobDetailModel: JobDetailModel? = null,
    val refreshJobDetails: Boolean = false,
    var phoneMaskingFeatureModel: PhoneMaskingFeatureModel? = null,
    val suggestedJobs: ArrayList<TalreNiaJob>? = null,
    val phoneNumber: String? = null,
    val startPhoneIntent: Boolean = false,
    val kobikomErrorMessage: String? = null,
    val startMakeOffer: Boolean = false,
    val isFavoriteEnabled: Boolean = true,
    val favoriteAddedMessage: String? = null,
    val favoriteRemovedMessage: String? = null,
    val shareNumberConfirmationTypes: PhoneNumberConfirmationTypesModel? = null,
    val shareUrl: String? = null,
    val reportCheckErrorMessage: String? = null,
    val reportCheckSuccessResult: String? = null,
    val reportedJob: TalreNiaReportJob? = null,
    val emailChangeMessage: String? = null,
    val startBlockJobWithCompanyId: Int? = null,
    val jobBlocked: Boolean = false,
    val startBlockCompanyWithCompanyId: Int? = null,
    val startReportCompanyWithCompanyId: Int? = null,
    val companyReported: Boolean = false,
    val companyIdForNavigate: Int? = null,
    val jobDetailModelForNavigate: JobDetailModel? = null,
    val showMenuPopup: Boolean = false,
    val showMakeOfferPopup: Boolean = false,
    val isIdentityNumberVerified: Boolean? = null,
    val getTalreNiaProfileResponse: Boolean? = null
)
