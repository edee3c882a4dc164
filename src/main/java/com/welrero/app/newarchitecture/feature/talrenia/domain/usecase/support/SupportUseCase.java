/*
 * Lists the contact-us support operations: sending a message, loading the complement type options
 * and uploading an image. Each one returns a Flow of State values, so callers see the outcome by
 * collecting the flow rather than through a plain return value.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.support;

import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaContactUsRequest;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.TalreNiaContactUsSendMessageModel;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.TalreNiaContactUsUploadImageModel;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.ContactUsComplementTypeItem;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

import okhttp3.MultipartBody;

public interface SupportUseCase {

    // Support
    Flow<State<TalreNiaContactUsSendMessageModel>> sendTalreNiaContactUsMessage(TalreNiaContactUsRequest request);

    /**
     * Takes no input and yields the ArrayList of ContactUsComplementTypeItem options, wrapped in
     * State.
     */
    Flow<State<ArrayList<ContactUsComplementTypeItem>>> getTalreNiaContactUsComplementTypes();

    /**
     * Sends one file as an OkHttp MultipartBody.Part together with an int supportId, and the
     * result is wrapped as TalreNiaContactUsUploadImageModel.
     */
    Flow<State<TalreNiaContactUsUploadImageModel>> sendTalreNiaContactUsImage(int supportId, MultipartBody.Part filePart);


}
