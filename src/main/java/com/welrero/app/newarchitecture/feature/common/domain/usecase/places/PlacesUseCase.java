/*
 * Declares the places contract: place autocomplete search from an address string, details for a
 * place id, and a position list for an int country id. Each result arrives as a kotlinx Flow of
 * State values for asynchronous collection.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.places;

import com.welrero.app.model.response.PlaceDetails;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.domain.model.PlaceAutoCompleteModel;
import com.welrero.app.newarchitecture.feature.common.domain.model.SearchPositionResponseModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface PlacesUseCase {

    /**
     * @return AutoCompleteSearch
     */
    Flow<State<List<PlaceAutoCompleteModel>>> searchPlaceNew(String address);

    /**
     * @return PlaceDetails
     */
    Flow<State<PlaceDetails>> getPlaceDetails(String placeId);

    /**
     * @return PositionList
     */
    Flow<State<List<SearchPositionResponseModel>>> getPositionListNew(int countryId);
}
