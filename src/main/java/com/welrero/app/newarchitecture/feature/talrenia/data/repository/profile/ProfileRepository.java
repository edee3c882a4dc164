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

import xo.e_2;

import xp.y_2;

/**
 * Covers both company and blue-collar accounts: registration, SMS activation, profile reads,
 * education, driving licence, disaster information and profile edits.
 */
public interface ProfileRepository {
    e_2<State<GlobalResponseNew<CompanyRegisterResponse>>> registerCompany(
            CompanyRegisterRequest companyRegisterRequest);

    /**
     * Company and blue-collar activation both take the same CommonSmsRequest. Only the response
     * type differs.
     */
    e_2<State<GlobalResponseNew<CompanySmsActivationResponse>>> activateCompanyNew(
            CommonSmsRequest commonSmsRequest);

    e_2<State<GlobalResponseNew<TalreNiaRegisterResponse>>> registerTalreNia(
            TalreNiaRegisterRequest talreNiaRegisterRequest);

    e_2<State<GlobalResponseNew<TalreNiaActivationResponse>>> activateTalreNiaNew(
            CommonSmsRequest commonSmsRequest);

    e_2<State<GlobalResponseNew<CompanyProfileResponse>>> companyProfileNew();

    e_2<State<GlobalResponseNew<TalreNiaProfileResponse>>> getProfileInfo();

    /**
     * id is a primitive int and cannot be null. jobId is a boxed Long, so callers may pass null
     * and implementations must handle it.
     */
    e_2<State<GlobalResponseNew<TalreNiaJobDetailCompanyProfileResponse>>> getTalreNiaCompanyProfile(
            int id, Long jobId);

    e_2<State<GlobalResponseNew<TalreNiaHasChatResponse>>> checkTalreNiaHasChat();

    /**
     * The lookup lists are declared as ArrayList, not List, so implementations must return that
     * concrete type.
     */
    e_2<State<GlobalResponseNew<ArrayList<EducationLevelResponse>>>> getEducationLevel();

    e_2<State<GlobalResponseNew<ArrayList<EducationStatusLevelResponse>>>> getEducationStatusLevel();

    e_2<State<GlobalResponseNew<EducationPostResponse>>> addEducation(EducationPostRequest educationPostRequest);

    /**
     * Adding and updating an education entry share the same request and response types. Only the
     * chosen method tells them apart.
     */
    e_2<State<GlobalResponseNew<EducationPostResponse>>> updateEducation(EducationPostRequest educationPostRequest);

    e_2<State<GlobalResponseNew<ArrayList<DrivingLicenseTypesResponse>>>> getDrivingLicenseTypes();

    e_2<State<GlobalResponseNew<DrivingLicenseUpdateResponse>>> updateTalreNiaDrivingLicense(
            DrivingLicenseUpdateRequest drivingLicenseUpdateRequest);

    e_2<State<GlobalResponseNew<TalreNiaDisasterInformationResponse>>> updateDisasterInformation(
            TalreNiaDisasterInformationUpdateRequest request);

    e_2<State<GlobalResponseNew<ProfileUpdateResponse>>> updateProfile(ProfileUpdate profileUpdate);
    /**
     * Takes y_2.c_2 as it stands rather than a model object, so callers build that value
     * themselves.
     */
    e_2<State<GlobalResponseNew<CandidateUpdateProfileImageResponse>>> updateProfileImage(y_2.c_2 profileImage);
}
