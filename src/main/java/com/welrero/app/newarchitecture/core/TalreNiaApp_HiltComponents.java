/*
 * Declares the application's Hilt component tree as abstract types for Dagger to implement: a
 * holder class nesting one application-lifetime component and six child components. Each child has
 * a Builder interface, and a small module interface binds that Builder to the library builder type
 * its parent hands out. Builders pass down the tree: SingletonC gives out service and retained
 * builders, ActivityRetainedC gives out the activity builder, ActivityC gives out fragment, view
 * and ViewModel builders, and FragmentC gives out the view-with-fragment builder. Objects are
 * injected by calling the inject method on the component whose lifetime matches theirs.
 */
package com.welrero.app.newarchitecture.core;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.internal.GeneratedComponent;

import com.welrero.app.activities.CommonAgreementActivity;
import com.welrero.app.activities.CommonChatActivity;
import com.welrero.app.activities.CommonSearchTypeActivity;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.SplashActivity;
import com.welrero.app.activities.UserTypeChooserActivity;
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
import com.welrero.app.activities.talrenia.TalreNiaContactUsInjector;
import com.welrero.app.activities.talrenia.TalreNiaEditProfileActivityInjector;
import com.welrero.app.activities.talrenia.TalreNiaJobAppliedActivityInjector;
import com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivityInjector;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityInjector;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailImageShowerActivityInjector;
import com.welrero.app.activities.talrenia.TalreNiaJobSearchActivityInjector;
import com.welrero.app.activities.talrenia.TalreNiaJobSearchFilterActivityNewInjector;
import com.welrero.app.activities.talrenia.TalreNiaNotificationCenterActivityInjector;
import com.welrero.app.activities.talrenia.TalreNiaNotificationSettingsActivityInjector;
import com.welrero.app.activities.talrenia.TalreNiaRemoveAccountActivityInjector;
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivityInjector;
import com.welrero.app.activities.talrenia.TalreNiaSettingsInjector;
import com.welrero.app.activities.talrenia.TalreNiaShowJobOnMapInjector;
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
import com.welrero.app.activities.company.CompanyApplicantFilterActivityNewInjector;
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivityInjector;
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivityInjector;
import com.welrero.app.activities.company.CompanyEditJobFieldsActivityInjector;
import com.welrero.app.activities.company.CompanyEditPartTimeActivityInjector;
import com.welrero.app.activities.company.CompanyInboxActivityInjector;
import com.welrero.app.activities.company.CompanyIncreaseProfileQualityInjector;
import com.welrero.app.activities.company.CompanyJobDetailNewInjector;
import com.welrero.app.activities.company.CompanyJobReleaseAnimationInjector;
import com.welrero.app.activities.company.CompanyNotificationSettingsInjector;
import com.welrero.app.activities.company.CompanyProfileConfirmInformationInjector;
import com.welrero.app.activities.company.CompanyProfileUpdateInjector;
import com.welrero.app.activities.company.CompanyUpdateJobPreviewStepInjector;
import com.welrero.app.activities.company.CompanyUpdatePartTimeJobPreviewStepInjector;
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew;
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNewInjector;
import com.welrero.app.activities.company.increasejobquality.CompanyIncreaseJobQualityActivity;
import com.welrero.app.activities.company.increasejobquality.CompanyIncreaseJobQualityActivityInjector;
import com.welrero.app.fragments.talrenia.TalreNiaInboxFragment;
import com.welrero.app.fragments.talrenia.TalreNiaJobAppliedFragment;
import com.welrero.app.fragments.talrenia.TalreNiaMyJobsFragment;
import com.welrero.app.fragments.talrenia.TalreNiaNotificationCenterFragment;
import com.welrero.app.fragments.talrenia.bluecollarprofile.TalreNiaEditEducationFragment;
import com.welrero.app.fragments.company.CompanyHomeFragment;
import com.welrero.app.fragments.company.CompanyInboxFragment;
import com.welrero.app.fragments.company.CompanyUpdatePartTimeJobPreviewStepFragment;
import com.welrero.app.fragments.company.companychat.CompanyChatFragment;
import com.welrero.app.fragments.company.companyjobrelease.CompanyJobReleaseFragment;
import com.welrero.app.fragments.company.companyjobrelease.CompanyJobWaitingActivationFragment;
import com.welrero.app.fragments.company.companyprofile.CompanyProfileFragmentNew;
import com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail.TalreNiaJobAppliedNewFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.applied.main.TalreNiaJobAppliedNewActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.companyscore.NAVEvaluateCompanyScoreDialog_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.main.NAVEvaluateCompanyActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.notconnect.NAVEvaluateCompanyNotConnectFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success.NAVEvaluateCompanySuccessFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage.NAVEvaluateCompanyFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls.TalreNiaCallsFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.TalreNiaRecommendedJobsDialogNew_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.approveagreement.TalreNiaAgreementLatestDialog_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.certificateinfo.TalreNiaEditCertificateInfoNewFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.communicationinfo.TalreNiaEditCommunicationInfoNewFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense.TalreNiaEditDrivingLicenseFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo.TalreNiaEditEducationInfoNewFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo.TalreNiaProfileEditPersonalInfoNewFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary.TalreNiaEditSummaryNewFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience.TalreNiaEditWorkingExperienceFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo.MissingInfoActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest.TalreNiaNearestSearchResultActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest.TalreNiaNearestSearchResultFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail.TalreNiaServeDetailActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail.TalreNiaServeDetailFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer.TalreNiaMakeOfferToServeActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer.TalreNiaMakeOfferToServeFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail.NAVTalreNiaServeDetailFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.main.NAVTalreNiaServeDetailActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer.NAVTalreNiaMakeOfferToServeFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus.TalreNiaContactUsFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.main.TalreNiaSettingsFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.notification.TalreNiaNotificationSettingsFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason.TalreNiaRemoveAccountReasonFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.selection.TalreNiaRemoveAccountSelectionFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap.TalreNiaShowJobsInMapActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap.TalreNiaShowJobsInMapFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail.TalreNiaSuitableJobsFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.main.TalreNiaSuitableJobsActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.common.ui.agreement.CommonAgreementFragmentNew_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.common.ui.chat.complain.NAVComplainChatReasonsFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.common.ui.chat.mail.NAVComplainChatMailFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.NAVChatComplainActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.NAVCommonChatActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation.NAVCommonLoginAndRegisterActivationFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.location.NAVCommonLocationFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.phonenumber.NAVCommonLoginAndRegisterPhoneNumberFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register.NAVTalreNiaRegisterFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register.NAVCompanyRegisterFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype.NAVCompanyRegisterTypeFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob.NAVCommonSearchJobFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail.CompanyProfileAddNameSurnameFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.main.CompanyProfileAddNameSurnameActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.advert.create.CompanyAdvertCreateActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.advert.create.CompanyAdvertCreateFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.document.edit.NAVCompanyEditDocumentFilesFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.document.other.NAVCompanyOtherDocumentFilesFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.document.result.NAVCompanyDocumentResultFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.document.shoulduploaddocument.NAVCompanyShouldUploadDocumentFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.document.upload.NAVCompanyUploadDocumentFilesFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.description.CompanyEditDescriptionNewFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.salary.CompanyEditJobSalaryFragmentNew_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.interviews.calls.CompanyCallsFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.interviews.main.CompanyInterviewsFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview.CompanyCreateNewJobCompanyPreviewStepFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.CompanyCreateNewJobDescriptionStepComposeFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.jobrights.CompanyJobRightsActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.jobupdate.CompanyUpdateJobPreviewStepFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.payment.firststep.NAVCompanyPaymentFirstStepFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.payment.laststep.NAVCompanyPaymentLastStepFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.payment.main.NAVCompanyPaymentActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.NAVCompanyPaymentSecondStepFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyEnterpriseTypePaymentFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyPrivateTypePaymentFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist.CompanyServeJobDetailApplicantListFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile.CompanyServeApplicantUserProfileActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.favoriteapplicantlist.CompanyServeJobDetailFavoriteApplicantListFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main.CompanyServeJobDetailActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.serve.select.CompanyServeSelectServiceReceivedFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.serve.summary.CompanyServeSummaryStepFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.applicants.NAVCompanyServeApplicantsFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container.NAVCompanyServeApplicantsContainerFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.main.NAVCompanyServeApplicantsActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details.NAVCompanyServeJobDetailFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.main.NAVCompanyServeJobDetailActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.settings.main.NAVCompanySettingsActivity_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.settings.main.NAVCompanySettingsFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccount.CompanyRemoveAccountReasonFragment_GeneratedInjector;
import com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess.CompanyRemoveAccountSuccessFragment_GeneratedInjector;

