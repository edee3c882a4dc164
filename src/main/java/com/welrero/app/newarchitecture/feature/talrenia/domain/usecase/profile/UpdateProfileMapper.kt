/*
 * Converts a profile-update response envelope into a ProfileUpdate by taking its result and
 * delegating the conversion to the profileMapper of the ProfileUseCaseImp it was constructed with.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.ProfileUpdateResponse

internal class UpdateProfileMapper(private val profileUseCaseImp: ProfileUseCaseImp) :
    Function1<GlobalResponseNew<ProfileUpdateResponse>, ProfileUpdate> {
    override fun invoke(profileUpdateResponse: GlobalResponseNew<ProfileUpdateResponse>): ProfileUpdate {
        // Only the result field is read; the rest of the envelope is ignored.
        val profileUpdateResult = profileUpdateResponse.result
        // profileMapper is read on every call, not captured at construction.
        return profileUseCaseImp.profileMapper.mapOnProfileUpdateResponse(profileUpdateResult)
    }
}
