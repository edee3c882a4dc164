/*
 * Routes delete, save and update requests for a single Experience through TalreNiaDataSource. Each
 * method wraps one data-source call in apiCall from BaseRepository and returns that Flow.
 * Experience is both the argument and the payload type of every response.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.experience

import com.welrero.app.model.raw.Experience
import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import kotlinx.coroutines.flow.Flow

class ExperienceRepositoryImp(
    private val talreNiaDataSource: TalreNiaDataSource
) : BaseRepository(), ExperienceRepository {

    override fun deleteExperience(experience: Experience): Flow<State<GlobalResponseNew<Experience>>> =
        apiCall { talreNiaDataSource.deleteWorkingExperience(experience) }

    /**
     * Maps to postWorkingExperience; updateExperience below maps to putWorkingExperience.
     */
    override fun saveExperience(experience: Experience): Flow<State<GlobalResponseNew<Experience>>> =
        apiCall { talreNiaDataSource.postWorkingExperience(experience) }

    override fun updateExperience(experience: Experience): Flow<State<GlobalResponseNew<Experience>>> =
        apiCall { talreNiaDataSource.putWorkingExperience(experience) }
}