import app.talrenia.fragments.TalreNiaInboxInjector;
import app.talrenia.fragments.TalreNiaJobAppliedInjector;
import app.talrenia.fragments.TalreNiaMyJobsInjector;
import app.talrenia.fragments.TalreNiaNotificationCenterInjector;

import com.welrero.app.fragments.talrenia.bluecollarjobdetail.TalreNiaJobDetailFragmentNew;
import com.welrero.app.fragments.talrenia.bluecollarjobdetail.TalreNiaJobDetailFragmentNew_GeneratedInjector;

import app.experience.edit.CommunicationInfoFragment;
import app.experience.edit.TalreNiaEditCommunicationInfoFragmentComponent;
import app.experience.edit.TalreNiaEditEducationInfoFragmentComponent;
import app.experience.edit.WorkExperienceFragment;
import app.experience.edit.TalreNiaEditWorkingExperienceFirstStepFragmentComponent;
import app.experience.edit.WorkingExperienceEditFragment;
import app.experience.edit.TalreNiaEditWorkingExperienceSecondStepFragmentComponent;
import app.experience.edit.PersonalInfoEditFragment;
import app.experience.edit.TalreNiaProfileEditPersonalInfoFragmentComponent;
import com.welrero.app.fragments.talrenia.TalreNiaProfileFragment;
import app.experience.edit.TalreNiaProfileFragmentNewComponent;

import com.welrero.app.fragments.talrenia.TalreNiaJobCompanyProfileFragment;
import com.welrero.app.fragments.talrenia.TalreNiaJobCompanyProfileFragment_GeneratedInjector;

import app.activation.CompanyHomeInjector;
import app.activation.CompanyInboxInjector;

import java.util.Map;
import java.util.Set;

import com.welrero.app.fragments.company.companychat.CompanyChatFragment_GeneratedInjector;

import com.welrero.app.fragments.company.companyincreasejobquality.CompanyIncreaseJobQualityPreviewStepFragment;
import com.welrero.app.fragments.company.companyincreasejobquality.CompanyIncreaseJobQualityPreviewStepFragment_GeneratedInjector;

import com.welrero.app.fragments.company.companyjobdetail.CompanyJobDetailFragmentNew;
import com.welrero.app.fragments.company.companyjobdetail.CompanyJobDetailFragmentNew_GeneratedInjector;

import com.welrero.app.fragments.company.companyjobrelease.CompanyJobReleaseFragment_GeneratedInjector;
import com.welrero.app.fragments.company.companyjobrelease.CompanyJobWaitingActivationFragment_GeneratedInjector;

import app.company.notificationsettings.CompanyNotificationSettingsFragment;
import app.company.notificationsettings.CompanyNotificationSettingsFragment_GeneratedInjector;

import companyprofile.CompanyProfileConfirmFragment;
import companyprofile.ConfirmInformationInjector;
import companyprofile.CompanyTaxInfoFragment;
import companyprofile.EditTaxInfoInjector;
import companyprofile.CompanyProfileFragmentNewInjector;
import companyprofile.CompanyProfileQualityFragment;
import companyprofile.IncreaseProfileQualityInjector;

import com.welrero.app.activities.CommonAgreementActivity_GeneratedInjector;
import com.welrero.app.activities.CommonChatActivity_GeneratedInjector;
import com.welrero.app.activities.CommonSearchTypeActivity_GeneratedInjector;
import com.welrero.app.activities.MainActivity_GeneratedInjector;
import com.welrero.app.activities.SplashActivity_GeneratedInjector;
import com.welrero.app.activities.UserTypeChooserActivity_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

