/*
 * Deletes, updates and saves experience entries through the experience repository. Each emitted
 * State is mapped so that callers receive the response's result as an Experience rather than the
 * repository's wrapper type.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.experience

import com.welrero.app.model.raw.Experience
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.experience.ExperienceRepository
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ExperienceUseCaseImp(private val experienceRepository: ExperienceRepository) : ExperienceUseCase {
    /**
     * The whole Experience is forwarded, so the repository decides which of its fields identifies
     * the entry to delete.
     */
    override fun deleteExperience(experience: Experience): Flow<State<Experience>>
        = experienceRepository.deleteExperience(experience).map { it.mapOnState { it.result } }

    override fun updateExperience(experience: Experience): Flow<State<Experience>>
        = experienceRepository.updateExperience(experience).map { it.mapOnState { it.result } }


    /**
     * Built the same way as update, so only the repository call differs and the result mapping
     * stays identical.
     */
    override fun saveExperience(experience: Experience): Flow<State<Experience>>
            = experienceRepository.saveExperience(experience).map { it.mapOnState { it.result } }
}
