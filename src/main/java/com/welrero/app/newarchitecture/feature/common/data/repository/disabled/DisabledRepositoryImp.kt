/*
 * Fetches disabled-options details from CommonDataSource and exposes them as a Flow of State
 * through the inherited apiCall. There are no parameters and no local processing.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.disabled

import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.DisabledOptionsResponse
import kotlinx.coroutines.flow.Flow

class DisabledRepositoryImp(
    private val commonDataSource: CommonDataSource
) : BaseRepository(), DisabledRepository {

    /**
     * Only the getDisabledDetails call of CommonDataSource is used here. It yields
     * DisabledOptionsResponse inside GlobalResponseNew.
     */
    override fun getDisabledDetails(): Flow<State<GlobalResponseNew<DisabledOptionsResponse>>> = apiCall {
        commonDataSource.getDisabledDetails()
    }
}
