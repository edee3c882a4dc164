/*
 * Turns an Android layout resource id plus the root view inflated from it into the matching
 * ViewDataBinding subclass, for the androidx data binding runtime that calls the DataBinderMapper
 * methods. getDataBinder first maps the R.layout id to a dense index from 1 to 87 through
 * layoutIdToIndex, then picks one of two switch helpers by bands of 50, and that helper checks the
 * root view's tag string before constructing the binding. getLayoutId runs the reverse path, from
 * a tag string back to an R.layout id, through a lazily built HashMap, and convertBrIdToString
 * names binding variable ids through a one-entry table. All three lookup tables are static and
 * filled once in static initializers, so every instance shares them. The layout list in
 * layoutIdToIndex, the switch cases and InnerLayoutIdLookup must stay in step whenever a layout is
 * added, renamed or removed.
 */
package com.welrero.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.PhoneCallHistoryItemBinding;
import app.databinding.EditCertificateInfoBinding;
import app.databinding.TalreNiaPersonalInfoEditBinding;
import app.databinding.MilitaryPickerDialogBinding;
import app.databinding.LayoutTalreNiaRateUsFirstDialogBindingImpl;
import app.databinding.TalreNiaRemoveAccountSuccessBinding;
import app.databinding.FragmentTalreNiaEditCommunicationInfoBindingImpl;
import app.databinding.FragmentTalreNiaNearestSearchBindingImpl;
import app.databinding.FragmentCommonAgreementNewBindingImpl;
import app.databinding.EducationLevelBinding;
import app.databinding.LayoutTalreNiaRateUsSecondDialogBindingImpl;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.CompanyCandidateProfileBinding;
import app.databinding.EditCommunicationInfoBinding;
import app.databinding.TalreNiaProfileMainBinding;
import app.databinding.FragmentCompanyAdvertCreateBindingImpl;
import app.databinding.RightSideAddBinding;
import app.databinding.LayoutTalreNiaUnfollowCompanyDialogBindingImpl;
import app.databinding.JobNonLimitPopupBindingImpl;
import app.databinding.ActivityCompanyCreateNewServeStepBindingImpl;
import app.databinding.TalreNiaEditDrivingLicenseBinding;
import app.databinding.FragmentTalreNiaProfileNewBindingImpl;
import app.databinding.FragmentCompanyCallsBindingImpl;
import app.databinding.TalreNiaCertificateBinding;
import app.databinding.LayoutJobQualityBarFullTimeBindingImpl;
import app.databinding.ActivityCompanyServeApplicantUserProfileBindingImpl;
import app.databinding.NearestJobsHeaderBindingImpl;
import app.databinding.FragmentTalreNiaEditEducationInfoBindingImpl;
import app.databinding.CompanyEditDescriptionBindingImpl;
import app.databinding.NumberPickerDialogBindingImpl;
import app.databinding.TalreNiaExperienceItemBinding;
import app.databinding.LayoutJobQualityBarInDetailNewBindingImpl;
import app.databinding.ToolbarTabPagerBinding;
import app.databinding.RemoveAccountReasonBindingImpl;
import app.databinding.ServeJobApplicantItemBindingImpl;
import app.databinding.LayoutTalreNiaSearchResultToolbarBindingImpl;
import app.databinding.TalreNiaEditEducationInfoBinding;
import app.databinding.CompanyEditJobSalaryBindingImpl;
import app.databinding.LayoutJobQualityBarPartTimeBindingImpl;
import app.databinding.ActivityCompanyValidatePhoneBinding;
import app.databinding.RemoveAccountSelectionBinding;
import app.databinding.ServeApplicantFilterTypeBinding;
import app.databinding.FragmentTalreNiaEditWorkingExperienceFirstStepBindingImpl;
import app.databinding.FragmentCompanySalaryRangePickerLegacyBindingImpl;
import app.databinding.EmptyListBinding;
import app.databinding.ActivityCompanyVerificationMessageBindingImpl;
import app.databinding.FragmentTalreNiaServeDetailBindingImpl;
import app.databinding.JobUpdateBinding;
import app.databinding.ImageCardItemBinding;
import app.databinding.LayoutSleepingModeDialogBindingImpl;
import app.databinding.EditWorkingExperienceBinding;
import app.databinding.ItemTalreNiaCallBindingImpl;
import app.databinding.LayoutCompanyAskDetailDialogBindingImpl;
import app.databinding.OnBoardingVerificationBinding;
import app.databinding.FragmentTalreNiaSettingsBindingImpl;
import app.databinding.FragmentCompanyInterviewsBindingImpl;
import app.databinding.GenderPickerBinding;
import app.databinding.FragmentCompanyServeFavoriteApplicantsBindingImpl;
import app.databinding.DrivingLicenseItemBindingImpl;
import app.databinding.JobMapPagingBinding;
import app.databinding.FragmentCompanyJobDetailNewBindingImpl;
import app.databinding.ItemCreateJobBottomsheetDialogBindingImpl;
import app.databinding.FragmentTalreNiaInterviewsBindingImpl;
import app.databinding.CompanyApplicantListBinding;
import app.databinding.JobItemBinding;
import app.databinding.FragmentCompanyNotificationSettingsBindingImpl;
import app.databinding.ServeOfferBinding;
import app.databinding.PopularPositionBinding;
import app.databinding.LayoutCompanyCommendScoreBindingImpl;
import app.databinding.TalreNiaEditSummaryBindingImpl;
import app.databinding.FragmentCompanyServeJobDetailFavoriteApplicantListBindingImpl;
import app.databinding.FragmentTalreNiaCallsBindingImpl;
import app.databinding.FragmentTalreNiaJobCompanyProfileBindingImpl;
import app.databinding.NavTalreNiaServeDetailBindingImpl;
import app.databinding.ItemCommentScoreBinding;
import app.databinding.FragmentTalreNiaMakeOfferToServeBindingImpl;
import app.databinding.FragmentCompanyServeSelectServiceReceivedBindingImpl;
import app.databinding.ItemVerificationOnBoardingBinding;
import app.databinding.FragmentTalreNiaContactUsBindingImpl;
import app.databinding.FragmentTalreNiaJobCompanyProfileNewBindingImpl;
import app.databinding.AppliedUserInfoBinding;
import app.databinding.FragmentTalreNiaNotificationSettingsBindingImpl;
import app.databinding.FragmentCompanyServeSummaryStepBindingImpl;
import app.databinding.NavCompanyServeJobDetailBindingImpl;
import app.databinding.FragmentTalreNiaContactUsNonLoginDialogBindingImpl;

