package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.support;

import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaContactUsRequest;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.TalreNiaContactUsSendMessageModel;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.TalreNiaContactUsUploadImageModel;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus.ContactUsComplementTypeItem;

import java.util.ArrayList;

import xo.e_2;

import xp.y_2;

public interface SupportUseCase {

    // Support
    e_2<State<TalreNiaContactUsSendMessageModel>> sendTalreNiaContactUsMessage(TalreNiaContactUsRequest request);

    /**
     * Implementations must return the concrete ArrayList type, so any other List type will not
     * fit.
     */
    e_2<State<ArrayList<ContactUsComplementTypeItem>>> getTalreNiaContactUsComplementTypes();

    /**
     * Uploads one file part for the given job id, and the result comes back wrapped in State like
     * the other calls.
     */
    e_2<State<TalreNiaContactUsUploadImageModel>> sendTalreNiaContactUsImage(int jobId, y_2.c_2 filePart);


}