/**
 * A collection of Components used by the Component/Dependency injection implementation
 */
public final class TalreNiaApp_HiltComponents {
  /**
   * Holder only: the private constructor means no instance is ever made, and all use goes through
   * the nested types. The builder accessors set the nesting. SingletonC builds ServiceC and
   * ActivityRetainedC. ActivityRetainedC builds ActivityC. ActivityC builds FragmentC, ViewC and
   * ViewModelC. FragmentC builds ViewWithFragmentC. SingletonC is the one component with no nested
   * Builder and no BuilderModule. Every component also implements GeneratedComponent, so
   * anything reached through that type works at every scope.
   */
  private TalreNiaApp_HiltComponents() {}

  /**
   * A component whose lifetime is the life of the application.
   */
  public abstract static class SingletonC implements TalreNiaApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Satisfies the retained-builder entry point in the implements list. Through it, Hilt's
     * retained component manager gets the builder for an ActivityRetainedC. Because the accessor
     * sits on SingletonC, each retained component is built as a child of the application component
     * and can use its bindings. The returned type must stay the one that
     * ActivityRetainedCBuilderModule binds.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Hands out the builder that creates a ServiceC. ServiceComponentManager reaches it through
     * ServiceComponentBuilderEntryPoint, which SingletonC implements. As a result, every service
     * component is a child of the application component, and only application-scope bindings are
     * visible to services, not activity or fragment ones.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * Required by FragmentGetContextFix.FragmentGetContextFixEntryPoint in the implements list;
     * that Hilt class reads the set returned here to decide its flag. Because the method lives on
     * the application component, all fragments in the process see the same answer, whichever
     * activity hosts them.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Reached from SingletonC.serviceComponentBuilder and bound by ServiceCBuilderModule. The
     * expected call order is service(...) with the running Service first, then build() on the
     * returned builder.
     */
    interface Builder extends ServiceComponentBuilder {
      /**
       * Returns the ServiceComponent interface rather than ServiceC, so callers see only the
       * service-scope contract. Each call produces a component tied to the Service passed in
       * before it.
       */
      ServiceComponent build();

      /**
       * Returns the ServiceComponentBuilder supertype rather than this Builder, so a chained call continues on that
       * type.
       */
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained scope.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Lets ActivityComponentManager obtain the builder for ActivityC through
     * ActivityComponentBuilderEntryPoint. Because this accessor sits on the retained component,
     * each activity component is a child of a retained scope. Bindings scoped to that retained
     * component are therefore shared by every activity component built from it.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposes the retained lifecycle through the retained-lifecycle entry point in the implements
     * list. It belongs to the retained component, not to a single activity instance, so work
     * attached to it follows the retained scope rather than one activity object.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Both members override ActivityRetainedComponentBuilder methods, so that type declares build() and
     * savedStateHandleHolder. The setter returns ActivityRetainedComponentBuilder rather than this Builder, yet
     * savedStateHandleHolder(h).build() still type-checks.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * Returns ActivityRetainedComponent, which ActivityRetainedC implements, rather than ActivityRetainedC itself.
       * Callers see only the interface.
       */
      @Override
      ActivityRetainedComponent build();

