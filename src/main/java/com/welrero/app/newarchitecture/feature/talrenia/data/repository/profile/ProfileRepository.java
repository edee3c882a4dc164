/*
 * Declares the account and profile operations: company and TalreNia registration with activation,
 * profile reads for the user and for a company, a chat check, education and driving licence
 * reference lists and updates, disaster information, general profile fields and the profile image.
 * Each method returns a Flow of State around GlobalResponseNew, so results arrive by collecting
 * the flow. Registration and activation come in pairs, where each register method sends its
 * sign-up request and each activate method sends a CommonSmsRequest.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.profile;

import com.welrero.app.model.request.TalreNiaDisasterInformationUpdateRequest;
import com.welrero.app.model.request.TalreNiaRegisterRequest;
import com.welrero.app.model.request.CommonSmsRequest;
import com.welrero.app.model.request.CompanyRegisterRequest;
import com.welrero.app.model.response.TalreNiaActivationResponse;
import com.welrero.app.model.response.TalreNiaDisasterInformationResponse;
import com.welrero.app.model.response.TalreNiaJobDetailCompanyProfileResponse;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.model.response.TalreNiaRegisterResponse;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.model.response.CompanyRegisterResponse;
import com.welrero.app.model.response.CompanySmsActivationResponse;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.DrivingLicenseUpdateRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.EducationPostRequest;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaHasChatResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CandidateUpdateProfileImageResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.DrivingLicenseTypesResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.DrivingLicenseUpdateResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationLevelResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationPostResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.EducationStatusLevelResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.ProfileUpdateResponse;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

import okhttp3.MultipartBody;

public interface ProfileRepository {
    Flow<State<GlobalResponseNew<CompanyRegisterResponse>>> registerCompany(
            CompanyRegisterRequest companyRegisterRequest);

    /**
     * Shares the CommonSmsRequest type with activateTalreNiaNew. Only the response type separates
     * the two: CompanySmsActivationResponse here and TalreNiaActivationResponse there.
     */
    Flow<State<GlobalResponseNew<CompanySmsActivationResponse>>> activateCompanyNew(
            CommonSmsRequest commonSmsRequest);

    Flow<State<GlobalResponseNew<TalreNiaRegisterResponse>>> registerTalreNia(
            TalreNiaRegisterRequest talreNiaRegisterRequest);

    Flow<State<GlobalResponseNew<TalreNiaActivationResponse>>> activateTalreNiaNew(
            CommonSmsRequest commonSmsRequest);

    /**
     * companyProfileNew and getProfileInfo take no arguments, so the caller cannot choose whose
     * profile comes back.
     */
    Flow<State<GlobalResponseNew<CompanyProfileResponse>>> companyProfileNew();

    Flow<State<GlobalResponseNew<TalreNiaProfileResponse>>> getProfileInfo();

    /**
     * The id is a primitive int and can never be null, while jobId is a boxed Long that a caller
     * may pass as null.
     */
    Flow<State<GlobalResponseNew<TalreNiaJobDetailCompanyProfileResponse>>> getTalreNiaCompanyProfile(
            int id, Long jobId);

    Flow<State<GlobalResponseNew<TalreNiaHasChatResponse>>> checkTalreNiaHasChat();

    /**
     * Reference lists come back as concrete ArrayList types inside the envelope, here and in
     * getEducationStatusLevel and getDrivingLicenseTypes.
     */
    Flow<State<GlobalResponseNew<ArrayList<EducationLevelResponse>>>> getEducationLevel();

    Flow<State<GlobalResponseNew<ArrayList<EducationStatusLevelResponse>>>> getEducationStatusLevel();

    /**
     * addEducation and updateEducation send the same EducationPostRequest and return the same
     * EducationPostResponse, so the method chosen decides the operation.
     */
    Flow<State<GlobalResponseNew<EducationPostResponse>>> addEducation(EducationPostRequest educationPostRequest);

    Flow<State<GlobalResponseNew<EducationPostResponse>>> updateEducation(EducationPostRequest educationPostRequest);

    Flow<State<GlobalResponseNew<ArrayList<DrivingLicenseTypesResponse>>>> getDrivingLicenseTypes();

    Flow<State<GlobalResponseNew<DrivingLicenseUpdateResponse>>> updateTalreNiaDrivingLicense(
            DrivingLicenseUpdateRequest drivingLicenseUpdateRequest);

    Flow<State<GlobalResponseNew<TalreNiaDisasterInformationResponse>>> updateDisasterInformation(
            TalreNiaDisasterInformationUpdateRequest request);

    /**
     * Covers general profile fields through ProfileUpdate, while the image goes separately through
     * updateProfileImage.
     */
    Flow<State<GlobalResponseNew<ProfileUpdateResponse>>> updateProfile(ProfileUpdate profileUpdate);
    /**
     * Takes MultipartBody.Part as it stands rather than a model object, so callers build that value
     * themselves.
     */
    Flow<State<GlobalResponseNew<CandidateUpdateProfileImageResponse>>> updateProfileImage(MultipartBody.Part profileImage);
}
