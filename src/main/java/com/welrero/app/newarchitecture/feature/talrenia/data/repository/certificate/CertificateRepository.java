/*
 * Contract for adding, updating and deleting a certificate. Each call takes its own request type
 * and returns a Flow whose State wraps a GlobalResponseNew with the response body, letting callers
 * observe the call's progress and outcome.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.certificate;

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateDeleteRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificatePostRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateUpdateRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CertificateDeleteResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CertificateResponse;

import kotlinx.coroutines.flow.Flow;

public interface CertificateRepository {
    /**
     * Unlike add and update, the response body here is CertificateDeleteResponse rather than
     * CertificateResponse.
     */
    Flow<State<GlobalResponseNew<CertificateDeleteResponse>>> deleteCertificate(CertificateDeleteRequest certificateDeleteRequest);

    /**
     * Add and update both yield a CertificateResponse, so callers can handle the two results with
     * the same code.
     */
    Flow<State<GlobalResponseNew<CertificateResponse>>> addCertificate(CertificatePostRequest certificatePostRequest);

    Flow<State<GlobalResponseNew<CertificateResponse>>> updateCertificate(CertificateUpdateRequest certificateUpdateRequest);
}
