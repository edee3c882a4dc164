/*
 * Adapts place-search repository flows for callers. Each method forwards its argument to
 * PlacesRepository, then maps every emitted State through mapOnState with a lambda that keeps only
 * the response's result field. The single repository reference is the only state held, and nothing
 * is cached between calls.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.places

import com.welrero.app.model.response.PlaceDetails
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.repository.places.PlacesRepository
import com.welrero.app.newarchitecture.feature.common.domain.model.PlaceAutoCompleteModel
import com.welrero.app.newarchitecture.feature.common.domain.model.SearchPositionResponseModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PlacesUseCaseImp(
    private val placesRepository: PlacesRepository
) : PlacesUseCase {

    /**
     * poiID is passed unchanged, and each emission becomes the response's result list.
     */
    override fun getPositionListNew(poiID: Int): Flow<State<List<SearchPositionResponseModel>>> {
        return placesRepository.getPositionListNew(poiID).map { flow ->
            flow.mapOnState { response ->
                response.result
            }
        }
    }

    override fun searchPlaceNew(keyword: String): Flow<State<List<PlaceAutoCompleteModel>>> {
        return placesRepository.searchPlaceNew(keyword).map { flow ->
            flow.mapOnState { response ->
                response.result
            }
        }
    }

    /**
     * This delegates to the repository's getPlaceDetail, whose name differs from this method's,
     * and passes the address without checking it.
     */
    override fun getPlaceDetails(address: String): Flow<State<PlaceDetails>> {
        return placesRepository.getPlaceDetail(address).map { flow ->
            flow.mapOnState { response ->
                response.result
            }
        }
    }
}
