/*
 * Checks a blacklist request against the backend. The caller's CommonBlacklistRequest goes
 * unchanged to CheckBlacklistDataSource, and the inherited apiCall turns the response into a Flow
 * of State.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.blacklist

import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.model.response.CommonBlacklistResponse
import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.datasource.CheckBlacklistDataSource
import kotlinx.coroutines.flow.Flow

class CheckBlacklistRepositoryImp(
    private val checkBlacklistDataSource: CheckBlacklistDataSource
) : BaseRepository(), CheckBlacklistRepository {

    /**
     * The request object is forwarded without any changes or checks at this layer. The result type
     * is CommonBlacklistResponse inside GlobalResponseNew.
     */
    override fun checkBlacklist(commonBlacklistRequest: CommonBlacklistRequest): Flow<State<GlobalResponseNew<CommonBlacklistResponse>>> = apiCall {
        checkBlacklistDataSource.checkBlacklist(commonBlacklistRequest)
    }
}
