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

import xo.e_2;

/**
 * Company-side operations on serve jobs. Every method but getCreateServeJobErrorMessage wraps its
 * result in State inside e_2.
 */
public interface ServeUseCase {
    e_2<State<String>> addApplicantToFavorite(ServeApplicantFavoriteOperationRequest serveApplicantFavoriteOperationRequest);

    e_2<State<String>> chooseServeJobOffer(ChooseServeJobRequest chooseServeJobRequest);

    /**
     * createServeJob and updateServeJob take the same request type and return the same result
     * type, so the method called is the only thing that tells a create from an update.
     */
    e_2<State<CompanyCreateServeJobResultModel>> createServeJob(CompanyCreateOrUpdateJobRequest companyCreateOrUpdateJobRequest);

    e_2<State<CompanyServeJobDetailsModel>> getCompanyServeJobDetails(String serveJobId);

    /**
     * This is the only member that returns a plain String directly, with no State wrapper.
     */
    String getCreateServeJobErrorMessage();

    e_2<State<CompanyServeJobApplicantModel>> getServeApplicantProfile(String candidateId);

    /**
     * The candidate id is an int here, while getServeApplicantProfile takes it as a String.
     */
    e_2<State<CompanyServeJobApplicantModel>> getServeApplicantProfileWithCandidateAndJobId(int candidateId, String jobId);

    e_2<State<CompanyJob>> getServeJobDetail(String jobId);

    e_2<State<String>> removeApplicantFromFavorite(ServeApplicantFavoriteOperationRequest serveApplicantFavoriteOperationRequest);

    e_2<State<CompanyCreateServeJobResultModel>> updateServeJob(CompanyCreateOrUpdateJobRequest companyCreateOrUpdateJobRequest);

    e_2<State<UpdateServeJobStatusResultModel>> updateServeJobStatus(UpdateServeJobStatusRequest updateServeJobStatusRequest);

    e_2<State<CompanyCreateServeJobImagesModel>> uploadServeJobImages(boolean isUpdate, CompanyCreateServeJobImagesRequestModel companyCreateServeJobImagesRequestModel);
}
