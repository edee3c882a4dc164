/*
 * Exposes job search, detail, recommendation, application, blocking and reporting operations by
 * wrapping flows from JobRepository. Each method forwards its arguments to one repository call,
 * then applies Flow.map so every emitted State goes through mapOnState. The lambda passed to
 * mapOnState reads the response's result field and either converts it with JobMapper or returns it
 * unchanged. The class keeps no state beyond the two constructor dependencies, so calls need no
 * order. Nothing runs inside the map lambdas until a collector subscribes.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job

import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.model.request.ApplyMultipleSuggestedJobsRequest
import com.welrero.app.model.request.TalreNiaApplicationRequest
import com.welrero.app.model.request.TalreNiaBlockCompany
import com.welrero.app.model.response.ApplyMultipleSuggestedJobsResponse
import com.welrero.app.model.response.TalreNiaApplicationResponse
import com.welrero.app.model.response.TalreNiaBlockCompanyResponse
import com.welrero.app.model.response.SuggestedJobsResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.job.JobRepository
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.JobMapper
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobDetailModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobMapModel
import com.welrero.app.newarchitecture.utils.mapOnState
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds only the injected repository and mapper; every public method returns the repository flow
 * with a mapping step added.
 */
class JobUseCaseImp(
    private val jobRepository: JobRepository,
    private val jobMapper: JobMapper,
    ) : JobUseCase {

    override fun getJobInMap(
        page: Int,
        searchParams: TalreNiaSearchParams
    ): Flow<State<ArrayList<JobMapModel>>> {
        // page and searchParams go to the repository unchanged; paging and filtering are decided
        // there.
        return jobRepository.getJobsInMap(
            page,
            searchParams
        ).map { res->
            res.mapOnState {
                // The result list is converted element data into JobMapModel items for map
                // display.
                jobMapper.mapOnTalreNiaJobListResponseToJobMapModelList(it.result)
            }
        }
    }

    override fun getRecommendationJobs(
        jobId: String,
        page: Int,
        size: Int
    ): Flow<State<ArrayList<SuggestedJobsResponse>>> {
       // Requests recommendations for the given jobId with the caller's page and size passed
       // straight through.
       return jobRepository.getRecommendationJobs(jobId, page, size).map { res->
           res.mapOnState {
               // Converts the recommendation result into SuggestedJobsResponse items, the same
               // element type getSuitableJobsMulti produces.
               jobMapper.mapOnTalreNiaRecommendationJobListToJobList(it.result)
           }
       }
    }

    override fun getJobDetail(jobId: String): Flow<State<JobDetailModel>> {
        return jobRepository.getJobDetail(jobId).map { res->
            res.mapOnState {  response->
                jobMapper.mapOnTalreNiaJobResponseToJobDetailModel(response.result)
            }
        }
    }

    override fun getAtsJobs(
        page: Int,
        searchParams: TalreNiaSearchParams
    ): Flow<State<ArrayList<TalreNiaJob>>> {
        // Sends the same request as getJobInMap; only the mapper differs, producing TalreNiaJob
        // items instead of JobMapModel.
        return jobRepository.getJobsInMap(
            page,
            searchParams
        ).map { res->
            res.mapOnState {
                jobMapper.mapOnTalreNiaJobListResponseToJobAtsModelList(it.result)
            }
        }
    }

    /**
     * Shares its repository call with getSuitableJobs but maps the whole result rather than its
     * nested suggestion list.
     */
    override fun getSuitableJobsMulti(page: Int, size: Int): Flow<State<ArrayList<SuggestedJobsResponse>>> {
        return jobRepository.getSuitableJobs(page, size).map { res->
            res.mapOnState {
                jobMapper.mapOnTalreNiaSuitableJobListToJobList(it.result)
            }
        }
    }

    /**
     * Uses the same mapper method as getSuitableJobs, so both produce TalreNiaJob lists from
     * suggestion data.
     */
    override fun getSuggestedJobs(jobId: String, page: Int, size: Int): Flow<State<ArrayList<TalreNiaJob>>> {
        return jobRepository.getSuggestedJobs(jobId, page, size).map { res->
            res.mapOnState {
                jobMapper.mapOnTalreNiaSuggestedJobListToJobList(it.result)
            }
        }
    }

    /**
     * Calls the same repository method as getSuitableJobsMulti but maps the nested suggestion list
     * into TalreNiaJob items instead of SuggestedJobsResponse.
     */
    override fun getSuitableJobs(page: Int, size: Int): Flow<State<ArrayList<TalreNiaJob>>> {
        return jobRepository.getSuitableJobs(page, size).map { res->
            res.mapOnState {
                // The !! makes collection throw NullPointerException when
                // jobSuggestionForCandidateResponse is null for an emitted response.
                jobMapper.mapOnTalreNiaSuggestedJobListToJobList(it.result.jobSuggestionForCandidateResponse!!)
            }
        }
    }

    /**
     * Sends the multi-apply request as given and runs the response through a dedicated mapper.
     */
    override fun applyRecommendedJobs(multipleApply: ApplyMultipleSuggestedJobsRequest): Flow<State<ApplyMultipleSuggestedJobsResponse>> {
       return jobRepository.applyRecommendedJobs(multipleApply).map { res->
           res.mapOnState {
               jobMapper.mapApplyRecommendedJobsResponse(it.result)
           }
       }
    }

    override fun applyJob(talreNiaApplicationRequest: TalreNiaApplicationRequest): Flow<State<TalreNiaApplicationResponse>> {
        return jobRepository.applyJob(talreNiaApplicationRequest).map { res->
            res.mapOnState {
                // No mapper is involved; the response's result is emitted as the State payload
                // unchanged.
                it.result}
        }
    }

    override fun blockJob(company: TalreNiaBlockCompany?): Flow<State<TalreNiaBlockCompanyResponse>> {
        // blockJob and reportCompany build their request with the same mapper, so a change to
        // mapTalreNiaBlockJobRequest affects both; company may be null and is passed to it as
        // is.
        return jobRepository.blockJob(
            jobMapper.mapTalreNiaBlockJobRequest(company)
        ).map { res->
            res.mapOnState {
                // The block response's result is passed through without conversion.
                it.result
            }
        }
    }

    override fun reportCompany(company: TalreNiaBlockCompany?): Flow<State<TalreNiaBlockCompanyResponse>> {
        return jobRepository.reportCompany(jobMapper.mapTalreNiaBlockJobRequest(company)).map { res->
            res.mapOnState {
                // As in blockJob, the result is emitted unchanged, so both calls yield the same
                // response type.
                it.result
            }
        }
    }



}
