/*
 * Wraps the repository's job favourite save and remove calls, turning each emitted state's
 * response into just the job id it reports, by way of mapOnState.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.job.JobRepository
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class JobFavoriteUseCaseImp(private val jobRepository: JobRepository) : JobFavoriteUseCase {
    override fun removeJobFavorite(jobId: String): Flow<State<String>> {
        // A null jobId in the result yields an empty string rather than null.
        return jobRepository.removeJobFavorite(jobId).map { state ->
            state.mapOnState { response ->
                response.result.jobId ?: ""
            }
        }
    }

    override fun saveJobFavorite(jobId: String): Flow<State<String>> {
        // Same mapping as removal, so both calls emit State<String>.
        return jobRepository.saveJobFavorite(jobId).map { state ->
            state.mapOnState { response ->
                response.result.jobId ?: ""
            }
        }
    }

}
