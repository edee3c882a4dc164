package com.welrero.app.newarchitecture.core;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import cl.a_2;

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
import com.welrero.app.activities.talrenia.TalreNiaContactUsActivity_GeneratedInjector;
import com.welrero.app.activities.talrenia.TalreNiaEditProfileActivity_GeneratedInjector;
import com.welrero.app.activities.talrenia.TalreNiaJobAppliedActivity_GeneratedInjector;
import com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivity_GeneratedInjector;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity_GeneratedInjector;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailImageShowerActivity_GeneratedInjector;
import com.welrero.app.activities.talrenia.TalreNiaJobSearchActivity_GeneratedInjector;
import com.welrero.app.activities.talrenia.TalreNiaJobSearchFilterActivityNew_GeneratedInjector;
import com.welrero.app.activities.talrenia.TalreNiaNotificationCenterActivity_GeneratedInjector;
import com.welrero.app.activities.talrenia.TalreNiaNotificationSettingsActivity_GeneratedInjector;
import com.welrero.app.activities.talrenia.TalreNiaRemoveAccountActivity_GeneratedInjector;
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity_GeneratedInjector;
import com.welrero.app.activities.talrenia.TalreNiaSettingsActivity_GeneratedInjector;
import com.welrero.app.activities.talrenia.TalreNiaShowJobOnMapActivity_GeneratedInjector;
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
import com.welrero.app.activities.company.CompanyApplicantFilterActivityNew_GeneratedInjector;
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity_GeneratedInjector;
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivity_GeneratedInjector;
import com.welrero.app.activities.company.CompanyEditJobFieldsActivity_GeneratedInjector;
import com.welrero.app.activities.company.CompanyEditPartTimeActivity_GeneratedInjector;
import com.welrero.app.activities.company.CompanyInboxActivity_GeneratedInjector;
import com.welrero.app.activities.company.CompanyIncreaseProfileQualityActivity_GeneratedInjector;
import com.welrero.app.activities.company.CompanyJobDetailNew_GeneratedInjector;
import com.welrero.app.activities.company.CompanyJobReleaseAnimationActivity_GeneratedInjector;
import com.welrero.app.activities.company.CompanyNotificationSettingsActivity_GeneratedInjector;
import com.welrero.app.activities.company.CompanyProfileConfirmInformationActivity_GeneratedInjector;
import com.welrero.app.activities.company.CompanyProfileUpdateActivity_GeneratedInjector;
import com.welrero.app.activities.company.CompanyUpdateJobPreviewStepActivity_GeneratedInjector;
import com.welrero.app.activities.company.CompanyUpdatePartTimeJobPreviewStepActivity_GeneratedInjector;
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew;
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew_GeneratedInjector;
import com.welrero.app.activities.company.increasejobquality.CompanyIncreaseJobQualityActivity;
import com.welrero.app.activities.company.increasejobquality.CompanyIncreaseJobQualityActivity_GeneratedInjector;
import com.welrero.app.fragments.talrenia.TalreNiaInboxFragment;
import com.welrero.app.fragments.talrenia.TalreNiaJobAppliedFragment;
import com.welrero.app.fragments.talrenia.TalreNiaMyJobsFragment;
import com.welrero.app.fragments.talrenia.TalreNiaNotificationCenterFragment;
import com.welrero.app.fragments.talrenia.bluecollarprofile.TalreNiaEditEducationInfoFragment;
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

import bluecollarfragments.TalreNiaInboxFragment_GeneratedInjector;
import bluecollarfragments.TalreNiaJobAppliedFragment_GeneratedInjector;
import bluecollarfragments.TalreNiaMyJobsFragment_GeneratedInjector;
import bluecollarfragments.TalreNiaNotificationCenterFragment_GeneratedInjector;

import bluecollarjobdetail.TalreNiaJobDetailFragmentNew;
import bluecollarjobdetail.TalreNiaJobDetailFragmentNew_GeneratedInjector;