      /**
       * Receives the SavedStateHandleHolder that the new retained component is built around. Each
       * ActivityRetainedC is created with the holder passed here, so it should be set on every
       * builder before build() is called.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  public abstract static class ActivityC implements CommonAgreementActivity_GeneratedInjector,
      CommonChatActivity_GeneratedInjector,
      CommonSearchTypeActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      UserTypeChooserActivity_GeneratedInjector,
      TalreNiaContactUsInjector,
      TalreNiaEditProfileActivityInjector,
      TalreNiaJobAppliedActivityInjector,
      TalreNiaJobCompanyProfileActivityInjector,
      TalreNiaJobDetailActivityInjector,
      TalreNiaJobDetailImageShowerActivityInjector,
      TalreNiaJobSearchActivityInjector,
      TalreNiaJobSearchFilterActivityNewInjector,
      TalreNiaNotificationCenterActivityInjector,
      TalreNiaNotificationSettingsActivityInjector,
      TalreNiaRemoveAccountActivityInjector,
      TalreNiaSearchResultActivityInjector,
      TalreNiaSettingsInjector,
      TalreNiaShowJobOnMapInjector,
      CompanyApplicantFilterActivityNewInjector,
      CompanyCreateNewFullTimeJobStepActivityInjector,
      CompanyCreateNewPartTimeJobStepActivityInjector,
      CompanyEditJobFieldsActivityInjector,
      CompanyEditPartTimeActivityInjector,
      CompanyInboxActivityInjector,
      CompanyIncreaseProfileQualityInjector,
      CompanyJobDetailNewInjector,
      CompanyJobReleaseAnimationInjector,
      CompanyNotificationSettingsInjector,
      CompanyProfileConfirmInformationInjector,
      CompanyProfileUpdateInjector,
      CompanyUpdateJobPreviewStepInjector,
      CompanyUpdatePartTimeJobPreviewStepInjector,
      CompanyApplicantUserProfileActivityNewInjector,
      CompanyIncreaseJobQualityActivityInjector,
      TalreNiaJobAppliedNewActivity_GeneratedInjector,
      NAVEvaluateCompanyActivity_GeneratedInjector,
      MissingInfoActivity_GeneratedInjector,
      TalreNiaNearestSearchResultActivity_GeneratedInjector,
      TalreNiaServeDetailActivity_GeneratedInjector,
      TalreNiaMakeOfferToServeActivity_GeneratedInjector,
      NAVTalreNiaServeDetailActivity_GeneratedInjector,
      TalreNiaShowJobsInMapActivity_GeneratedInjector,
      TalreNiaSuitableJobsActivity_GeneratedInjector,
      NAVChatComplainActivity_GeneratedInjector,
      NAVCommonChatActivity_GeneratedInjector,
      NAVCommonLoginAndRegisterActivity_GeneratedInjector,
      CompanyProfileAddNameSurnameActivity_GeneratedInjector,
      CompanyAdvertCreateActivity_GeneratedInjector,
      NAVCompanyDocumentActivity_GeneratedInjector,
      CompanyJobRightsActivity_GeneratedInjector,
      NAVCompanyPaymentActivity_GeneratedInjector,
      CompanyServeApplicantUserProfileActivity_GeneratedInjector,
      CompanyServeJobDetailActivity_GeneratedInjector,
      CompanyCreateNewServeStepActivity_GeneratedInjector,
      NAVCompanyServeApplicantsActivity_GeneratedInjector,
      NAVCompanyServeJobDetailActivity_GeneratedInjector,
      NAVCompanySettingsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // This builder is declared on ActivityC, so FragmentC is built from an activity's component.
    // The returned FragmentComponentBuilder is what FragmentC.Builder extends and FragmentCBuilderModule binds.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Satisfies a ViewModel entry point in the implements list; @Override ties it to that
    // interface, so it cannot move to another component without breaking compilation. The raw Map
    // it returns is what Hilt's ViewModel factory code reads at activity scope to learn which
    // ViewModel keys it handles.
    @Override
    public abstract Map getViewModelKeys();

    // Returns the builder for ViewModelC, the same type ViewModelCBuilderModule binds. ViewModel
    // components are therefore children of the activity component, and each is built with its own
    // SavedStateHandle and ViewModelLifecycle through ViewModelC.Builder.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Feeds DefaultViewModelFactories.ActivityEntryPoint. The factory-factory returned here is
    // what Hilt uses to wrap an activity's default ViewModel factory. FragmentC declares the same
    // method, so fragments get a separate one backed by fragment-scope bindings.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Explicit inject methods in this body exist only for the activities under
    // com.welrero.app.activities. Each carries @Override, so it must match a method from one of
    // the injector interfaces in the implements list. Removing that interface makes the
    // declaration fail to compile. The other activities in the implements list have no matching
    // declaration in this body.
    @Override
    public abstract void injectTalreNiaContactUsActivity(TalreNiaContactUsActivity activity);

    // Dagger fills the injected members of the given activity from bindings visible to ActivityC,
    // which include retained and application scope. Nothing is returned, so the activity must have
    // this call made before it reads those members.
    @Override
    public abstract void injectTalreNiaEditProfileActivity(TalreNiaEditProfileActivity activity);

    // Members injection for TalreNiaJobAppliedActivity through the activity component. The
    // instance must be the activity this component was built for, since activity-scoped bindings
    // it receives belong to that activity's lifetime.
    @Override
    public abstract void injectTalreNiaJobAppliedActivity(TalreNiaJobAppliedActivity activity);

    // Injects TalreNiaJobCompanyProfileActivity from ActivityC. Dagger uses the declared parameter
    // type, so members declared only on a subclass of the passed object are not filled by this
    // method.
    @Override
    public abstract void injectTalreNiaJobCompanyProfileActivity(TalreNiaJobCompanyProfileActivity activity);

    // Fills TalreNiaJobDetailActivity's injected members. Its fragments are not covered here; they
    // are injected separately through FragmentC, which is built from this activity's component.
    @Override
    public abstract void injectTalreNiaJobDetailActivity(TalreNiaJobDetailActivity activity);

    // Injects TalreNiaJobDetailImageShowerActivity with activity-scope and wider bindings. Calling
    // it twice on one instance re-assigns the same members from the same component.
    @Override
    public abstract void injectTalreNiaJobDetailImageShowerActivity(TalreNiaJobDetailImageShowerActivity activity);

    // Members injection for TalreNiaJobSearchActivity. The override must keep matching a method
    // declared by one of the injector interfaces above, or the @Override fails to compile.
    @Override
    public abstract void injectTalreNiaJobSearchActivity(TalreNiaJobSearchActivity activity);

    // Injects TalreNiaJobSearchFilterActivityNew. The method name ends in FilterActivityNew, so a
    // rename of that class needs the matching injector interface and this declaration changed
    // together.
    @Override
    public abstract void injectTalreNiaJobSearchFilterActivityNew(TalreNiaJobSearchFilterActivityNew activity);

    // Fills TalreNiaNotificationCenterActivity from ActivityC. FragmentC separately injects
    // TalreNiaNotificationCenterFragment, so the activity and its fragment each get bindings from
    // their own scope.
    @Override
    public abstract void injectTalreNiaNotificationCenterActivity(TalreNiaNotificationCenterActivity activity);

    // Members injection for TalreNiaNotificationSettingsActivity, using bindings reachable from
    // this activity component.
    @Override
    public abstract void injectTalreNiaNotificationSettingsActivity(TalreNiaNotificationSettingsActivity activity);

    // Injects TalreNiaRemoveAccountActivity. Its fragments from the settings flow are injected
    // through FragmentC, not here.
    @Override
    public abstract void injectTalreNiaRemoveAccountActivity(TalreNiaRemoveAccountActivity activity);

    // Fills TalreNiaSearchResultActivity's injected members from the activity component and its
    // ancestors.
    @Override
    public abstract void injectTalreNiaSearchResultActivity(TalreNiaSearchResultActivity activity);

    // The implements list names TalreNiaSettingsInjector, without Activity in the name, yet this
    // method takes TalreNiaSettingsActivity. When tracing which interface the @Override satisfies,
    // search by method name, not by type name.
    @Override
    public abstract void injectTalreNiaSettingsActivity(TalreNiaSettingsActivity activity);

    // Injects TalreNiaShowJobOnMapActivity. The implements list holds
    // TalreNiaShowJobOnMapInjector, a different simple name from the parameter type, so match on
    // the method name when tracing.
    @Override
    public abstract void injectTalreNiaShowJobOnMapActivity(TalreNiaShowJobOnMapActivity activity);

    // Members injection for CommonAgreementActivity. That activity also has its own
    // CommonAgreementActivity_GeneratedInjector in the implements list, so this declaration must
    // stay compatible with it.
    @Override
    public abstract void injectCommonAgreementActivity(CommonAgreementActivity activity);

    // Injects CommonChatActivity from ActivityC. It is separate from NAVCommonChatActivity, which
    // is served only by its own injector interface in the list.
    @Override
    public abstract void injectCommonChatActivity(CommonChatActivity activity);

    // Fills CommonSearchTypeActivity's injected members. Its injector interface appears by name in
    // the implements list.
    @Override
    public abstract void injectCommonSearchTypeActivity(CommonSearchTypeActivity activity);

    // Injects CompanyApplicantFilterActivityNew using the activity component's bindings.
    @Override
    public abstract void injectCompanyApplicantFilterActivityNew(CompanyApplicantFilterActivityNew activity);

    // Members injection for CompanyApplicantUserProfileActivityNew, whose class lives in the
    // candidateprofile subpackage while its injector is imported from the same package.
    @Override
    public abstract void injectCompanyApplicantUserProfileActivityNew(CompanyApplicantUserProfileActivityNew activity);

    // Injects CompanyCreateNewFullTimeJobStepActivity; any step fragments it hosts are injected
    // through FragmentC instead.
    @Override
    public abstract void injectCompanyCreateNewFullTimeJobStepActivity(CompanyCreateNewFullTimeJobStepActivity activity);

    // Fills CompanyCreateNewPartTimeJobStepActivity from ActivityC, in the same way as the
    // full-time variant above.
    @Override
    public abstract void injectCompanyCreateNewPartTimeJobStepActivity(CompanyCreateNewPartTimeJobStepActivity activity);

    // Members injection for CompanyEditJobFieldsActivity.
    @Override
    public abstract void injectCompanyEditJobFieldsActivity(CompanyEditJobFieldsActivity activity);

    // Injects CompanyEditPartTimeActivity with activity-scope and wider bindings.
    @Override
    public abstract void injectCompanyEditPartTimeActivity(CompanyEditPartTimeActivity activity);

    // Injects CompanyInboxActivity. FragmentC also implements a CompanyInboxInjector from another
    // package, for CompanyInboxFragment, so the two inbox injectors must not be confused.
    @Override
    public abstract void injectCompanyInboxActivity(CompanyInboxActivity activity);

    // Fills CompanyIncreaseJobQualityActivity, imported from the increasejobquality subpackage
    // together with its injector interface.
    @Override
    public abstract void injectCompanyIncreaseJobQualityActivity(CompanyIncreaseJobQualityActivity activity);

    // Injects CompanyIncreaseProfileQualityActivity. The implements list names
    // CompanyIncreaseProfileQualityInjector, without Activity in the name, so trace the @Override
    // by method name.
    @Override
    public abstract void injectCompanyIncreaseProfileQualityActivity(CompanyIncreaseProfileQualityActivity activity);

    // Method and parameter both use CompanyJobDetailNew, an activity-package class without the
    // Activity suffix. CompanyJobDetailFragmentNew is injected separately through FragmentC.
    @Override
    public abstract void injectCompanyJobDetailNew(CompanyJobDetailNew activity);

    // Injects CompanyJobReleaseAnimationActivity. Its interface in the list is
    // CompanyJobReleaseAnimationInjector.
    @Override
    public abstract void injectCompanyJobReleaseAnimationActivity(CompanyJobReleaseAnimationActivity activity);

    // Fills CompanyNotificationSettingsActivity. CompanyNotificationSettingsFragment is injected
    // through FragmentC with a different injector interface, so settings bindings come from two
    // scopes.
    @Override
    public abstract void injectCompanyNotificationSettingsActivity(CompanyNotificationSettingsActivity activity);

    // Injects CompanyProfileConfirmInformationActivity. The confirm fragment,
    // CompanyProfileConfirmFragment, is injected separately through FragmentC.
    @Override
    public abstract void injectCompanyProfileConfirmInformationActivity(CompanyProfileConfirmInformationActivity activity);

    // Members injection for CompanyProfileUpdateActivity through the activity component.
    @Override
    public abstract void injectCompanyProfileUpdateActivity(CompanyProfileUpdateActivity activity);

    // Injects CompanyUpdateJobPreviewStepActivity. Its fragment
    // CompanyUpdateJobPreviewStepFragment is served through FragmentC by an injector interface
    // only, with no explicit method here.
    @Override
    public abstract void injectCompanyUpdateJobPreviewStepActivity(CompanyUpdateJobPreviewStepActivity activity);

    // Its injector is imported from the activities.company package. FragmentC implements a
    // same-named type from app.activation, written fully qualified there to keep the two apart in
    // this file.
    @Override
    public abstract void injectCompanyUpdatePartTimeJobPreviewStepActivity(CompanyUpdatePartTimeJobPreviewStepActivity activity);

    // Injects MainActivity from ActivityC. Fragments it hosts get FragmentC instances built from
    // this same component, so they share its activity-scoped bindings.
    @Override
    public abstract void injectMainActivity(MainActivity activity);

    // Fills SplashActivity's injected members from the activity component.
    @Override
    public abstract void injectSplashActivity(SplashActivity activity);

    // Members injection for UserTypeChooserActivity, the last of the explicit activity inject
    // methods. Activities served only by an injector interface in the list have no declaration in
    // this body.
    @Override
    public abstract void injectUserTypeChooserActivity(UserTypeChooserActivity activity);

    // No @Override, unlike fragmentComponentBuilder above. It returns ViewComponentBuilder, the type that
    // ViewC.Builder extends and ViewCBuilderModule binds.
    public abstract ViewComponentBuilder viewComponentBuilder();

    // build() returns ActivityComponent, which ActivityC implements, and activity() returns ActivityComponentBuilder for
    // chaining. @Override on both proves ActivityComponentBuilder declares them, so activity(a).build() type-checks.
    interface Builder extends ActivityComponentBuilder {
      /**
       * Call only after activity(...) has been set. The component returned lives as long as that
       * activity and is the object on which the inject methods above are called.
       */
      @Override
      ActivityComponent build();

