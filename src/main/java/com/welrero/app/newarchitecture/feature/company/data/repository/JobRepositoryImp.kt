/*
 * Implements JobRepository for company-side job and applicant work by delegating every operation
 * to an injected CompanyDataSource. Each override passes its arguments unchanged to exactly one
 * data-source method inside the apiCall block inherited from BaseRepository. Each one returns the
 * result typed as a Flow of State wrapping a GlobalResponseNew. The class keeps no state of its
 * own beyond the data source, so nothing in it requires calls in a particular order.
 */
package com.welrero.app.newarchitecture.feature.company.data.repository

import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.request.CompanyCreateImagesInfoRequest
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest
import com.welrero.app.model.response.CompanyCreateImagesInfoResponse
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew
import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.ChooseServeJobRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.ServeApplicantFavoriteOperationRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.UpdateServeJobStatusRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.ChooseServeResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobApplicantListItemResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobDetailsResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.ServeApplicantFavoriteOperationResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.UpdateServeJobStatusResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

/**
 * The constructor-supplied data source is the only dependency, and this class does no caching or
 * mapping of results.
 */
class JobRepositoryImp(private val companyDataSource: CompanyDataSource) : BaseRepository(), JobRepository {

    /**
     * The request object is forwarded as given, and no field is checked or altered at this layer.
     */
    override fun chooseServeJobOffer(request: ChooseServeJobRequest): Flow<State<GlobalResponseNew<ChooseServeResponse>>> = apiCall {
        companyDataSource.chooseServeJobOffer(request)
    }

    override fun createServeJob(request: CompanyCreateOrUpdateJobRequest): Flow<State<GlobalResponseNew<CompanyCreateOrUpdateJobResponse>>> = apiCall {
        companyDataSource.createServeJob(request)
    }

    /**
     * This is one of two job-detail lookups by the same string id: this one yields
     * CompanyJobDetailsResponse, while getJobDetail below yields the CompanyJob model.
     */
    override fun getCompanyServeJobDetails(jobId: String): Flow<State<GlobalResponseNew<CompanyJobDetailsResponse>>> = apiCall {
        companyDataSource.getCompanyServeJobDetails(jobId)
    }

    override fun getJobDetail(jobId: String): Flow<State<GlobalResponseNew<CompanyJob>>> = apiCall {
        companyDataSource.getJobDetail(jobId)
    }

    override fun getServeApplicantProfile(bidId: String): Flow<State<GlobalResponseNew<CompanyJobApplicantListItemResponse>>> = apiCall {
        companyDataSource.getServeApplicantProfile(bidId)
    }

    /**
     * Unlike getServeApplicantProfile, which looks up one applicant item by bid id, this takes a
     * numeric candidate id plus a job id and yields a BaseListResponseNew list of applicant items.
     */
    override fun getServeApplicantProfileWithCandidateAndJobId(
        candidateId: Int,
        jobId: String
    ): Flow<State<GlobalResponseNew<BaseListResponseNew<CompanyJobApplicantListItemResponse>>>> = apiCall {
        companyDataSource.getServeApplicantProfileWithCandidateAndJobId(candidateId, jobId)
    }

    /**
     * Removing and saving a favorite share one request type, so only the data-source method called
     * decides the direction; the data-source names carry an extra Serve prefix.
     */
    override fun removeApplicantFromFavorite(request: ServeApplicantFavoriteOperationRequest): Flow<State<GlobalResponseNew<ServeApplicantFavoriteOperationResponse>>> = apiCall {
        companyDataSource.removeServeApplicantFromFavorite(request)
    }

    override fun saveApplicantToFavorite(request: ServeApplicantFavoriteOperationRequest): Flow<State<GlobalResponseNew<ServeApplicantFavoriteOperationResponse>>> = apiCall {
        companyDataSource.saveServeApplicantToFavorite(request)
    }

    /**
     * Create and update share the same request and response types, so which operation runs is
     * decided here only by which data-source method is called.
     */
    override fun updateServeJob(request: CompanyCreateOrUpdateJobRequest): Flow<State<GlobalResponseNew<CompanyCreateOrUpdateJobResponse>>> = apiCall {
        companyDataSource.updateServeJob(request)
    }

    override fun updateServeJobStatus(request: UpdateServeJobStatusRequest): Flow<State<GlobalResponseNew<UpdateServeJobStatusResponse>>> = apiCall {
        companyDataSource.updateServeJobStatus(request)
    }

    /**
     * All four arguments pass through untouched, including the create-mode flag; nothing here
     * checks the nullable pictures or image-info list before handing them to uploadServeImages.
     */
    override fun uploadServeJobImages(
        isJobInCreateMode: Boolean,
        jobId: String,
        pictures: List<MultipartBody.Part>?,
        imageInfoList: CompanyCreateImagesInfoRequest?
    ): Flow<State<GlobalResponseNew<CompanyCreateImagesInfoResponse>>> = apiCall {
        companyDataSource.uploadServeImages(isJobInCreateMode, jobId, pictures, imageInfoList)
    }
}
