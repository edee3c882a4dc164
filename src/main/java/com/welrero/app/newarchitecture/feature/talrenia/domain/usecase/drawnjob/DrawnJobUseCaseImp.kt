/*
 * Withdraws an applied job by passing its id to the job repository and turning each emitted State
 * into one that carries the response's result.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.drawnjob

import com.welrero.app.model.raw.TalreNiaAppliedJob
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.job.JobRepository
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DrawnJobUseCaseImp(private val jobRepository: JobRepository) : DrawnJobUseCase {
    /**
     * Each repository emission goes through mapOnState with a lambda that picks out its result
     * field.
     */
    override fun withDrawnJob(jobId: String): Flow<State<TalreNiaAppliedJob>> =
        jobRepository.deleteJobWithDrawn(jobId).map { it.mapOnState { it.result } }
}
