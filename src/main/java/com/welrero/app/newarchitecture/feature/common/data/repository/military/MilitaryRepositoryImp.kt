/*
 * Supplies military status levels as a Flow of State by passing the common data source's request
 * to the apiCall helper inherited from BaseRepository.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.military

import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse
import kotlinx.coroutines.flow.Flow

class MilitaryRepositoryImp(
    private val commonDataSource: CommonDataSource,
) : BaseRepository(), MilitaryRepository {

    /**
     * The request is wrapped in a lambda, so it runs only when apiCall invokes it, not when this
     * function returns its flow.
     */
    override fun getMilitaryStatus(): Flow<State<GlobalResponseNew<ArrayList<MilitaryStatusResponse>>>> =
        apiCall {
            commonDataSource.getMilitaryStatusLevel()
        }
}
