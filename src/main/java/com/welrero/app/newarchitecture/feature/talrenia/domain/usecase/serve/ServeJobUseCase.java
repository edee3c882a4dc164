/*
 * Declares the single operation for offering to serve a job: callers pass a request and collect a
 * Flow of State values that wrap the offer result.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve;

import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaMakeOfferToServeRequest;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.serve.MakeOfferToServeModel;

import kotlinx.coroutines.flow.Flow;

public interface ServeJobUseCase {

    /**
     * Takes the request object in its remote-layer form, and results come back as State values
     * wrapping a MakeOfferToServeModel.
     */
    Flow<State<MakeOfferToServeModel>> makeOfferToServeJob(
            TalreNiaMakeOfferToServeRequest request
    );
}
