/*
 * Contract for loading the list of military status options, returned as an ArrayList of
 * MilitaryStatusResponse inside GlobalResponseNew, wrapped in State and emitted through a Flow.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.military;

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public interface MilitaryRepository {

    Flow<State<GlobalResponseNew<ArrayList<MilitaryStatusResponse>>>> getMilitaryStatus();
}
