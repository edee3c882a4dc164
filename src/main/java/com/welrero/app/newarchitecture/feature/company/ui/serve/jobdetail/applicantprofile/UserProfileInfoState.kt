/*
 * Models the three states of loading an applicant profile: in progress, ready with its
 * CompanyServeJobApplicantModel, or failed with the thrown error.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile

import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel

sealed interface UserProfileInfoState {
    object OnProgress : UserProfileInfoState

    class ProfileInfoReady(var companyServeJobApplicantModel: CompanyServeJobApplicantModel) :
        UserProfileInfoState

    class OnError(var throwable: Throwable) : UserProfileInfoState
}