      /**
       * Hilt makes the Activity passed here available to bindings in ActivityC and in the
       * fragment, view and ViewModel components built beneath it.
       */
      @Override
      ActivityComponentBuilder activity(Activity activity);
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  public abstract static class FragmentC implements TalreNiaInboxInjector,
      TalreNiaJobAppliedInjector,
      TalreNiaMyJobsInjector,
      TalreNiaNotificationCenterInjector,
      TalreNiaJobDetailFragmentNew_GeneratedInjector,
      TalreNiaEditCommunicationInfoFragmentComponent,
      TalreNiaEditEducationInfoFragmentComponent,
      TalreNiaEditWorkingExperienceFirstStepFragmentComponent,
      TalreNiaEditWorkingExperienceSecondStepFragmentComponent,
      TalreNiaProfileEditPersonalInfoFragmentComponent,
      TalreNiaProfileFragmentNewComponent,
      TalreNiaJobCompanyProfileFragment_GeneratedInjector,
      CompanyHomeInjector,
      CompanyInboxInjector,
      app.activation.CompanyUpdatePartTimeJobPreviewStepInjector,
      CompanyChatFragment_GeneratedInjector,
      CompanyIncreaseJobQualityPreviewStepFragment_GeneratedInjector,
      CompanyJobDetailFragmentNew_GeneratedInjector,
      CompanyJobReleaseFragment_GeneratedInjector,
      CompanyJobWaitingActivationFragment_GeneratedInjector,
      CompanyNotificationSettingsFragment_GeneratedInjector,
      ConfirmInformationInjector,
      EditTaxInfoInjector,
      CompanyProfileFragmentNewInjector,
      IncreaseProfileQualityInjector,
      TalreNiaJobAppliedNewFragment_GeneratedInjector,
      NAVEvaluateCompanyScoreDialog_GeneratedInjector,
      NAVEvaluateCompanyNotConnectFragment_GeneratedInjector,
      NAVEvaluateCompanySuccessFragment_GeneratedInjector,
      NAVEvaluateCompanyFragment_GeneratedInjector,
      TalreNiaCallsFragment_GeneratedInjector,
      TalreNiaInterviewsFragment_GeneratedInjector,
      TalreNiaRecommendedJobsDialogNew_GeneratedInjector,
      TalreNiaAgreementLatestDialog_GeneratedInjector,
      TalreNiaEditCertificateInfoNewFragment_GeneratedInjector,
      TalreNiaEditCommunicationInfoNewFragment_GeneratedInjector,
      TalreNiaEditDrivingLicenseFragment_GeneratedInjector,
      TalreNiaEditEducationInfoNewFragment_GeneratedInjector,
      TalreNiaProfileEditPersonalInfoNewFragment_GeneratedInjector,
      TalreNiaEditSummaryNewFragment_GeneratedInjector,
      TalreNiaEditWorkingExperienceFragment_GeneratedInjector,
      TalreNiaProfileMainFragment_GeneratedInjector,
      TalreNiaNearestSearchResultFragment_GeneratedInjector,
      TalreNiaServeDetailFragment_GeneratedInjector,
      TalreNiaMakeOfferToServeFragment_GeneratedInjector,
      NAVTalreNiaServeDetailFragment_GeneratedInjector,
      NAVTalreNiaMakeOfferToServeFragment_GeneratedInjector,
      TalreNiaContactUsFragment_GeneratedInjector,
      TalreNiaSettingsFragment_GeneratedInjector,
      TalreNiaNotificationSettingsFragment_GeneratedInjector,
      TalreNiaRemoveAccountReasonFragment_GeneratedInjector,
      TalreNiaRemoveAccountSelectionFragment_GeneratedInjector,
      TalreNiaShowJobsInMapFragment_GeneratedInjector,
      TalreNiaSuitableJobsFragment_GeneratedInjector,
      CommonAgreementFragmentNew_GeneratedInjector,
      NAVComplainChatReasonsFragment_GeneratedInjector,
      NAVComplainChatMailFragment_GeneratedInjector,
      NAVCommonLoginAndRegisterActivationFragment_GeneratedInjector,
      NAVCommonLocationFragment_GeneratedInjector,
      NAVCommonLoginAndRegisterPhoneNumberFragment_GeneratedInjector,
      NAVTalreNiaRegisterFragment_GeneratedInjector,
      NAVCompanyRegisterFragment_GeneratedInjector,
      NAVCompanyRegisterTypeFragment_GeneratedInjector,
      NAVCommonSearchJobFragment_GeneratedInjector,
      CompanyProfileAddNameSurnameFragment_GeneratedInjector,
      CompanyAdvertCreateFragment_GeneratedInjector,
      NAVCompanyEditDocumentFilesFragment_GeneratedInjector,
      NAVCompanyOtherDocumentFilesFragment_GeneratedInjector,
      NAVCompanyDocumentResultFragment_GeneratedInjector,
      NAVCompanyShouldUploadDocumentFragment_GeneratedInjector,
      NAVCompanyUploadDocumentFilesFragment_GeneratedInjector,
      CompanyEditDescriptionNewFragment_GeneratedInjector,
      CompanyEditJobSalaryFragmentNew_GeneratedInjector,
      CompanyCallsFragment_GeneratedInjector,
      CompanyInterviewsFragment_GeneratedInjector,
      CompanyCreateNewJobCompanyPreviewStepFragment_GeneratedInjector,
      CompanyCreateNewJobDescriptionStepComposeFragment_GeneratedInjector,
      CompanyUpdateJobPreviewStepFragment_GeneratedInjector,
      NAVCompanyPaymentFirstStepFragment_GeneratedInjector,
      NAVCompanyPaymentLastStepFragment_GeneratedInjector,
      NAVCompanyPaymentSecondStepFragment_GeneratedInjector,
      NAVCompanyEnterpriseTypePaymentFragment_GeneratedInjector,
      NAVCompanyPrivateTypePaymentFragment_GeneratedInjector,
      CompanyServeJobDetailApplicantListFragment_GeneratedInjector,
      CompanyServeJobDetailFavoriteApplicantListFragment_GeneratedInjector,
      CompanyServeSelectServiceReceivedFragment_GeneratedInjector,
      CompanyServeSummaryStepFragment_GeneratedInjector,
      NAVCompanyServeApplicantsFragment_GeneratedInjector,
      NAVCompanyServeApplicantsContainerFragment_GeneratedInjector,
      NAVCompanyServeJobDetailFragment_GeneratedInjector,
      NAVCompanySettingsFragment_GeneratedInjector,
      CompanyRemoveAccountReasonFragment_GeneratedInjector,
      CompanyRemoveAccountSuccessFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // ViewComponentManager reaches this builder through
    // ViewWithFragmentComponentBuilderEntryPoint. Views created with a fragment's context get
    // their component here, so they see fragment-scope bindings that a ViewC built from ActivityC
    // cannot reach.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Same signature as on ActivityC, but answered from the fragment component. A fragment's
    // default ViewModel factory is therefore wrapped with bindings visible at fragment scope,
    // including the Fragment itself.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // The method name says TalreNiaEditCommunicationInfoFragment, but the parameter type is
    // CommunicationInfoFragment from app.experience.edit. Callers must pass that type, and the
    // @Override ties it to an interface in the implements list such as
    // TalreNiaEditCommunicationInfoFragmentComponent.
    @Override
    public abstract void injectTalreNiaEditCommunicationInfoFragment(CommunicationInfoFragment fragment);

