package com.welrero.app.newarchitecture.feature.common.data.repository.military;

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse;

import java.util.ArrayList;

import xo.e_2;

public interface MilitaryRepository {

    /**
     * Military status options arrive as an ArrayList inside GlobalResponseNew, wrapped in State.
     */
    e_2<State<GlobalResponseNew<ArrayList<MilitaryStatusResponse>>>> getMilitaryStatus();
}
