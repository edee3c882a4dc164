/*
 * Supplies place details, position lists and place search by forwarding each request to a single
 * CommonDataSource call, wrapped in a BaseRepository helper that produces the Flow of State.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.places

import com.welrero.app.model.response.PlaceDetails
import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource
import com.welrero.app.newarchitecture.feature.common.domain.model.PlaceAutoCompleteModel
import com.welrero.app.newarchitecture.feature.common.domain.model.SearchPositionResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * commonDataSource is the only dependency, and every method uses it.
 */
class PlacesRepositoryImp(
    private val commonDataSource: CommonDataSource,
) : BaseRepository(), PlacesRepository {

    /**
     * Unlike the two methods below, this one goes through apiCall rather than apiCallNew, so its
     * result passes through a different base helper.
     */
    override fun getPlaceDetail(address: String): Flow<State<GlobalResponseNew<PlaceDetails>>> = apiCall {
        commonDataSource.getPlacesDetails(address)
    }

    override fun getPositionListNew(positionJobType: Int): Flow<State<GlobalResponseNew<List<SearchPositionResponseModel>>>> = apiCallNew {
        commonDataSource.getPositionListNew(positionJobType)
    }

    override fun searchPlaceNew(keyword: String): Flow<State<GlobalResponseNew<List<PlaceAutoCompleteModel>>>> = apiCallNew {
        commonDataSource.searchPlacesNew(keyword)
    }
}