import bluecollarprofile.TalreNiaEditCommunicationInfoFragment;
import bluecollarprofile.TalreNiaEditCommunicationInfoFragment_GeneratedInjector;
import bluecollarprofile.TalreNiaEditEducationInfoFragment_GeneratedInjector;
import bluecollarprofile.TalreNiaEditWorkingExperienceFirstStepFragment;
import bluecollarprofile.TalreNiaEditWorkingExperienceFirstStepFragment_GeneratedInjector;
import bluecollarprofile.TalreNiaEditWorkingExperienceSecondStepFragment;
import bluecollarprofile.TalreNiaEditWorkingExperienceSecondStepFragment_GeneratedInjector;
import bluecollarprofile.TalreNiaProfileEditPersonalInfoFragment;
import bluecollarprofile.TalreNiaProfileEditPersonalInfoFragment_GeneratedInjector;
import bluecollarprofile.TalreNiaProfileFragmentNew;
import bluecollarprofile.TalreNiaProfileFragmentNew_GeneratedInjector;

import bluecollarcompanyprofile.TalreNiaJobCompanyProfileFragment;
import bluecollarcompanyprofile.TalreNiaJobCompanyProfileFragment_GeneratedInjector;

import companyfragments.CompanyHomeFragment_GeneratedInjector;
import companyfragments.CompanyInboxFragment_GeneratedInjector;
import companyfragments.CompanyUpdatePartTimeJobPreviewStepFragment_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import companychat.CompanyChatFragment_GeneratedInjector;

import companyjobquality.CompanyIncreaseJobQualityPreviewStepFragment;
import companyjobquality.CompanyIncreaseJobQualityPreviewStepFragment_GeneratedInjector;

import companyjobdetail.CompanyJobDetailFragmentNew;
import companyjobdetail.CompanyJobDetailFragmentNew_GeneratedInjector;

import companyjobrelease.CompanyJobReleaseFragment_GeneratedInjector;
import companyjobrelease.CompanyJobWaitingActivationFragment_GeneratedInjector;

import app.company.notificationsettings.CompanyNotificationSettingsFragment;
import companynotificationsettings.CompanyNotificationSettingsFragment_GeneratedInjector;

import companyprofile.CompanyProfileConfirmInformationFragment;
import companyprofile.CompanyProfileConfirmInformationFragment_GeneratedInjector;
import companyprofile.CompanyProfileEditTaxInfo;
import companyprofile.CompanyProfileEditTaxInfo_GeneratedInjector;
import companyprofile.CompanyProfileFragmentNew_GeneratedInjector;
import companyprofile.CompanyProfileIncreaseProfileQualityFragment;
import companyprofile.CompanyProfileIncreaseProfileQualityFragment_GeneratedInjector;

import commonactivities.CommonAgreementActivity_GeneratedInjector;
import commonactivities.CommonChatActivity_GeneratedInjector;
import commonactivities.CommonSearchTypeActivity_GeneratedInjector;
import commonactivities.MainActivity_GeneratedInjector;
import commonactivities.SplashActivity_GeneratedInjector;
import commonactivities.UserTypeChooserActivity_GeneratedInjector;

import vk.c_2;
import vk.g_2;

/**
 * A collection of Components used by the Component/Dependency injection implementation
 */
public final class TalreNiaApp_HiltComponents {
  /**
   * Holder only: the private constructor means no instance is ever made, and all use goes through
   * the nested types. The builder accessors set the nesting. SingletonC builds ServiceC and
   * ActivityRetainedC. ActivityRetainedC builds ActivityC. ActivityC builds FragmentC, ViewC and
   * ViewModelC. FragmentC builds ViewWithFragmentC. SingletonC is the one component with no nested
   * Builder and no BuilderModule. Every component also implements the a_2 imported from cl, so
   * anything reached through that type works at every scope.
   */
  private TalreNiaApp_HiltComponents() {}

