/*
 * Declares the profile and account operations, each returning a Flow of State with its result.
 * They cover SMS activation and registration for both talrenia users and companies, profile and
 * company profile lookups, and a chat check. Profile updates cover disaster information, the image
 * and position choices.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile;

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
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.CandidateUpdateProfileImageUI;
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaHasChatModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import okhttp3.MultipartBody;

public interface ProfileUseCase {
    /**
     * Both activation methods take the same CommonSmsRequest; the method chosen decides between
     * the talrenia and company response types.
     */
    Flow<State<TalreNiaActivationResponse>> activateTalreNiaNew(CommonSmsRequest commonSmsRequest);

    Flow<State<CompanySmsActivationResponse>> activateCompanyNew(CommonSmsRequest commonSmsRequest);

    /**
     * The chat check and companyProfileNew take no input, so whose data they read is decided by
     * the implementation.
     */
    Flow<State<TalreNiaHasChatModel>> checkTalreNiaHasChat();

    Flow<State<CompanyProfileResponse>> companyProfileNew();

    /**
     * companyId is a primitive int while jobId is a boxed Long, so only jobId can be passed as
     * null at the type level.
     */
    Flow<State<TalreNiaJobDetailCompanyProfileResponse>> getTalreNiaCompanyProfile(int companyId, Long jobId);

    /**
     * Emits a UI model. getProfileInfoResponse emits the raw TalreNiaProfileResponse, which is
     * the type that updateProfile and updateProfileWithPosition accept.
     */
    Flow<State<TalreNiaProfileInfoUI>> getProfileInfo();

    Flow<State<TalreNiaProfileResponse>> getProfileInfoResponse();

    Flow<State<TalreNiaRegisterResponse>> registerTalreNia(TalreNiaRegisterRequest talreNiaRegisterRequest);

    Flow<State<CompanyRegisterResponse>> registerCompany(CompanyRegisterRequest companyRegisterRequest);

    Flow<State<TalreNiaDisasterInformationResponse>> updateDisasterInformation(TalreNiaDisasterInformationUpdateRequest talreNiaDisasterInformationUpdateRequest);

    Flow<State<ProfileUpdate>> updateProfile(TalreNiaProfileResponse talreNiaProfileResponse);

    /**
     * The image arrives as an OkHttp MultipartBody.Part, already packaged for a multipart upload.
     */
    Flow<State<CandidateUpdateProfileImageUI>> updateProfileImage(MultipartBody.Part part);

    /**
     * Takes the same input as updateProfile plus a list of position ids; both emit ProfileUpdate.
     */
    Flow<State<ProfileUpdate>> updateProfileWithPosition(TalreNiaProfileResponse talreNiaProfileResponse, List<Integer> positionIds);
}
