/*
 * Exposes adding, deleting and updating certificates by handing each request to the talrenia
 * remote data source through the apiCall helper inherited from BaseRepository. Each public method
 * returns a Flow whose State wraps a GlobalResponseNew of the matching response type. Callers get
 * the network outcome only through that Flow.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.certificate

import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateDeleteRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificatePostRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateUpdateRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CertificateDeleteResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CertificateResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource
import kotlinx.coroutines.flow.Flow

/**
 * Each method passes its request unchanged to talreNiaDataSource inside apiCall, which delivers
 * the result as a Flow of State.
 */
class CertificateRepositoryImp(
    private val talreNiaDataSource: TalreNiaDataSource,
    private val commonDataSource: CommonDataSource
) : BaseRepository(), CertificateRepository {

    /**
     * Add and update share the CertificateResponse payload type, so callers can handle both
     * results the same way.
     */
    override fun addCertificate(certificatePostRequest: CertificatePostRequest): Flow<State<GlobalResponseNew<CertificateResponse>>> =
        apiCall {
            // The data-source call sits inside the apiCall lambda, so it runs only when apiCall
            // invokes that block, not directly when addCertificate is entered.
            talreNiaDataSource.addCertificate(certificatePostRequest)
        }

    /**
     * Delete alone yields CertificateDeleteResponse rather than CertificateResponse, so its result
     * needs its own handling.
     */
    override fun deleteCertificate(certificateDeleteRequest: CertificateDeleteRequest): Flow<State<GlobalResponseNew<CertificateDeleteResponse>>> =
        apiCall {
            talreNiaDataSource.deleteCertificate(certificateDeleteRequest)
        }

    /**
     * Update takes its own request type but returns the same response type as addCertificate.
     */
    override fun updateCertificate(certificateUpdateRequest: CertificateUpdateRequest): Flow<State<GlobalResponseNew<CertificateResponse>>> =
        apiCall {
            talreNiaDataSource.updateCertificate(certificateUpdateRequest)
        }
}
