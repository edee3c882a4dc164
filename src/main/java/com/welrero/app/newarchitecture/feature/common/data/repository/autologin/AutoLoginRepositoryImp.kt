/*
 * Exposes the auto-login request as a Flow of State values. It delegates the network call to
 * CommonDataSource and lets the inherited apiCall wrap the result.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.autologin

import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.AutoLoginResponse
import kotlinx.coroutines.flow.Flow

class AutoLoginRepositoryImp(
    private val commonDataSource: CommonDataSource
) : BaseRepository(), AutoLoginRepository {

    /**
     * The data source call sits inside the apiCall lambda, so BaseRepository decides when and how
     * it runs.
     */
    override fun sendAutoLoginInfo(): Flow<State<GlobalResponseNew<AutoLoginResponse>>> = apiCall {
        commonDataSource.sendAutoLoginInfo()
    }
}