    // Takes TalreNiaEditEducationFragment from the bluecollarprofile subpackage, although the
    // method name says EditEducationInfoFragment. The name and parameter type differ, so search by
    // method name when tracing.
    @Override
    public abstract void injectTalreNiaEditEducationInfoFragment(TalreNiaEditEducationFragment fragment);

    // Named for the first working-experience step but typed as WorkExperienceFragment. Dagger
    // fills only members declared on that type and its supertypes.
    @Override
    public abstract void injectTalreNiaEditWorkingExperienceFirstStepFragment(WorkExperienceFragment fragment);

    // The second-step inject method takes WorkingExperienceEditFragment. It is paired with the
    // first step above, and each step fragment needs its own call.
    @Override
    public abstract void injectTalreNiaEditWorkingExperienceSecondStepFragment(WorkingExperienceEditFragment fragment);

    // Injects TalreNiaInboxFragment from fragment-scope bindings. The interface in the list is
    // TalreNiaInboxInjector from app.talrenia.fragments.
    @Override
    public abstract void injectTalreNiaInboxFragment(TalreNiaInboxFragment fragment);

    // Fills TalreNiaJobAppliedFragment. TalreNiaJobAppliedActivity, which shares part of its name,
    // is injected through ActivityC with separate bindings.
    @Override
    public abstract void injectTalreNiaJobAppliedFragment(TalreNiaJobAppliedFragment fragment);

