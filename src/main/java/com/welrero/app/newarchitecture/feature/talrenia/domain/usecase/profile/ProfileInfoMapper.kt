package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI

/** Maps a profile response's result to its UI model through the use case's profile mapper. */
internal class ProfileInfoMapper(
    private val useCase: ProfileUseCaseImp,
) : Function1<GlobalResponseNew<TalreNiaProfileResponse>, TalreNiaProfileInfoUI> {

    /**
     * Only the result is passed on, and the profile mapper is looked up on the use case at each
     * call.
     */
    override fun invoke(
        profileInfoResponse: GlobalResponseNew<TalreNiaProfileResponse>,
    ): TalreNiaProfileInfoUI =
        useCase.profileMapper.mapOnProfileInfoResponse(profileInfoResponse.result)
}
