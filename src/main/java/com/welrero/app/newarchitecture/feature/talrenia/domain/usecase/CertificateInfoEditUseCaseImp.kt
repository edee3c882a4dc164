/*
 * Wraps the certificate repository's add, delete and update calls so that each State the
 * repository emits comes out carrying that response's result field instead of the whole response.
 * Each method maps the repository Flow one element at a time and hands every State to mapOnState
 * with a lambda that reads result, so emissions keep their order and count. The class holds
 * nothing but the repository, and its calls need no ordering among themselves.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateDeleteRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificatePostRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateUpdateRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CertificateDeleteResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CertificateResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.certificate.CertificateRepository
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CertificateInfoEditUseCaseImp(
    private val certificateRepository: CertificateRepository,
) : CertificateInfoEditUseCase {

    override fun addCertificate(certificatePostRequest: CertificatePostRequest): Flow<State<CertificateResponse>> =
        certificateRepository.addCertificate(certificatePostRequest).map { state ->
            state.mapOnState { response -> response.result }
        }

    /**
     * Follows the same shape as addCertificate, except that the unwrapped result is a
     * CertificateDeleteResponse rather than a CertificateResponse.
     */
    override fun deleteCertificate(certificateDeleteRequest: CertificateDeleteRequest): Flow<State<CertificateDeleteResponse>> =
        certificateRepository.deleteCertificate(certificateDeleteRequest).map { state ->
            state.mapOnState { response -> response.result }
        }

    override fun updateCertificate(certificateUpdateRequest: CertificateUpdateRequest): Flow<State<CertificateResponse>> =
        certificateRepository.updateCertificate(certificateUpdateRequest).map { state ->
            state.mapOnState { response -> response.result }
        }
}
