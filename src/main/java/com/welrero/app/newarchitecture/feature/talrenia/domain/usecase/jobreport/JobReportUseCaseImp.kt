/*
 * Wraps the job repository's report calls in flows that re-emit each repository state, passing its
 * payload through mapOnState: one yields the reported job's id, the other yields the posted
 * report.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobreport

import com.welrero.app.model.request.TalreNiaReportJob
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.job.JobRepository
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class JobReportUseCaseImp(
    private val jobRepository: JobRepository
) : JobReportUseCase {

    override fun checkComplaints(jobId: String): Flow<State<String>> = flow {
        jobRepository.isReportedJob(jobId).collect { state ->
            emit(
                state.mapOnState {
                    // A null jobId becomes an empty string, which keeps the flow's value type
                    // non-null String.
                    it.result.jobId ?: ""
                }
            )
        }
    }

    override fun sendComplaint(reportJob: TalreNiaReportJob): Flow<State<TalreNiaReportJob>> = flow {
        jobRepository.postReportJob(reportJob).collect { state ->
            emit(
                state.mapOnState {
                    // Passes the repository's result through unchanged.
                    it.result
                }
            )
        }
    }
}
