/*
 * Declares the contract for submitting an offer to serve a job: makeOfferToServeJob takes the
 * offer request and returns a kotlinx Flow emitting State values that wrap a GlobalResponseNew of
 * the offer response.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.serve;

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaMakeOfferToServeRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.serve.TalreNiaMakeOfferToServeResponse;

import kotlinx.coroutines.flow.Flow;

public interface ServeJobRepository {

    Flow<State<GlobalResponseNew<TalreNiaMakeOfferToServeResponse>>> makeOfferToServeJob(TalreNiaMakeOfferToServeRequest talreNiaMakeOfferToServeRequest);

}
