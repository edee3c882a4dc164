/*
 * Wraps a job repository for serve jobs, turning each repository Flow of State into a Flow of
 * domain values. Each method applies mapOnState to every emitted State, with a lambda that either
 * reads a bid id or calls JobMapper or ServeMapper. Create, update and detail calls also copy the
 * response's error message into a private field as a side effect of that lambda. That makes
 * getCreateServeJobErrorMessage depend on call order: it only reflects a response once a returned
 * flow has been collected and the lambda has run.
 */
package com.welrero.app.newarchitecture.feature.company.domain.usecase.serve

import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.ChooseServeJobRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.ServeApplicantFavoriteOperationRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.UpdateServeJobStatusRequest
import com.welrero.app.newarchitecture.feature.company.data.repository.JobRepository
import com.welrero.app.newarchitecture.feature.company.domain.mapper.JobMapper
import com.welrero.app.newarchitecture.feature.company.domain.mapper.ServeMapper
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateServeJobImagesModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateServeJobImagesRequestModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateServeJobResultModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobDetailsModel
import com.welrero.app.newarchitecture.feature.company.domain.model.UpdateServeJobStatusResultModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The class has no state of its own beyond the two error-message strings, so one instance can
 * serve several calls, but those calls share the fields.
 */
class ServeUseCaseImp(
    private val repository: JobRepository,
    private val jobMapper: JobMapper,
    private val serveMapper: ServeMapper,
) : ServeUseCase {
    /**
     * Shared by createServeJob and updateServeJob, so the last mapped response of either one wins.
     * It stays empty until a mapping lambda has run.
     */
    private var createServeJobErrorMessage: String = ""
    private var serveJobDetailErrorMessage: String = ""

    /**
     * Reads the field at call time. Calling it before the create or update flow emits and is
     * mapped returns the initial empty string or an older message.
     */
    override fun getCreateServeJobErrorMessage(): String = createServeJobErrorMessage

    /**
     * Reduces the favorite-save response to its bid id. A null bidId becomes an empty string, so
     * callers cannot tell a missing id from an empty one.
     */
    override fun addApplicantToFavorite(request: ServeApplicantFavoriteOperationRequest): Flow<State<String>> {
        return repository.saveApplicantToFavorite(request).map {
            it.mapOnState { response ->
                response.result.bidId.orEmpty()
            }
        }
    }

    override fun chooseServeJobOffer(request: ChooseServeJobRequest): Flow<State<String>> {
        return repository.chooseServeJobOffer(request).map {
            it.mapOnState { response ->
                response.result.bidId.orEmpty()
            }
        }
    }

    override fun createServeJob(companyCreateJobRequest: CompanyCreateOrUpdateJobRequest): Flow<State<CompanyCreateServeJobResultModel>> {
        return repository.createServeJob(companyCreateJobRequest).map {
            it.mapOnState {
                // The write sits inside the map lambda, so it runs once per mapped emission during
                // collection, not when createServeJob is called.
                createServeJobErrorMessage = it.errorMessage
                jobMapper.mapOnCreateServeJobResponse(it)
            }
        }
    }

    override fun getCompanyServeJobDetails(jobId: String): Flow<State<CompanyServeJobDetailsModel>> {
        return repository.getCompanyServeJobDetails(jobId).map {
            it.mapOnState { response ->
                jobMapper.mapOnJobDetailsResponse(response)
            }
        }
    }

    override fun getServeApplicantProfile(bidId: String): Flow<State<CompanyServeJobApplicantModel>> {
        return repository.getServeApplicantProfile(bidId).map {
            it.mapOnState { response ->
                serveMapper.mapOnGetServeJobApplicantInfoResponse(response)
            }
        }
    }

    override fun getServeApplicantProfileWithCandidateAndJobId(
        candidateId: Int,
        jobId: String,
    ): Flow<State<CompanyServeJobApplicantModel>> {
        return repository.getServeApplicantProfileWithCandidateAndJobId(candidateId, jobId).map {
            it.mapOnState { response ->
                serveMapper.mapOnGetServeJobApplicantInfoWithCandidateIdResponse(response)
            }
        }
    }

    /**
     * Unlike the other detail methods, this passes the response's result through as a CompanyJob
     * without going through a mapper.
     */
    override fun getServeJobDetail(jobId: String): Flow<State<CompanyJob>> {
        return repository.getJobDetail(jobId).map {
            it.mapOnState {
                serveJobDetailErrorMessage = it.errorMessage
                it.result
            }
        }
    }

    override fun removeApplicantFromFavorite(request: ServeApplicantFavoriteOperationRequest): Flow<State<String>> {
        return repository.removeApplicantFromFavorite(request).map {
            it.mapOnState { response ->
                response.result.bidId.orEmpty()
            }
        }
    }

    /**
     * Uses the same request type, mapper and error field as createServeJob, so the two results
     * look the same to callers.
     */
    override fun updateServeJob(companyCreateJobRequest: CompanyCreateOrUpdateJobRequest): Flow<State<CompanyCreateServeJobResultModel>> {
        return repository.updateServeJob(companyCreateJobRequest).map {
            it.mapOnState {
                createServeJobErrorMessage = it.errorMessage
                jobMapper.mapOnCreateServeJobResponse(it)
            }
        }
    }

    /**
     * Each status-change response is turned into an UpdateServeJobStatusResultModel by JobMapper.
     */
    override fun updateServeJobStatus(updateServeJobStatusRequest: UpdateServeJobStatusRequest): Flow<State<UpdateServeJobStatusResultModel>> {
        return repository.updateServeJobStatus(updateServeJobStatusRequest).map {
            it.mapOnState { response ->
                jobMapper.mapOnUpdateServeJobStatusResponse(response)
            }
        }
    }

    override fun uploadServeJobImages(
        isJobInCreateMode: Boolean,
        request: CompanyCreateServeJobImagesRequestModel,
    ): Flow<State<CompanyCreateServeJobImagesModel>> {
        // The request model is mapped first. Inside run, jobId, pictures and imageInfoList are
        // read from that mapped object, while isJobInCreateMode is passed to the repository
        // unchanged.
        return jobMapper.mapOnCreateServeJobImagesRequest(request)
            .run {
                repository.uploadServeJobImages(
                    isJobInCreateMode,
                    jobId,
                    pictures,
                    imageInfoList
                )
            }.map {
                // The upload response is mapped per emission, just like the other methods.
                it.mapOnState { response ->
                    jobMapper.mapOnCreateServeJobImagesResponse(response)
                }
            }
    }
}
