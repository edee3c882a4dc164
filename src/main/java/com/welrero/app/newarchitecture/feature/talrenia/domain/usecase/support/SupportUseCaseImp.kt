/*
 * Adapts support repository calls for the domain layer. Each method takes a repository flow and,
 * for every emitted State, passes the response's result field through the matching SupportMapper
 * function via mapOnState, so callers get domain models inside the same State wrapper. No state is
 * kept between calls, so the three methods are independent and can be called in any order.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.support

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaContactUsRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.support.SupportRepository
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.SupportMapper
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.TalreNiaContactUsSendMessageModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.TalreNiaContactUsUploadImageModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.ContactUsComplementTypeItem
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MultipartBody

class SupportUseCaseImp(private val supportRepository: SupportRepository, val supportMapper: SupportMapper) : SupportUseCase {
    override fun getTalreNiaContactUsComplementTypes(): Flow<State<ArrayList<ContactUsComplementTypeItem>>> {
        // Nothing here runs until the returned flow is collected, because map is an intermediate
        // Flow operator; the mapper is then applied once for each emission.
        return supportRepository.getSubjects().map { state ->
            state.mapOnState { supportMapper.mapOnTalreNiaContactUsComplementTypesResponse(it.result) }
        }
    }

    /**
     * supportId and the multipart part go to the repository unchanged; the caller builds the part.
     */
    override fun sendTalreNiaContactUsImage(supportId: Int, file: MultipartBody.Part): Flow<State<TalreNiaContactUsUploadImageModel>> {
        return supportRepository.sendImage(supportId, file).map { state ->
            state.mapOnState { supportMapper.mapOnTalreNiaContactUsUploadImageResponse(it.result) }
        }
    }

    override fun sendTalreNiaContactUsMessage(request: TalreNiaContactUsRequest): Flow<State<TalreNiaContactUsSendMessageModel>> {
        // The request object goes to the repository as given; only the response side is converted.
        return supportRepository.sendMessage(request).map { state ->
            state.mapOnState { supportMapper.mapOnTalreNiaContactUsResponse(it.result) }
        }
    }
}