/**
 * Subclasses the androidx DataBinderMapper for this module's layouts. A layout id it doesn't list
 * gets null from getDataBinder, and a tag it doesn't list gets 0 from getLayoutId. The instance
 * holds no fields of its own, so its results depend only on the arguments and the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to 1-based internal indices
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(87);
  static {
    // Each value is the position of a layout among the cases of the two switch helpers below.
    // SparseIntArray.get returns 0 for a key it doesn't hold, and getDataBinder treats 0 as
    // unknown, so real indices must start at 1. The capacity of 87 matches the highest index,
    // while 85 entries are put, because 71 and 81 are never assigned.
    layoutIdToIndex.put(R.layout.activity_blue_collar_remove_account_success, 1);
    layoutIdToIndex.put(R.layout.activity_company_applicant_talrenia_profile_new, 2);
    layoutIdToIndex.put(R.layout.activity_company_create_new_serve_step, 3);
    layoutIdToIndex.put(R.layout.activity_company_serve_applicant_user_profile, 4);
    layoutIdToIndex.put(R.layout.activity_company_serve_job_detail, 5);
    layoutIdToIndex.put(R.layout.activity_company_validate_phonenumber_for_create_job, 6);
    layoutIdToIndex.put(R.layout.activity_company_verification_message, 7);
    layoutIdToIndex.put(R.layout.activity_verification_on_boarding, 8);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_calls, 9);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_contact_us, 10);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_contact_us_non_login_dialog, 11);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_edit_certificate_info_new, 12);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_edit_communication_info, 13);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_edit_communication_info_new, 14);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_edit_driving_license, 15);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_edit_education_info, 16);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_edit_education_info_new, 17);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_edit_working_experience_first_step, 18);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_edit_working_experience_second_step, 19);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_gender_picker_dialog, 20);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_interviews, 21);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_job_company_profile, 22);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_job_company_profile_new, 23);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_military_picker_dialog, 24);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_nearest_search, 25);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_profile_main, 26);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_profile_new, 27);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_remove_account_reason, 28);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_remove_account_selection, 29);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_serve_detail, 30);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_settings, 31);
    layoutIdToIndex.put(R.layout.fragment_blue_collar_show_jobs_in_map, 32);
    layoutIdToIndex.put(R.layout.fragment_talrenia_edit_summary, 33);
    layoutIdToIndex.put(R.layout.fragment_talrenia_make_offer_to_serve, 34);
    layoutIdToIndex.put(R.layout.fragment_talrenia_notification_settings, 35);
    layoutIdToIndex.put(R.layout.fragment_talrenia_profile_edit_personal_info, 36);
    layoutIdToIndex.put(R.layout.fragment_common_agreement_new, 37);
    layoutIdToIndex.put(R.layout.fragment_company_advert_create, 38);
    layoutIdToIndex.put(R.layout.fragment_company_calls, 39);
    layoutIdToIndex.put(R.layout.fragment_company_edit_description_new, 40);
    layoutIdToIndex.put(R.layout.fragment_company_edit_job_salary_new, 41);
    layoutIdToIndex.put(R.layout.fragment_company_increase_job_quality_preview_step, 42);
    layoutIdToIndex.put(R.layout.fragment_company_interviews, 43);
    layoutIdToIndex.put(R.layout.fragment_company_job_detail_new, 44);
    layoutIdToIndex.put(R.layout.fragment_company_notification_settings, 45);
    layoutIdToIndex.put(R.layout.fragment_company_profile_vkn_picker_dialog, 46);
    layoutIdToIndex.put(R.layout.fragment_company_salary_range_picker_legacy, 47);
    layoutIdToIndex.put(R.layout.fragment_company_serve_favorite_applicants, 48);
    layoutIdToIndex.put(R.layout.fragment_company_serve_job_detail_applicant_list, 49);
    layoutIdToIndex.put(R.layout.fragment_company_serve_job_detail_favorite_applicant_list, 50);
    layoutIdToIndex.put(R.layout.fragment_company_serve_select_service_received, 51);
    layoutIdToIndex.put(R.layout.fragment_company_serve_summary_step, 52);
    layoutIdToIndex.put(R.layout.fragment_navblue_collar_make_offer_to_serve, 53);
    layoutIdToIndex.put(R.layout.fragment_navblue_collar_serve_detail, 54);
    layoutIdToIndex.put(R.layout.fragment_navcompany_serve_job_detail, 55);
    layoutIdToIndex.put(R.layout.item_blue_collar_education_edit, 56);
    layoutIdToIndex.put(R.layout.item_blue_collar_job_certificate_new, 57);
    layoutIdToIndex.put(R.layout.item_blue_collar_job_experience_new, 58);
    layoutIdToIndex.put(R.layout.item_talrenia_call, 59);
    layoutIdToIndex.put(R.layout.item_talrenia_driving_license, 60);
    layoutIdToIndex.put(R.layout.item_talrenia_job_new, 61);
    layoutIdToIndex.put(R.layout.item_company_applicant_user_phone, 62);
    layoutIdToIndex.put(R.layout.item_company_call, 63);
    layoutIdToIndex.put(R.layout.item_company_job_side_right, 64);
    layoutIdToIndex.put(R.layout.item_company_serve_job_applicant, 65);
    layoutIdToIndex.put(R.layout.item_company_serve_job_applicant_filter_type, 66);
    layoutIdToIndex.put(R.layout.item_company_serve_multi_image, 67);
    layoutIdToIndex.put(R.layout.item_create_job_bottomsheet_dialog, 68);
    layoutIdToIndex.put(R.layout.item_create_serve_popular_job, 69);
    layoutIdToIndex.put(R.layout.item_verification_onboarding, 70);
    // Index 71 is not assigned, so the sequence jumps from 70 to 72. createBindingForLayouts51To87
    // likewise has no case 71. The numbers only need to agree between this table and the switch
    // cases; they don't need to be contiguous.
    layoutIdToIndex.put(R.layout.layout_blue_collar_rate_us_first_dialog, 72);
    layoutIdToIndex.put(R.layout.layout_blue_collar_rate_us_second_dialog, 73);
    layoutIdToIndex.put(R.layout.layout_blue_collar_unfollow_company_dialog, 74);
    layoutIdToIndex.put(R.layout.layout_talrenia_nearest_jobs_header, 75);
    layoutIdToIndex.put(R.layout.layout_talrenia_search_result_toolbar, 76);
    layoutIdToIndex.put(R.layout.layout_company_applicant_empty_list, 77);
    layoutIdToIndex.put(R.layout.layout_company_ask_detail_dialog, 78);
    layoutIdToIndex.put(R.layout.layout_company_commend_score, 79);
    layoutIdToIndex.put(R.layout.layout_company_commend_score_new, 80);
    // Index 81 is skipped in the same way as 71. Each of the remaining indices, 82 to 87, has a
    // matching case in createBindingForLayouts51To87.
    layoutIdToIndex.put(R.layout.layout_io_multistate_recyclerview, 82);
    layoutIdToIndex.put(R.layout.layout_job_non_limit_popup, 83);
    layoutIdToIndex.put(R.layout.layout_job_quality_bar_full_time, 84);
    layoutIdToIndex.put(R.layout.layout_job_quality_bar_in_detail_new, 85);
    layoutIdToIndex.put(R.layout.layout_job_quality_bar_part_time, 86);
    // 87 is the highest index and falls in the second band of getDataBinder, since (87 - 1) / 50 =
    // 1. To add a layout, pick an unused index here, add a case for it to the helper that covers
    // its band, and add its tag string to InnerLayoutIdLookup.
    layoutIdToIndex.put(R.layout.layout_sleeping_mode_dialog, 87);
  }

  /**
   * Builds the binding for indices 1 to 50, the first band chosen in getDataBinder. The index
   * selects the expected tag and the binding class. The tag must equal "layout/" plus the layout
   * name plus "_0" exactly. A mismatch throws IllegalArgumentException that names the layout and
   * echoes the received tag, and an index with no case returns null.
   */
  private final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Every case has the same shape: it returns on a matching tag and otherwise throws, so control
    // never falls through into the next case.
    switch (layoutId) {
      case 1: {
        // equals is called on the literal rather than on tag, so a tag of any object type is
        // compared without a cast and simply fails to match if it isn't the expected string.
        // getDataBinder has already rejected a null tag before this call.
        if ("layout/activity_blue_collar_remove_account_success_0".equals(tag)) {
          // A new binding object is constructed on every call, from the same component and root
          // view that were passed in. The method keeps no reference to it.
          return new TalreNiaRemoveAccountSuccessBinding(bindingComponent, view);
        }
        // Reached when the view's tag differs from the single string this index accepts. The
        // exception carries the received tag, so the log shows which layout the view actually came
        // from.
        throw new IllegalArgumentException("The tag for activity_blue_collar_remove_account_success is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_company_applicant_talrenia_profile_new_0".equals(tag)) {
          return new CompanyCandidateProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_applicant_talrenia_profile_new is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_company_create_new_serve_step_0".equals(tag)) {
          return new ActivityCompanyCreateNewServeStepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_create_new_serve_step is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_company_serve_applicant_user_profile_0".equals(tag)) {
          return new ActivityCompanyServeApplicantUserProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_serve_applicant_user_profile is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_company_serve_job_detail_0".equals(tag)) {
          // The binding class picked for a layout doesn't always follow the layout's name, as in
          // this case. This switch, not the naming, decides which class each layout gets, so
          // renaming either side means editing the case to match.
          return new ToolbarTabPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_serve_job_detail is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_company_validate_phonenumber_for_create_job_0".equals(tag)) {
          return new ActivityCompanyValidatePhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_validate_phonenumber_for_create_job is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_company_verification_message_0".equals(tag)) {
          return new ActivityCompanyVerificationMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_verification_message is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_verification_on_boarding_0".equals(tag)) {
          return new OnBoardingVerificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_on_boarding is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/fragment_blue_collar_calls_0".equals(tag)) {
          return new FragmentTalreNiaCallsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_calls is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/fragment_blue_collar_contact_us_0".equals(tag)) {
          return new FragmentTalreNiaContactUsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_contact_us is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/fragment_blue_collar_contact_us_non_login_dialog_0".equals(tag)) {
          return new FragmentTalreNiaContactUsNonLoginDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_contact_us_non_login_dialog is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/fragment_blue_collar_edit_certificate_info_new_0".equals(tag)) {
          return new EditCertificateInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_edit_certificate_info_new is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/fragment_blue_collar_edit_communication_info_0".equals(tag)) {
          return new FragmentTalreNiaEditCommunicationInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_edit_communication_info is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/fragment_blue_collar_edit_communication_info_new_0".equals(tag)) {
          return new EditCommunicationInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_edit_communication_info_new is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/fragment_blue_collar_edit_driving_license_0".equals(tag)) {
          return new TalreNiaEditDrivingLicenseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_edit_driving_license is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_blue_collar_edit_education_info_0".equals(tag)) {
          return new FragmentTalreNiaEditEducationInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_edit_education_info is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_blue_collar_edit_education_info_new_0".equals(tag)) {
          return new TalreNiaEditEducationInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_edit_education_info_new is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/fragment_blue_collar_edit_working_experience_first_step_0".equals(tag)) {
          return new FragmentTalreNiaEditWorkingExperienceFirstStepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_edit_working_experience_first_step is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_blue_collar_edit_working_experience_second_step_0".equals(tag)) {
          return new EditWorkingExperienceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_edit_working_experience_second_step is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_blue_collar_gender_picker_dialog_0".equals(tag)) {
          return new GenderPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_gender_picker_dialog is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_blue_collar_interviews_0".equals(tag)) {
          return new FragmentTalreNiaInterviewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_interviews is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_blue_collar_job_company_profile_0".equals(tag)) {
          return new FragmentTalreNiaJobCompanyProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_job_company_profile is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_blue_collar_job_company_profile_new_0".equals(tag)) {
          return new FragmentTalreNiaJobCompanyProfileNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_job_company_profile_new is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_blue_collar_military_picker_dialog_0".equals(tag)) {
          return new MilitaryPickerDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_military_picker_dialog is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_blue_collar_nearest_search_0".equals(tag)) {
          return new FragmentTalreNiaNearestSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_nearest_search is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_blue_collar_profile_main_0".equals(tag)) {
          return new TalreNiaProfileMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_profile_main is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_blue_collar_profile_new_0".equals(tag)) {
          return new FragmentTalreNiaProfileNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_profile_new is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_blue_collar_remove_account_reason_0".equals(tag)) {
          return new RemoveAccountReasonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_remove_account_reason is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_blue_collar_remove_account_selection_0".equals(tag)) {
          return new RemoveAccountSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_remove_account_selection is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_blue_collar_serve_detail_0".equals(tag)) {
          return new FragmentTalreNiaServeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_serve_detail is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_blue_collar_settings_0".equals(tag)) {
          return new FragmentTalreNiaSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_settings is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_blue_collar_show_jobs_in_map_0".equals(tag)) {
          return new JobMapPagingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_collar_show_jobs_in_map is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_talrenia_edit_summary_0".equals(tag)) {
          return new TalreNiaEditSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_talrenia_edit_summary is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_talrenia_make_offer_to_serve_0".equals(tag)) {
          return new FragmentTalreNiaMakeOfferToServeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_talrenia_make_offer_to_serve is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_talrenia_notification_settings_0".equals(tag)) {
          return new FragmentTalreNiaNotificationSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_talrenia_notification_settings is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_talrenia_profile_edit_personal_info_0".equals(tag)) {
          return new TalreNiaPersonalInfoEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_talrenia_profile_edit_personal_info is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_common_agreement_new_0".equals(tag)) {
          return new FragmentCommonAgreementNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_agreement_new is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_company_advert_create_0".equals(tag)) {
          return new FragmentCompanyAdvertCreateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_advert_create is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_company_calls_0".equals(tag)) {
          return new FragmentCompanyCallsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_calls is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_company_edit_description_new_0".equals(tag)) {
          return new CompanyEditDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_edit_description_new is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_company_edit_job_salary_new_0".equals(tag)) {
          return new CompanyEditJobSalaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_edit_job_salary_new is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_company_increase_job_quality_preview_step_0".equals(tag)) {
          return new JobUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_increase_job_quality_preview_step is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_company_interviews_0".equals(tag)) {
          return new FragmentCompanyInterviewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_interviews is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_company_job_detail_new_0".equals(tag)) {
          return new FragmentCompanyJobDetailNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_job_detail_new is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_company_notification_settings_0".equals(tag)) {
          return new FragmentCompanyNotificationSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_notification_settings is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_company_profile_vkn_picker_dialog_0".equals(tag)) {
          return new NumberPickerDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_profile_vkn_picker_dialog is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_company_salary_range_picker_legacy_0".equals(tag)) {
          return new FragmentCompanySalaryRangePickerLegacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_salary_range_picker_legacy is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_company_serve_favorite_applicants_0".equals(tag)) {
          return new FragmentCompanyServeFavoriteApplicantsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_serve_favorite_applicants is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_company_serve_job_detail_applicant_list_0".equals(tag)) {
          return new CompanyApplicantListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_serve_job_detail_applicant_list is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/fragment_company_serve_job_detail_favorite_applicant_list_0".equals(tag)) {
          return new FragmentCompanyServeJobDetailFavoriteApplicantListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_serve_job_detail_favorite_applicant_list is invalid. Received: " + tag);
      }
      // Reached only for an index with no case above. getDataBinder sends only 1 to 50 here, and
      // each of those has a case, so this branch acts as a fallback that returns null instead of
      // throwing.
      default: {
        return null;
      }
    }
  }

  /**
   * Same contract as createBindingForLayouts1To50, but for the second band, indices 51 to 100 as
   * computed in getDataBinder. Only 51 to 87 are in use. There is no case for 71 or 81, because
   * layoutIdToIndex never produces those values.
   */
  private final ViewDataBinding createBindingForLayouts51To87(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    switch (layoutId) {
      // 51 is the first index for which (51 - 1) / 50 equals 1, which is how getDataBinder routes
      // it to this method instead of the first helper.
      case 51: {
        if ("layout/fragment_company_serve_select_service_received_0".equals(tag)) {
          return new FragmentCompanyServeSelectServiceReceivedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_serve_select_service_received is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_company_serve_summary_step_0".equals(tag)) {
          return new FragmentCompanyServeSummaryStepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_serve_summary_step is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_navblue_collar_make_offer_to_serve_0".equals(tag)) {
          return new ServeOfferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navblue_collar_make_offer_to_serve is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_navblue_collar_serve_detail_0".equals(tag)) {
          return new NavTalreNiaServeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navblue_collar_serve_detail is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_navcompany_serve_job_detail_0".equals(tag)) {
          return new NavCompanyServeJobDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navcompany_serve_job_detail is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/item_blue_collar_education_edit_0".equals(tag)) {
          return new EducationLevelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blue_collar_education_edit is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/item_blue_collar_job_certificate_new_0".equals(tag)) {
          return new TalreNiaCertificateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blue_collar_job_certificate_new is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/item_blue_collar_job_experience_new_0".equals(tag)) {
          return new TalreNiaExperienceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blue_collar_job_experience_new is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/item_talrenia_call_0".equals(tag)) {
          return new ItemTalreNiaCallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_talrenia_call is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/item_talrenia_driving_license_0".equals(tag)) {
          return new DrivingLicenseItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_talrenia_driving_license is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/item_talrenia_job_new_0".equals(tag)) {
          return new JobItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_talrenia_job_new is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/item_company_applicant_user_phone_0".equals(tag)) {
          return new AppliedUserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_applicant_user_phone is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/item_company_call_0".equals(tag)) {
          return new PhoneCallHistoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_call is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/item_company_job_side_right_0".equals(tag)) {
          return new RightSideAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_job_side_right is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/item_company_serve_job_applicant_0".equals(tag)) {
          return new ServeJobApplicantItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_serve_job_applicant is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/item_company_serve_job_applicant_filter_type_0".equals(tag)) {
          return new ServeApplicantFilterTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_serve_job_applicant_filter_type is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/item_company_serve_multi_image_0".equals(tag)) {
          return new ImageCardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_serve_multi_image is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/item_create_job_bottomsheet_dialog_0".equals(tag)) {
          return new ItemCreateJobBottomsheetDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_create_job_bottomsheet_dialog is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/item_create_serve_popular_job_0".equals(tag)) {
          return new PopularPositionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_create_serve_popular_job is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/item_verification_onboarding_0".equals(tag)) {
          return new ItemVerificationOnBoardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_verification_onboarding is invalid. Received: " + tag);
      }
      // The cases jump from 70 to 72 to mirror layoutIdToIndex, which maps no layout to 71.
      case 72: {
        if ("layout/layout_blue_collar_rate_us_first_dialog_0".equals(tag)) {
          return new LayoutTalreNiaRateUsFirstDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_blue_collar_rate_us_first_dialog is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/layout_blue_collar_rate_us_second_dialog_0".equals(tag)) {
          return new LayoutTalreNiaRateUsSecondDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_blue_collar_rate_us_second_dialog is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/layout_blue_collar_unfollow_company_dialog_0".equals(tag)) {
          return new LayoutTalreNiaUnfollowCompanyDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_blue_collar_unfollow_company_dialog is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/layout_talrenia_nearest_jobs_header_0".equals(tag)) {
          return new NearestJobsHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_talrenia_nearest_jobs_header is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/layout_talrenia_search_result_toolbar_0".equals(tag)) {
          return new LayoutTalreNiaSearchResultToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_talrenia_search_result_toolbar is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/layout_company_applicant_empty_list_0".equals(tag)) {
          return new EmptyListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_company_applicant_empty_list is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/layout_company_ask_detail_dialog_0".equals(tag)) {
          return new LayoutCompanyAskDetailDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_company_ask_detail_dialog is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/layout_company_commend_score_0".equals(tag)) {
          return new LayoutCompanyCommendScoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_company_commend_score is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/layout_company_commend_score_new_0".equals(tag)) {
          return new ItemCommentScoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_company_commend_score_new is invalid. Received: " + tag);
      }
      // There is no case 81, matching the gap in layoutIdToIndex; the cases continue at 82.
      case 82: {
        if ("layout/layout_io_multistate_recyclerview_0".equals(tag)) {
          return new RefreshRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_io_multistate_recyclerview is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/layout_job_non_limit_popup_0".equals(tag)) {
          return new JobNonLimitPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_job_non_limit_popup is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/layout_job_quality_bar_full_time_0".equals(tag)) {
          return new LayoutJobQualityBarFullTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_job_quality_bar_full_time is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/layout_job_quality_bar_in_detail_new_0".equals(tag)) {
          return new LayoutJobQualityBarInDetailNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_job_quality_bar_in_detail_new is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/layout_job_quality_bar_part_time_0".equals(tag)) {
          return new LayoutJobQualityBarPartTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_job_quality_bar_part_time is invalid. Received: " + tag);
      }
      // Last case. Its index must equal the value put for layout_sleeping_mode_dialog in
      // layoutIdToIndex; otherwise that layout would reach the default branch and get null.
      case 87: {
        if ("layout/layout_sleeping_mode_dialog_0".equals(tag)) {
          return new LayoutSleepingModeDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sleeping_mode_dialog is invalid. Received: " + tag);
      }
      // Covers 71, 81 and 88 to 100, values the layout table never yields, and returns null for
      // them rather than throwing.
      default: {
        return null;
      }
    }
  }

  /**
   * Lists the other mappers the data binding runtime also consults alongside this one. Here that
   * is only the mapper from the androidx base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next. Each call builds a fresh list and a fresh
    // mapper instance, so callers can't share or change a cached list through it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a layout with a single root view. An unknown layout id returns null, and a
   * known one requires a non-null tag on the view. The binding type is decided by the index and
   * the tag together, and a wrong tag throws from the helper instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key. Any layout id not put in the static block,
    // such as one from another module, therefore comes back as 0.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only positive values are real entries. A 0 skips the tag read and both helpers and falls
    // through to the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag holds the layout-name string that the helpers compare against. view
      // must be non-null, because getTag is called on it directly and a null view would raise
      // NullPointerException.
      final Object tag = view.getTag();
      // A known layout whose root has no tag stops here with RuntimeException, before either
      // helper runs. This is why the helpers can assume the tag is non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Indices are handled in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: index 50 gives (50 - 1) / 50 = 0 and comes here, while index 51 gives 50
        // / 50 = 1 and goes to the next case. Integer division truncates, and the index is at
        // least 1, so the quotient is never negative.
        case 0: {
          return createBindingForLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        // Band 1 covers indices 51 to 100. The highest index in use, 87, gives (87 - 1) / 50 = 1
        // and lands here. An index of 101 or more would match neither case and fall through to
        // return null.
        case 1: {
          return createBindingForLayouts51To87(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown, or when the band quotient matches neither case.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It looks up the same table but reads
   * the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] access below
    // within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an id missing from layoutIdToIndex reads as 0 and
    // skips the tag check.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a known layout, a missing tag throws
      // RuntimeException, just as in the single-view overload; the other views in the array are
      // not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that doesn't throw ends here with null, for known and unknown layouts alike,
    // since neither switch helper is called from this overload.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as "layout/item_company_call_0", to its R.layout id,
   * here R.layout.item_company_call, which layoutIdToIndex maps to index 63. A result of 0 means
   * the tag is not in this module's table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null call never triggers the static
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 85-entry map is therefore built on the first non-null call, not when this outer class is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. The missing-key case is checked
    // first and mapped to 0, and tmpVal is unboxed only when it holds a value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Id 0 gives "_all", and any other id gives null,
   * since SparseArray.get returns null for keys it doesn't hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table. Later calls only read that table,
    // which nothing in this class changes after initialization.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the variable-id names. As a static nested class, its table is filled on first use
   * by convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable name in this module's table, so convertBrIdToString returns null
      // for every other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. It must list the same 85 layouts as
   * layoutIdToIndex, each under the same "layout/<name>_0" string the switch helpers compare
   * against. Otherwise a tag would resolve in one direction but not in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 85 equals the number of entries put below. The map is filled only inside the static
     * block and is only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Keys are tag strings and values are R.layout ids, the reverse of the tag checks in the
      // switch helpers. This first key maps to the layout that layoutIdToIndex assigns index 1,
      // and the entries follow the same order as that table.
      sKeys.put("layout/activity_blue_collar_remove_account_success_0", R.layout.activity_blue_collar_remove_account_success);
      sKeys.put("layout/activity_company_applicant_talrenia_profile_new_0", R.layout.activity_company_applicant_talrenia_profile_new);
      sKeys.put("layout/activity_company_create_new_serve_step_0", R.layout.activity_company_create_new_serve_step);
      sKeys.put("layout/activity_company_serve_applicant_user_profile_0", R.layout.activity_company_serve_applicant_user_profile);
      sKeys.put("layout/activity_company_serve_job_detail_0", R.layout.activity_company_serve_job_detail);
      sKeys.put("layout/activity_company_validate_phonenumber_for_create_job_0", R.layout.activity_company_validate_phonenumber_for_create_job);
      sKeys.put("layout/activity_company_verification_message_0", R.layout.activity_company_verification_message);
      sKeys.put("layout/activity_verification_on_boarding_0", R.layout.activity_verification_on_boarding);
      sKeys.put("layout/fragment_blue_collar_calls_0", R.layout.fragment_blue_collar_calls);
      sKeys.put("layout/fragment_blue_collar_contact_us_0", R.layout.fragment_blue_collar_contact_us);
      sKeys.put("layout/fragment_blue_collar_contact_us_non_login_dialog_0", R.layout.fragment_blue_collar_contact_us_non_login_dialog);
      sKeys.put("layout/fragment_blue_collar_edit_certificate_info_new_0", R.layout.fragment_blue_collar_edit_certificate_info_new);
      sKeys.put("layout/fragment_blue_collar_edit_communication_info_0", R.layout.fragment_blue_collar_edit_communication_info);
      sKeys.put("layout/fragment_blue_collar_edit_communication_info_new_0", R.layout.fragment_blue_collar_edit_communication_info_new);
      sKeys.put("layout/fragment_blue_collar_edit_driving_license_0", R.layout.fragment_blue_collar_edit_driving_license);
      sKeys.put("layout/fragment_blue_collar_edit_education_info_0", R.layout.fragment_blue_collar_edit_education_info);
      sKeys.put("layout/fragment_blue_collar_edit_education_info_new_0", R.layout.fragment_blue_collar_edit_education_info_new);
      sKeys.put("layout/fragment_blue_collar_edit_working_experience_first_step_0", R.layout.fragment_blue_collar_edit_working_experience_first_step);
      sKeys.put("layout/fragment_blue_collar_edit_working_experience_second_step_0", R.layout.fragment_blue_collar_edit_working_experience_second_step);
      sKeys.put("layout/fragment_blue_collar_gender_picker_dialog_0", R.layout.fragment_blue_collar_gender_picker_dialog);
      sKeys.put("layout/fragment_blue_collar_interviews_0", R.layout.fragment_blue_collar_interviews);
      sKeys.put("layout/fragment_blue_collar_job_company_profile_0", R.layout.fragment_blue_collar_job_company_profile);
      sKeys.put("layout/fragment_blue_collar_job_company_profile_new_0", R.layout.fragment_blue_collar_job_company_profile_new);
      sKeys.put("layout/fragment_blue_collar_military_picker_dialog_0", R.layout.fragment_blue_collar_military_picker_dialog);
      sKeys.put("layout/fragment_blue_collar_nearest_search_0", R.layout.fragment_blue_collar_nearest_search);
      sKeys.put("layout/fragment_blue_collar_profile_main_0", R.layout.fragment_blue_collar_profile_main);
      sKeys.put("layout/fragment_blue_collar_profile_new_0", R.layout.fragment_blue_collar_profile_new);
      sKeys.put("layout/fragment_blue_collar_remove_account_reason_0", R.layout.fragment_blue_collar_remove_account_reason);
      sKeys.put("layout/fragment_blue_collar_remove_account_selection_0", R.layout.fragment_blue_collar_remove_account_selection);
      sKeys.put("layout/fragment_blue_collar_serve_detail_0", R.layout.fragment_blue_collar_serve_detail);
      sKeys.put("layout/fragment_blue_collar_settings_0", R.layout.fragment_blue_collar_settings);
      sKeys.put("layout/fragment_blue_collar_show_jobs_in_map_0", R.layout.fragment_blue_collar_show_jobs_in_map);
      sKeys.put("layout/fragment_talrenia_edit_summary_0", R.layout.fragment_talrenia_edit_summary);
      sKeys.put("layout/fragment_talrenia_make_offer_to_serve_0", R.layout.fragment_talrenia_make_offer_to_serve);
      sKeys.put("layout/fragment_talrenia_notification_settings_0", R.layout.fragment_talrenia_notification_settings);
      sKeys.put("layout/fragment_talrenia_profile_edit_personal_info_0", R.layout.fragment_talrenia_profile_edit_personal_info);
      sKeys.put("layout/fragment_common_agreement_new_0", R.layout.fragment_common_agreement_new);
      sKeys.put("layout/fragment_company_advert_create_0", R.layout.fragment_company_advert_create);
      sKeys.put("layout/fragment_company_calls_0", R.layout.fragment_company_calls);
      sKeys.put("layout/fragment_company_edit_description_new_0", R.layout.fragment_company_edit_description_new);
      sKeys.put("layout/fragment_company_edit_job_salary_new_0", R.layout.fragment_company_edit_job_salary_new);
      sKeys.put("layout/fragment_company_increase_job_quality_preview_step_0", R.layout.fragment_company_increase_job_quality_preview_step);
      sKeys.put("layout/fragment_company_interviews_0", R.layout.fragment_company_interviews);
      sKeys.put("layout/fragment_company_job_detail_new_0", R.layout.fragment_company_job_detail_new);
      sKeys.put("layout/fragment_company_notification_settings_0", R.layout.fragment_company_notification_settings);
      sKeys.put("layout/fragment_company_profile_vkn_picker_dialog_0", R.layout.fragment_company_profile_vkn_picker_dialog);
      sKeys.put("layout/fragment_company_salary_range_picker_legacy_0", R.layout.fragment_company_salary_range_picker_legacy);
      sKeys.put("layout/fragment_company_serve_favorite_applicants_0", R.layout.fragment_company_serve_favorite_applicants);
      sKeys.put("layout/fragment_company_serve_job_detail_applicant_list_0", R.layout.fragment_company_serve_job_detail_applicant_list);
      sKeys.put("layout/fragment_company_serve_job_detail_favorite_applicant_list_0", R.layout.fragment_company_serve_job_detail_favorite_applicant_list);
      sKeys.put("layout/fragment_company_serve_select_service_received_0", R.layout.fragment_company_serve_select_service_received);
      sKeys.put("layout/fragment_company_serve_summary_step_0", R.layout.fragment_company_serve_summary_step);
      sKeys.put("layout/fragment_navblue_collar_make_offer_to_serve_0", R.layout.fragment_navblue_collar_make_offer_to_serve);
      sKeys.put("layout/fragment_navblue_collar_serve_detail_0", R.layout.fragment_navblue_collar_serve_detail);
      sKeys.put("layout/fragment_navcompany_serve_job_detail_0", R.layout.fragment_navcompany_serve_job_detail);
      sKeys.put("layout/item_blue_collar_education_edit_0", R.layout.item_blue_collar_education_edit);
      sKeys.put("layout/item_blue_collar_job_certificate_new_0", R.layout.item_blue_collar_job_certificate_new);
      sKeys.put("layout/item_blue_collar_job_experience_new_0", R.layout.item_blue_collar_job_experience_new);
      sKeys.put("layout/item_talrenia_call_0", R.layout.item_talrenia_call);
      sKeys.put("layout/item_talrenia_driving_license_0", R.layout.item_talrenia_driving_license);
      sKeys.put("layout/item_talrenia_job_new_0", R.layout.item_talrenia_job_new);
      sKeys.put("layout/item_company_applicant_user_phone_0", R.layout.item_company_applicant_user_phone);
      sKeys.put("layout/item_company_call_0", R.layout.item_company_call);
      sKeys.put("layout/item_company_job_side_right_0", R.layout.item_company_job_side_right);
      sKeys.put("layout/item_company_serve_job_applicant_0", R.layout.item_company_serve_job_applicant);
      sKeys.put("layout/item_company_serve_job_applicant_filter_type_0", R.layout.item_company_serve_job_applicant_filter_type);
      sKeys.put("layout/item_company_serve_multi_image_0", R.layout.item_company_serve_multi_image);
      sKeys.put("layout/item_create_job_bottomsheet_dialog_0", R.layout.item_create_job_bottomsheet_dialog);
      sKeys.put("layout/item_create_serve_popular_job_0", R.layout.item_create_serve_popular_job);
      sKeys.put("layout/item_verification_onboarding_0", R.layout.item_verification_onboarding);
      sKeys.put("layout/layout_blue_collar_rate_us_first_dialog_0", R.layout.layout_blue_collar_rate_us_first_dialog);
      sKeys.put("layout/layout_blue_collar_rate_us_second_dialog_0", R.layout.layout_blue_collar_rate_us_second_dialog);
      sKeys.put("layout/layout_blue_collar_unfollow_company_dialog_0", R.layout.layout_blue_collar_unfollow_company_dialog);
      sKeys.put("layout/layout_talrenia_nearest_jobs_header_0", R.layout.layout_talrenia_nearest_jobs_header);
      sKeys.put("layout/layout_talrenia_search_result_toolbar_0", R.layout.layout_talrenia_search_result_toolbar);
      sKeys.put("layout/layout_company_applicant_empty_list_0", R.layout.layout_company_applicant_empty_list);
      sKeys.put("layout/layout_company_ask_detail_dialog_0", R.layout.layout_company_ask_detail_dialog);
      sKeys.put("layout/layout_company_commend_score_0", R.layout.layout_company_commend_score);
      sKeys.put("layout/layout_company_commend_score_new_0", R.layout.layout_company_commend_score_new);
      sKeys.put("layout/layout_io_multistate_recyclerview_0", R.layout.layout_io_multistate_recyclerview);
      sKeys.put("layout/layout_job_non_limit_popup_0", R.layout.layout_job_non_limit_popup);
      sKeys.put("layout/layout_job_quality_bar_full_time_0", R.layout.layout_job_quality_bar_full_time);
      sKeys.put("layout/layout_job_quality_bar_in_detail_new_0", R.layout.layout_job_quality_bar_in_detail_new);
      sKeys.put("layout/layout_job_quality_bar_part_time_0", R.layout.layout_job_quality_bar_part_time);
      // Final entry, pairing with index 87. Leaving an entry out here would make getLayoutId
      // return 0 for that tag while getDataBinder still accepted the same tag on a view.
      sKeys.put("layout/layout_sleeping_mode_dialog_0", R.layout.layout_sleeping_mode_dialog);
    }
  }
}
