package com.welrero.app.newarchitecture.feature.common.domain.usecase.military;

import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse;

import java.util.ArrayList;

import xo.e_2;

public interface MilitaryUseCase {
    /**
     * Loads the military status options as an ArrayList wrapped in State.
     */
    e_2<State<ArrayList<MilitaryStatusResponse>>> militaryStatus();
}
