/*
 * Sends an offer-to-serve request to the remote data source for ServeJobRepository. The request
 * passes through unchanged inside the inherited apiCallNew helper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.serve

import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaMakeOfferToServeRequest

class ServeJobRepositoryImp (
        private val talreNiaDataSource: TalreNiaDataSource
): BaseRepository(), ServeJobRepository {

    /**
     * Because this is an expression body, the return type is whatever apiCallNew yields for this
     * block.
     */
    override fun makeOfferToServeJob(talreNiaMakeOfferToServeRequest: TalreNiaMakeOfferToServeRequest) = apiCallNew {
        talreNiaDataSource.makeOfferToServeJob(talreNiaMakeOfferToServeRequest)
    }

}
