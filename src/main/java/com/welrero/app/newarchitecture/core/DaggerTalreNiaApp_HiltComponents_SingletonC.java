/*
 * Wires the app's object graph for Hilt: a root SingletonCImpl owns the network stack and cached
 * services, and child components for retained activities, activities, fragments, views, view
 * models and services keep links back to their parents. Builders collect the Android object each
 * level needs and check it is present before building. View models are made by ViewModelCImpl,
 * whose SwitchingProvider picks a constructor by integer id and takes use cases from
 * SingletonCImpl's factory methods, which build a fresh chain of repositories and data sources on
 * every call. Only the services, Retrofit instances, Gson, OkHttpClient and the retained lifecycle
 * are cached.
 */
package com.welrero.app.newarchitecture.core;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.company.notificationsettings.CompanyNotificationSettingsFragment;
import app.company.notificationsettings.CompanyNotificationSettingsViewModel;
import app.company.notificationsettings.CompanyNotificationSettingsViewModel_Factory;
import app.company.notificationsettings.CompanyNotificationSettingsViewModel_HiltModules;
import app.experience.edit.CommunicationInfoFragment;
import app.experience.edit.PersonalInfoEditFragment;
import app.experience.edit.WorkExperienceFragment;
import app.experience.edit.WorkingExperienceEditFragment;
import com.google.gson.Gson;
import com.welrero.app.activities.CommonAgreementActivity;
import com.welrero.app.activities.CommonChatActivity;
import com.welrero.app.activities.CommonSearchTypeActivity;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.SplashActivity;
import com.welrero.app.activities.UserTypeChooserActivity;
import com.welrero.app.activities.company.CompanyApplicantFilterActivityNew;
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity;
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivity;
import com.welrero.app.activities.company.CompanyEditJobFieldsActivity;
import com.welrero.app.activities.company.CompanyEditPartTimeActivity;
import com.welrero.app.activities.company.CompanyInboxActivity;
import com.welrero.app.activities.company.CompanyIncreaseProfileQualityActivity;
import com.welrero.app.activities.company.CompanyJobDetailNew;
import com.welrero.app.activities.company.CompanyJobReleaseAnimationActivity;
import com.welrero.app.activities.company.CompanyNotificationSettingsActivity;
import com.welrero.app.activities.company.CompanyProfileConfirmInformationActivity;
import com.welrero.app.activities.company.CompanyProfileUpdateActivity;
import com.welrero.app.activities.company.CompanyUpdateJobPreviewStepActivity;
import com.welrero.app.activities.company.CompanyUpdatePartTimeJobPreviewStepActivity;
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew;
import com.welrero.app.activities.company.increasejobquality.CompanyIncreaseJobQualityActivity;
import com.welrero.app.activities.talrenia.TalreNiaContactUsActivity;
import com.welrero.app.activities.talrenia.TalreNiaEditProfileActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobAppliedActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailImageShowerActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobSearchActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobSearchFilterActivityNew;
import com.welrero.app.activities.talrenia.TalreNiaNotificationCenterActivity;
import com.welrero.app.activities.talrenia.TalreNiaNotificationSettingsActivity;
import com.welrero.app.activities.talrenia.TalreNiaRemoveAccountActivity;
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity;
import com.welrero.app.activities.talrenia.TalreNiaSettingsActivity;
import com.welrero.app.activities.talrenia.TalreNiaShowJobOnMapActivity;
import com.welrero.app.fragments.company.CompanyHomeFragment;
import com.welrero.app.fragments.company.CompanyInboxFragment;
import com.welrero.app.fragments.company.CompanyUpdatePartTimeJobPreviewStepFragment;
import com.welrero.app.fragments.company.companychat.CompanyChatFragment;
import com.welrero.app.fragments.company.companyincreasejobquality.CompanyIncreaseJobQualityPreviewStepFragment;
import com.welrero.app.fragments.company.companyjobdetail.CompanyJobDetailFragmentNew;
import com.welrero.app.fragments.company.companyjobrelease.CompanyJobReleaseFragment;
import com.welrero.app.fragments.company.companyjobrelease.CompanyJobWaitingActivationFragment;
import com.welrero.app.fragments.company.companyprofile.CompanyProfileFragmentNew;
import com.welrero.app.fragments.talrenia.TalreNiaInboxFragment;
import com.welrero.app.fragments.talrenia.TalreNiaJobAppliedFragment;
import com.welrero.app.fragments.talrenia.TalreNiaJobCompanyProfileFragment;
import com.welrero.app.fragments.talrenia.TalreNiaMyJobsFragment;
import com.welrero.app.fragments.talrenia.TalreNiaNotificationCenterFragment;
import com.welrero.app.fragments.talrenia.TalreNiaProfileFragment;
import com.welrero.app.fragments.talrenia.bluecollarjobdetail.TalreNiaJobDetailFragmentNew;
import com.welrero.app.fragments.talrenia.bluecollarprofile.TalreNiaEditEducationFragment;
import com.welrero.app.newarchitecture.core.hilt.NetModule;
import com.welrero.app.newarchitecture.core.hilt.NetModule_IoAuthenticatorFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideApiCacheBaseUrlFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideApiCacheServiceFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideChuckCollectorFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideChuckInterceptorFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideCommonBaseUrlFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideCommonServiceFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideCompanyBaseUrlFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideCompanyServiceFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideCustomTrustFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideGsonFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideHeaderInterceptorFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideHttpCacheFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideHttpInterceptorFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideLogInterceptorFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideOfflineCacheInterceptorFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideOkHttpClientFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideOkHttpProfilerInterceptorFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideRetrofitApiCacheFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideRetrofitCommonFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideRetrofitCompanyFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideRetrofitGatewayTalreNiaApiFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideTalreNiaBaseUrlFactory;
import com.welrero.app.newarchitecture.core.hilt.NetModule_ProvideTalreNiaServiceFactory;
import com.welrero.app.newarchitecture.feature.common.data.remote.ApiCacheService;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource_Factory;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService;
import com.welrero.app.newarchitecture.feature.common.data.remote.datasource.CheckBlacklistDataSource;
import com.welrero.app.newarchitecture.feature.common.data.remote.datasource.CheckBlacklistDataSource_Factory;
import com.welrero.app.newarchitecture.feature.common.data.remote.datasource.JobSalaryEditDataSource;
import com.welrero.app.newarchitecture.feature.common.data.remote.datasource.JobSalaryEditDataSource_Factory;
import com.welrero.app.newarchitecture.feature.common.data.repository.account.AccountRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.account.AccountRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.common.data.repository.agreement.AgreementRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.agreement.AgreementRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.common.data.repository.autologin.AutoLoginRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.autologin.AutoLoginRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.common.data.repository.blacklist.CheckBlacklistRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.blacklist.CheckBlacklistRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.common.data.repository.chat.ChatRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.chat.ChatRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.common.data.repository.disabled.DisabledRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.disabled.DisabledRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.common.data.repository.jobSalary.JobSalaryEditRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.jobSalary.JobSalaryEditRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.common.data.repository.maintenance.MaintenanceRepository;
import com.welrero.app.newarchitecture.feature.common.data.repository.maintenance.MaintenanceRepository_Factory;
import com.welrero.app.newarchitecture.feature.common.data.repository.military.MilitaryRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.military.MilitaryRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.common.data.repository.notification.NotificationRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.notification.NotificationRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.common.data.repository.payment.PaymentRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.payment.PaymentRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.common.data.repository.phone.PhoneRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.phone.PhoneRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.common.data.repository.places.PlacesRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.places.PlacesRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.AccountMapper;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.AccountMapper_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.AgreementMapper;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.AgreementMapper_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.CheckBlacklistMapper;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.CheckBlacklistMapper_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.DocumentMapper;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.DocumentMapper_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.JobSalaryEditMapper;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.JobSalaryEditMapper_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.NotificationsMapper;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.NotificationsMapper_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.PhoneMapper;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.PhoneMapper_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.autologin.AutoLoginUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.autologin.AutoLoginUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.chat.ChatUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.chat.ChatUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.disabled.DisabledUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.disabled.DisabledUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.document.DocumentUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.document.DocumentUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.jobSalary.JobSalaryEditUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.jobSalary.JobSalaryEditUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.military.MilitaryUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.military.MilitaryUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.notification.NotificationUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.notification.NotificationUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.payment.PaymentUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.payment.PaymentUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.common.ui.agreement.CommonAgreementFragmentNew;
import com.welrero.app.newarchitecture.feature.common.ui.agreement.CommonAgreementViewModel;
import com.welrero.app.newarchitecture.feature.common.ui.agreement.CommonAgreementViewModel_Factory;
import com.welrero.app.newarchitecture.feature.common.ui.agreement.CommonAgreementViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.common.ui.chat.complain.NAVComplainChatReasonsFragment;
import com.welrero.app.newarchitecture.feature.common.ui.chat.complain.NAVComplainChatReasonsViewModel;
import com.welrero.app.newarchitecture.feature.common.ui.chat.complain.NAVComplainChatReasonsViewModel_Factory;
import com.welrero.app.newarchitecture.feature.common.ui.chat.complain.NAVComplainChatReasonsViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.common.ui.chat.mail.NAVComplainChatMailFragment;
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.NAVChatComplainActivity;
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.NAVCommonChatActivity;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation.NAVCommonLoginAndRegisterActivationFragment;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation.NAVCommonLoginAndRegisterActivationViewModel;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation.NAVCommonLoginAndRegisterActivationViewModel_Factory;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation.NAVCommonLoginAndRegisterActivationViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.location.NAVCommonLocationFragment;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.location.NAVCommonLocationViewModel;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.location.NAVCommonLocationViewModel_Factory;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.location.NAVCommonLocationViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.phonenumber.NAVCommonLoginAndRegisterPhoneNumberFragment;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.phonenumber.NAVCommonLoginAndRegisterPhoneNumberViewModel;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.phonenumber.NAVCommonLoginAndRegisterPhoneNumberViewModel_Factory;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.phonenumber.NAVCommonLoginAndRegisterPhoneNumberViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register.NAVCompanyRegisterFragment;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register.NAVCompanyRegisterViewModel;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register.NAVCompanyRegisterViewModel_Factory;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register.NAVCompanyRegisterViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register.NAVTalreNiaRegisterFragment;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register.NAVTalreNiaRegisterViewModel;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register.NAVTalreNiaRegisterViewModel_Factory;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register.NAVTalreNiaRegisterViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype.NAVCompanyRegisterTypeFragment;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype.NAVCompanyRegisterTypeViewModel;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype.NAVCompanyRegisterTypeViewModel_Factory;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype.NAVCompanyRegisterTypeViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob.NAVCommonSearchJobFragment;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob.NAVCommonSearchJobViewModel;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob.NAVCommonSearchJobViewModel_Factory;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob.NAVCommonSearchJobViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.common.ui.main.MainViewModel;
import com.welrero.app.newarchitecture.feature.common.ui.main.MainViewModel_Factory;
import com.welrero.app.newarchitecture.feature.common.ui.main.MainViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel_Factory;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource;
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource_Factory;
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService;
import com.welrero.app.newarchitecture.feature.company.data.repository.DocumentRepositoryImp;
import com.welrero.app.newarchitecture.feature.company.data.repository.DocumentRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.company.data.repository.JobRepositoryImp;
import com.welrero.app.newarchitecture.feature.company.data.repository.JobRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.company.data.repository.JobRightRepositoryImp;
import com.welrero.app.newarchitecture.feature.company.data.repository.JobRightRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.company.data.repository.chat.CompanyChatRepositoryImp;
import com.welrero.app.newarchitecture.feature.company.data.repository.chat.CompanyChatRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.company.domain.mapper.JobMapper;
import com.welrero.app.newarchitecture.feature.company.domain.mapper.JobMapper_Factory;
import com.welrero.app.newarchitecture.feature.company.domain.mapper.ServeMapper;
import com.welrero.app.newarchitecture.feature.company.domain.mapper.ServeMapper_Factory;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.chat.CompanyChatUseCaseImp;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.chat.CompanyChatUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights.JobRightsUseCaseImp;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights.JobRightsUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCaseImp;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail.CompanyProfileAddNameSurnameFragment;
import com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail.CompanyProfileAddNameSurnameViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail.CompanyProfileAddNameSurnameViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail.CompanyProfileAddNameSurnameViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.main.CompanyProfileAddNameSurnameActivity;
import com.welrero.app.newarchitecture.feature.company.ui.advert.create.CompanyAdvertCreateActivity;
import com.welrero.app.newarchitecture.feature.company.ui.advert.create.CompanyAdvertCreateFragment;
import com.welrero.app.newarchitecture.feature.company.ui.advert.create.CompanyAdvertCreateViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.advert.create.CompanyAdvertCreateViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.advert.create.CompanyAdvertCreateViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.chat.CompanyChatViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.chat.CompanyChatViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.chat.CompanyChatViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.document.edit.NAVCompanyEditDocumentFilesFragment;
import com.welrero.app.newarchitecture.feature.company.ui.document.edit.NAVCompanyEditDocumentFilesViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.document.edit.NAVCompanyEditDocumentFilesViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.document.edit.NAVCompanyEditDocumentFilesViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity;
import com.welrero.app.newarchitecture.feature.company.ui.document.other.NAVCompanyOtherDocumentFilesFragment;
import com.welrero.app.newarchitecture.feature.company.ui.document.other.NAVCompanyOtherDocumentFilesViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.document.other.NAVCompanyOtherDocumentFilesViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.document.other.NAVCompanyOtherDocumentFilesViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.document.result.NAVCompanyDocumentResultFragment;
import com.welrero.app.newarchitecture.feature.company.ui.document.shoulduploaddocument.NAVCompanyShouldUploadDocumentFragment;
import com.welrero.app.newarchitecture.feature.company.ui.document.upload.NAVCompanyUploadDocumentFilesFragment;
import com.welrero.app.newarchitecture.feature.company.ui.document.upload.NAVCompanyUploadDocumentFilesViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.document.upload.NAVCompanyUploadDocumentFilesViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.document.upload.NAVCompanyUploadDocumentFilesViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.description.CompanyEditDescriptionNewFragment;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.description.CompanyEditDescriptionVM;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.description.CompanyEditDescriptionVM_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.description.CompanyEditDescriptionVM_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.salary.CompanyEditJobSalaryFragmentNew;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.salary.CompanyEditJobSalaryViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.salary.CompanyEditJobSalaryViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.salary.CompanyEditJobSalaryViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.interviews.calls.CompanyCallsFragment;
import com.welrero.app.newarchitecture.feature.company.ui.interviews.calls.CompanyCallsViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.interviews.calls.CompanyCallsViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.interviews.calls.CompanyCallsViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.interviews.main.CompanyInterviewsFragment;
import com.welrero.app.newarchitecture.feature.company.ui.interviews.main.CompanyInterviewsViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.interviews.main.CompanyInterviewsViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.interviews.main.CompanyInterviewsViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview.CompanyCreateNewJobCompanyPreviewStepFragment;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview.CompanyCreateNewJobCompanyPreviewStepViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview.CompanyCreateNewJobCompanyPreviewStepViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview.CompanyCreateNewJobCompanyPreviewStepViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.CompanyCreateNewJobDescriptionStepComposeFragment;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.CompanyCreateNewJobDescriptionViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.CompanyCreateNewJobDescriptionViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.CompanyCreateNewJobDescriptionViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.jobrightactive.CompanyRightActiveViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.jobrightactive.CompanyRightActiveViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.jobrightactive.CompanyRightActiveViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.jobrights.CompanyJobRightsActivity;
import com.welrero.app.newarchitecture.feature.company.ui.jobrights.CompanyJobRightsViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.jobrights.CompanyJobRightsViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.jobrights.CompanyJobRightsViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.jobupdate.CompanyUpdateJobPreviewStepFragment;
import com.welrero.app.newarchitecture.feature.company.ui.jobupdate.CompanyUpdateJobPreviewViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.jobupdate.CompanyUpdateJobPreviewViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.jobupdate.CompanyUpdateJobPreviewViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.kariyerbanner.CompanyGarderexBannerViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.kariyerbanner.CompanyGarderexBannerViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.kariyerbanner.CompanyGarderexBannerViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.payment.firststep.NAVCompanyPaymentFirstStepFragment;
import com.welrero.app.newarchitecture.feature.company.ui.payment.firststep.NAVCompanyPaymentFirstStepViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.payment.firststep.NAVCompanyPaymentFirstStepViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.payment.firststep.NAVCompanyPaymentFirstStepViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.payment.laststep.NAVCompanyPaymentLastStepFragment;
import com.welrero.app.newarchitecture.feature.company.ui.payment.laststep.NAVCompanyPaymentLastStepViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.payment.laststep.NAVCompanyPaymentLastStepViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.payment.laststep.NAVCompanyPaymentLastStepViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyEnterpriseTypePaymentViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyEnterpriseTypePaymentViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyEnterpriseTypePaymentViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyPrivateTypePaymentViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyPrivateTypePaymentViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyPrivateTypePaymentViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.payment.main.NAVCompanyPaymentActivity;
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.NAVCompanyPaymentSecondStepFragment;
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyEnterpriseTypePaymentFragment;
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyPrivateTypePaymentFragment;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist.CompanyServeJobDetailApplicantListFragment;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist.CompanyServeJobDetailApplicantListViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist.CompanyServeJobDetailApplicantListViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist.CompanyServeJobDetailApplicantListViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile.CompanyServeApplicantUserProfileActivity;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile.CompanyServeApplicantUserProfileViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile.CompanyServeApplicantUserProfileViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile.CompanyServeApplicantUserProfileViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.favoriteapplicantlist.CompanyServeJobDetailFavoriteApplicantListFragment;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.favoriteapplicantlist.CompanyServeJobDetailFavoriteApplicantListViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.favoriteapplicantlist.CompanyServeJobDetailFavoriteApplicantListViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.favoriteapplicantlist.CompanyServeJobDetailFavoriteApplicantListViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main.CompanyServeJobDetailActivity;
import com.welrero.app.newarchitecture.feature.company.ui.serve.select.CompanyServeSelectServiceReceivedFragment;
import com.welrero.app.newarchitecture.feature.company.ui.serve.select.CompanyServeSelectServiceReceivedViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.serve.select.CompanyServeSelectServiceReceivedViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.serve.select.CompanyServeSelectServiceReceivedViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepActivity;
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.serve.summary.CompanyServeSummaryStepFragment;
import com.welrero.app.newarchitecture.feature.company.ui.serve.summary.CompanyServeSummaryStepViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.serve.summary.CompanyServeSummaryStepViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.serve.summary.CompanyServeSummaryStepViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.applicants.NAVCompanyServeApplicantsFragment;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container.NAVCompanyServeApplicantsContainerFragment;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container.NAVCompanyServeApplicantsViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container.NAVCompanyServeApplicantsViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container.NAVCompanyServeApplicantsViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.main.NAVCompanyServeApplicantsActivity;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details.NAVCompanyServeJobDetailFragment;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details.NAVCompanyServeJobDetailViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details.NAVCompanyServeJobDetailViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details.NAVCompanyServeJobDetailViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.main.NAVCompanyServeJobDetailActivity;
import com.welrero.app.newarchitecture.feature.company.ui.settings.main.NAVCompanySettingsActivity;
import com.welrero.app.newarchitecture.feature.company.ui.settings.main.NAVCompanySettingsFragment;
import com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccount.CompanyRemoveAccountReasonFragment;
import com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess.CompanyRemoveAccountSuccessFragment;
import com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccount.CompanyRemoveAccountReasonViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccount.CompanyRemoveAccountReasonViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccount.CompanyRemoveAccountReasonViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess.CompanyRemoveAccountSuccessViewModel;
import com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess.CompanyRemoveAccountSuccessViewModel_Factory;
import com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess.CompanyRemoveAccountSuccessViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.ProfileDataSource;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.ProfileDataSource_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaService;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.certificate.CertificateRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.certificate.CertificateRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.chat.TalreNiaChatRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.chat.TalreNiaChatRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.education.EducationRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.education.EducationRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.experience.ExperienceRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.experience.ExperienceRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.profile.ProfileRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.profile.ProfileRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.serve.ServeJobRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.serve.ServeJobRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.support.SupportRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.support.SupportRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.survey.SurveyRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.survey.SurveyRepositoryImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.ChatMapper;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.ChatMapper_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.DrivingLicenseMapper;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.DrivingLicenseMapper_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.EducationInfoMapper;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.EducationInfoMapper_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.ProfileMapper;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.ProfileMapper_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.SupportMapper;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.SupportMapper_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.SurveyMapper;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.SurveyMapper_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.CertificateInfoEditUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.CertificateInfoEditUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.CommunicationInfoEditUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.CommunicationInfoEditUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.EducationInfoEditUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.EducationInfoEditUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.chat.TalreNiaChatUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.chat.TalreNiaChatUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.dirivingLicense.DrivingLicenseUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.dirivingLicense.DrivingLicenseUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.drawnjob.DrawnJobUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.drawnjob.DrawnJobUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.experience.ExperienceUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.experience.ExperienceUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite.JobFavoriteUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite.JobFavoriteUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobreport.JobReportUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobreport.JobReportUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve.ServeJobUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve.ServeJobUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.support.SupportUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.support.SupportUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.survey.SurveyUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.survey.SurveyUseCaseImp_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail.TalreNiaJobAppliedNewFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail.TalreNiaJobAppliedViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail.TalreNiaJobAppliedViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail.TalreNiaJobAppliedViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.applied.main.TalreNiaJobAppliedNewActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.chat.TalreNiaChatViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.chat.TalreNiaChatViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.chat.TalreNiaChatViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.companyscore.NAVEvaluateCompanyScoreDialog;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.companyscore.NAVEvaluateCompanyScoreViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.companyscore.NAVEvaluateCompanyScoreViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.companyscore.NAVEvaluateCompanyScoreViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.main.NAVEvaluateCompanyActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.notconnect.NAVEvaluateCompanyNotConnectFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success.NAVEvaluateCompanySuccessFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success.NAVEvaluateCompanySuccessViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success.NAVEvaluateCompanySuccessViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success.NAVEvaluateCompanySuccessViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage.NAVEvaluateCompanyFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage.NAVEvaluateCompanyViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage.NAVEvaluateCompanyViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage.NAVEvaluateCompanyViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls.TalreNiaCallsFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls.TalreNiaCallsViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls.TalreNiaCallsViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls.TalreNiaCallsViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.TalreNiaRecommendedJobsDialogNew;
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.TalreNiaRecommendedJobsViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.TalreNiaRecommendedJobsViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.TalreNiaRecommendedJobsViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.approveagreement.TalreNiaAgreementLatestDialog;
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.approveagreement.TalreNiaAgreementLatestViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.approveagreement.TalreNiaAgreementLatestViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.approveagreement.TalreNiaAgreementLatestViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.certificateinfo.TalreNiaEditCertificateInfoNewFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.certificateinfo.TalreNiaEditCertificateInfoNewViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.certificateinfo.TalreNiaEditCertificateInfoNewViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.certificateinfo.TalreNiaEditCertificateInfoNewViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.communicationinfo.TalreNiaEditCommunicationInfoNewFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.communicationinfo.TalreNiaEditCommunicationInfoVM;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.communicationinfo.TalreNiaEditCommunicationInfoVM_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.communicationinfo.TalreNiaEditCommunicationInfoVM_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense.TalreNiaEditDrivingLicenseFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense.TalreNiaEditDrivingLicenseViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense.TalreNiaEditDrivingLicenseViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense.TalreNiaEditDrivingLicenseViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo.TalreNiaEditEducationInfoNewFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo.TalreNiaEditEducationInfoViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo.TalreNiaEditEducationInfoViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo.TalreNiaEditEducationInfoViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo.TalreNiaProfileEditPersonalInfoNewFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo.TalreNiaProfileEditPersonalInfoViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo.TalreNiaProfileEditPersonalInfoViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo.TalreNiaProfileEditPersonalInfoViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary.TalreNiaEditSummaryNewFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary.TalreNiaEditSummaryViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary.TalreNiaEditSummaryViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary.TalreNiaEditSummaryViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience.TalreNiaEditWorkingExperienceFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience.TalreNiaEditWorkingExperienceViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience.TalreNiaEditWorkingExperienceViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience.TalreNiaEditWorkingExperienceViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo.MissingInfoActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo.MissingInfoViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo.MissingInfoViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo.MissingInfoViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest.TalreNiaNearestSearchResultActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest.TalreNiaNearestSearchResultFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest.TalreNiaNearestSearchResultViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest.TalreNiaNearestSearchResultViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest.TalreNiaNearestSearchResultViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail.TalreNiaServeDetailActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail.TalreNiaServeDetailFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail.TalreNiaServeDetailViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail.TalreNiaServeDetailViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail.TalreNiaServeDetailViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer.TalreNiaMakeOfferToServeActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer.TalreNiaMakeOfferToServeFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer.TalreNiaMakeOfferToServeViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer.TalreNiaMakeOfferToServeViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer.TalreNiaMakeOfferToServeViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail.NAVTalreNiaServeDetailFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail.NAVTalreNiaServeDetailViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail.NAVTalreNiaServeDetailViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail.NAVTalreNiaServeDetailViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.main.NAVTalreNiaServeDetailActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer.NAVTalreNiaMakeOfferToServeFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer.NAVTalreNiaMakeOfferToServeViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer.NAVTalreNiaMakeOfferToServeViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer.NAVTalreNiaMakeOfferToServeViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.main.TalreNiaSettingsFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.main.TalreNiaSettingsViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.main.TalreNiaSettingsViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.main.TalreNiaSettingsViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.notification.TalreNiaNotificationSettingsFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.notification.TalreNiaNotificationSettingsViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.notification.TalreNiaNotificationSettingsViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.notification.TalreNiaNotificationSettingsViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason.TalreNiaRemoveAccountReasonFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason.TalreNiaRemoveAccountReasonViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason.TalreNiaRemoveAccountReasonViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason.TalreNiaRemoveAccountReasonViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.selection.TalreNiaRemoveAccountSelectionFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.selection.TalreNiaRemoveAccountSelectionViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.selection.TalreNiaRemoveAccountSelectionViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.selection.TalreNiaRemoveAccountSelectionViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap.TalreNiaShowJobsInMapActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap.TalreNiaShowJobsInMapFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap.TalreNiaShowJobsInMapViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap.TalreNiaShowJobsInMapViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap.TalreNiaShowJobsInMapViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail.TalreNiaSuitableJobsFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail.TalreNiaSuitableJobsViewModel;
import com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail.TalreNiaSuitableJobsViewModel_Factory;
import com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail.TalreNiaSuitableJobsViewModel_HiltModules;
import com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.main.TalreNiaSuitableJobsActivity;
import companyprofile.CompanyProfileConfirmFragment;
import companyprofile.CompanyProfileQualityFragment;
import companyprofile.CompanyProfileViewModel;
import companyprofile.CompanyProfileViewModel_Factory;
import companyprofile.CompanyProfileViewModel_HiltModules;
import app.company.CompanyViewModel;
import app.company.CompanyViewModel_Factory;
import app.company.CompanyViewModel_HiltModules;
import app.jobpreview.CompanyJobViewModel;
import app.jobpreview.CompanyJobViewModel_Factory;
import app.jobpreview.CompanyJobViewModel_HiltModules;
import com.welrero.app.activities.company.candidateprofile.CandidateProfileViewModel;
import com.welrero.app.activities.company.candidateprofile.CandidateProfileViewModel_Factory;
import com.welrero.app.activities.company.candidateprofile.CandidateProfileViewModel_HiltModules;
import companyprofile.CompanyTaxInfoFragment;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The outer class only holds the nested component classes and is never instantiated; builder() is
 * the one way in, and the singleton graph it produces is the root every other component here hangs
 * from.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerTalreNiaApp_HiltComponents_SingletonC {
  private DaggerTalreNiaApp_HiltComponents_SingletonC() {
  }

  // A new Builder per call with no shared state, so two calls end in two independent singleton
  // graphs, each with its own OkHttpClient, Retrofit instances, Gson and services.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required, because the offline cache interceptor, header interceptor, Chuck parts, custom
     * trust setup and HTTP cache all receive the application context this module provides; build()
     * throws without it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional: build() falls back to a new NetModule when none was set, so every network provider
     * in SingletonCImpl always has a module to call.
     */
    private NetModule netModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws at once for a null argument, so a null module is rejected here rather
      // than leaving the field empty for build() to report later.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public TalreNiaApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when it was never set; no
      // default can be made for a context, unlike the network module handled on the next line.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      // Constructing SingletonCImpl only installs lazy providers; no Retrofit, OkHttpClient, Gson
      // or service exists until the first get() on one of them.
      return new SingletonCImpl(applicationContextModule, netModule);
    }
  }

  // Builds the component kept for an activity across configuration changes; it takes the
  // SavedStateHandleHolder Hilt supplies and will not build without one.
  private static final class ActivityRetainedCBuilder implements TalreNiaApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public TalreNiaApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() yields a new ActivityRetainedCImpl with its own cached lifecycle; the builder
      // keeps nothing between builds except the singleton link.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds one activity's component beneath a given retained component; the activity must be set
  // before build(), and the result shares the singleton and retained parents with every sibling
  // built from the same retained component.
  private static final class ActivityCBuilder implements TalreNiaApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public TalreNiaApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity goes to ActivityCImpl, and every fragment, view and view model builder later
      // taken from that component carries the same singleton and retained links.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a fragment's component; it holds all three ancestors because the fragment component
  // hands on the activity's view model factory and creates view components of its own.
  private static final class FragmentCBuilder implements TalreNiaApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public TalreNiaApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // A new FragmentCImpl per fragment, linked to the activity component that created this
      // builder.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // For views that live inside a fragment: unlike ViewCBuilder, which stops at the activity, it
  // also keeps the fragment component as a parent.
  private static final class ViewWithFragmentCBuilder implements TalreNiaApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TalreNiaApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Fails with IllegalStateException when view() was never called, before any component object
      // exists.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // For views attached straight to an activity; the component it builds has the activity as its
  // closest parent.
  private static final class ViewCBuilder implements TalreNiaApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TalreNiaApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Gathers the two inputs Hilt gives for each view model request, the SavedStateHandle and the
  // ViewModelLifecycle; an activity component creates it, and fragments reach it through that
  // activity.
  private static final class ViewModelCBuilder implements TalreNiaApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public TalreNiaApp_HiltComponents.ViewModelC build() {
      // Both checks run before construction, so a missing handle fails here with
      // IllegalStateException instead of arriving as null in one of the many view model
      // constructors that take savedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new ViewModelCImpl per build, so every request gets its own set of view model providers
      // bound to the handle given here.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a service's component straight from the singleton, with no retained or activity parent;
  // the service must be set first.
  private static final class ServiceCBuilder implements TalreNiaApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TalreNiaApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Leaf component for views hosted by a fragment; it has no bindings or inject methods of its
  // own, so whatever it can offer comes through its four parent links.
  private static final class ViewWithFragmentCImpl extends TalreNiaApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Serves Hilt fragments: Hilt calls the matching inject method when a fragment attaches, and the
  // fragment can ask this component for the activity's view model factory or for a builder of view
  // components.
  private static final class FragmentCImpl extends TalreNiaApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Every inject method in this class has an empty body, so attaching a fragment sets none of
     * its fields from this graph; what it needs must come another way, such as a view model
     * created through the factory further down.
     */
    @Override
    public void injectTalreNiaInboxFragment(TalreNiaInboxFragment talreNiaInboxFragment) {
    }

    @Override
    public void injectTalreNiaJobAppliedFragment(TalreNiaJobAppliedFragment talreNiaJobAppliedFragment) {
    }

    @Override
    public void injectTalreNiaMyJobsFragment(TalreNiaMyJobsFragment talreNiaMyJobsFragment) {
    }

    @Override
    public void injectTalreNiaNotificationCenterFragment(TalreNiaNotificationCenterFragment talreNiaNotificationCenterFragment) {
    }

    @Override
    public void injectTalreNiaJobDetailFragmentNew(TalreNiaJobDetailFragmentNew talreNiaJobDetailFragmentNew) {
    }

    @Override
    public void injectTalreNiaEditCommunicationInfoFragment(CommunicationInfoFragment communicationInfoFragment) {
    }

    /**
     * Name and type differ here too: the education info method takes
     * TalreNiaEditEducationFragment, while the newer education screen has its own method taking
     * TalreNiaEditEducationInfoNewFragment further down.
     */
    @Override
    public void injectTalreNiaEditEducationInfoFragment(TalreNiaEditEducationFragment talreNiaEditEducationFragment) {
    }

    /**
     * The first working experience step is a WorkExperienceFragment and the second step, next,
     * takes WorkingExperienceEditFragment; the names describe steps, not the classes.
     */
    @Override
    public void injectTalreNiaEditWorkingExperienceFirstStepFragment(WorkExperienceFragment workExperienceFragment) {
    }

    @Override
    public void injectTalreNiaEditWorkingExperienceSecondStepFragment(WorkingExperienceEditFragment workingExperienceEditFragment) {
    }

    /**
     * Takes PersonalInfoEditFragment; the newer personal info screen has a separate method further
     * down taking TalreNiaProfileEditPersonalInfoNewFragment.
     */
    @Override
    public void injectTalreNiaProfileEditPersonalInfoFragment(PersonalInfoEditFragment personalInfoEditFragment) {
    }

    /**
     * The method says ProfileFragmentNew but takes TalreNiaProfileFragment;
     * TalreNiaProfileMainFragment, another profile screen, has its own method below.
     */
    @Override
    public void injectTalreNiaProfileFragmentNew(TalreNiaProfileFragment talreNiaProfileFragment) {
    }

    @Override
    public void injectTalreNiaJobCompanyProfileFragment(TalreNiaJobCompanyProfileFragment talreNiaJobCompanyProfileFragment) {
    }

    @Override
    public void injectCompanyHomeFragment(CompanyHomeFragment companyHomeFragment) {
    }

    @Override
    public void injectCompanyInboxFragment(CompanyInboxFragment companyInboxFragment) {
    }

    @Override
    public void injectCompanyUpdatePartTimeJobPreviewStepFragment(CompanyUpdatePartTimeJobPreviewStepFragment companyUpdatePartTimeJobPreviewStepFragment) {
    }

    @Override
    public void injectCompanyChatFragment(CompanyChatFragment companyChatFragment) {
    }

    @Override
    public void injectCompanyIncreaseJobQualityPreviewStepFragment(CompanyIncreaseJobQualityPreviewStepFragment companyIncreaseJobQualityPreviewStepFragment) {
    }

    @Override
    public void injectCompanyJobDetailFragmentNew(CompanyJobDetailFragmentNew companyJobDetailFragmentNew) {
    }

    @Override
    public void injectCompanyJobReleaseFragment(CompanyJobReleaseFragment companyJobReleaseFragment) {
    }

    @Override
    public void injectCompanyJobWaitingActivationFragment(CompanyJobWaitingActivationFragment companyJobWaitingActivationFragment) {
    }

    @Override
    public void injectCompanyNotificationSettingsFragment(CompanyNotificationSettingsFragment companyNotificationSettingsFragment) {
    }

    /**
     * Name and type differ again: the confirm information step takes CompanyProfileConfirmFragment
     * from the companyprofile package, and the tax info method next takes CompanyTaxInfoFragment.
     */
    @Override
    public void injectCompanyProfileConfirmInformationFragment(CompanyProfileConfirmFragment companyProfileConfirmFragment) {
    }

    @Override
    public void injectCompanyProfileEditTaxInfo(CompanyTaxInfoFragment companyTaxInfoFragment) {
    }

    @Override
    public void injectCompanyProfileFragmentNew(CompanyProfileFragmentNew companyProfileFragmentNew) {
    }

    /**
     * Takes CompanyProfileQualityFragment, the third companyprofile screen injected here.
     */
    @Override
    public void injectCompanyProfileIncreaseProfileQualityFragment(CompanyProfileQualityFragment companyProfileQualityFragment) {
    }

    @Override
    public void injectTalreNiaJobAppliedNewFragment(TalreNiaJobAppliedNewFragment talreNiaJobAppliedNewFragment) {
    }

    /**
     * A dialog class is injected through this fragment component as well, as are
     * TalreNiaRecommendedJobsDialogNew and TalreNiaAgreementLatestDialog below.
     */
    @Override
    public void injectNAVEvaluateCompanyScoreDialog(NAVEvaluateCompanyScoreDialog navEvaluateCompanyScoreDialog) {
    }

    @Override
    public void injectNAVEvaluateCompanyNotConnectFragment(NAVEvaluateCompanyNotConnectFragment navEvaluateCompanyNotConnectFragment) {
    }

    @Override
    public void injectNAVEvaluateCompanySuccessFragment(NAVEvaluateCompanySuccessFragment navEvaluateCompanySuccessFragment) {
    }

    @Override
    public void injectNAVEvaluateCompanyFragment(NAVEvaluateCompanyFragment navEvaluateCompanyFragment) {
    }

    @Override
    public void injectTalreNiaCallsFragment(TalreNiaCallsFragment talreNiaCallsFragment) {
    }

    @Override
    public void injectTalreNiaInterviewsFragment(TalreNiaInterviewsFragment talreNiaInterviewsFragment) {
    }

    @Override
    public void injectTalreNiaRecommendedJobsDialogNew(TalreNiaRecommendedJobsDialogNew talreNiaRecommendedJobsDialogNew) {
    }

    @Override
    public void injectTalreNiaAgreementLatestDialog(TalreNiaAgreementLatestDialog talreNiaAgreementLatestDialog) {
    }

    @Override
    public void injectTalreNiaEditCertificateInfoNewFragment(TalreNiaEditCertificateInfoNewFragment talreNiaEditCertificateInfoNewFragment) {
    }

    @Override
    public void injectTalreNiaEditCommunicationInfoNewFragment(TalreNiaEditCommunicationInfoNewFragment talreNiaEditCommunicationInfoNewFragment) {
    }

    @Override
    public void injectTalreNiaEditDrivingLicenseFragment(TalreNiaEditDrivingLicenseFragment talreNiaEditDrivingLicenseFragment) {
    }

    @Override
    public void injectTalreNiaEditEducationInfoNewFragment(TalreNiaEditEducationInfoNewFragment talreNiaEditEducationInfoNewFragment) {
    }

    @Override
    public void injectTalreNiaProfileEditPersonalInfoNewFragment(TalreNiaProfileEditPersonalInfoNewFragment talreNiaProfileEditPersonalInfoNewFragment) {
    }

    @Override
    public void injectTalreNiaEditSummaryNewFragment(TalreNiaEditSummaryNewFragment talreNiaEditSummaryNewFragment) {
    }

    @Override
    public void injectTalreNiaEditWorkingExperienceFragment(TalreNiaEditWorkingExperienceFragment talreNiaEditWorkingExperienceFragment) {
    }

    @Override
    public void injectTalreNiaProfileMainFragment(TalreNiaProfileMainFragment talreNiaProfileMainFragment) {
    }

    @Override
    public void injectTalreNiaNearestSearchResultFragment(TalreNiaNearestSearchResultFragment talreNiaNearestSearchResultFragment) {
    }

    @Override
    public void injectTalreNiaServeDetailFragment(TalreNiaServeDetailFragment talreNiaServeDetailFragment) {
    }

    @Override
    public void injectTalreNiaMakeOfferToServeFragment(TalreNiaMakeOfferToServeFragment talreNiaMakeOfferToServeFragment) {
    }

    @Override
    public void injectNAVTalreNiaServeDetailFragment(NAVTalreNiaServeDetailFragment navTalreNiaServeDetailFragment) {
    }

    @Override
    public void injectNAVTalreNiaMakeOfferToServeFragment(NAVTalreNiaMakeOfferToServeFragment navTalreNiaMakeOfferToServeFragment) {
    }

    @Override
    public void injectTalreNiaContactUsFragment(TalreNiaContactUsFragment talreNiaContactUsFragment) {
    }

    @Override
    public void injectTalreNiaSettingsFragment(TalreNiaSettingsFragment talreNiaSettingsFragment) {
    }

    @Override
    public void injectTalreNiaNotificationSettingsFragment(TalreNiaNotificationSettingsFragment talreNiaNotificationSettingsFragment) {
    }

    @Override
    public void injectTalreNiaRemoveAccountReasonFragment(TalreNiaRemoveAccountReasonFragment talreNiaRemoveAccountReasonFragment) {
    }

    @Override
    public void injectTalreNiaRemoveAccountSelectionFragment(TalreNiaRemoveAccountSelectionFragment talreNiaRemoveAccountSelectionFragment) {
    }

    @Override
    public void injectTalreNiaShowJobsInMapFragment(TalreNiaShowJobsInMapFragment talreNiaShowJobsInMapFragment) {
    }

    @Override
    public void injectTalreNiaSuitableJobsFragment(TalreNiaSuitableJobsFragment talreNiaSuitableJobsFragment) {
    }

    @Override
    public void injectCommonAgreementFragmentNew(CommonAgreementFragmentNew commonAgreementFragmentNew) {
    }

    @Override
    public void injectNAVComplainChatReasonsFragment(NAVComplainChatReasonsFragment navComplainChatReasonsFragment) {
    }

    @Override
    public void injectNAVComplainChatMailFragment(NAVComplainChatMailFragment navComplainChatMailFragment) {
    }

    @Override
    public void injectNAVCommonLoginAndRegisterActivationFragment(NAVCommonLoginAndRegisterActivationFragment navCommonLoginAndRegisterActivationFragment) {
    }

    @Override
    public void injectNAVCommonLocationFragment(NAVCommonLocationFragment navCommonLocationFragment) {
    }

    @Override
    public void injectNAVCommonLoginAndRegisterPhoneNumberFragment(NAVCommonLoginAndRegisterPhoneNumberFragment navCommonLoginAndRegisterPhoneNumberFragment) {
    }

    @Override
    public void injectNAVTalreNiaRegisterFragment(NAVTalreNiaRegisterFragment navTalreNiaRegisterFragment) {
    }

    @Override
    public void injectNAVCompanyRegisterFragment(NAVCompanyRegisterFragment navCompanyRegisterFragment) {
    }

    @Override
    public void injectNAVCompanyRegisterTypeFragment(NAVCompanyRegisterTypeFragment navCompanyRegisterTypeFragment) {
    }

    @Override
    public void injectNAVCommonSearchJobFragment(NAVCommonSearchJobFragment navCommonSearchJobFragment) {
    }

    @Override
    public void injectCompanyProfileAddNameSurnameFragment(CompanyProfileAddNameSurnameFragment companyProfileAddNameSurnameFragment) {
    }

    @Override
    public void injectCompanyAdvertCreateFragment(CompanyAdvertCreateFragment companyAdvertCreateFragment) {
    }

    @Override
    public void injectNAVCompanyEditDocumentFilesFragment(NAVCompanyEditDocumentFilesFragment navCompanyEditDocumentFilesFragment) {
    }

    @Override
    public void injectNAVCompanyOtherDocumentFilesFragment(NAVCompanyOtherDocumentFilesFragment navCompanyOtherDocumentFilesFragment) {
    }

    @Override
    public void injectNAVCompanyDocumentResultFragment(NAVCompanyDocumentResultFragment navCompanyDocumentResultFragment) {
    }

    @Override
    public void injectNAVCompanyShouldUploadDocumentFragment(NAVCompanyShouldUploadDocumentFragment navCompanyShouldUploadDocumentFragment) {
    }

    @Override
    public void injectNAVCompanyUploadDocumentFilesFragment(NAVCompanyUploadDocumentFilesFragment navCompanyUploadDocumentFilesFragment) {
    }

    @Override
    public void injectCompanyEditDescriptionNewFragment(CompanyEditDescriptionNewFragment companyEditDescriptionNewFragment) {
    }

    @Override
    public void injectCompanyEditJobSalaryFragmentNew(CompanyEditJobSalaryFragmentNew companyEditJobSalaryFragmentNew) {
    }

    @Override
    public void injectCompanyCallsFragment(CompanyCallsFragment companyCallsFragment) {
    }

    @Override
    public void injectCompanyInterviewsFragment(CompanyInterviewsFragment companyInterviewsFragment) {
    }

    @Override
    public void injectCompanyCreateNewJobCompanyPreviewStepFragment(CompanyCreateNewJobCompanyPreviewStepFragment companyCreateNewJobCompanyPreviewStepFragment) {
    }

    @Override
    public void injectCompanyCreateNewJobDescriptionStepComposeFragment(CompanyCreateNewJobDescriptionStepComposeFragment companyCreateNewJobDescriptionStepComposeFragment) {
    }

    @Override
    public void injectCompanyUpdateJobPreviewStepFragment(CompanyUpdateJobPreviewStepFragment companyUpdateJobPreviewStepFragment) {
    }

    @Override
    public void injectNAVCompanyPaymentFirstStepFragment(NAVCompanyPaymentFirstStepFragment navCompanyPaymentFirstStepFragment) {
    }

    @Override
    public void injectNAVCompanyPaymentLastStepFragment(NAVCompanyPaymentLastStepFragment navCompanyPaymentLastStepFragment) {
    }

    @Override
    public void injectNAVCompanyPaymentSecondStepFragment(NAVCompanyPaymentSecondStepFragment navCompanyPaymentSecondStepFragment) {
    }

    @Override
    public void injectNAVCompanyEnterpriseTypePaymentFragment(NAVCompanyEnterpriseTypePaymentFragment navCompanyEnterpriseTypePaymentFragment) {
    }

    @Override
    public void injectNAVCompanyPrivateTypePaymentFragment(NAVCompanyPrivateTypePaymentFragment navCompanyPrivateTypePaymentFragment) {
    }

    @Override
    public void injectCompanyServeJobDetailApplicantListFragment(CompanyServeJobDetailApplicantListFragment companyServeJobDetailApplicantListFragment) {
    }

    @Override
    public void injectCompanyServeJobDetailFavoriteApplicantListFragment(CompanyServeJobDetailFavoriteApplicantListFragment companyServeJobDetailFavoriteApplicantListFragment) {
    }

    @Override
    public void injectCompanyServeSelectServiceReceivedFragment(CompanyServeSelectServiceReceivedFragment companyServeSelectServiceReceivedFragment) {
    }

    @Override
    public void injectCompanyServeSummaryStepFragment(CompanyServeSummaryStepFragment companyServeSummaryStepFragment) {
    }

    @Override
    public void injectNAVCompanyServeApplicantsFragment(NAVCompanyServeApplicantsFragment navCompanyServeApplicantsFragment) {
    }

    @Override
    public void injectNAVCompanyServeApplicantsContainerFragment(NAVCompanyServeApplicantsContainerFragment navCompanyServeApplicantsContainerFragment) {
    }

    @Override
    public void injectNAVCompanyServeJobDetailFragment(NAVCompanyServeJobDetailFragment navCompanyServeJobDetailFragment) {
    }

    @Override
    public void injectNAVCompanySettingsFragment(NAVCompanySettingsFragment navCompanySettingsFragment) {
    }

    @Override
    public void injectCompanyRemoveAccountReasonFragment(CompanyRemoveAccountReasonFragment companyRemoveAccountReasonFragment) {
    }

    @Override
    public void injectCompanyRemoveAccountSuccessFragment(CompanyRemoveAccountSuccessFragment companyRemoveAccountSuccessFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory rather than making their own, so a fragment and its
      // activity recognise the same view model keys; the activity still creates a new factory
      // object on each call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call; each view component it builds gets this fragment component as a
      // parent.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Leaf component for views attached directly to an activity; like the other leaf components it
  // only stores parent links.
  private static final class ViewCImpl extends TalreNiaApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Serves Hilt activities: besides the inject methods it supplies the view model factory, the key
  // set that factory checks, and builders for fragment, view and view model components, all tied
  // to this activity's singleton and retained parents.
  private static final class ActivityCImpl extends TalreNiaApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Every activity inject method here has an empty body, so Hilt's injection step sets no
     * activity field from this graph.
     */
    @Override
    public void injectCommonAgreementActivity(CommonAgreementActivity commonAgreementActivity) {
    }

    @Override
    public void injectCommonChatActivity(CommonChatActivity commonChatActivity) {
    }

    @Override
    public void injectCommonSearchTypeActivity(CommonSearchTypeActivity commonSearchTypeActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectUserTypeChooserActivity(UserTypeChooserActivity userTypeChooserActivity) {
    }

    @Override
    public void injectTalreNiaContactUsActivity(TalreNiaContactUsActivity talreNiaContactUsActivity) {
    }

    @Override
    public void injectTalreNiaEditProfileActivity(TalreNiaEditProfileActivity talreNiaEditProfileActivity) {
    }

    @Override
    public void injectTalreNiaJobAppliedActivity(TalreNiaJobAppliedActivity talreNiaJobAppliedActivity) {
    }

    @Override
    public void injectTalreNiaJobCompanyProfileActivity(TalreNiaJobCompanyProfileActivity talreNiaJobCompanyProfileActivity) {
    }

    @Override
    public void injectTalreNiaJobDetailActivity(TalreNiaJobDetailActivity talreNiaJobDetailActivity) {
    }

    @Override
    public void injectTalreNiaJobDetailImageShowerActivity(TalreNiaJobDetailImageShowerActivity talreNiaJobDetailImageShowerActivity) {
    }

    @Override
    public void injectTalreNiaJobSearchActivity(TalreNiaJobSearchActivity talreNiaJobSearchActivity) {
    }

    @Override
    public void injectTalreNiaJobSearchFilterActivityNew(TalreNiaJobSearchFilterActivityNew talreNiaJobSearchFilterActivityNew) {
    }

    @Override
    public void injectTalreNiaNotificationCenterActivity(TalreNiaNotificationCenterActivity talreNiaNotificationCenterActivity) {
    }

    @Override
    public void injectTalreNiaNotificationSettingsActivity(TalreNiaNotificationSettingsActivity talreNiaNotificationSettingsActivity) {
    }

    @Override
    public void injectTalreNiaRemoveAccountActivity(TalreNiaRemoveAccountActivity talreNiaRemoveAccountActivity) {
    }

    @Override
    public void injectTalreNiaSearchResultActivity(TalreNiaSearchResultActivity talreNiaSearchResultActivity) {
    }

    @Override
    public void injectTalreNiaSettingsActivity(TalreNiaSettingsActivity talreNiaSettingsActivity) {
    }

    @Override
    public void injectTalreNiaShowJobOnMapActivity(TalreNiaShowJobOnMapActivity talreNiaShowJobOnMapActivity) {
    }

    @Override
    public void injectCompanyApplicantFilterActivityNew(CompanyApplicantFilterActivityNew companyApplicantFilterActivityNew) {
    }

    @Override
    public void injectCompanyCreateNewFullTimeJobStepActivity(CompanyCreateNewFullTimeJobStepActivity companyCreateNewFullTimeJobStepActivity) {
    }

    @Override
    public void injectCompanyCreateNewPartTimeJobStepActivity(CompanyCreateNewPartTimeJobStepActivity companyCreateNewPartTimeJobStepActivity) {
    }

    @Override
    public void injectCompanyEditJobFieldsActivity(CompanyEditJobFieldsActivity companyEditJobFieldsActivity) {
    }

    @Override
    public void injectCompanyEditPartTimeActivity(CompanyEditPartTimeActivity companyEditPartTimeActivity) {
    }

    @Override
    public void injectCompanyInboxActivity(CompanyInboxActivity companyInboxActivity) {
    }

    @Override
    public void injectCompanyIncreaseProfileQualityActivity(CompanyIncreaseProfileQualityActivity companyIncreaseProfileQualityActivity) {
    }

    /**
     * Takes CompanyJobDetailNew, whose name has no Activity suffix; the method name mirrors the
     * class name as it stands.
     */
    @Override
    public void injectCompanyJobDetailNew(CompanyJobDetailNew companyJobDetailNew) {
    }

    @Override
    public void injectCompanyJobReleaseAnimationActivity(CompanyJobReleaseAnimationActivity companyJobReleaseAnimationActivity) {
    }

    @Override
    public void injectCompanyNotificationSettingsActivity(CompanyNotificationSettingsActivity companyNotificationSettingsActivity) {
    }

    @Override
    public void injectCompanyProfileConfirmInformationActivity(CompanyProfileConfirmInformationActivity companyProfileConfirmInformationActivity) {
    }

    @Override
    public void injectCompanyProfileUpdateActivity(CompanyProfileUpdateActivity companyProfileUpdateActivity) {
    }

    @Override
    public void injectCompanyUpdateJobPreviewStepActivity(CompanyUpdateJobPreviewStepActivity companyUpdateJobPreviewStepActivity) {
    }

    @Override
    public void injectCompanyUpdatePartTimeJobPreviewStepActivity(CompanyUpdatePartTimeJobPreviewStepActivity companyUpdatePartTimeJobPreviewStepActivity) {
    }

    @Override
    public void injectCompanyApplicantUserProfileActivityNew(CompanyApplicantUserProfileActivityNew companyApplicantUserProfileActivityNew) {
    }

    @Override
    public void injectCompanyIncreaseJobQualityActivity(CompanyIncreaseJobQualityActivity companyIncreaseJobQualityActivity) {
    }

    @Override
    public void injectTalreNiaJobAppliedNewActivity(TalreNiaJobAppliedNewActivity talreNiaJobAppliedNewActivity) {
    }

    @Override
    public void injectNAVEvaluateCompanyActivity(NAVEvaluateCompanyActivity navEvaluateCompanyActivity) {
    }

    @Override
    public void injectMissingInfoActivity(MissingInfoActivity missingInfoActivity) {
    }

    @Override
    public void injectTalreNiaNearestSearchResultActivity(TalreNiaNearestSearchResultActivity talreNiaNearestSearchResultActivity) {
    }

    @Override
    public void injectTalreNiaServeDetailActivity(TalreNiaServeDetailActivity talreNiaServeDetailActivity) {
    }

    @Override
    public void injectTalreNiaMakeOfferToServeActivity(TalreNiaMakeOfferToServeActivity talreNiaMakeOfferToServeActivity) {
    }

    @Override
    public void injectNAVTalreNiaServeDetailActivity(NAVTalreNiaServeDetailActivity navTalreNiaServeDetailActivity) {
    }

    @Override
    public void injectTalreNiaShowJobsInMapActivity(TalreNiaShowJobsInMapActivity talreNiaShowJobsInMapActivity) {
    }

    @Override
    public void injectTalreNiaSuitableJobsActivity(TalreNiaSuitableJobsActivity talreNiaSuitableJobsActivity) {
    }

    @Override
    public void injectNAVChatComplainActivity(NAVChatComplainActivity navChatComplainActivity) {
    }

    @Override
    public void injectNAVCommonChatActivity(NAVCommonChatActivity navCommonChatActivity) {
    }

    @Override
    public void injectNAVCommonLoginAndRegisterActivity(NAVCommonLoginAndRegisterActivity navCommonLoginAndRegisterActivity) {
    }

    @Override
    public void injectCompanyProfileAddNameSurnameActivity(CompanyProfileAddNameSurnameActivity companyProfileAddNameSurnameActivity) {
    }

    @Override
    public void injectCompanyAdvertCreateActivity(CompanyAdvertCreateActivity companyAdvertCreateActivity) {
    }

    @Override
    public void injectNAVCompanyDocumentActivity(NAVCompanyDocumentActivity navCompanyDocumentActivity) {
    }

    @Override
    public void injectCompanyJobRightsActivity(CompanyJobRightsActivity companyJobRightsActivity) {
    }

    @Override
    public void injectNAVCompanyPaymentActivity(NAVCompanyPaymentActivity navCompanyPaymentActivity) {
    }

    @Override
    public void injectCompanyServeApplicantUserProfileActivity(CompanyServeApplicantUserProfileActivity companyServeApplicantUserProfileActivity) {
    }

    @Override
    public void injectCompanyServeJobDetailActivity(CompanyServeJobDetailActivity companyServeJobDetailActivity) {
    }

    @Override
    public void injectCompanyCreateNewServeStepActivity(CompanyCreateNewServeStepActivity companyCreateNewServeStepActivity) {
    }

    @Override
    public void injectNAVCompanyServeApplicantsActivity(NAVCompanyServeApplicantsActivity navCompanyServeApplicantsActivity) {
    }

    @Override
    public void injectNAVCompanyServeJobDetailActivity(NAVCompanyServeJobDetailActivity navCompanyServeJobDetailActivity) {
    }

    @Override
    public void injectNAVCompanySettingsActivity(NAVCompanySettingsActivity navCompanySettingsActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the view model key set with a builder for ViewModelCImpl: a requested class is
      // checked against the keys and, on a match, a component is built and the provider for that
      // class is taken from its map. A new factory object results from each call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are class-name strings from LazyClassKeyProvider, so LazyClassKeyMap compares a
      // requested Class by name without loading all 76 view model classes up front. A new view
      // model needs an entry here, one in getHiltViewModelMap, a provider field, an id in
      // initialize and a case in SwitchingProvider; without this entry Hilt does not treat the
      // class as one it creates, even if the rest is in place.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(76)
          .put(LazyClassKeyProvider.app_company_notificationsettings_CompanyNotificationSettingsViewModel, CompanyNotificationSettingsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_agreement_CommonAgreementViewModel, CommonAgreementViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_chat_complain_NAVComplainChatReasonsViewModel, NAVComplainChatReasonsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_loginandregister_activation_NAVCommonLoginAndRegisterActivationViewModel, NAVCommonLoginAndRegisterActivationViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_loginandregister_location_NAVCommonLocationViewModel, NAVCommonLocationViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_loginandregister_phonenumber_NAVCommonLoginAndRegisterPhoneNumberViewModel, NAVCommonLoginAndRegisterPhoneNumberViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_loginandregister_register_NAVCompanyRegisterViewModel, NAVCompanyRegisterViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_loginandregister_register_NAVTalreNiaRegisterViewModel, NAVTalreNiaRegisterViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_loginandregister_registertype_NAVCompanyRegisterTypeViewModel, NAVCompanyRegisterTypeViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_loginandregister_searchjob_NAVCommonSearchJobViewModel, NAVCommonSearchJobViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_main_MainViewModel, MainViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_maintenance_MaintenanceViewModel, MaintenanceViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_addNameSurname_detail_CompanyProfileAddNameSurnameViewModel, CompanyProfileAddNameSurnameViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_advert_create_CompanyAdvertCreateViewModel, CompanyAdvertCreateViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_chat_CompanyChatViewModel, CompanyChatViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_document_edit_NAVCompanyEditDocumentFilesViewModel, NAVCompanyEditDocumentFilesViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_document_other_NAVCompanyOtherDocumentFilesViewModel, NAVCompanyOtherDocumentFilesViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_document_upload_NAVCompanyUploadDocumentFilesViewModel, NAVCompanyUploadDocumentFilesViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_editJob_description_CompanyEditDescriptionVM, CompanyEditDescriptionVM_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_editJob_salary_CompanyEditJobSalaryViewModel, CompanyEditJobSalaryViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_interviews_calls_CompanyCallsViewModel, CompanyCallsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_interviews_main_CompanyInterviewsViewModel, CompanyInterviewsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_jobcreate_atspreview_CompanyCreateNewJobCompanyPreviewStepViewModel, CompanyCreateNewJobCompanyPreviewStepViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_jobcreate_description_CompanyCreateNewJobDescriptionViewModel, CompanyCreateNewJobDescriptionViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_jobrightactive_CompanyRightActiveViewModel, CompanyRightActiveViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_jobrights_CompanyJobRightsViewModel, CompanyJobRightsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_jobupdate_CompanyUpdateJobPreviewViewModel, CompanyUpdateJobPreviewViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_kariyerbanner_CompanyGarderexBannerViewModel, CompanyGarderexBannerViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_payment_firststep_NAVCompanyPaymentFirstStepViewModel, NAVCompanyPaymentFirstStepViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_payment_laststep_NAVCompanyPaymentLastStepViewModel, NAVCompanyPaymentLastStepViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_payment_secondstep_companytypes_NAVCompanyEnterpriseTypePaymentViewModel, NAVCompanyEnterpriseTypePaymentViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_payment_secondstep_companytypes_NAVCompanyPrivateTypePaymentViewModel, NAVCompanyPrivateTypePaymentViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_jobdetail_applicantlist_CompanyServeJobDetailApplicantListViewModel, CompanyServeJobDetailApplicantListViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_jobdetail_applicantprofile_CompanyServeApplicantUserProfileViewModel, CompanyServeApplicantUserProfileViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_jobdetail_favoriteapplicantlist_CompanyServeJobDetailFavoriteApplicantListViewModel, CompanyServeJobDetailFavoriteApplicantListViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_select_CompanyServeSelectServiceReceivedViewModel, CompanyServeSelectServiceReceivedViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_step_CompanyCreateNewServeStepViewModel, CompanyCreateNewServeStepViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_summary_CompanyServeSummaryStepViewModel, CompanyServeSummaryStepViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_withnav_applicants_applicantspager_container_NAVCompanyServeApplicantsViewModel, NAVCompanyServeApplicantsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_withnav_jobdetail_details_NAVCompanyServeJobDetailViewModel, NAVCompanyServeJobDetailViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_settings_removeaccount_CompanyRemoveAccountReasonViewModel, CompanyRemoveAccountReasonViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_settings_removeaccountsuccess_CompanyRemoveAccountSuccessViewModel, CompanyRemoveAccountSuccessViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_applied_detail_TalreNiaJobAppliedViewModel, TalreNiaJobAppliedViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_chat_TalreNiaChatViewModel, TalreNiaChatViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_evaluate_companyscore_NAVEvaluateCompanyScoreViewModel, NAVEvaluateCompanyScoreViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_evaluate_success_NAVEvaluateCompanySuccessViewModel, NAVEvaluateCompanySuccessViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_evaluate_votepage_NAVEvaluateCompanyViewModel, NAVEvaluateCompanyViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_interviews_calls_TalreNiaCallsViewModel, TalreNiaCallsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_interviews_main_TalreNiaInterviewsViewModel, TalreNiaInterviewsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_jobdetail_TalreNiaRecommendedJobsViewModel, TalreNiaRecommendedJobsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_jobdetail_approveagreement_TalreNiaAgreementLatestViewModel, TalreNiaAgreementLatestViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_certificateinfo_TalreNiaEditCertificateInfoNewViewModel, TalreNiaEditCertificateInfoNewViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_communicationinfo_TalreNiaEditCommunicationInfoVM, TalreNiaEditCommunicationInfoVM_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_drivingLicense_TalreNiaEditDrivingLicenseViewModel, TalreNiaEditDrivingLicenseViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_educationinfo_TalreNiaEditEducationInfoViewModel, TalreNiaEditEducationInfoViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_personalInfo_TalreNiaProfileEditPersonalInfoViewModel, TalreNiaProfileEditPersonalInfoViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_summary_TalreNiaEditSummaryViewModel, TalreNiaEditSummaryViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_workingExperience_TalreNiaEditWorkingExperienceViewModel, TalreNiaEditWorkingExperienceViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_main_TalreNiaProfileMainViewModel, TalreNiaProfileMainViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_missinginfo_MissingInfoViewModel, MissingInfoViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_search_nearest_TalreNiaNearestSearchResultViewModel, TalreNiaNearestSearchResultViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_serve_detail_TalreNiaServeDetailViewModel, TalreNiaServeDetailViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_serve_makeoffer_TalreNiaMakeOfferToServeViewModel, TalreNiaMakeOfferToServeViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_serve_withnav_detail_NAVTalreNiaServeDetailViewModel, NAVTalreNiaServeDetailViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_serve_withnav_makeoffer_NAVTalreNiaMakeOfferToServeViewModel, NAVTalreNiaMakeOfferToServeViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_settings_contactus_TalreNiaContactUsViewModel, TalreNiaContactUsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_settings_main_TalreNiaSettingsViewModel, TalreNiaSettingsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_settings_notification_TalreNiaNotificationSettingsViewModel, TalreNiaNotificationSettingsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_settings_removeaccount_reason_TalreNiaRemoveAccountReasonViewModel, TalreNiaRemoveAccountReasonViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_settings_removeaccount_selection_TalreNiaRemoveAccountSelectionViewModel, TalreNiaRemoveAccountSelectionViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_showjobsinmap_TalreNiaShowJobsInMapViewModel, TalreNiaShowJobsInMapViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_suitable_detail_TalreNiaSuitableJobsViewModel, TalreNiaSuitableJobsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.companyprofile_CompanyProfileViewModel, CompanyProfileViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.app_company_CompanyViewModel, CompanyViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.app_jobpreview_CompanyJobViewModel, CompanyJobViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_welrero_app_activities_company_candidateprofile_CandidateProfileViewModel, CandidateProfileViewModel_HiltModules.KeyModule.provide())
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Stateless and new per call, so each view model request ends in a separate ViewModelCImpl
      // with fresh providers.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The fragment builder carries this activity component, which is how fragments reach
      // getHiltInternalFactoryFactory above.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached to this activity get a component whose parents are this activity, its
      // retained component and the singleton.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Component behind each view model request: it keeps the SavedStateHandle and one provider per
  // view model, and getHiltViewModelMap hands those providers to Hilt by class name. The providers
  // are plain SwitchingProviders, not wrapped in DoubleCheck, so every get() constructs a new view
  // model; keeping one instance per screen is the ViewModelStore's job, not this class's.
  private static final class ViewModelCImpl extends TalreNiaApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Read by every case in SwitchingProvider that takes a SavedStateHandle, so all of them see
     * the handle this component was built with.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * One provider field per view model, assigned in initialize; each field's id there must point
     * at the case in SwitchingProvider.get that builds the matching class.
     */
    private Provider<CommonAgreementViewModel> commonAgreementViewModelProvider;

    private Provider<NAVComplainChatReasonsViewModel> navComplainChatReasonsViewModelProvider;

    private Provider<NAVCommonLoginAndRegisterActivationViewModel> navCommonLoginAndRegisterActivationViewModelProvider;

    private Provider<NAVCommonLocationViewModel> navCommonLocationViewModelProvider;

    private Provider<NAVCommonLoginAndRegisterPhoneNumberViewModel> navCommonLoginAndRegisterPhoneNumberViewModelProvider;

    private Provider<NAVCompanyRegisterViewModel> navCompanyRegisterViewModelProvider;

    private Provider<NAVTalreNiaRegisterViewModel> navTalreNiaRegisterViewModelProvider;

    private Provider<NAVCompanyRegisterTypeViewModel> navCompanyRegisterTypeViewModelProvider;

    private Provider<NAVCommonSearchJobViewModel> navCommonSearchJobViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MaintenanceViewModel> maintenanceViewModelProvider;

    private Provider<CompanyProfileAddNameSurnameViewModel> companyProfileAddNameSurnameViewModelProvider;

    private Provider<CompanyAdvertCreateViewModel> companyAdvertCreateViewModelProvider;

    private Provider<CompanyChatViewModel> companyChatViewModelProvider;

    private Provider<NAVCompanyEditDocumentFilesViewModel> navCompanyEditDocumentFilesViewModelProvider;

    private Provider<NAVCompanyOtherDocumentFilesViewModel> navCompanyOtherDocumentFilesViewModelProvider;

    private Provider<NAVCompanyUploadDocumentFilesViewModel> navCompanyUploadDocumentFilesViewModelProvider;

    private Provider<CompanyEditDescriptionVM> companyEditDescriptionVMProvider;

    private Provider<CompanyEditJobSalaryViewModel> companyEditJobSalaryViewModelProvider;

    private Provider<CompanyCallsViewModel> companyCallsViewModelProvider;

    private Provider<CompanyInterviewsViewModel> companyInterviewsViewModelProvider;

    private Provider<CompanyCreateNewJobCompanyPreviewStepViewModel> companyCreateNewJobCompanyPreviewStepViewModelProvider;

    private Provider<CompanyCreateNewJobDescriptionViewModel> companyCreateNewJobDescriptionViewModelProvider;

    private Provider<CompanyRightActiveViewModel> companyRightActiveViewModelProvider;

    private Provider<CompanyJobRightsViewModel> companyJobRightsViewModelProvider;

    private Provider<CompanyUpdateJobPreviewViewModel> companyUpdateJobPreviewViewModelProvider;

    private Provider<CompanyGarderexBannerViewModel> companyGarderexBannerViewModelProvider;

    private Provider<NAVCompanyPaymentFirstStepViewModel> navCompanyPaymentFirstStepViewModelProvider;

    private Provider<NAVCompanyPaymentLastStepViewModel> navCompanyPaymentLastStepViewModelProvider;

    private Provider<CompanyServeJobDetailApplicantListViewModel> companyServeJobDetailApplicantListViewModelProvider;

    private Provider<CompanyServeApplicantUserProfileViewModel> companyServeApplicantUserProfileViewModelProvider;

    private Provider<CompanyServeJobDetailFavoriteApplicantListViewModel> companyServeJobDetailFavoriteApplicantListViewModelProvider;

    private Provider<CompanyServeSelectServiceReceivedViewModel> companyServeSelectServiceReceivedViewModelProvider;

    private Provider<CompanyCreateNewServeStepViewModel> companyCreateNewServeStepViewModelProvider;

    private Provider<CompanyServeSummaryStepViewModel> companyServeSummaryStepViewModelProvider;

    private Provider<NAVCompanyServeApplicantsViewModel> navCompanyServeApplicantsViewModelProvider;

    private Provider<NAVCompanyServeJobDetailViewModel> navCompanyServeJobDetailViewModelProvider;

    private Provider<CompanyRemoveAccountSuccessViewModel> companyRemoveAccountSuccessViewModelProvider;

    private Provider<TalreNiaJobAppliedViewModel> talreNiaJobAppliedViewModelProvider;

    private Provider<TalreNiaChatViewModel> talreNiaChatViewModelProvider;

    private Provider<NAVEvaluateCompanyScoreViewModel> navEvaluateCompanyScoreViewModelProvider;

    private Provider<NAVEvaluateCompanySuccessViewModel> navEvaluateCompanySuccessViewModelProvider;

    private Provider<NAVEvaluateCompanyViewModel> navEvaluateCompanyViewModelProvider;

    private Provider<TalreNiaCallsViewModel> talreNiaCallsViewModelProvider;

    private Provider<TalreNiaInterviewsViewModel> talreNiaInterviewsViewModelProvider;

    private Provider<TalreNiaRecommendedJobsViewModel> talreNiaRecommendedJobsViewModelProvider;

    private Provider<TalreNiaAgreementLatestViewModel> talreNiaAgreementLatestViewModelProvider;

    private Provider<TalreNiaEditCertificateInfoNewViewModel> talreNiaEditCertificateInfoNewViewModelProvider;

    private Provider<TalreNiaEditCommunicationInfoVM> talreNiaEditCommunicationInfoVMProvider;

    private Provider<TalreNiaEditDrivingLicenseViewModel> talreNiaEditDrivingLicenseViewModelProvider;

    private Provider<TalreNiaEditEducationInfoViewModel> talreNiaEditEducationInfoViewModelProvider;

    private Provider<TalreNiaProfileEditPersonalInfoViewModel> talreNiaProfileEditPersonalInfoViewModelProvider;

    private Provider<TalreNiaEditSummaryViewModel> talreNiaEditSummaryViewModelProvider;

    private Provider<TalreNiaEditWorkingExperienceViewModel> talreNiaEditWorkingExperienceViewModelProvider;

    private Provider<TalreNiaProfileMainViewModel> talreNiaProfileMainViewModelProvider;

    private Provider<MissingInfoViewModel> missingInfoViewModelProvider;

    private Provider<TalreNiaNearestSearchResultViewModel> talreNiaNearestSearchResultViewModelProvider;

    private Provider<TalreNiaServeDetailViewModel> talreNiaServeDetailViewModelProvider;

    private Provider<TalreNiaMakeOfferToServeViewModel> talreNiaMakeOfferToServeViewModelProvider;

    private Provider<NAVTalreNiaServeDetailViewModel> navTalreNiaServeDetailViewModelProvider;

    private Provider<NAVTalreNiaMakeOfferToServeViewModel> navTalreNiaMakeOfferToServeViewModelProvider;

    private Provider<TalreNiaContactUsViewModel> talreNiaContactUsViewModelProvider;

    private Provider<TalreNiaSettingsViewModel> talreNiaSettingsViewModelProvider;

    private Provider<TalreNiaNotificationSettingsViewModel> talreNiaNotificationSettingsViewModelProvider;

    private Provider<TalreNiaRemoveAccountReasonViewModel> talreNiaRemoveAccountReasonViewModelProvider;

    private Provider<TalreNiaRemoveAccountSelectionViewModel> talreNiaRemoveAccountSelectionViewModelProvider;

    private Provider<TalreNiaShowJobsInMapViewModel> talreNiaShowJobsInMapViewModelProvider;

    private Provider<TalreNiaSuitableJobsViewModel> talreNiaSuitableJobsViewModelProvider;

    /**
     * Listed first in both maps but given id 68; map order carries no meaning, since lookups go by
     * class name.
     */
    private Provider<CompanyNotificationSettingsViewModel> companyNotificationSettingsViewModelProvider;

    private Provider<NAVCompanyEnterpriseTypePaymentViewModel> navCompanyEnterpriseTypePaymentViewModelProvider;

    private Provider<NAVCompanyPrivateTypePaymentViewModel> navCompanyPrivateTypePaymentViewModelProvider;

    private Provider<CompanyRemoveAccountReasonViewModel> companyRemoveAccountReasonViewModelProvider;

    /**
     * The last four fields cover view models outside the newarchitecture packages, in
     * companyprofile, app.company, app.jobpreview and the activities package.
     */
    private Provider<CompanyProfileViewModel> companyProfileViewModelProvider;

    private Provider<CompanyViewModel> companyViewModelProvider;

    private Provider<CompanyJobViewModel> companyJobViewModelProvider;

    /**
     * Declared after companyJobViewModelProvider yet given id 74 in initialize, one below it; ids
     * follow initialize, not the field order.
     */
    private Provider<CandidateProfileViewModel> candidateProfileViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The handle is stored before initialize runs, and the providers read it through
      // viewModelCImpl only inside get(), after construction has finished.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids run from 0 to 75 in this block; each SwitchingProvider stores only its id and parent
      // links, so setting up all 76 builds no view model.
      this.commonAgreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.navComplainChatReasonsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.navCommonLoginAndRegisterActivationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.navCommonLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.navCommonLoginAndRegisterPhoneNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.navCompanyRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.navTalreNiaRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.navCompanyRegisterTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.navCommonSearchJobViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      // Id 9 must stay with MainViewModel; if an id and a field pointed at different classes, the
      // map would return an object of the wrong type and the caller would fail with
      // ClassCastException.
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.maintenanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.companyProfileAddNameSurnameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.companyAdvertCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.companyChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.navCompanyEditDocumentFilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.navCompanyOtherDocumentFilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.navCompanyUploadDocumentFilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.companyEditDescriptionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.companyEditJobSalaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.companyCallsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.companyInterviewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.companyCreateNewJobCompanyPreviewStepViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.companyCreateNewJobDescriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.companyRightActiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.companyJobRightsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.companyUpdateJobPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.companyGarderexBannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.navCompanyPaymentFirstStepViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.navCompanyPaymentLastStepViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.companyServeJobDetailApplicantListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.companyServeApplicantUserProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.companyServeJobDetailFavoriteApplicantListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.companyServeSelectServiceReceivedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.companyCreateNewServeStepViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.companyServeSummaryStepViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.navCompanyServeApplicantsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.navCompanyServeJobDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.companyRemoveAccountSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.talreNiaJobAppliedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.talreNiaChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.navEvaluateCompanyScoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.navEvaluateCompanySuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.navEvaluateCompanyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.talreNiaCallsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.talreNiaInterviewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.talreNiaRecommendedJobsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.talreNiaAgreementLatestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.talreNiaEditCertificateInfoNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.talreNiaEditCommunicationInfoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.talreNiaEditDrivingLicenseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.talreNiaEditEducationInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.talreNiaProfileEditPersonalInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.talreNiaEditSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.talreNiaEditWorkingExperienceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.talreNiaProfileMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.missingInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.talreNiaNearestSearchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.talreNiaServeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.talreNiaMakeOfferToServeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.navTalreNiaServeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.navTalreNiaMakeOfferToServeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.talreNiaContactUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.talreNiaSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.talreNiaNotificationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.talreNiaRemoveAccountReasonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.talreNiaRemoveAccountSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.talreNiaShowJobsInMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.talreNiaSuitableJobsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.companyNotificationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.navCompanyEnterpriseTypePaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.navCompanyPrivateTypePaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.companyRemoveAccountReasonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.companyProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.companyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      // Id 74 goes to CandidateProfileViewModel and 75 to CompanyJobViewModel, matching cases 74
      // and 75 in SwitchingProvider.get.
      this.candidateProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.companyJobViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Rebuilt on each call from the provider fields, so building it creates no view model; one
      // is made only when Hilt calls get() on the entry for the requested class. The raw Provider
      // casts let each typed provider sit in a map of Provider<ViewModel>.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(76)
          .put(LazyClassKeyProvider.app_company_notificationsettings_CompanyNotificationSettingsViewModel, ((Provider) companyNotificationSettingsViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_agreement_CommonAgreementViewModel, ((Provider) commonAgreementViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_chat_complain_NAVComplainChatReasonsViewModel, ((Provider) navComplainChatReasonsViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_loginandregister_activation_NAVCommonLoginAndRegisterActivationViewModel, ((Provider) navCommonLoginAndRegisterActivationViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_loginandregister_location_NAVCommonLocationViewModel, ((Provider) navCommonLocationViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_loginandregister_phonenumber_NAVCommonLoginAndRegisterPhoneNumberViewModel, ((Provider) navCommonLoginAndRegisterPhoneNumberViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_loginandregister_register_NAVCompanyRegisterViewModel, ((Provider) navCompanyRegisterViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_loginandregister_register_NAVTalreNiaRegisterViewModel, ((Provider) navTalreNiaRegisterViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_loginandregister_registertype_NAVCompanyRegisterTypeViewModel, ((Provider) navCompanyRegisterTypeViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_loginandregister_searchjob_NAVCommonSearchJobViewModel, ((Provider) navCommonSearchJobViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_main_MainViewModel, ((Provider) mainViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_common_ui_maintenance_MaintenanceViewModel, ((Provider) maintenanceViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_addNameSurname_detail_CompanyProfileAddNameSurnameViewModel, ((Provider) companyProfileAddNameSurnameViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_advert_create_CompanyAdvertCreateViewModel, ((Provider) companyAdvertCreateViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_chat_CompanyChatViewModel, ((Provider) companyChatViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_document_edit_NAVCompanyEditDocumentFilesViewModel, ((Provider) navCompanyEditDocumentFilesViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_document_other_NAVCompanyOtherDocumentFilesViewModel, ((Provider) navCompanyOtherDocumentFilesViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_document_upload_NAVCompanyUploadDocumentFilesViewModel, ((Provider) navCompanyUploadDocumentFilesViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_editJob_description_CompanyEditDescriptionVM, ((Provider) companyEditDescriptionVMProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_editJob_salary_CompanyEditJobSalaryViewModel, ((Provider) companyEditJobSalaryViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_interviews_calls_CompanyCallsViewModel, ((Provider) companyCallsViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_interviews_main_CompanyInterviewsViewModel, ((Provider) companyInterviewsViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_jobcreate_atspreview_CompanyCreateNewJobCompanyPreviewStepViewModel, ((Provider) companyCreateNewJobCompanyPreviewStepViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_jobcreate_description_CompanyCreateNewJobDescriptionViewModel, ((Provider) companyCreateNewJobDescriptionViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_jobrightactive_CompanyRightActiveViewModel, ((Provider) companyRightActiveViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_jobrights_CompanyJobRightsViewModel, ((Provider) companyJobRightsViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_jobupdate_CompanyUpdateJobPreviewViewModel, ((Provider) companyUpdateJobPreviewViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_kariyerbanner_CompanyGarderexBannerViewModel, ((Provider) companyGarderexBannerViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_payment_firststep_NAVCompanyPaymentFirstStepViewModel, ((Provider) navCompanyPaymentFirstStepViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_payment_laststep_NAVCompanyPaymentLastStepViewModel, ((Provider) navCompanyPaymentLastStepViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_payment_secondstep_companytypes_NAVCompanyEnterpriseTypePaymentViewModel, ((Provider) navCompanyEnterpriseTypePaymentViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_payment_secondstep_companytypes_NAVCompanyPrivateTypePaymentViewModel, ((Provider) navCompanyPrivateTypePaymentViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_jobdetail_applicantlist_CompanyServeJobDetailApplicantListViewModel, ((Provider) companyServeJobDetailApplicantListViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_jobdetail_applicantprofile_CompanyServeApplicantUserProfileViewModel, ((Provider) companyServeApplicantUserProfileViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_jobdetail_favoriteapplicantlist_CompanyServeJobDetailFavoriteApplicantListViewModel, ((Provider) companyServeJobDetailFavoriteApplicantListViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_select_CompanyServeSelectServiceReceivedViewModel, ((Provider) companyServeSelectServiceReceivedViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_step_CompanyCreateNewServeStepViewModel, ((Provider) companyCreateNewServeStepViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_summary_CompanyServeSummaryStepViewModel, ((Provider) companyServeSummaryStepViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_withnav_applicants_applicantspager_container_NAVCompanyServeApplicantsViewModel, ((Provider) navCompanyServeApplicantsViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_serve_withnav_jobdetail_details_NAVCompanyServeJobDetailViewModel, ((Provider) navCompanyServeJobDetailViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_settings_removeaccount_CompanyRemoveAccountReasonViewModel, ((Provider) companyRemoveAccountReasonViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_company_ui_settings_removeaccountsuccess_CompanyRemoveAccountSuccessViewModel, ((Provider) companyRemoveAccountSuccessViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_applied_detail_TalreNiaJobAppliedViewModel, ((Provider) talreNiaJobAppliedViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_chat_TalreNiaChatViewModel, ((Provider) talreNiaChatViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_evaluate_companyscore_NAVEvaluateCompanyScoreViewModel, ((Provider) navEvaluateCompanyScoreViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_evaluate_success_NAVEvaluateCompanySuccessViewModel, ((Provider) navEvaluateCompanySuccessViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_evaluate_votepage_NAVEvaluateCompanyViewModel, ((Provider) navEvaluateCompanyViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_interviews_calls_TalreNiaCallsViewModel, ((Provider) talreNiaCallsViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_interviews_main_TalreNiaInterviewsViewModel, ((Provider) talreNiaInterviewsViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_jobdetail_TalreNiaRecommendedJobsViewModel, ((Provider) talreNiaRecommendedJobsViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_jobdetail_approveagreement_TalreNiaAgreementLatestViewModel, ((Provider) talreNiaAgreementLatestViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_certificateinfo_TalreNiaEditCertificateInfoNewViewModel, ((Provider) talreNiaEditCertificateInfoNewViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_communicationinfo_TalreNiaEditCommunicationInfoVM, ((Provider) talreNiaEditCommunicationInfoVMProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_drivingLicense_TalreNiaEditDrivingLicenseViewModel, ((Provider) talreNiaEditDrivingLicenseViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_educationinfo_TalreNiaEditEducationInfoViewModel, ((Provider) talreNiaEditEducationInfoViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_personalInfo_TalreNiaProfileEditPersonalInfoViewModel, ((Provider) talreNiaProfileEditPersonalInfoViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_summary_TalreNiaEditSummaryViewModel, ((Provider) talreNiaEditSummaryViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_workingExperience_TalreNiaEditWorkingExperienceViewModel, ((Provider) talreNiaEditWorkingExperienceViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_main_TalreNiaProfileMainViewModel, ((Provider) talreNiaProfileMainViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_profile_missinginfo_MissingInfoViewModel, ((Provider) missingInfoViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_search_nearest_TalreNiaNearestSearchResultViewModel, ((Provider) talreNiaNearestSearchResultViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_serve_detail_TalreNiaServeDetailViewModel, ((Provider) talreNiaServeDetailViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_serve_makeoffer_TalreNiaMakeOfferToServeViewModel, ((Provider) talreNiaMakeOfferToServeViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_serve_withnav_detail_NAVTalreNiaServeDetailViewModel, ((Provider) navTalreNiaServeDetailViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_serve_withnav_makeoffer_NAVTalreNiaMakeOfferToServeViewModel, ((Provider) navTalreNiaMakeOfferToServeViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_settings_contactus_TalreNiaContactUsViewModel, ((Provider) talreNiaContactUsViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_settings_main_TalreNiaSettingsViewModel, ((Provider) talreNiaSettingsViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_settings_notification_TalreNiaNotificationSettingsViewModel, ((Provider) talreNiaNotificationSettingsViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_settings_removeaccount_reason_TalreNiaRemoveAccountReasonViewModel, ((Provider) talreNiaRemoveAccountReasonViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_settings_removeaccount_selection_TalreNiaRemoveAccountSelectionViewModel, ((Provider) talreNiaRemoveAccountSelectionViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_showjobsinmap_TalreNiaShowJobsInMapViewModel, ((Provider) talreNiaShowJobsInMapViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_newarchitecture_feature_talrenia_ui_suitable_detail_TalreNiaSuitableJobsViewModel, ((Provider) talreNiaSuitableJobsViewModelProvider))
          .put(LazyClassKeyProvider.companyprofile_CompanyProfileViewModel, ((Provider) companyProfileViewModelProvider))
          .put(LazyClassKeyProvider.app_company_CompanyViewModel, ((Provider) companyViewModelProvider))
          .put(LazyClassKeyProvider.app_jobpreview_CompanyJobViewModel, ((Provider) companyJobViewModelProvider))
          .put(LazyClassKeyProvider.com_welrero_app_activities_company_candidateprofile_CandidateProfileViewModel, ((Provider) candidateProfileViewModelProvider))
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty because no view model here uses assisted injection; each one comes from the provider
      // map above.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class stands in for all 76 view model providers: the id fixed at construction picks a
     * case in get(), so a single switch replaces a provider class per view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call runs its case afresh: a new view model and a new chain of use cases,
        // repositories and data sources beneath it, sharing only the cached network objects that
        // SingletonCImpl holds.
        switch (id) {
          case 0: // com.welrero.app.newarchitecture.feature.common.ui.agreement.CommonAgreementViewModel
          // agreementUseCaseImp builds four new objects: the use case, an AgreementRepositoryImp,
          // the CommonDataSource under it and an AgreementMapper. The first such call anywhere
          // also creates CommonService, the common Retrofit, Gson and OkHttpClient; later calls
          // reuse them.
          return (T) CommonAgreementViewModel_Factory.newInstance(singletonCImpl.agreementUseCaseImp());

          case 1: // com.welrero.app.newarchitecture.feature.common.ui.chat.complain.NAVComplainChatReasonsViewModel
          // chatUseCaseImp wraps a ChatRepositoryImp over both a CommonDataSource and a
          // TalreNiaDataSource, so this view model can bring up the common, gateway and cache
          // Retrofit instances; the blacklist use case sits on its own CheckBlacklistDataSource
          // over CommonService.
          return (T) NAVComplainChatReasonsViewModel_Factory.newInstance(singletonCImpl.chatUseCaseImp(), singletonCImpl.checkBlacklistUseCaseImp(), viewModelCImpl.savedStateHandle);

          case 2: // com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation.NAVCommonLoginAndRegisterActivationViewModel
          // Worked count: accountUseCaseImp builds five objects and profileUseCaseImp eight,
          // thirteen in all, including two CommonDataSource and two CompanyDataSource objects that
          // call the same cached CommonService and CompanyService; together they reach all four
          // API services.
          return (T) NAVCommonLoginAndRegisterActivationViewModel_Factory.newInstance(singletonCImpl.accountUseCaseImp(), singletonCImpl.profileUseCaseImp(), viewModelCImpl.savedStateHandle);

          case 3: // com.welrero.app.newarchitecture.feature.common.ui.loginandregister.location.NAVCommonLocationViewModel
          // Only the places use case, a PlacesUseCaseImp over a PlacesRepositoryImp over one new
          // CommonDataSource.
          return (T) NAVCommonLocationViewModel_Factory.newInstance(singletonCImpl.placesUseCaseImp());

          case 4: // com.welrero.app.newarchitecture.feature.common.ui.loginandregister.phonenumber.NAVCommonLoginAndRegisterPhoneNumberViewModel
          // The account chain from case 2 without the profile side, plus this component's handle.
          return (T) NAVCommonLoginAndRegisterPhoneNumberViewModel_Factory.newInstance(singletonCImpl.accountUseCaseImp(), viewModelCImpl.savedStateHandle);

          case 5: // com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register.NAVCompanyRegisterViewModel
          // Worked count: profileUseCaseImp, agreementUseCaseImp and placesUseCaseImp each build a
          // CommonDataSource, so this view model ends with three separate CommonDataSource
          // objects, all calling the one cached CommonService. No SavedStateHandle here, unlike
          // the TalreNia register case next.
          return (T) NAVCompanyRegisterViewModel_Factory.newInstance(singletonCImpl.profileUseCaseImp(), singletonCImpl.agreementUseCaseImp(), singletonCImpl.placesUseCaseImp());

          case 6: // com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register.NAVTalreNiaRegisterViewModel
          // The same three use cases as case 5 in the same order, with the SavedStateHandle last;
          // a change to one register view model's constructor does not carry over to the other
          // case.
          return (T) NAVTalreNiaRegisterViewModel_Factory.newInstance(singletonCImpl.profileUseCaseImp(), singletonCImpl.agreementUseCaseImp(), singletonCImpl.placesUseCaseImp(), viewModelCImpl.savedStateHandle);

          case 7: // com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype.NAVCompanyRegisterTypeViewModel
          // Only the account use case, built over new common and company data sources.
          return (T) NAVCompanyRegisterTypeViewModel_Factory.newInstance(singletonCImpl.accountUseCaseImp());

          case 8: // com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob.NAVCommonSearchJobViewModel
          // The places use case plus the handle; the argument order follows the factory's
          // newInstance signature, and a mismatch would not compile because the types differ.
          return (T) NAVCommonSearchJobViewModel_Factory.newInstance(singletonCImpl.placesUseCaseImp(), viewModelCImpl.savedStateHandle);

          case 9: // com.welrero.app.newarchitecture.feature.common.ui.main.MainViewModel
          // autoLoginUseCaseImp is the only dependency, over an AutoLoginRepositoryImp with its
          // own CommonDataSource.
          return (T) MainViewModel_Factory.newInstance(singletonCImpl.autoLoginUseCaseImp());

          case 10: // com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel
          // Receives the repository itself rather than a use case; maintenanceRepository() is the
          // one repository here handed straight to a view model.
          return (T) MaintenanceViewModel_Factory.newInstance(singletonCImpl.maintenanceRepository());

          case 11: // com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail.CompanyProfileAddNameSurnameViewModel
          // Takes the cached CompanyService directly, skipping the data source and repository
          // layers, so every instance of this view model holds that same service object.
          return (T) CompanyProfileAddNameSurnameViewModel_Factory.newInstance(singletonCImpl.provideCompanyServiceProvider.get());

          case 12: // com.welrero.app.newarchitecture.feature.company.ui.advert.create.CompanyAdvertCreateViewModel
          // jobRightsUseCaseImp over a new JobRightRepositoryImp and CompanyDataSource, three
          // objects; cases 21, 23, 24 and 25 each build their own copy of the same chain.
          return (T) CompanyAdvertCreateViewModel_Factory.newInstance(singletonCImpl.jobRightsUseCaseImp());

          case 13: // com.welrero.app.newarchitecture.feature.company.ui.chat.CompanyChatViewModel
          // Handle first, then the cached Gson, the same instance passed to every Retrofit
          // provider, then the company chat use case over a CompanyChatRepositoryImp and its own
          // CompanyDataSource.
          return (T) CompanyChatViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.provideGsonProvider.get(), singletonCImpl.companyChatUseCaseImp());

          case 14: // com.welrero.app.newarchitecture.feature.company.ui.document.edit.NAVCompanyEditDocumentFilesViewModel
          // The document and profile use cases each create their own CommonDataSource and
          // CompanyDataSource, so this view model holds two of each; the handle is the third
          // argument.
          return (T) NAVCompanyEditDocumentFilesViewModel_Factory.newInstance(singletonCImpl.documentUseCaseImp(), singletonCImpl.profileUseCaseImp(), viewModelCImpl.savedStateHandle);

          case 15: // com.welrero.app.newarchitecture.feature.company.ui.document.other.NAVCompanyOtherDocumentFilesViewModel
          // Only the document use case, whose repository draws on a CommonDataSource and a
          // CompanyDataSource.
          return (T) NAVCompanyOtherDocumentFilesViewModel_Factory.newInstance(singletonCImpl.documentUseCaseImp());

          case 16: // com.welrero.app.newarchitecture.feature.company.ui.document.upload.NAVCompanyUploadDocumentFilesViewModel
          // The same two use cases as case 14, without the handle.
          return (T) NAVCompanyUploadDocumentFilesViewModel_Factory.newInstance(singletonCImpl.documentUseCaseImp(), singletonCImpl.profileUseCaseImp());

          case 17: // com.welrero.app.newarchitecture.feature.company.ui.editJob.description.CompanyEditDescriptionVM
          // Only the blacklist check use case, over CheckBlacklistDataSource rather than
          // CommonDataSource, though both call CommonService.
          return (T) CompanyEditDescriptionVM_Factory.newInstance(singletonCImpl.checkBlacklistUseCaseImp());

          case 18: // com.welrero.app.newarchitecture.feature.company.ui.editJob.salary.CompanyEditJobSalaryViewModel
          // The salary chain is use case, JobSalaryEditRepositoryImp, then JobSalaryEditDataSource
          // on CommonService, plus a mapper: four new objects each time.
          return (T) CompanyEditJobSalaryViewModel_Factory.newInstance(singletonCImpl.jobSalaryEditUseCaseImp());

          case 19: // com.welrero.app.newarchitecture.feature.company.ui.interviews.calls.CompanyCallsViewModel
          // Receives a CompanyDataSource directly besides phoneUseCaseImp, whose repository builds
          // another, so this view model holds two; the PhoneMapper passed here is also separate
          // from the one inside phoneUseCaseImp.
          return (T) CompanyCallsViewModel_Factory.newInstance(singletonCImpl.companyDataSource(), singletonCImpl.phoneUseCaseImp(), singletonCImpl.phoneMapper());

          case 20: // com.welrero.app.newarchitecture.feature.company.ui.interviews.main.CompanyInterviewsViewModel
          // Like case 19 without the extra PhoneMapper: a direct CompanyDataSource and the phone
          // use case, which brings common, TalreNia and company data sources of its own.
          return (T) CompanyInterviewsViewModel_Factory.newInstance(singletonCImpl.companyDataSource(), singletonCImpl.phoneUseCaseImp());

          case 21: // com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview.CompanyCreateNewJobCompanyPreviewStepViewModel
          // The same jobRightsUseCaseImp chain as case 12, built anew.
          return (T) CompanyCreateNewJobCompanyPreviewStepViewModel_Factory.newInstance(singletonCImpl.jobRightsUseCaseImp());

          case 22: // com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.CompanyCreateNewJobDescriptionViewModel
          // The same single dependency as case 17, a new blacklist check use case.
          return (T) CompanyCreateNewJobDescriptionViewModel_Factory.newInstance(singletonCImpl.checkBlacklistUseCaseImp());

          case 23: // com.welrero.app.newarchitecture.feature.company.ui.jobrightactive.CompanyRightActiveViewModel
          // The job rights chain again; cases 12, 21, 23, 24 and 25 never share one.
          return (T) CompanyRightActiveViewModel_Factory.newInstance(singletonCImpl.jobRightsUseCaseImp());

          case 24: // com.welrero.app.newarchitecture.feature.company.ui.jobrights.CompanyJobRightsViewModel
          // The job rights chain, built anew for this view model over its own CompanyDataSource.
          return (T) CompanyJobRightsViewModel_Factory.newInstance(singletonCImpl.jobRightsUseCaseImp());

          case 25: // com.welrero.app.newarchitecture.feature.company.ui.jobupdate.CompanyUpdateJobPreviewViewModel
          // The job rights chain once more.
          return (T) CompanyUpdateJobPreviewViewModel_Factory.newInstance(singletonCImpl.jobRightsUseCaseImp());

          case 26: // com.welrero.app.newarchitecture.feature.company.ui.kariyerbanner.CompanyGarderexBannerViewModel
          // Only the account use case, like cases 7 and 62 to 65.
          return (T) CompanyGarderexBannerViewModel_Factory.newInstance(singletonCImpl.accountUseCaseImp());

          case 27: // com.welrero.app.newarchitecture.feature.company.ui.payment.firststep.NAVCompanyPaymentFirstStepViewModel
          // paymentUseCaseImp pairs a PaymentRepositoryImp over a CompanyDataSource with the
          // company-side JobMapper from jobMapper(), not the TalreNia jobMapper2; the handle comes
          // second.
          return (T) NAVCompanyPaymentFirstStepViewModel_Factory.newInstance(singletonCImpl.paymentUseCaseImp(), viewModelCImpl.savedStateHandle);

          case 28: // com.welrero.app.newarchitecture.feature.company.ui.payment.laststep.NAVCompanyPaymentLastStepViewModel
          // Payment, places and account use cases: two CompanyDataSource objects (payment and
          // account) and two CommonDataSource objects (places and account), all backed by the
          // cached services.
          return (T) NAVCompanyPaymentLastStepViewModel_Factory.newInstance(singletonCImpl.paymentUseCaseImp(), singletonCImpl.placesUseCaseImp(), singletonCImpl.accountUseCaseImp());

          case 29: // com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist.CompanyServeJobDetailApplicantListViewModel
          // A direct CompanyDataSource, the serve use case (company JobRepositoryImp with a second
          // CompanyDataSource, company JobMapper, ServeMapper) and a ServeMapper of its own, so
          // this view model and its use case hold different mapper instances.
          return (T) CompanyServeJobDetailApplicantListViewModel_Factory.newInstance(singletonCImpl.companyDataSource(), singletonCImpl.serveUseCaseImp(), singletonCImpl.serveMapper());

          case 30: // com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile.CompanyServeApplicantUserProfileViewModel
          // Serve and phone use cases plus the cached CommonService itself, the same object every
          // CommonDataSource wraps.
          return (T) CompanyServeApplicantUserProfileViewModel_Factory.newInstance(singletonCImpl.serveUseCaseImp(), singletonCImpl.phoneUseCaseImp(), singletonCImpl.provideCommonServiceProvider.get());

          case 31: // com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.favoriteapplicantlist.CompanyServeJobDetailFavoriteApplicantListViewModel
          // The same three arguments as case 29, each built new for this view model.
          return (T) CompanyServeJobDetailFavoriteApplicantListViewModel_Factory.newInstance(singletonCImpl.companyDataSource(), singletonCImpl.serveUseCaseImp(), singletonCImpl.serveMapper());

          case 32: // com.welrero.app.newarchitecture.feature.company.ui.serve.select.CompanyServeSelectServiceReceivedViewModel
          // newInstance takes no arguments, so building this view model touches nothing else in
          // the graph and no network object.
          return (T) CompanyServeSelectServiceReceivedViewModel_Factory.newInstance();

          case 33: // com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepViewModel
          // Blacklist check and serve use cases; the first reaches CommonService, the second
          // CompanyService.
          return (T) CompanyCreateNewServeStepViewModel_Factory.newInstance(singletonCImpl.checkBlacklistUseCaseImp(), singletonCImpl.serveUseCaseImp());

          case 34: // com.welrero.app.newarchitecture.feature.company.ui.serve.summary.CompanyServeSummaryStepViewModel
          // No arguments, like case 32.
          return (T) CompanyServeSummaryStepViewModel_Factory.newInstance();

          case 35: // com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container.NAVCompanyServeApplicantsViewModel
          // Case 29's three arguments plus the SavedStateHandle last.
          return (T) NAVCompanyServeApplicantsViewModel_Factory.newInstance(singletonCImpl.companyDataSource(), singletonCImpl.serveUseCaseImp(), singletonCImpl.serveMapper(), viewModelCImpl.savedStateHandle);

          case 36: // com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details.NAVCompanyServeJobDetailViewModel
          // The serve use case plus the handle.
          return (T) NAVCompanyServeJobDetailViewModel_Factory.newInstance(singletonCImpl.serveUseCaseImp(), viewModelCImpl.savedStateHandle);

          case 37: // com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess.CompanyRemoveAccountSuccessViewModel
          // Only the SavedStateHandle; no use case, repository or service.
          return (T) CompanyRemoveAccountSuccessViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle);

          case 38: // com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail.TalreNiaJobAppliedViewModel
          // jobUseCaseImp pairs the TalreNia-side JobRepositoryImp from jobRepositoryImp2(), over
          // a TalreNiaDataSource, with jobMapper2(); the company classes of the same names play no
          // part.
          return (T) TalreNiaJobAppliedViewModel_Factory.newInstance(singletonCImpl.jobUseCaseImp());

          case 39: // com.welrero.app.newarchitecture.feature.talrenia.ui.chat.TalreNiaChatViewModel
          // Handle, cached Gson, the TalreNia chat use case and the account use case; the chat use
          // case holds a ProfileRepositoryImp, so this view model reaches all four API services
          // and holds two TalreNiaDataSource, two CommonDataSource and two CompanyDataSource
          // objects.
          return (T) TalreNiaChatViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.provideGsonProvider.get(), singletonCImpl.talreNiaChatUseCaseImp(), singletonCImpl.accountUseCaseImp());

          case 40: // com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.companyscore.NAVEvaluateCompanyScoreViewModel
          // The survey use case over a TalreNiaDataSource, then the handle.
          return (T) NAVEvaluateCompanyScoreViewModel_Factory.newInstance(singletonCImpl.surveyUseCaseImp(), viewModelCImpl.savedStateHandle);

          case 41: // com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success.NAVEvaluateCompanySuccessViewModel
          // Takes a SurveyMapper and a TalreNiaDataSource directly instead of surveyUseCaseImp,
          // after the handle; these are new objects, not ones any survey use case holds.
          return (T) NAVEvaluateCompanySuccessViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.surveyMapper(), singletonCImpl.talreNiaDataSource());

          case 42: // com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage.NAVEvaluateCompanyViewModel
          // Profile, survey and blacklist check use cases with the handle last; the profile chain
          // alone reaches all four API services.
          return (T) NAVEvaluateCompanyViewModel_Factory.newInstance(singletonCImpl.profileUseCaseImp(), singletonCImpl.surveyUseCaseImp(), singletonCImpl.checkBlacklistUseCaseImp(), viewModelCImpl.savedStateHandle);

          case 43: // com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls.TalreNiaCallsViewModel
          // A direct TalreNiaDataSource and a PhoneMapper, with no phone use case, unlike case 44.
          return (T) TalreNiaCallsViewModel_Factory.newInstance(singletonCImpl.talreNiaDataSource(), singletonCImpl.phoneMapper());

          case 44: // com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsViewModel
          // A direct TalreNiaDataSource plus phoneUseCaseImp, whose PhoneRepositoryImp builds a
          // second TalreNiaDataSource of its own.
          return (T) TalreNiaInterviewsViewModel_Factory.newInstance(singletonCImpl.talreNiaDataSource(), singletonCImpl.phoneUseCaseImp());

          case 45: // com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.TalreNiaRecommendedJobsViewModel
          // Only jobUseCaseImp, the TalreNia job chain.
          return (T) TalreNiaRecommendedJobsViewModel_Factory.newInstance(singletonCImpl.jobUseCaseImp());

          case 46: // com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.approveagreement.TalreNiaAgreementLatestViewModel
          // Job and agreement use cases; the first works over the TalreNia services, the second
          // over CommonService.
          return (T) TalreNiaAgreementLatestViewModel_Factory.newInstance(singletonCImpl.jobUseCaseImp(), singletonCImpl.agreementUseCaseImp());

          case 47: // com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.certificateinfo.TalreNiaEditCertificateInfoNewViewModel
          // certificateInfoEditUseCaseImp, whose repository has both a TalreNiaDataSource and a
          // CommonDataSource, plus the blacklist check.
          return (T) TalreNiaEditCertificateInfoNewViewModel_Factory.newInstance(singletonCImpl.certificateInfoEditUseCaseImp(), singletonCImpl.checkBlacklistUseCaseImp());

          case 48: // com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.communicationinfo.TalreNiaEditCommunicationInfoVM
          // communicationInfoEditUseCaseImp holds only a ProfileMapper, while profileUseCaseImp
          // brings its own ProfileMapper and the four-source ProfileRepositoryImp; the two mappers
          // are separate objects.
          return (T) TalreNiaEditCommunicationInfoVM_Factory.newInstance(singletonCImpl.communicationInfoEditUseCaseImp(), singletonCImpl.profileUseCaseImp());

          case 49: // com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense.TalreNiaEditDrivingLicenseViewModel
          // drivingLicenseUseCaseImp uses ProfileRepositoryImp directly, not through
          // ProfileUseCaseImp, together with a DrivingLicenseMapper.
          return (T) TalreNiaEditDrivingLicenseViewModel_Factory.newInstance(singletonCImpl.drivingLicenseUseCaseImp());

          case 50: // com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo.TalreNiaEditEducationInfoViewModel
          // The education use case over an EducationRepositoryImp with TalreNia and common data
          // sources, plus its mapper.
          return (T) TalreNiaEditEducationInfoViewModel_Factory.newInstance(singletonCImpl.educationInfoEditUseCaseImp());

          case 51: // com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo.TalreNiaProfileEditPersonalInfoViewModel
          // Worked count: military, disabled, places and profile use cases each build a
          // CommonDataSource, so this view model ends with four, all calling one cached
          // CommonService.
          return (T) TalreNiaProfileEditPersonalInfoViewModel_Factory.newInstance(singletonCImpl.militaryUseCaseImp(), singletonCImpl.disabledUseCaseImp(), singletonCImpl.placesUseCaseImp(), singletonCImpl.profileUseCaseImp());

          case 52: // com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary.TalreNiaEditSummaryViewModel
          // Blacklist check plus the profile use case, in that order.
          return (T) TalreNiaEditSummaryViewModel_Factory.newInstance(singletonCImpl.checkBlacklistUseCaseImp(), singletonCImpl.profileUseCaseImp());

          case 53: // com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience.TalreNiaEditWorkingExperienceViewModel
          // The experience use case over an ExperienceRepositoryImp with one TalreNiaDataSource;
          // this chain has no mapper.
          return (T) TalreNiaEditWorkingExperienceViewModel_Factory.newInstance(singletonCImpl.experienceUseCaseImp());

          case 54: // com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainViewModel
          // Profile and notification use cases, the cached CommonService itself and jobUseCaseImp;
          // the service passed here is the same object the CommonDataSource objects inside those
          // use cases wrap.
          return (T) TalreNiaProfileMainViewModel_Factory.newInstance(singletonCImpl.profileUseCaseImp(), singletonCImpl.notificationUseCaseImp(), singletonCImpl.provideCommonServiceProvider.get(), singletonCImpl.jobUseCaseImp());

          case 55: // com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo.MissingInfoViewModel
          // Only the profile use case.
          return (T) MissingInfoViewModel_Factory.newInstance(singletonCImpl.profileUseCaseImp());

          case 56: // com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest.TalreNiaNearestSearchResultViewModel
          // A direct TalreNiaDataSource, a TalreNia JobMapper and the job favourite use case,
          // which has its own JobRepositoryImp and a second TalreNiaDataSource.
          return (T) TalreNiaNearestSearchResultViewModel_Factory.newInstance(singletonCImpl.talreNiaDataSource(), singletonCImpl.jobMapper2(), singletonCImpl.jobFavoriteUseCaseImp());

          case 57: // com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail.TalreNiaServeDetailViewModel
          // Worked count: job, report, drawn job and favourite use cases each build a TalreNia
          // JobRepositoryImp with its own TalreNiaDataSource, and the phone repository adds a
          // fifth TalreNiaDataSource; all five share the cached TalreNiaService, which is also
          // passed directly here next to CommonService.
          return (T) TalreNiaServeDetailViewModel_Factory.newInstance(singletonCImpl.jobUseCaseImp(), singletonCImpl.jobReportUseCaseImp(), singletonCImpl.drawnJobUseCaseImp(), singletonCImpl.phoneUseCaseImp(), singletonCImpl.provideTalreNiaServiceProvider.get(), singletonCImpl.provideCommonServiceProvider.get(), singletonCImpl.jobFavoriteUseCaseImp());

          case 58: // com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer.TalreNiaMakeOfferToServeViewModel
          // serveJobUseCaseImp (ServeJobRepositoryImp with the TalreNia JobMapper), the blacklist
          // check, the phone use case and the cached CommonService.
          return (T) TalreNiaMakeOfferToServeViewModel_Factory.newInstance(singletonCImpl.serveJobUseCaseImp(), singletonCImpl.checkBlacklistUseCaseImp(), singletonCImpl.phoneUseCaseImp(), singletonCImpl.provideCommonServiceProvider.get());

          case 59: // com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail.NAVTalreNiaServeDetailViewModel
          // Like case 57 but with profileUseCaseImp and the handle in place of the two services;
          // the profile repository adds a sixth TalreNiaDataSource, and the argument positions
          // differ, so the two cases are not interchangeable.
          return (T) NAVTalreNiaServeDetailViewModel_Factory.newInstance(singletonCImpl.jobUseCaseImp(), singletonCImpl.jobReportUseCaseImp(), singletonCImpl.drawnJobUseCaseImp(), singletonCImpl.phoneUseCaseImp(), singletonCImpl.profileUseCaseImp(), singletonCImpl.jobFavoriteUseCaseImp(), viewModelCImpl.savedStateHandle);

          case 60: // com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer.NAVTalreNiaMakeOfferToServeViewModel
          // Case 58's four arguments followed by jobUseCaseImp.
          return (T) NAVTalreNiaMakeOfferToServeViewModel_Factory.newInstance(singletonCImpl.serveJobUseCaseImp(), singletonCImpl.checkBlacklistUseCaseImp(), singletonCImpl.phoneUseCaseImp(), singletonCImpl.provideCommonServiceProvider.get(), singletonCImpl.jobUseCaseImp());

          case 61: // com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsViewModel
          // Only the support use case, a SupportRepositoryImp over a TalreNiaDataSource with a
          // SupportMapper.
          return (T) TalreNiaContactUsViewModel_Factory.newInstance(singletonCImpl.supportUseCaseImp());

          case 62: // com.welrero.app.newarchitecture.feature.talrenia.ui.settings.main.TalreNiaSettingsViewModel
          // Account use case only; cases 63, 64 and 65 get the same chain, each built afresh.
          return (T) TalreNiaSettingsViewModel_Factory.newInstance(singletonCImpl.accountUseCaseImp());

          case 63: // com.welrero.app.newarchitecture.feature.talrenia.ui.settings.notification.TalreNiaNotificationSettingsViewModel
          return (T) TalreNiaNotificationSettingsViewModel_Factory.newInstance(singletonCImpl.accountUseCaseImp());

          case 64: // com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason.TalreNiaRemoveAccountReasonViewModel
          return (T) TalreNiaRemoveAccountReasonViewModel_Factory.newInstance(singletonCImpl.accountUseCaseImp());

          case 65: // com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.selection.TalreNiaRemoveAccountSelectionViewModel
          return (T) TalreNiaRemoveAccountSelectionViewModel_Factory.newInstance(singletonCImpl.accountUseCaseImp());

          case 66: // com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap.TalreNiaShowJobsInMapViewModel
          // Job, phone, profile and favourite use cases; job, phone, profile and favourite each
          // bring a TalreNiaDataSource, four in all.
          return (T) TalreNiaShowJobsInMapViewModel_Factory.newInstance(singletonCImpl.jobUseCaseImp(), singletonCImpl.phoneUseCaseImp(), singletonCImpl.profileUseCaseImp(), singletonCImpl.jobFavoriteUseCaseImp());

          case 67: // com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail.TalreNiaSuitableJobsViewModel
          // Only jobUseCaseImp.
          return (T) TalreNiaSuitableJobsViewModel_Factory.newInstance(singletonCImpl.jobUseCaseImp());

          case 68: // app.company.notificationsettings.CompanyNotificationSettingsViewModel
          // Takes the cached CommonService directly, with no data source layer in between.
          return (T) CompanyNotificationSettingsViewModel_Factory.newInstance(singletonCImpl.provideCommonServiceProvider.get());

          case 69: // com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyEnterpriseTypePaymentViewModel
          // Payment and account use cases, with two separate CompanyDataSource objects between
          // them.
          return (T) NAVCompanyEnterpriseTypePaymentViewModel_Factory.newInstance(singletonCImpl.paymentUseCaseImp(), singletonCImpl.accountUseCaseImp());

          case 70: // com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyPrivateTypePaymentViewModel
          // Places, account and payment, the same three as case 28 in another order, matching this
          // view model's own constructor.
          return (T) NAVCompanyPrivateTypePaymentViewModel_Factory.newInstance(singletonCImpl.placesUseCaseImp(), singletonCImpl.accountUseCaseImp(), singletonCImpl.paymentUseCaseImp());

          case 71: // com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccount.CompanyRemoveAccountReasonViewModel
          // Account use case only; the TalreNia counterpart is case 64.
          return (T) CompanyRemoveAccountReasonViewModel_Factory.newInstance(singletonCImpl.accountUseCaseImp());

          case 72: // companyprofile.CompanyProfileViewModel
          // The document use case plus the cached CompanyService and CommonService themselves, the
          // same objects the document chain's data sources wrap.
          return (T) CompanyProfileViewModel_Factory.newInstance(singletonCImpl.documentUseCaseImp(), singletonCImpl.provideCompanyServiceProvider.get(), singletonCImpl.provideCommonServiceProvider.get());

          case 73: // app.company.CompanyViewModel
          // Only the cached CompanyService.
          return (T) CompanyViewModel_Factory.newInstance(singletonCImpl.provideCompanyServiceProvider.get());

          case 74: // com.welrero.app.activities.company.candidateprofile.CandidateProfileViewModel
          // Only the phone use case, with its three data sources.
          return (T) CandidateProfileViewModel_Factory.newInstance(singletonCImpl.phoneUseCaseImp());

          case 75: // app.jobpreview.CompanyJobViewModel
          // Only the cached CompanyService, like case 73.
          return (T) CompanyJobViewModel_Factory.newInstance(singletonCImpl.provideCompanyServiceProvider.get());

          // Unreachable while initialize uses only ids 0 to 75; an id added there without a case
          // here throws AssertionError on its first get(), not when the component is built.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component kept for an activity across configuration changes; its one binding is the
  // ActivityRetainedLifecycle, cached per instance.
  private static final class ActivityRetainedCImpl extends TalreNiaApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes every get() return the same lifecycle, so whatever registers with it
      // stays tied to this component rather than to a single call.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from here shares this retained component, so its lifecycle
      // outlasts individual activity instances.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the switch below; later calls return the
      // cached one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * The same id-switch scheme as the view model provider, with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Creates a new lifecycle whenever it runs; the DoubleCheck wrapper is what limits that
          // to once per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is passed in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for services, linked only to the singleton; it declares no inject methods or
  // bindings of its own.
  private static final class ServiceCImpl extends TalreNiaApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  // Root of the graph: ten cached providers for the network stack and API services, plus private
  // factory methods that assemble data sources, repositories, mappers and use cases. The factory
  // methods are unscoped, so every call returns new objects; sharing happens only through the
  // provider fields.
  private static final class SingletonCImpl extends TalreNiaApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final NetModule netModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider builds its object on the first get() and returns that instance from then on;
     * all ten are set in initialize.
     */
    private Provider<CommonService> provideCommonServiceProvider;

    /**
     * One of four Retrofit providers, told apart only by field name since they share a type; each
     * gets its own base URL.
     */
    private Provider<Retrofit> provideRetrofitCommonProvider;

    /**
     * The one Gson, shared by all four Retrofit instances and passed straight to the two chat view
     * models in cases 13 and 39.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * A single OkHttpClient sits behind all four Retrofit instances, so its interceptors,
     * authenticator, trust setup and HTTP cache apply to every service.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Reached through CompanyDataSource and also directly by the view models in cases 11, 72, 73
     * and 75.
     */
    private Provider<CompanyService> provideCompanyServiceProvider;

    private Provider<Retrofit> provideRetrofitCompanyProvider;

    /**
     * Only TalreNiaDataSource uses it, so the cache Retrofit is built the first time any
     * TalreNiaDataSource is created.
     */
    private Provider<ApiCacheService> provideApiCacheServiceProvider;

    private Provider<Retrofit> provideRetrofitApiCacheProvider;

    /**
     * Used by TalreNiaDataSource and ProfileDataSource, and passed directly in case 57.
     */
    private Provider<TalreNiaService> provideTalreNiaServiceProvider;

    private Provider<Retrofit> provideRetrofitGatewayTalreNiaApiProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam, NetModule netModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.netModule = netModuleParam;
      // initialize only stores lazy providers, so the constructor makes no network object.
      initialize(applicationContextModuleParam, netModuleParam);
    }

    private CommonDataSource commonDataSource() {
      // A new CommonDataSource per call, each wrapping the one cached CommonService, so the HTTP
      // client and its cache are shared while these wrappers are not.
      return CommonDataSource_Factory.newInstance(singletonCImpl.provideCommonServiceProvider.get());
    }

    private AgreementRepositoryImp agreementRepositoryImp() {
      // A new repository each call over its own CommonDataSource.
      return AgreementRepositoryImp_Factory.newInstance(singletonCImpl.commonDataSource());
    }

    private AgreementMapper agreementMapper() {
      // Mappers take no arguments and are rebuilt each call, so two use cases in one view model
      // never share a mapper.
      return AgreementMapper_Factory.newInstance();
    }

    private AgreementUseCaseImp agreementUseCaseImp() {
      // Used by cases 0, 5, 6 and 46.
      return AgreementUseCaseImp_Factory.newInstance(singletonCImpl.agreementRepositoryImp(), singletonCImpl.agreementMapper());
    }

    private TalreNiaDataSource talreNiaDataSource() {
      // The first use forces two Retrofit setups, the gateway one behind TalreNiaService and the
      // cache one behind ApiCacheService.
      return TalreNiaDataSource_Factory.newInstance(singletonCImpl.provideTalreNiaServiceProvider.get(), singletonCImpl.provideApiCacheServiceProvider.get());
    }

    private ChatRepositoryImp chatRepositoryImp() {
      // Needs both common and TalreNia data sources.
      return ChatRepositoryImp_Factory.newInstance(singletonCImpl.commonDataSource(), singletonCImpl.talreNiaDataSource());
    }

    private ChatUseCaseImp chatUseCaseImp() {
      // Only case 1 uses the chat use case.
      return ChatUseCaseImp_Factory.newInstance(singletonCImpl.chatRepositoryImp());
    }

    private CheckBlacklistDataSource checkBlacklistDataSource() {
      // Separate from CommonDataSource, though it wraps the same CommonService.
      return CheckBlacklistDataSource_Factory.newInstance(singletonCImpl.provideCommonServiceProvider.get());
    }

    private CheckBlacklistRepositoryImp checkBlacklistRepositoryImp() {
      return CheckBlacklistRepositoryImp_Factory.newInstance(singletonCImpl.checkBlacklistDataSource());
    }

    private CheckBlacklistMapper checkBlacklistMapper() {
      return CheckBlacklistMapper_Factory.newInstance();
    }

    private CheckBlacklistUseCaseImp checkBlacklistUseCaseImp() {
      // Used in cases 1, 17, 22, 33, 42, 47, 52, 58 and 60.
      return CheckBlacklistUseCaseImp_Factory.newInstance(singletonCImpl.checkBlacklistRepositoryImp(), singletonCImpl.checkBlacklistMapper());
    }

    private CompanyDataSource companyDataSource() {
      // The only route from use cases to CompanyService; cases 19, 20, 29, 31 and 35 also receive
      // one directly.
      return CompanyDataSource_Factory.newInstance(singletonCImpl.provideCompanyServiceProvider.get());
    }

    private AccountRepositoryImp accountRepositoryImp() {
      // Account data comes from both the common and company data sources.
      return AccountRepositoryImp_Factory.newInstance(singletonCImpl.commonDataSource(), singletonCImpl.companyDataSource());
    }

    private AccountMapper accountMapper() {
      return AccountMapper_Factory.newInstance();
    }

    private AccountUseCaseImp accountUseCaseImp() {
      return AccountUseCaseImp_Factory.newInstance(singletonCImpl.accountRepositoryImp(), singletonCImpl.accountMapper());
    }

    private ProfileDataSource profileDataSource() {
      // Reads through both TalreNiaService and CommonService.
      return ProfileDataSource_Factory.newInstance(singletonCImpl.provideTalreNiaServiceProvider.get(), singletonCImpl.provideCommonServiceProvider.get());
    }

    private ProfileRepositoryImp profileRepositoryImp() {
      // Four data sources, profile, common, TalreNia and company, so building one touches
      // CommonService, CompanyService, TalreNiaService and ApiCacheService;
      // drivingLicenseUseCaseImp and talreNiaChatUseCaseImp also take it directly.
      return ProfileRepositoryImp_Factory.newInstance(singletonCImpl.profileDataSource(), singletonCImpl.commonDataSource(), singletonCImpl.talreNiaDataSource(), singletonCImpl.companyDataSource());
    }

    private ProfileMapper profileMapper() {
      return ProfileMapper_Factory.newInstance();
    }

    private ChatMapper chatMapper() {
      // Also given to talreNiaChatUseCaseImp; each use case gets its own instance.
      return ChatMapper_Factory.newInstance();
    }

    private ProfileUseCaseImp profileUseCaseImp() {
      // Repository, profile mapper and chat mapper, eight new objects in all counting the
      // repository's four data sources.
      return ProfileUseCaseImp_Factory.newInstance(singletonCImpl.profileRepositoryImp(), singletonCImpl.profileMapper(), singletonCImpl.chatMapper());
    }

    private PlacesRepositoryImp placesRepositoryImp() {
      return PlacesRepositoryImp_Factory.newInstance(singletonCImpl.commonDataSource());
    }

    private PlacesUseCaseImp placesUseCaseImp() {
      // Places go through a CommonDataSource only.
      return PlacesUseCaseImp_Factory.newInstance(singletonCImpl.placesRepositoryImp());
    }

    private AutoLoginRepositoryImp autoLoginRepositoryImp() {
      return AutoLoginRepositoryImp_Factory.newInstance(singletonCImpl.commonDataSource());
    }

    private AutoLoginUseCaseImp autoLoginUseCaseImp() {
      // Only MainViewModel, case 9, uses it.
      return AutoLoginUseCaseImp_Factory.newInstance(singletonCImpl.autoLoginRepositoryImp());
    }

    private MaintenanceRepository maintenanceRepository() {
      // Handed straight to MaintenanceViewModel in case 10, with no use case around it.
      return MaintenanceRepository_Factory.newInstance(singletonCImpl.commonDataSource());
    }

    private JobRightRepositoryImp jobRightRepositoryImp() {
      return JobRightRepositoryImp_Factory.newInstance(singletonCImpl.companyDataSource());
    }

    private JobRightsUseCaseImp jobRightsUseCaseImp() {
      // Used by cases 12, 21, 23, 24 and 25.
      return JobRightsUseCaseImp_Factory.newInstance(singletonCImpl.jobRightRepositoryImp());
    }

    private CompanyChatRepositoryImp companyChatRepositoryImp() {
      return CompanyChatRepositoryImp_Factory.newInstance(singletonCImpl.companyDataSource());
    }

    private CompanyChatUseCaseImp companyChatUseCaseImp() {
      // Only CompanyChatViewModel, case 13.
      return CompanyChatUseCaseImp_Factory.newInstance(singletonCImpl.companyChatRepositoryImp());
    }

    private DocumentRepositoryImp documentRepositoryImp() {
      // Documents draw on both the common and company data sources.
      return DocumentRepositoryImp_Factory.newInstance(singletonCImpl.commonDataSource(), singletonCImpl.companyDataSource());
    }

    private DocumentMapper documentMapper() {
      return DocumentMapper_Factory.newInstance();
    }

    private DocumentUseCaseImp documentUseCaseImp() {
      // Used in cases 14, 15, 16 and 72.
      return DocumentUseCaseImp_Factory.newInstance(singletonCImpl.documentRepositoryImp(), singletonCImpl.documentMapper());
    }

    private JobSalaryEditDataSource jobSalaryEditDataSource() {
      // Its own data source over CommonService, not CommonDataSource.
      return JobSalaryEditDataSource_Factory.newInstance(singletonCImpl.provideCommonServiceProvider.get());
    }

    private JobSalaryEditRepositoryImp jobSalaryEditRepositoryImp() {
      return JobSalaryEditRepositoryImp_Factory.newInstance(singletonCImpl.jobSalaryEditDataSource());
    }

    private JobSalaryEditMapper jobSalaryEditMapper() {
      return JobSalaryEditMapper_Factory.newInstance();
    }

    private JobSalaryEditUseCaseImp jobSalaryEditUseCaseImp() {
      return JobSalaryEditUseCaseImp_Factory.newInstance(singletonCImpl.jobSalaryEditRepositoryImp(), singletonCImpl.jobSalaryEditMapper());
    }

    private PhoneRepositoryImp phoneRepositoryImp() {
      // Three data sources, common, TalreNia and company, so the phone chain reaches every API
      // service.
      return PhoneRepositoryImp_Factory.newInstance(singletonCImpl.commonDataSource(), singletonCImpl.talreNiaDataSource(), singletonCImpl.companyDataSource());
    }

    private PhoneMapper phoneMapper() {
      // Also passed directly to cases 19 and 43, separate from the instance inside
      // phoneUseCaseImp.
      return PhoneMapper_Factory.newInstance();
    }

    private PhoneUseCaseImp phoneUseCaseImp() {
      // Used in cases 19, 20, 30, 44, 57, 58, 59, 60, 66 and 74.
      return PhoneUseCaseImp_Factory.newInstance(singletonCImpl.phoneRepositoryImp(), singletonCImpl.phoneMapper());
    }

    private PaymentRepositoryImp paymentRepositoryImp() {
      // Payment data comes from the company data source only.
      return PaymentRepositoryImp_Factory.newInstance(singletonCImpl.companyDataSource());
    }

    private JobMapper jobMapper() {
      // The company-side JobMapper, used by paymentUseCaseImp and serveUseCaseImp; the TalreNia
      // class of the same simple name comes from jobMapper2().
      return JobMapper_Factory.newInstance();
    }

    private PaymentUseCaseImp paymentUseCaseImp() {
      return PaymentUseCaseImp_Factory.newInstance(singletonCImpl.paymentRepositoryImp(), singletonCImpl.jobMapper());
    }

    private JobRepositoryImp jobRepositoryImp() {
      // The company-side JobRepositoryImp, used only by serveUseCaseImp; the TalreNia one is
      // jobRepositoryImp2().
      return JobRepositoryImp_Factory.newInstance(singletonCImpl.companyDataSource());
    }

    private ServeMapper serveMapper() {
      // Also passed directly in cases 29, 31 and 35.
      return ServeMapper_Factory.newInstance();
    }

    private ServeUseCaseImp serveUseCaseImp() {
      // Combines the company job repository and mapper with the serve mapper.
      return ServeUseCaseImp_Factory.newInstance(singletonCImpl.jobRepositoryImp(), singletonCImpl.jobMapper(), singletonCImpl.serveMapper());
    }

    private com.welrero.app.newarchitecture.feature.talrenia.data.repository.job.JobRepositoryImp jobRepositoryImp2() {
      // Written fully qualified because the imported JobRepositoryImp is the company one; the 2
      // suffix keeps the two factory methods apart.
      return com.welrero.app.newarchitecture.feature.talrenia.data.repository.job.JobRepositoryImp_Factory.newInstance(singletonCImpl.talreNiaDataSource());
    }

    private com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.JobMapper jobMapper2() {
      // The TalreNia JobMapper, used by jobUseCaseImp and serveJobUseCaseImp and passed directly
      // in case 56.
      return com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.JobMapper_Factory.newInstance();
    }

    private JobUseCaseImp jobUseCaseImp() {
      // Used by cases 38, 45, 46, 54, 57, 59, 60, 66 and 67.
      return JobUseCaseImp_Factory.newInstance(singletonCImpl.jobRepositoryImp2(), singletonCImpl.jobMapper2());
    }

    private TalreNiaChatRepositoryImp talreNiaChatRepositoryImp() {
      return TalreNiaChatRepositoryImp_Factory.newInstance(singletonCImpl.talreNiaDataSource());
    }

    private TalreNiaChatUseCaseImp talreNiaChatUseCaseImp() {
      // Holds ProfileRepositoryImp directly rather than ProfileUseCaseImp, so the TalreNia chat
      // reaches all four API services.
      return TalreNiaChatUseCaseImp_Factory.newInstance(singletonCImpl.talreNiaChatRepositoryImp(), singletonCImpl.profileRepositoryImp(), singletonCImpl.chatMapper());
    }

    private SurveyRepositoryImp surveyRepositoryImp() {
      return SurveyRepositoryImp_Factory.newInstance(singletonCImpl.talreNiaDataSource());
    }

    private SurveyMapper surveyMapper() {
      // Also passed directly to case 41.
      return SurveyMapper_Factory.newInstance();
    }

    private SurveyUseCaseImp surveyUseCaseImp() {
      return SurveyUseCaseImp_Factory.newInstance(singletonCImpl.surveyRepositoryImp(), singletonCImpl.surveyMapper());
    }

    private CertificateRepositoryImp certificateRepositoryImp() {
      // Certificates read through both the TalreNia and common data sources.
      return CertificateRepositoryImp_Factory.newInstance(singletonCImpl.talreNiaDataSource(), singletonCImpl.commonDataSource());
    }

    private CertificateInfoEditUseCaseImp certificateInfoEditUseCaseImp() {
      return CertificateInfoEditUseCaseImp_Factory.newInstance(singletonCImpl.certificateRepositoryImp());
    }

    private CommunicationInfoEditUseCaseImp communicationInfoEditUseCaseImp() {
      // Holds only a ProfileMapper, so building it creates no data source or service.
      return CommunicationInfoEditUseCaseImp_Factory.newInstance(singletonCImpl.profileMapper());
    }

    private DrivingLicenseMapper drivingLicenseMapper() {
      return DrivingLicenseMapper_Factory.newInstance();
    }

    private DrivingLicenseUseCaseImp drivingLicenseUseCaseImp() {
      // Uses ProfileRepositoryImp directly, with a mapper of its own.
      return DrivingLicenseUseCaseImp_Factory.newInstance(singletonCImpl.profileRepositoryImp(), singletonCImpl.drivingLicenseMapper());
    }

    private EducationRepositoryImp educationRepositoryImp() {
      // Education data comes from both the TalreNia and common data sources.
      return EducationRepositoryImp_Factory.newInstance(singletonCImpl.talreNiaDataSource(), singletonCImpl.commonDataSource());
    }

    private EducationInfoMapper educationInfoMapper() {
      return EducationInfoMapper_Factory.newInstance();
    }

    private EducationInfoEditUseCaseImp educationInfoEditUseCaseImp() {
      return EducationInfoEditUseCaseImp_Factory.newInstance(singletonCImpl.educationRepositoryImp(), singletonCImpl.educationInfoMapper());
    }

    private MilitaryRepositoryImp militaryRepositoryImp() {
      // Military data comes through a CommonDataSource.
      return MilitaryRepositoryImp_Factory.newInstance(singletonCImpl.commonDataSource());
    }

    private MilitaryUseCaseImp militaryUseCaseImp() {
      return MilitaryUseCaseImp_Factory.newInstance(singletonCImpl.militaryRepositoryImp());
    }

    private DisabledRepositoryImp disabledRepositoryImp() {
      // The same shape as the military repository, over another CommonDataSource.
      return DisabledRepositoryImp_Factory.newInstance(singletonCImpl.commonDataSource());
    }

    private DisabledUseCaseImp disabledUseCaseImp() {
      return DisabledUseCaseImp_Factory.newInstance(singletonCImpl.disabledRepositoryImp());
    }

    private ExperienceRepositoryImp experienceRepositoryImp() {
      // Experience reads only through a TalreNiaDataSource.
      return ExperienceRepositoryImp_Factory.newInstance(singletonCImpl.talreNiaDataSource());
    }

    private ExperienceUseCaseImp experienceUseCaseImp() {
      return ExperienceUseCaseImp_Factory.newInstance(singletonCImpl.experienceRepositoryImp());
    }

    private NotificationRepositoryImp notificationRepositoryImp() {
      // Notifications come through a CommonDataSource.
      return NotificationRepositoryImp_Factory.newInstance(singletonCImpl.commonDataSource());
    }

    private NotificationsMapper notificationsMapper() {
      return NotificationsMapper_Factory.newInstance();
    }

    private NotificationUseCaseImp notificationUseCaseImp() {
      // Only TalreNiaProfileMainViewModel, case 54, uses it.
      return NotificationUseCaseImp_Factory.newInstance(singletonCImpl.notificationRepositoryImp(), singletonCImpl.notificationsMapper());
    }

    private JobFavoriteUseCaseImp jobFavoriteUseCaseImp() {
      // This and the report and drawn job use cases below each build their own TalreNia
      // JobRepositoryImp; none of them shares one.
      return JobFavoriteUseCaseImp_Factory.newInstance(singletonCImpl.jobRepositoryImp2());
    }

    private JobReportUseCaseImp jobReportUseCaseImp() {
      return JobReportUseCaseImp_Factory.newInstance(singletonCImpl.jobRepositoryImp2());
    }

    private DrawnJobUseCaseImp drawnJobUseCaseImp() {
      return DrawnJobUseCaseImp_Factory.newInstance(singletonCImpl.jobRepositoryImp2());
    }

    private ServeJobRepositoryImp serveJobRepositoryImp() {
      // Serve jobs on the TalreNia side read through a TalreNiaDataSource.
      return ServeJobRepositoryImp_Factory.newInstance(singletonCImpl.talreNiaDataSource());
    }

    private ServeJobUseCaseImp serveJobUseCaseImp() {
      // Pairs the serve job repository with the TalreNia JobMapper.
      return ServeJobUseCaseImp_Factory.newInstance(singletonCImpl.serveJobRepositoryImp(), singletonCImpl.jobMapper2());
    }

    private SupportRepositoryImp supportRepositoryImp() {
      return SupportRepositoryImp_Factory.newInstance(singletonCImpl.talreNiaDataSource());
    }

    private SupportMapper supportMapper() {
      return SupportMapper_Factory.newInstance();
    }

    private SupportUseCaseImp supportUseCaseImp() {
      // Only case 61 uses the support use case.
      return SupportUseCaseImp_Factory.newInstance(singletonCImpl.supportRepositoryImp(), singletonCImpl.supportMapper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam, final NetModule netModuleParam) {
      // The service and its Retrofit are cached separately, so the Retrofit stays one instance
      // however often the service is requested.
      this.provideCommonServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommonService>(singletonCImpl, 0));
      this.provideRetrofitCommonProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 2));
      // Wrapping in DoubleCheck is what makes the client a single instance; without it each
      // Retrofit provider would build its own client, interceptors and HTTP cache.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideCompanyServiceProvider = DoubleCheck.provider(new SwitchingProvider<CompanyService>(singletonCImpl, 4));
      this.provideRetrofitCompanyProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      this.provideApiCacheServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiCacheService>(singletonCImpl, 6));
      this.provideRetrofitApiCacheProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      this.provideTalreNiaServiceProvider = DoubleCheck.provider(new SwitchingProvider<TalreNiaService>(singletonCImpl, 8));
      // Ids 0 to 9 here must match the cases in this class's SwitchingProvider.get.
      this.provideRetrofitGatewayTalreNiaApiProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 9));
    }

    @Override
    public void injectTalreNiaApp(TalreNiaApp talreNiaApp) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set leaves Hilt's default handling of fragment getContext() in place.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new retained builder; the component it builds is kept by its caller,
      // not by this class.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get their component straight from the singleton, with no retained or activity
      // level.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Id-switch provider for the ten network bindings; every instance made in initialize is
     * wrapped in DoubleCheck, so each case runs at most once per graph.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
          // Gets the common Retrofit through its cached provider, so this service and any other
          // user of that Retrofit share one instance.
          return (T) NetModule_ProvideCommonServiceFactory.provideCommonService(singletonCImpl.netModule, singletonCImpl.provideRetrofitCommonProvider.get());

          case 1: // retrofit2.Retrofit
          // The base URL comes from NetModule on this single run; Gson and OkHttpClient come from
          // cached providers and are the same objects the other three Retrofit instances receive.
          return (T) NetModule_ProvideRetrofitCommonFactory.provideRetrofitCommon(singletonCImpl.netModule, NetModule_ProvideCommonBaseUrlFactory.provideCommonBaseUrl(singletonCImpl.netModule), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          case 2: // com.google.gson.Gson
          // Built once and reused by all four Retrofit instances and by the two chat view models.
          return (T) NetModule_ProvideGsonFactory.provideGson(singletonCImpl.netModule);

          case 3: // okhttp3.OkHttpClient
          // Assembles the client in one call from NetModule parts: a profiler interceptor, an
          // offline cache interceptor, an HTTP interceptor, a header interceptor, a Chuck
          // interceptor fed by its own collector, a log interceptor, ioAuthenticator, a custom
          // trust setup and an HTTP cache. The offline cache, header, Chuck, trust and cache parts
          // receive the application context. None is cached on its own; each is made once only
          // because this provider is.
          return (T) NetModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.netModule, NetModule_ProvideOkHttpProfilerInterceptorFactory.provideOkHttpProfilerInterceptor(singletonCImpl.netModule), NetModule_ProvideOfflineCacheInterceptorFactory.provideOfflineCacheInterceptor(singletonCImpl.netModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), NetModule_ProvideHttpInterceptorFactory.provideHttpInterceptor(singletonCImpl.netModule), NetModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(singletonCImpl.netModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), NetModule_ProvideChuckInterceptorFactory.provideChuckInterceptor(singletonCImpl.netModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), NetModule_ProvideChuckCollectorFactory.provideChuckCollector(singletonCImpl.netModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))), NetModule_ProvideLogInterceptorFactory.provideLogInterceptor(singletonCImpl.netModule), NetModule_IoAuthenticatorFactory.ioAuthenticator(singletonCImpl.netModule), NetModule_ProvideCustomTrustFactory.provideCustomTrust(singletonCImpl.netModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), NetModule_ProvideHttpCacheFactory.provideHttpCache(singletonCImpl.netModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 4: // com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService
          // Built over the company Retrofit, which is created on first use with its own base URL.
          return (T) NetModule_ProvideCompanyServiceFactory.provideCompanyService(singletonCImpl.netModule, singletonCImpl.provideRetrofitCompanyProvider.get());

          case 5: // retrofit2.Retrofit
          // The same shape as the common Retrofit, differing only in the base URL taken from
          // NetModule.
          return (T) NetModule_ProvideRetrofitCompanyFactory.provideRetrofitCompany(singletonCImpl.netModule, NetModule_ProvideCompanyBaseUrlFactory.provideCompanyBaseUrl(singletonCImpl.netModule), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          case 6: // com.welrero.app.newarchitecture.feature.common.data.remote.ApiCacheService
          // Pulls in the cache Retrofit, so the first TalreNiaDataSource triggers this chain.
          return (T) NetModule_ProvideApiCacheServiceFactory.provideApiCacheService(singletonCImpl.netModule, singletonCImpl.provideRetrofitApiCacheProvider.get());

          case 7: // retrofit2.Retrofit
          // Base URL from provideApiCacheBaseUrl, with the shared Gson and client.
          return (T) NetModule_ProvideRetrofitApiCacheFactory.provideRetrofitApiCache(singletonCImpl.netModule, NetModule_ProvideApiCacheBaseUrlFactory.provideApiCacheBaseUrl(singletonCImpl.netModule), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          case 8: // com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaService
          // Bound to the gateway Retrofit at id 9.
          return (T) NetModule_ProvideTalreNiaServiceFactory.provideTalreNiaService(singletonCImpl.netModule, singletonCImpl.provideRetrofitGatewayTalreNiaApiProvider.get());

          case 9: // retrofit2.Retrofit
          // Base URL from provideTalreNiaBaseUrl; the fourth Retrofit, again with the shared Gson
          // and client.
          return (T) NetModule_ProvideRetrofitGatewayTalreNiaApiFactory.provideRetrofitGatewayTalreNiaApi(singletonCImpl.netModule, NetModule_ProvideTalreNiaBaseUrlFactory.provideTalreNiaBaseUrl(singletonCImpl.netModule), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          // Unreachable while initialize uses only ids 0 to 9.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Class names used as keys in both view model maps; each string must equal the class's getName()
  // exactly, or lookups for that view model miss.
  @IdentifierNameString
  private static final class LazyClassKeyProvider {
    /**
     * This package has no com.welrero prefix, as its import shows; the key follows the class's
     * real package, not the app's base package.
     */
    static String app_company_notificationsettings_CompanyNotificationSettingsViewModel = "app.company.notificationsettings.CompanyNotificationSettingsViewModel";

    static String com_welrero_app_newarchitecture_feature_common_ui_agreement_CommonAgreementViewModel = "com.welrero.app.newarchitecture.feature.common.ui.agreement.CommonAgreementViewModel";

    static String com_welrero_app_newarchitecture_feature_common_ui_chat_complain_NAVComplainChatReasonsViewModel = "com.welrero.app.newarchitecture.feature.common.ui.chat.complain.NAVComplainChatReasonsViewModel";

    static String com_welrero_app_newarchitecture_feature_common_ui_loginandregister_activation_NAVCommonLoginAndRegisterActivationViewModel = "com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation.NAVCommonLoginAndRegisterActivationViewModel";

    static String com_welrero_app_newarchitecture_feature_common_ui_loginandregister_location_NAVCommonLocationViewModel = "com.welrero.app.newarchitecture.feature.common.ui.loginandregister.location.NAVCommonLocationViewModel";

    static String com_welrero_app_newarchitecture_feature_common_ui_loginandregister_phonenumber_NAVCommonLoginAndRegisterPhoneNumberViewModel = "com.welrero.app.newarchitecture.feature.common.ui.loginandregister.phonenumber.NAVCommonLoginAndRegisterPhoneNumberViewModel";

    static String com_welrero_app_newarchitecture_feature_common_ui_loginandregister_register_NAVCompanyRegisterViewModel = "com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register.NAVCompanyRegisterViewModel";

    static String com_welrero_app_newarchitecture_feature_common_ui_loginandregister_register_NAVTalreNiaRegisterViewModel = "com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register.NAVTalreNiaRegisterViewModel";

    static String com_welrero_app_newarchitecture_feature_common_ui_loginandregister_registertype_NAVCompanyRegisterTypeViewModel = "com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype.NAVCompanyRegisterTypeViewModel";

    static String com_welrero_app_newarchitecture_feature_common_ui_loginandregister_searchjob_NAVCommonSearchJobViewModel = "com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob.NAVCommonSearchJobViewModel";

    static String com_welrero_app_newarchitecture_feature_common_ui_main_MainViewModel = "com.welrero.app.newarchitecture.feature.common.ui.main.MainViewModel";

    static String com_welrero_app_newarchitecture_feature_common_ui_maintenance_MaintenanceViewModel = "com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_addNameSurname_detail_CompanyProfileAddNameSurnameViewModel = "com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail.CompanyProfileAddNameSurnameViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_advert_create_CompanyAdvertCreateViewModel = "com.welrero.app.newarchitecture.feature.company.ui.advert.create.CompanyAdvertCreateViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_chat_CompanyChatViewModel = "com.welrero.app.newarchitecture.feature.company.ui.chat.CompanyChatViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_document_edit_NAVCompanyEditDocumentFilesViewModel = "com.welrero.app.newarchitecture.feature.company.ui.document.edit.NAVCompanyEditDocumentFilesViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_document_other_NAVCompanyOtherDocumentFilesViewModel = "com.welrero.app.newarchitecture.feature.company.ui.document.other.NAVCompanyOtherDocumentFilesViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_document_upload_NAVCompanyUploadDocumentFilesViewModel = "com.welrero.app.newarchitecture.feature.company.ui.document.upload.NAVCompanyUploadDocumentFilesViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_editJob_description_CompanyEditDescriptionVM = "com.welrero.app.newarchitecture.feature.company.ui.editJob.description.CompanyEditDescriptionVM";

    static String com_welrero_app_newarchitecture_feature_company_ui_editJob_salary_CompanyEditJobSalaryViewModel = "com.welrero.app.newarchitecture.feature.company.ui.editJob.salary.CompanyEditJobSalaryViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_interviews_calls_CompanyCallsViewModel = "com.welrero.app.newarchitecture.feature.company.ui.interviews.calls.CompanyCallsViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_interviews_main_CompanyInterviewsViewModel = "com.welrero.app.newarchitecture.feature.company.ui.interviews.main.CompanyInterviewsViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_jobcreate_atspreview_CompanyCreateNewJobCompanyPreviewStepViewModel = "com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview.CompanyCreateNewJobCompanyPreviewStepViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_jobcreate_description_CompanyCreateNewJobDescriptionViewModel = "com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.CompanyCreateNewJobDescriptionViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_jobrightactive_CompanyRightActiveViewModel = "com.welrero.app.newarchitecture.feature.company.ui.jobrightactive.CompanyRightActiveViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_jobrights_CompanyJobRightsViewModel = "com.welrero.app.newarchitecture.feature.company.ui.jobrights.CompanyJobRightsViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_jobupdate_CompanyUpdateJobPreviewViewModel = "com.welrero.app.newarchitecture.feature.company.ui.jobupdate.CompanyUpdateJobPreviewViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_kariyerbanner_CompanyGarderexBannerViewModel = "com.welrero.app.newarchitecture.feature.company.ui.kariyerbanner.CompanyGarderexBannerViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_payment_firststep_NAVCompanyPaymentFirstStepViewModel = "com.welrero.app.newarchitecture.feature.company.ui.payment.firststep.NAVCompanyPaymentFirstStepViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_payment_laststep_NAVCompanyPaymentLastStepViewModel = "com.welrero.app.newarchitecture.feature.company.ui.payment.laststep.NAVCompanyPaymentLastStepViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_payment_secondstep_companytypes_NAVCompanyEnterpriseTypePaymentViewModel = "com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyEnterpriseTypePaymentViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_payment_secondstep_companytypes_NAVCompanyPrivateTypePaymentViewModel = "com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyPrivateTypePaymentViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_serve_jobdetail_applicantlist_CompanyServeJobDetailApplicantListViewModel = "com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist.CompanyServeJobDetailApplicantListViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_serve_jobdetail_applicantprofile_CompanyServeApplicantUserProfileViewModel = "com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile.CompanyServeApplicantUserProfileViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_serve_jobdetail_favoriteapplicantlist_CompanyServeJobDetailFavoriteApplicantListViewModel = "com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.favoriteapplicantlist.CompanyServeJobDetailFavoriteApplicantListViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_serve_select_CompanyServeSelectServiceReceivedViewModel = "com.welrero.app.newarchitecture.feature.company.ui.serve.select.CompanyServeSelectServiceReceivedViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_serve_step_CompanyCreateNewServeStepViewModel = "com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_serve_summary_CompanyServeSummaryStepViewModel = "com.welrero.app.newarchitecture.feature.company.ui.serve.summary.CompanyServeSummaryStepViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_serve_withnav_applicants_applicantspager_container_NAVCompanyServeApplicantsViewModel = "com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container.NAVCompanyServeApplicantsViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_serve_withnav_jobdetail_details_NAVCompanyServeJobDetailViewModel = "com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details.NAVCompanyServeJobDetailViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_settings_removeaccount_CompanyRemoveAccountReasonViewModel = "com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccount.CompanyRemoveAccountReasonViewModel";

    static String com_welrero_app_newarchitecture_feature_company_ui_settings_removeaccountsuccess_CompanyRemoveAccountSuccessViewModel = "com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess.CompanyRemoveAccountSuccessViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_applied_detail_TalreNiaJobAppliedViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail.TalreNiaJobAppliedViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_chat_TalreNiaChatViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.chat.TalreNiaChatViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_evaluate_companyscore_NAVEvaluateCompanyScoreViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.companyscore.NAVEvaluateCompanyScoreViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_evaluate_success_NAVEvaluateCompanySuccessViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success.NAVEvaluateCompanySuccessViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_evaluate_votepage_NAVEvaluateCompanyViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage.NAVEvaluateCompanyViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_interviews_calls_TalreNiaCallsViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls.TalreNiaCallsViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_interviews_main_TalreNiaInterviewsViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_jobdetail_TalreNiaRecommendedJobsViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.TalreNiaRecommendedJobsViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_jobdetail_approveagreement_TalreNiaAgreementLatestViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.approveagreement.TalreNiaAgreementLatestViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_certificateinfo_TalreNiaEditCertificateInfoNewViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.certificateinfo.TalreNiaEditCertificateInfoNewViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_communicationinfo_TalreNiaEditCommunicationInfoVM = "com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.communicationinfo.TalreNiaEditCommunicationInfoVM";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_drivingLicense_TalreNiaEditDrivingLicenseViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense.TalreNiaEditDrivingLicenseViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_educationinfo_TalreNiaEditEducationInfoViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo.TalreNiaEditEducationInfoViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_personalInfo_TalreNiaProfileEditPersonalInfoViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo.TalreNiaProfileEditPersonalInfoViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_summary_TalreNiaEditSummaryViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary.TalreNiaEditSummaryViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_profile_edit_workingExperience_TalreNiaEditWorkingExperienceViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience.TalreNiaEditWorkingExperienceViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_profile_main_TalreNiaProfileMainViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_profile_missinginfo_MissingInfoViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo.MissingInfoViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_search_nearest_TalreNiaNearestSearchResultViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest.TalreNiaNearestSearchResultViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_serve_detail_TalreNiaServeDetailViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail.TalreNiaServeDetailViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_serve_makeoffer_TalreNiaMakeOfferToServeViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer.TalreNiaMakeOfferToServeViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_serve_withnav_detail_NAVTalreNiaServeDetailViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail.NAVTalreNiaServeDetailViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_serve_withnav_makeoffer_NAVTalreNiaMakeOfferToServeViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer.NAVTalreNiaMakeOfferToServeViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_settings_contactus_TalreNiaContactUsViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_settings_main_TalreNiaSettingsViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.settings.main.TalreNiaSettingsViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_settings_notification_TalreNiaNotificationSettingsViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.settings.notification.TalreNiaNotificationSettingsViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_settings_removeaccount_reason_TalreNiaRemoveAccountReasonViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason.TalreNiaRemoveAccountReasonViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_settings_removeaccount_selection_TalreNiaRemoveAccountSelectionViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.selection.TalreNiaRemoveAccountSelectionViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_showjobsinmap_TalreNiaShowJobsInMapViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap.TalreNiaShowJobsInMapViewModel";

    static String com_welrero_app_newarchitecture_feature_talrenia_ui_suitable_detail_TalreNiaSuitableJobsViewModel = "com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail.TalreNiaSuitableJobsViewModel";

    /**
     * Another key outside the app's base package: this view model lives in the top-level
     * companyprofile package.
     */
    static String companyprofile_CompanyProfileViewModel = "companyprofile.CompanyProfileViewModel";

    static String app_company_CompanyViewModel = "app.company.CompanyViewModel";

    static String app_jobpreview_CompanyJobViewModel = "app.jobpreview.CompanyJobViewModel";

    /**
     * The last of the 76 keys, the same count the two map builders reserve room for.
     */
    static String com_welrero_app_activities_company_candidateprofile_CandidateProfileViewModel = "com.welrero.app.activities.company.candidateprofile.CandidateProfileViewModel";
  }
}
