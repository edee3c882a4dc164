/*
 * Declares the save, update and delete operations on an Experience. Each one takes the whole
 * Experience and returns a Flow of State that wraps a GlobalResponseNew carrying an Experience.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.experience;

import com.welrero.app.model.raw.Experience;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;

import kotlinx.coroutines.flow.Flow;

public interface ExperienceRepository {
    Flow<State<GlobalResponseNew<Experience>>> saveExperience(Experience experience);
    Flow<State<GlobalResponseNew<Experience>>> updateExperience(Experience experience);
    Flow<State<GlobalResponseNew<Experience>>> deleteExperience(Experience experience);
}
