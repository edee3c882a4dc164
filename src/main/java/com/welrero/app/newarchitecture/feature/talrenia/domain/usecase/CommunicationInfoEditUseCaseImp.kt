/*
 * Exposes the profile mapper's phone-number extraction as a use case, passing a possibly null
 * Phone straight through and returning the mapper's result unchanged.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase

import com.welrero.app.model.raw.Phone
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.ProfileMapper

class CommunicationInfoEditUseCaseImp(
    private val profileMapper: ProfileMapper,
) : CommunicationInfoEditUseCase {
    override fun getPhoneNumberFromPhone(phone: Phone?): String? {
        return profileMapper.mapPhoneNumber(phone)
    }
}
