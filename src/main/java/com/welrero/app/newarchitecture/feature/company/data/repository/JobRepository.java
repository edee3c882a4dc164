/*
 * Declares the job operations the company side uses: creating and updating serve jobs, changing
 * their status, loading job and applicant details, managing favourites, choosing an offer and
 * uploading images. Every method returns a kotlinx Flow of State wrapping a GlobalResponseNew, so
 * callers collect the flow to get the wrapped result rather than receiving a value directly.
 */
package com.welrero.app.newarchitecture.feature.company.data.repository;

import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.request.CompanyCreateImagesInfoRequest;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.model.response.CompanyCreateImagesInfoResponse;
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse;
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.ChooseServeJobRequest;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.ServeApplicantFavoriteOperationRequest;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.UpdateServeJobStatusRequest;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.ChooseServeResponse;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobApplicantListItemResponse;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobDetailsResponse;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.ServeApplicantFavoriteOperationResponse;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.UpdateServeJobStatusResponse;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import okhttp3.MultipartBody;

public interface JobRepository {
    /**
     * Shares its request type, CompanyCreateOrUpdateJobRequest, and its response type with
     * updateServeJob below.
     */
    Flow<State<GlobalResponseNew<CompanyCreateOrUpdateJobResponse>>> createServeJob(CompanyCreateOrUpdateJobRequest createOrUpdateJobRequest);

    Flow<State<GlobalResponseNew<CompanyCreateOrUpdateJobResponse>>> updateServeJob(CompanyCreateOrUpdateJobRequest serveUpdateJobRequest);

    Flow<State<GlobalResponseNew<UpdateServeJobStatusResponse>>> updateServeJobStatus(UpdateServeJobStatusRequest statusRequest);

    /**
     * Yields a CompanyJob model, while getCompanyServeJobDetails below takes the same kind of
     * String job id and yields a CompanyJobDetailsResponse instead.
     */
    Flow<State<GlobalResponseNew<CompanyJob>>> getJobDetail(String jobId);

    Flow<State<GlobalResponseNew<CompanyJobDetailsResponse>>> getCompanyServeJobDetails(String jobId);

    /**
     * Looks up one applicant by bid id. The variant below takes a candidate id and a job id and
     * returns a BaseListResponseNew of applicants rather than a single item.
     */
    Flow<State<GlobalResponseNew<CompanyJobApplicantListItemResponse>>> getServeApplicantProfile(String bidId);

    Flow<State<GlobalResponseNew<BaseListResponseNew<CompanyJobApplicantListItemResponse>>>> getServeApplicantProfileWithCandidateAndJobId(int candidateId, String jobId);

    /**
     * Saving and removing a favourite take the same ServeApplicantFavoriteOperationRequest and
     * return the same response type.
     */
    Flow<State<GlobalResponseNew<ServeApplicantFavoriteOperationResponse>>> saveApplicantToFavorite(ServeApplicantFavoriteOperationRequest request);

    Flow<State<GlobalResponseNew<ServeApplicantFavoriteOperationResponse>>> removeApplicantFromFavorite(ServeApplicantFavoriteOperationRequest request);

    Flow<State<GlobalResponseNew<ChooseServeResponse>>> chooseServeJobOffer(ChooseServeJobRequest request);

    /**
     * Images travel as multipart parts alongside a separate request object.
     */
    Flow<State<GlobalResponseNew<CompanyCreateImagesInfoResponse>>> uploadServeJobImages(boolean isJobInCreateMode, String jobId, List<MultipartBody.Part> imagesFileList, CompanyCreateImagesInfoRequest request);
}
