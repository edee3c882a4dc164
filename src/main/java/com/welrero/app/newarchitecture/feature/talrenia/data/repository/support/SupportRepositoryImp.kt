/*
 * Routes support actions to the remote data source. These are loading contact-us subject types,
 * uploading an image for a support entry and sending a contact message, each wrapped in the
 * inherited apiCall helper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.support

import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaContactUsRequest
import okhttp3.MultipartBody

class SupportRepositoryImp(
        private val talreNiaDataSource: TalreNiaDataSource
): BaseRepository(), SupportRepository {

    /**
     * This uses apiCall, not apiCallNew, so the inferred return types in this class follow that
     * helper.
     */
    override fun getSubjects() = apiCall {
        talreNiaDataSource.getContactUsComplementTypes()
    }

    override fun sendImage(supportId: Int, file: MultipartBody.Part) = apiCall {
        talreNiaDataSource.sendSupportImage(supportId, file)
    }

    override fun sendMessage(request: TalreNiaContactUsRequest) = apiCall {
        talreNiaDataSource.sendContactUsMessage(request)
    }

}
