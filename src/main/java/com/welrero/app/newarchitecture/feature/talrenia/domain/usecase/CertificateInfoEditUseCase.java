/*
 * Declares the certificate add, update and delete operations; each takes a request object and
 * returns a Kotlin Flow of State, so callers collect the result asynchronously instead of
 * receiving a value directly.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase;

import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateDeleteRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificatePostRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateUpdateRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CertificateDeleteResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CertificateResponse;

import kotlinx.coroutines.flow.Flow;

public interface CertificateInfoEditUseCase {
    Flow<State<CertificateResponse>> addCertificate(final CertificatePostRequest certificatePostRequest);
    Flow<State<CertificateResponse>> updateCertificate(final CertificateUpdateRequest certificateUpdateRequest);
    /**
     * Delete yields CertificateDeleteResponse, while add and update share CertificateResponse.
     */
    Flow<State<CertificateDeleteResponse>> deleteCertificate(final CertificateDeleteRequest certificateDeleteRequest);
}
