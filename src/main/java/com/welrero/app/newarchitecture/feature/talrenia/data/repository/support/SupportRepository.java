/*
 * Declares three support operations, each returning a kotlinx Flow of State-wrapped
 * GlobalResponseNew. getSubjects yields a list of complement types, sendImage sends an image part
 * for a given supportId, and sendMessage submits a contact-us request.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.support;

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaContactUsRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.contactUs.TalreNiaContactUsComplementTypesResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.contactUs.TalreNiaContactUsResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.contactUs.TalreNiaContactUsUploadImageResponse;

import java.util.ArrayList;

import retrofit2.http.Part;

import kotlinx.coroutines.flow.Flow;

import okhttp3.MultipartBody;

public interface SupportRepository {

    /**
     * The return type fixes the list to ArrayList, so implementations must supply that concrete
     * class rather than any List.
     */
    Flow<State<GlobalResponseNew<ArrayList<TalreNiaContactUsComplementTypesResponse>>>> getSubjects();

    /**
     * The image arrives as an already built OkHttp MultipartBody.Part, so the caller sets its form
     * name, file name and media type before calling.
     */
    Flow<State<GlobalResponseNew<TalreNiaContactUsUploadImageResponse>>> sendImage(int supportId,
                                                                                     @Part MultipartBody.Part image
    );

    Flow<State<GlobalResponseNew<TalreNiaContactUsResponse>>> sendMessage(TalreNiaContactUsRequest contactUsRequest);
}
