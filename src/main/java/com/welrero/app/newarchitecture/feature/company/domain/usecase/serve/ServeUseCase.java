/*
 * Declares the company-side serve job operations as one contract: marking applicants as favorites,
 * choosing an offer, creating, updating and changing the status of jobs, uploading job images, and
 * looking up jobs and applicant profiles. Request objects go in and typed results come back, so
 * callers depend on these signatures and not on how they are carried out.
 */
package com.welrero.app.newarchitecture.feature.company.domain.usecase.serve;

import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.ChooseServeJobRequest;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.ServeApplicantFavoriteOperationRequest;
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.UpdateServeJobStatusRequest;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateServeJobImagesModel;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateServeJobImagesRequestModel;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateServeJobResultModel;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobDetailsModel;
import com.welrero.app.newarchitecture.feature.company.domain.model.UpdateServeJobStatusResultModel;

import kotlinx.coroutines.flow.Flow;

/**
 * Company-side operations on serve jobs. Every method but getCreateServeJobErrorMessage wraps its
 * result in State inside Flow.
 */
public interface ServeUseCase {
    /**
     * Takes the same request type as removeApplicantFromFavorite, so one request object can drive
     * both directions.
     */
    Flow<State<String>> addApplicantToFavorite(ServeApplicantFavoriteOperationRequest serveApplicantFavoriteOperationRequest);

    Flow<State<String>> chooseServeJobOffer(ChooseServeJobRequest chooseServeJobRequest);

    /**
     * Shares its request type and its result type with updateServeJob.
     */
    Flow<State<CompanyCreateServeJobResultModel>> createServeJob(CompanyCreateOrUpdateJobRequest companyCreateOrUpdateJobRequest);

    /**
     * Looks a job up by id like getServeJobDetail, but yields CompanyServeJobDetailsModel instead
     * of the raw CompanyJob.
     */
    Flow<State<CompanyServeJobDetailsModel>> getCompanyServeJobDetails(String serveJobId);

    /**
     * Answers synchronously with a plain String, with no Flow or State around it.
     */
    String getCreateServeJobErrorMessage();

    Flow<State<CompanyServeJobApplicantModel>> getServeApplicantProfile(String bidId);

    /**
     * The candidate id is an int here, while getServeApplicantProfile takes a String bid id.
     */
    Flow<State<CompanyServeJobApplicantModel>> getServeApplicantProfileWithCandidateAndJobId(int candidateId, String jobId);

    Flow<State<CompanyJob>> getServeJobDetail(String jobId);

    Flow<State<String>> removeApplicantFromFavorite(ServeApplicantFavoriteOperationRequest serveApplicantFavoriteOperationRequest);

    Flow<State<CompanyCreateServeJobResultModel>> updateServeJob(CompanyCreateOrUpdateJobRequest companyCreateOrUpdateJobRequest);

    Flow<State<UpdateServeJobStatusResultModel>> updateServeJobStatus(UpdateServeJobStatusRequest updateServeJobStatusRequest);

    /**
     * The boolean travels beside the request model instead of inside it, so every caller must
     * state whether the job is in create mode.
     */
    Flow<State<CompanyCreateServeJobImagesModel>> uploadServeJobImages(boolean isJobInCreateMode, CompanyCreateServeJobImagesRequestModel companyCreateServeJobImagesRequestModel);
}
