/*
 * Contract for fetching the disabled-details options as a single DisabledOptionsResponse,
 * delivered through a Flow of State that wraps the GlobalResponseNew envelope.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.disabled;

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.DisabledOptionsResponse;

import kotlinx.coroutines.flow.Flow;

public interface DisabledRepository {

    Flow<State<GlobalResponseNew<DisabledOptionsResponse>>> getDisabledDetails();
}
