/*
 * Delete, save and update each take one Experience and answer with a Flow of State carrying an
 * Experience.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.experience;

import com.welrero.app.model.raw.Experience;
import com.welrero.app.newarchitecture.core.data.base.State;

import kotlinx.coroutines.flow.Flow;

public interface ExperienceUseCase {
    Flow<State<Experience>> deleteExperience(Experience experience);

    Flow<State<Experience>> saveExperience(Experience experience);

    Flow<State<Experience>> updateExperience(Experience experience);
}