    // Injects TalreNiaJobCompanyProfileFragment; its activity counterpart is injected in
    // ActivityC.
    @Override
    public abstract void injectTalreNiaJobCompanyProfileFragment(TalreNiaJobCompanyProfileFragment fragment);

    // Members injection for TalreNiaJobDetailFragmentNew from the bluecollarjobdetail subpackage.
    // Its interface is TalreNiaJobDetailFragmentNew_GeneratedInjector, imported together with the
    // class.
    @Override
    public abstract void injectTalreNiaJobDetailFragmentNew(TalreNiaJobDetailFragmentNew fragment);

    // Injects TalreNiaMyJobsFragment from FragmentC, using bindings from the fragment scope and
    // every scope above it.
    @Override
    public abstract void injectTalreNiaMyJobsFragment(TalreNiaMyJobsFragment fragment);

    // Fills TalreNiaNotificationCenterFragment. Its host activity has its own inject method in
    // ActivityC.
    @Override
    public abstract void injectTalreNiaNotificationCenterFragment(TalreNiaNotificationCenterFragment fragment);

    // Named for the personal-info edit fragment, but its parameter type is
    // PersonalInfoEditFragment. The newer TalreNiaProfileEditPersonalInfoNewFragment is served
    // only through its injector interface.
    @Override
    public abstract void injectTalreNiaProfileEditPersonalInfoFragment(PersonalInfoEditFragment fragment);

    // The method name ends in FragmentNew, but its parameter is TalreNiaProfileFragment from the
    // talrenia fragments package. The interface it matches comes from app.experience.edit.
    @Override
    public abstract void injectTalreNiaProfileFragmentNew(TalreNiaProfileFragment fragment);

    // Injects CompanyChatFragment from the companychat subpackage, using fragment-scope bindings.
    @Override
    public abstract void injectCompanyChatFragment(CompanyChatFragment fragment);

    // Fills CompanyHomeFragment. The implements list holds CompanyHomeInjector from
    // app.activation, not an interface from the fragment's own package.
    @Override
    public abstract void injectCompanyHomeFragment(CompanyHomeFragment fragment);

    // Injects CompanyInboxFragment. This fragment-level injector is distinct from the
    // activity-level CompanyInboxActivityInjector on ActivityC.
    @Override
    public abstract void injectCompanyInboxFragment(CompanyInboxFragment fragment);

    // Members injection for CompanyIncreaseJobQualityPreviewStepFragment, whose injector interface
    // is imported from the same subpackage.
    @Override
    public abstract void injectCompanyIncreaseJobQualityPreviewStepFragment(CompanyIncreaseJobQualityPreviewStepFragment fragment);

    // Injects CompanyJobDetailFragmentNew. The CompanyJobDetailNew activity that may host it is
    // injected separately in ActivityC.
    @Override
    public abstract void injectCompanyJobDetailFragmentNew(CompanyJobDetailFragmentNew fragment);

    // Fills CompanyJobReleaseFragment from the companyjobrelease subpackage.
    @Override
    public abstract void injectCompanyJobReleaseFragment(CompanyJobReleaseFragment fragment);

    // Injects CompanyJobWaitingActivationFragment, a sibling of the release fragment above in the
    // same subpackage.
    @Override
    public abstract void injectCompanyJobWaitingActivationFragment(CompanyJobWaitingActivationFragment fragment);

    // Injects CompanyNotificationSettingsFragment from app.company.notificationsettings. It is a
    // different package from the activity of the same base name.
    @Override
    public abstract void injectCompanyNotificationSettingsFragment(CompanyNotificationSettingsFragment fragment);

    // The method name says ConfirmInformationFragment, but the parameter type is
    // CompanyProfileConfirmFragment from the companyprofile package. ConfirmInformationInjector is
    // the related interface in the list.
    @Override
    public abstract void injectCompanyProfileConfirmInformationFragment(CompanyProfileConfirmFragment fragment);

