/*
 * Declares the place lookups offered to callers, each returning a Flow of State values that wrap a
 * GlobalResponseNew: autocomplete models for a search text, search-position models for an int
 * limit, and PlaceDetails for one place id.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.places;

import com.welrero.app.model.response.PlaceDetails;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.domain.model.PlaceAutoCompleteModel;
import com.welrero.app.newarchitecture.feature.common.domain.model.SearchPositionResponseModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface PlacesRepository {

    Flow<State<GlobalResponseNew<List<PlaceAutoCompleteModel>>>> searchPlaceNew(String searchValue);

    Flow<State<GlobalResponseNew<List<SearchPositionResponseModel>>>> getPositionListNew(int limit);

    Flow<State<GlobalResponseNew<PlaceDetails>>> getPlaceDetail(String placeId);
}
