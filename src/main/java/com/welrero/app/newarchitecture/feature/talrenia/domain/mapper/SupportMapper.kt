/*
 * Maps contact-us responses into domain models: a list of complement types becomes id and name
 * items, a sent message keeps its support and subject ids, and an image upload keeps only its
 * support id. Each method is a one-step copy with no shared state.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.mapper

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.contactUs.TalreNiaContactUsComplementTypesResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.contactUs.TalreNiaContactUsResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.contactUs.TalreNiaContactUsUploadImageResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.TalreNiaContactUsSendMessageModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.TalreNiaContactUsUploadImageModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.ContactUsComplementTypeItem

class SupportMapper {

    fun mapOnTalreNiaContactUsComplementTypesResponse(talreNiaContactUsComplementTypesResponse: ArrayList<TalreNiaContactUsComplementTypesResponse>):
            ArrayList<ContactUsComplementTypeItem> {

        val contactUsComplementTypeItemList: ArrayList<ContactUsComplementTypeItem> =
                arrayListOf()

        // Items keep input order, a null name is stored as an empty string, and an empty input
        // returns the empty list created above.
        talreNiaContactUsComplementTypesResponse.forEach {
            contactUsComplementTypeItemList.add(ContactUsComplementTypeItem(it.id, it.name ?: ""))
        }

        return contactUsComplementTypeItemList
    }


    /**
     * Only the support and subject ids are carried over into the send-message model.
     */
    fun mapOnTalreNiaContactUsResponse(talreNiaContactUsResponse: TalreNiaContactUsResponse):
            TalreNiaContactUsSendMessageModel =
        TalreNiaContactUsSendMessageModel(
            supportId = talreNiaContactUsResponse.supportId,
            subjectId = talreNiaContactUsResponse.subjectId
        )

    /**
     * Only the support id is passed to the upload model.
     */
    fun mapOnTalreNiaContactUsUploadImageResponse(talreNiaContactUsUploadImageResponse: TalreNiaContactUsUploadImageResponse):
            TalreNiaContactUsUploadImageModel =
        TalreNiaContactUsUploadImageModel(
            supportId = talreNiaContactUsUploadImageResponse.supportId
        )

}