    // Named EditTaxInfo, but typed as CompanyTaxInfoFragment. EditTaxInfoInjector, from the same
    // package, is the related interface.
    @Override
    public abstract void injectCompanyProfileEditTaxInfo(CompanyTaxInfoFragment fragment);

    // Injects CompanyProfileFragmentNew from the companyprofile fragments subpackage. Its
    // injector, CompanyProfileFragmentNewInjector, comes from a different package.
    @Override
    public abstract void injectCompanyProfileFragmentNew(CompanyProfileFragmentNew fragment);

    // Named IncreaseProfileQualityFragment, but typed as CompanyProfileQualityFragment. The
    // activity with a similar name is injected in ActivityC.
    @Override
    public abstract void injectCompanyProfileIncreaseProfileQualityFragment(CompanyProfileQualityFragment fragment);

    // Injects CompanyUpdatePartTimeJobPreviewStepFragment. This is where
    // app.activation.CompanyUpdatePartTimeJobPreviewStepInjector, fully qualified in the
    // implements list, comes into play.
    @Override
    public abstract void injectCompanyUpdatePartTimeJobPreviewStepFragment(CompanyUpdatePartTimeJobPreviewStepFragment fragment);

    // Obtained from ActivityC.fragmentComponentBuilder and bound by FragmentCBuilderModule. Each
    // fragment component is therefore a child of its host activity's component and can use
    // activity-scope bindings.
    interface Builder extends FragmentComponentBuilder {
      /**
       * Call after fragment(...). The component returned is used for the fragment inject methods
       * above and for views built through viewWithFragmentComponentBuilder.
       */
      @Override
      FragmentComponent build();

      /**
       * Hilt makes the Fragment passed here available to bindings in FragmentC and in any
       * ViewWithFragmentC built from it. Returning the supertype lets build() follow directly.
       */
      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Obtained from ActivityC.viewComponentBuilder and bound by ViewCBuilderModule. Views built
     * this way are children of the activity component, so fragment-scope bindings are out of their
     * reach.
     */
    interface Builder extends ViewComponentBuilder {
      /**
       * Returns the ViewComponent interface. It should be called after view(...) has supplied the
       * View.
       */
      ViewComponent build();

      /**
       * Supplies the View that this component serves. It returns ViewComponentBuilder, so build()
       * is called on that type.
       */
      ViewComponentBuilder view(View view);
    }
  }

  /**
   * A component whose lifetime is the life of a view that has fragment bindings.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached from FragmentC's viewWithFragmentComponentBuilder. view() returns ViewWithFragmentComponentBuilder, the type
     * this Builder extends.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Returns the ViewWithFragmentComponent interface rather than ViewWithFragmentC. Call it
       * after view(...).
       */
      ViewWithFragmentComponent build();

      /**
       * Sets the View whose component sits under a fragment. That View reaches bindings from
       * FragmentC, ActivityC and the wider scopes.
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel scope.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Answers HiltViewModelFactory.ViewModelFactoriesEntryPoint. The map returned is what the
     * factory consults to create ViewModels. Because it lives on ViewModelC, each ViewModel's
     * dependencies come from the component holding its own SavedStateHandle.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * The second map required by the same entry point, kept apart from the plain map. It is
     * consulted for ViewModels whose creation uses assisted arguments.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * build() and both setters override ViewModelComponentBuilder, so
     * savedStateHandle(h).viewModelLifecycle(l).build() chains on that type. Each ViewModelC gets
     * the handle and lifecycle passed here.
     */
    interface Builder extends ViewModelComponentBuilder {
      /**
       * Call after both setters below. The ViewModelComponent returned is the source of that
       * ViewModel's maps and bindings.
       */
      @Override
      ViewModelComponent build();

      /**
       * Passes the SavedStateHandle belonging to the ViewModel being created. Bindings in this
       * component then read that handle, not one from another ViewModel.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      /**
       * Passes the ViewModelLifecycle for this ViewModel, making it available to bindings in the
       * same ViewModel component.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Each BuilderModule binds one nested Builder as the builder type that its parent's accessor returns.
   * The pairs are ServiceComponentBuilder to ServiceC, ActivityRetainedComponentBuilder to ActivityRetainedC, ActivityComponentBuilder to ActivityC, ViewModelComponentBuilder to
   * ViewModelC, ViewComponentBuilder to ViewC, FragmentComponentBuilder to FragmentC and ViewWithFragmentComponentBuilder to ViewWithFragmentC. Changing a
   * Builder's supertype means changing its module and the parent accessor together.
   */
  interface ServiceCBuilderModule {
    /**
     * A request for ServiceComponentBuilder is met by ServiceC.Builder. The parameter type has to
     * be a subtype of the return type, and extending ServiceComponentBuilder satisfies that.
     */
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Must bind to the same ActivityRetainedComponentBuilder that SingletonC.retainedComponentBuilder returns.
   */
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets Dagger serve ActivityRetainedComponentBuilder with ActivityRetainedC.Builder. If
     * ActivityRetainedC.Builder stopped extending that type, this binding and
     * SingletonC.retainedComponentBuilder would no longer line up.
     */
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Must bind to the same ActivityComponentBuilder that ActivityRetainedC.activityComponentBuilder returns.
   */
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder. The activity inject methods are reached
     * only through builders obtained from this binding.
     */
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Must bind to the same ViewModelComponentBuilder that ActivityC.getViewModelComponentBuilder returns.
   */
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder, so each ViewModel component comes from
     * the activity component's accessor.
     */
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Must bind to the same ViewComponentBuilder that ActivityC.viewComponentBuilder returns.
   */
  interface ViewCBuilderModule {
    /**
     * Serves ViewComponentBuilder with ViewC.Builder. That is the path for views that do not need
     * fragment bindings.
     */
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Must bind to the same FragmentComponentBuilder that ActivityC.fragmentComponentBuilder returns.
   */
  interface FragmentCBuilderModule {
    /**
     * Serves FragmentComponentBuilder with FragmentC.Builder. Every fragment inject method is
     * reached only through a builder obtained this way.
     */
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Must bind to the same ViewWithFragmentComponentBuilder that FragmentC.viewWithFragmentComponentBuilder returns.
   */
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. This is the last link in
     * the tree, for views whose bindings come from a fragment.
     */
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