  /**
   * A component whose lifetime is the life of the application.
   */
  public abstract static class SingletonC implements TalreNiaApp_GeneratedInjector,
      wk.a_2.a_3,
      al.b_2.b_3,
      a_2 {
    @Override
    public abstract yk.b_2 retainedComponentBuilder();

    public abstract yk.d_2 serviceComponentBuilder();

    @Override
    public abstract Set getDisableFragmentGetContextFix();
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  public abstract static class ServiceC implements vk.d_2,
      a_2 {
    interface Builder extends yk.d_2 {
      vk.d_2 build();

      /**
       * Returns the yk.d_2 supertype rather than this Builder, so a chained call continues on that
       * type.
       */
      yk.d_2 service(Service service);
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained scope.
   */
  public abstract static class ActivityRetainedC implements vk.b_2,
      al.a_2.a_3,
      al.b_2.d_2,
      a_2 {
    @Override
    public abstract yk.a_2 activityComponentBuilder();

    /**
     * Declared on the retained component rather than on ActivityC, so it follows the
     * activity-retained lifetime described above, not the life of one activity instance.
     */
    @Override
    public abstract uk.a_2 getActivityRetainedLifecycle();

    /**
     * Both members override yk.b_2 methods, so that type declares build() and
     * savedStateHandleHolder. The setter returns yk.b_2 rather than this Builder, yet
     * savedStateHandleHolder(h).build() still type-checks.
     */
    interface Builder extends yk.b_2 {
      /**
       * Returns vk.b_2, which ActivityRetainedC implements, rather than ActivityRetainedC itself.
       * Callers see only the interface.
       */
      @Override
      vk.b_2 build();

      @Override
      yk.b_2 savedStateHandleHolder(al.g_2 savedStateHandleHolder);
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
      TalreNiaContactUsActivity_GeneratedInjector,
      TalreNiaEditProfileActivity_GeneratedInjector,
      TalreNiaJobAppliedActivity_GeneratedInjector,
      TalreNiaJobCompanyProfileActivity_GeneratedInjector,
      TalreNiaJobDetailActivity_GeneratedInjector,
      TalreNiaJobDetailImageShowerActivity_GeneratedInjector,
      TalreNiaJobSearchActivity_GeneratedInjector,
      TalreNiaJobSearchFilterActivityNew_GeneratedInjector,
      TalreNiaNotificationCenterActivity_GeneratedInjector,
      TalreNiaNotificationSettingsActivity_GeneratedInjector,
      TalreNiaRemoveAccountActivity_GeneratedInjector,
      TalreNiaSearchResultActivity_GeneratedInjector,
      TalreNiaSettingsActivity_GeneratedInjector,
      TalreNiaShowJobOnMapActivity_GeneratedInjector,
      CompanyApplicantFilterActivityNew_GeneratedInjector,
      CompanyCreateNewFullTimeJobStepActivity_GeneratedInjector,
      CompanyCreateNewPartTimeJobStepActivity_GeneratedInjector,
      CompanyEditJobFieldsActivity_GeneratedInjector,
      CompanyEditPartTimeActivity_GeneratedInjector,
      CompanyInboxActivity_GeneratedInjector,
      CompanyIncreaseProfileQualityActivity_GeneratedInjector,
      CompanyJobDetailNew_GeneratedInjector,
      CompanyJobReleaseAnimationActivity_GeneratedInjector,
      CompanyNotificationSettingsActivity_GeneratedInjector,
      CompanyProfileConfirmInformationActivity_GeneratedInjector,
      CompanyProfileUpdateActivity_GeneratedInjector,
      CompanyUpdateJobPreviewStepActivity_GeneratedInjector,
      CompanyUpdatePartTimeJobPreviewStepActivity_GeneratedInjector,
      CompanyApplicantUserProfileActivityNew_GeneratedInjector,
      CompanyIncreaseJobQualityActivity_GeneratedInjector,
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
      vk.a_2,
      zk.a_2.a_3,
      zk.e_2,
      al.f_2.a_2,
      a_2 {
    // This builder is declared on ActivityC, so FragmentC is built from an activity's component.
    // The returned yk.c_2 is what FragmentC.Builder extends and FragmentCBuilderModule binds.
    @Override
    public abstract yk.c_2 fragmentComponentBuilder();

    // The ViewModel keys are exposed at activity scope, while the matching maps sit in ViewModelC
    // (getHiltViewModelMap and getHiltViewModelAssistedMap). The two sides are declared in
    // different components and have to describe the same ViewModels. Map is raw here, so callers
    // get entries untyped.
    @Override
    public abstract Map getViewModelKeys();

    // ViewModelC builders are reached from ActivityC; FragmentC declares no accessor of its own
    // for them. Each build goes through ViewModelC.Builder, which takes a SavedStateHandle and a
    // view-model lifecycle.
    @Override
    public abstract yk.f_2 getViewModelComponentBuilder();

    // FragmentC declares the same method with the same return type. An activity and its fragments
    // each resolve it from their own component.
    @Override
    public abstract zk.a_2.c_2 getHiltInternalFactoryFactory();

    // Explicit inject methods in this body exist only for the activities under
    // com.welrero.app.activities. Each carries @Override, so it must match a method from one of
    // the injector interfaces in the implements list. Removing that interface makes the
    // declaration fail to compile. The other activities in the implements list have no matching
    // declaration in this body.
    @Override
    public abstract void injectTalreNiaContactUsActivity(TalreNiaContactUsActivity activity);

    @Override
    public abstract void injectTalreNiaEditProfileActivity(TalreNiaEditProfileActivity activity);

    @Override
    public abstract void injectTalreNiaJobAppliedActivity(TalreNiaJobAppliedActivity activity);

    @Override
    public abstract void injectTalreNiaJobCompanyProfileActivity(TalreNiaJobCompanyProfileActivity activity);

    @Override
    public abstract void injectTalreNiaJobDetailActivity(TalreNiaJobDetailActivity activity);

    @Override
    public abstract void injectTalreNiaJobDetailImageShowerActivity(TalreNiaJobDetailImageShowerActivity activity);

    @Override
    public abstract void injectTalreNiaJobSearchActivity(TalreNiaJobSearchActivity activity);

    @Override
    public abstract void injectTalreNiaJobSearchFilterActivityNew(TalreNiaJobSearchFilterActivityNew activity);

    @Override
    public abstract void injectTalreNiaNotificationCenterActivity(TalreNiaNotificationCenterActivity activity);

    @Override
    public abstract void injectTalreNiaNotificationSettingsActivity(TalreNiaNotificationSettingsActivity activity);

    @Override
    public abstract void injectTalreNiaRemoveAccountActivity(TalreNiaRemoveAccountActivity activity);

    @Override
    public abstract void injectTalreNiaSearchResultActivity(TalreNiaSearchResultActivity activity);

    @Override
    public abstract void injectTalreNiaSettingsActivity(TalreNiaSettingsActivity activity);

    @Override
    public abstract void injectTalreNiaShowJobOnMapActivity(TalreNiaShowJobOnMapActivity activity);

    @Override
    public abstract void injectCommonAgreementActivity(CommonAgreementActivity activity);

    @Override
    public abstract void injectCommonChatActivity(CommonChatActivity activity);

    @Override
    public abstract void injectCommonSearchTypeActivity(CommonSearchTypeActivity activity);

    @Override
    public abstract void injectCompanyApplicantFilterActivityNew(CompanyApplicantFilterActivityNew activity);

    @Override
    public abstract void injectCompanyApplicantUserProfileActivityNew(CompanyApplicantUserProfileActivityNew activity);

    @Override
    public abstract void injectCompanyCreateNewFullTimeJobStepActivity(CompanyCreateNewFullTimeJobStepActivity activity);

    @Override
    public abstract void injectCompanyCreateNewPartTimeJobStepActivity(CompanyCreateNewPartTimeJobStepActivity activity);

    @Override
    public abstract void injectCompanyEditJobFieldsActivity(CompanyEditJobFieldsActivity activity);

    @Override
    public abstract void injectCompanyEditPartTimeActivity(CompanyEditPartTimeActivity activity);

    @Override
    public abstract void injectCompanyInboxActivity(CompanyInboxActivity activity);

    @Override
    public abstract void injectCompanyIncreaseJobQualityActivity(CompanyIncreaseJobQualityActivity activity);

    @Override
    public abstract void injectCompanyIncreaseProfileQualityActivity(CompanyIncreaseProfileQualityActivity activity);

    @Override
    public abstract void injectCompanyJobDetailNew(CompanyJobDetailNew activity);

    @Override
    public abstract void injectCompanyJobReleaseAnimationActivity(CompanyJobReleaseAnimationActivity activity);

    @Override
    public abstract void injectCompanyNotificationSettingsActivity(CompanyNotificationSettingsActivity activity);

    @Override
    public abstract void injectCompanyProfileConfirmInformationActivity(CompanyProfileConfirmInformationActivity activity);

    @Override
    public abstract void injectCompanyProfileUpdateActivity(CompanyProfileUpdateActivity activity);

    @Override
    public abstract void injectCompanyUpdateJobPreviewStepActivity(CompanyUpdateJobPreviewStepActivity activity);

    @Override
    public abstract void injectCompanyUpdatePartTimeJobPreviewStepActivity(CompanyUpdatePartTimeJobPreviewStepActivity activity);

    @Override
    public abstract void injectMainActivity(MainActivity activity);

    @Override
    public abstract void injectSplashActivity(SplashActivity activity);

    @Override
    public abstract void injectUserTypeChooserActivity(UserTypeChooserActivity activity);

    // No @Override, unlike fragmentComponentBuilder above. It returns yk.e_2, the type that
    // ViewC.Builder extends and ViewCBuilderModule binds.
    public abstract yk.e_2 viewComponentBuilder();

    // build() returns vk.a_2, which ActivityC implements, and activity() returns yk.a_2 for
    // chaining. @Override on both proves yk.a_2 declares them, so activity(a).build() type-checks.
    interface Builder extends yk.a_2 {
      @Override
      vk.a_2 build();

      @Override
      yk.a_2 activity(Activity activity);
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  public abstract static class FragmentC implements TalreNiaInboxFragment_GeneratedInjector,
      TalreNiaJobAppliedFragment_GeneratedInjector,
      TalreNiaMyJobsFragment_GeneratedInjector,
      TalreNiaNotificationCenterFragment_GeneratedInjector,
      TalreNiaJobDetailFragmentNew_GeneratedInjector,
      TalreNiaEditCommunicationInfoFragment_GeneratedInjector,
      TalreNiaEditEducationInfoFragment_GeneratedInjector,
      TalreNiaEditWorkingExperienceFirstStepFragment_GeneratedInjector,
      TalreNiaEditWorkingExperienceSecondStepFragment_GeneratedInjector,
      TalreNiaProfileEditPersonalInfoFragment_GeneratedInjector,
      TalreNiaProfileFragmentNew_GeneratedInjector,
      TalreNiaJobCompanyProfileFragment_GeneratedInjector,
      CompanyHomeFragment_GeneratedInjector,
      CompanyInboxFragment_GeneratedInjector,
      CompanyUpdatePartTimeJobPreviewStepFragment_GeneratedInjector,
      CompanyChatFragment_GeneratedInjector,
      CompanyIncreaseJobQualityPreviewStepFragment_GeneratedInjector,
      CompanyJobDetailFragmentNew_GeneratedInjector,
      CompanyJobReleaseFragment_GeneratedInjector,
      CompanyJobWaitingActivationFragment_GeneratedInjector,
      CompanyNotificationSettingsFragment_GeneratedInjector,
      CompanyProfileConfirmInformationFragment_GeneratedInjector,
      CompanyProfileEditTaxInfo_GeneratedInjector,
      CompanyProfileFragmentNew_GeneratedInjector,
      CompanyProfileIncreaseProfileQualityFragment_GeneratedInjector,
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
      c_2,
      zk.a_2.b_2,
      a_2 {
    // The ViewWithFragmentC builder sits only on FragmentC, while the ViewC builder sits on
    // ActivityC. A view that needs fragment-scoped objects therefore has to be built from its
    // fragment's component. There is no @Override here, so if a supertype dropped or renamed this
    // method, this line would not flag it.
    public abstract yk.g_2 viewWithFragmentComponentBuilder();

    // Mirrors the ActivityC declaration, with the same return type, so fragment code can call it
    // without reaching up to the activity component.
    @Override
    public abstract zk.a_2.c_2 getHiltInternalFactoryFactory();

    // Same rule as ActivityC: each @Override ties an inject method to an injector interface listed
    // on FragmentC. The parameter type must be exactly the class that interface names. Only the
    // fragments imported as classes above appear here.
    @Override
    public abstract void injectTalreNiaEditCommunicationInfoFragment(TalreNiaEditCommunicationInfoFragment fragment);

    @Override
    public abstract void injectTalreNiaEditEducationInfoFragment(TalreNiaEditEducationInfoFragment fragment);

    @Override
    public abstract void injectTalreNiaEditWorkingExperienceFirstStepFragment(TalreNiaEditWorkingExperienceFirstStepFragment fragment);

    @Override
    public abstract void injectTalreNiaEditWorkingExperienceSecondStepFragment(TalreNiaEditWorkingExperienceSecondStepFragment fragment);

    @Override
    public abstract void injectTalreNiaInboxFragment(TalreNiaInboxFragment fragment);

    @Override
    public abstract void injectTalreNiaJobAppliedFragment(TalreNiaJobAppliedFragment fragment);

    @Override
    public abstract void injectTalreNiaJobCompanyProfileFragment(TalreNiaJobCompanyProfileFragment fragment);

    @Override
    public abstract void injectTalreNiaJobDetailFragmentNew(TalreNiaJobDetailFragmentNew fragment);

    @Override
    public abstract void injectTalreNiaMyJobsFragment(TalreNiaMyJobsFragment fragment);

    @Override
    public abstract void injectTalreNiaNotificationCenterFragment(TalreNiaNotificationCenterFragment fragment);

    @Override
    public abstract void injectTalreNiaProfileEditPersonalInfoFragment(TalreNiaProfileEditPersonalInfoFragment fragment);

    @Override
    public abstract void injectTalreNiaProfileFragmentNew(TalreNiaProfileFragmentNew fragment);

    @Override
    public abstract void injectCompanyChatFragment(CompanyChatFragment fragment);

    @Override
    public abstract void injectCompanyHomeFragment(CompanyHomeFragment fragment);

    @Override
    public abstract void injectCompanyInboxFragment(CompanyInboxFragment fragment);

    @Override
    public abstract void injectCompanyIncreaseJobQualityPreviewStepFragment(CompanyIncreaseJobQualityPreviewStepFragment fragment);

    @Override
    public abstract void injectCompanyJobDetailFragmentNew(CompanyJobDetailFragmentNew fragment);

    @Override
    public abstract void injectCompanyJobReleaseFragment(CompanyJobReleaseFragment fragment);

    @Override
    public abstract void injectCompanyJobWaitingActivationFragment(CompanyJobWaitingActivationFragment fragment);

    @Override
    public abstract void injectCompanyNotificationSettingsFragment(CompanyNotificationSettingsFragment fragment);

    @Override
    public abstract void injectCompanyProfileConfirmInformationFragment(CompanyProfileConfirmInformationFragment fragment);

    @Override
    public abstract void injectCompanyProfileEditTaxInfo(CompanyProfileEditTaxInfo fragment);

    @Override
    public abstract void injectCompanyProfileFragmentNew(CompanyProfileFragmentNew fragment);

    @Override
    public abstract void injectCompanyProfileIncreaseProfileQualityFragment(CompanyProfileIncreaseProfileQualityFragment fragment);

    @Override
    public abstract void injectCompanyUpdatePartTimeJobPreviewStepFragment(CompanyUpdatePartTimeJobPreviewStepFragment fragment);

    interface Builder extends yk.c_2 {
      @Override
      c_2 build();

      @Override
      yk.c_2 fragment(Fragment fragment);
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  public abstract static class ViewC implements vk.e_2,
      a_2 {
    /**
     * Takes the same View argument as ViewWithFragmentC.Builder, but is reached from ActivityC,
     * not FragmentC. The scope picks which builder to use.
     */
    interface Builder extends yk.e_2 {
      vk.e_2 build();

      yk.e_2 view(View view);
    }
  }

  /**
   * A component whose lifetime is the life of a view that has fragment bindings.
   */
  public abstract static class ViewWithFragmentC implements g_2,
      a_2 {
    /**
     * Reached from FragmentC's viewWithFragmentComponentBuilder. view() returns yk.g_2, the type
     * this Builder extends.
     */
    interface Builder extends yk.g_2 {
      /**
       * The unqualified g_2 is the vk.g_2 import that ViewWithFragmentC implements. It is a
       * different type from the yk.g_2 in the extends clause above and from the al.g_2 parameter
       * taken by ActivityRetainedC.Builder, despite the shared short name.
       */
      g_2 build();

      yk.g_2 view(View view);
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel scope.
   */
  public abstract static class ViewModelC implements vk.f_2,
      zk.c_2.d_2,
      a_2 {
    /**
     * The plain and assisted ViewModel maps are separate members of the same ViewModelC. Both are
     * raw Maps.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * build() and both setters override yk.f_2, so
     * savedStateHandle(h).viewModelLifecycle(l).build() chains on that type. Each ViewModelC gets
     * the handle and lifecycle passed here.
     */
    interface Builder extends yk.f_2 {
      @Override
      vk.f_2 build();

      @Override
      yk.f_2 savedStateHandle(SavedStateHandle handle);

      @Override
      yk.f_2 viewModelLifecycle(uk.c_2 viewModelLifecycle);
    }
  }

  /**
   * Each BuilderModule binds one nested Builder as the yk type that its parent's accessor returns.
   * The pairs are yk.d_2 to ServiceC, yk.b_2 to ActivityRetainedC, yk.a_2 to ActivityC, yk.f_2 to
   * ViewModelC, yk.e_2 to ViewC, yk.c_2 to FragmentC and yk.g_2 to ViewWithFragmentC. Changing a
   * Builder's supertype means changing its module and the parent accessor together.
   */
  interface ServiceCBuilderModule {
    yk.d_2 bind(ServiceC.Builder builder);
  }

  /**
   * Must bind to the same yk.b_2 that SingletonC.retainedComponentBuilder returns.
   */
  interface ActivityRetainedCBuilderModule {
    yk.b_2 bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Must bind to the same yk.a_2 that ActivityRetainedC.activityComponentBuilder returns.
   */
  interface ActivityCBuilderModule {
    yk.a_2 bind(ActivityC.Builder builder);
  }

  /**
   * Must bind to the same yk.f_2 that ActivityC.getViewModelComponentBuilder returns.
   */
  interface ViewModelCBuilderModule {
    yk.f_2 bind(ViewModelC.Builder builder);
  }

  /**
   * Must bind to the same yk.e_2 that ActivityC.viewComponentBuilder returns.
   */
  interface ViewCBuilderModule {
    yk.e_2 bind(ViewC.Builder builder);
  }

  /**
   * Must bind to the same yk.c_2 that ActivityC.fragmentComponentBuilder returns.
   */
  interface FragmentCBuilderModule {
    yk.c_2 bind(FragmentC.Builder builder);
  }

  /**
   * Must bind to the same yk.g_2 that FragmentC.viewWithFragmentComponentBuilder returns.
   */
  interface ViewWithFragmentCBuilderModule {
    yk.g_2 bind(ViewWithFragmentC.Builder builder);
  }
}
