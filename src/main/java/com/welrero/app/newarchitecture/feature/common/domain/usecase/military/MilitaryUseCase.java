/*
 * Declares one parameterless call, militaryStatus, whose Flow emits a State holding an ArrayList
 * of MilitaryStatusResponse items.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.military;

import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public interface MilitaryUseCase {
    Flow<State<ArrayList<MilitaryStatusResponse>>> militaryStatus();
}
