/*
 * Turns push-notification deep links into navigation. deepLinkControl compares the action type,
 * ignoring case, against a long chain of branches, reads the values it needs from the key/value
 * NotificationDeepLink list, and checks the current user type through UserHelper. It then either
 * starts an activity directly, or starts MainActivity and posts a sticky EventBus event for the
 * opened screen to consume once it registers. Private helpers build TalreNiaSearchParams for the
 * search screens, and two helpers call ServiceManager and only navigate from the observer
 * callback. Shared state is the lazily created singleton plus values read from and written to Hawk
 * under fixed keys.
 */
package com.welrero.app.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import events.GoMessagesTabEvent;
import events.MissingCallsEvent;
import events.MyJobsPageEvent;
import events.GoMyJobsEvent;
import events.ShowNearHomeEvent;
import events.LoggedInProfileTabEvent;
import events.CandidateGiveMoreInfoEvent;
import events.DeviceNotificationSettingsEvent;
import events.EditProfileSummaryEvent;
import events.EditProfilePersonalInfoEvent;
import events.EditProfileCommunicationInfoEvent;
import events.EditProfileExperienceEvent;
import events.EditProfileEducationEvent;
import events.EditProfileCertificateEvent;
import events.EditProfileDrivingLicenceEvent;
import events.SuitableJobsEvent;
import events.Knet360Event;
import events.ApplyRecommendedJobEvent;
import events.PermissionSettingsEvent;
import events.TalreNiaMonetizationEvent;
import events.TalreNiaNotificationSettingsEvent;
import events.TalreNiaJobSearchResultEvent;
import events.OpenEditProfileEvent;
import events.CompanyNotificationSettingsEvent;

import com.google.android.gms.maps.model.LatLng;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.UserTypeChooserActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobSearchActivity;
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity;
import com.welrero.app.activities.company.CompanyOnBoardingActivity;
import com.welrero.app.activities.company.CompanyProfileActivity;
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew;
import com.welrero.app.enums.TalreNiaItemListNameEnum;
import com.welrero.app.enums.CompanyDocumentProcessType;
import com.welrero.app.enums.FilterType;
import com.welrero.app.enums.Knet360JobsType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment;
import com.welrero.app.model.raw.TalreNiaSearchParams;
import com.welrero.app.model.raw.CandidatePositionInfo;
import com.welrero.app.model.raw.CompanyApplicantItem;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.model.response.CompanyDocumentProcessStateResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.NotificationDeepLink;
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.main.NAVTalreNiaServeDetailActivity;
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity;
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailComposeActivity;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main.CompanyServeJobDetailActivity;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.main.NAVCompanyServeJobDetailActivity;
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt;
import com.welrero.app.services.ServiceManager;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import observers.ResponseObserver;

public class NotificationCenterUtils {

    /**
     * Holds the single shared instance, filled on the first getInstance call; the class declares
     * no other fields, so the instance carries no state between deep links.
     */
    private static NotificationCenterUtils INSTANCE;

    public static NotificationCenterUtils getInstance() {

        // The first call creates the instance and every later call returns that same object.
        if (INSTANCE == null) {
            INSTANCE = new NotificationCenterUtils();
        }
        return INSTANCE;
    }

    /**
     * Returns a new ArrayList with the same elements in the same order; a null list gives back
     * null rather than an empty list, so callers must still check the result.
     */
    public static <T> ArrayList<T> listToArrayList(List<T> list) {
        if (list != null) {
            return new ArrayList<T>(list);
        }
        return null;
    }

    /**
     * Nothing happens when actionType or context is null, and an action type that matches no
     * branch is ignored. Matching uses equalsIgnoreCase, so "CHATS" and "chats" take the same
     * branch, and only the first matching branch runs. The applications branch is the only one
     * that checks notificationDeepLinkList for null, so the other branches that read link values
     * expect a non-null list. Several of them catch exceptions and fall back to
     * MainActivity.start.
     */
    public void deepLinkControl(Context context, String actionType, List<NotificationDeepLink> notificationDeepLinkList) {
        if (actionType != null && context != null) {

            // Only a company login acts on this branch, and the job is loaded asynchronously
            // before any screen opens.
            if (actionType.equalsIgnoreCase("applications")) {
                if (notificationDeepLinkList != null) {
                    if (UserHelper.getInstance().isCompanyLogin()) {
                        for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {
                            // The break makes the first JobId entry win if the link list repeats
                            // the key.
                            if (notificationDeepLink.key.equalsIgnoreCase("JobId")) {
                                openCompanyReferralPosition(context, notificationDeepLink.value);
                                break;
                            }
                        }
                    }
                }
            } else if (actionType.equalsIgnoreCase("chats")) {

                // openChatPage decides by user type whether an activity is started as well as the
                // tab event.
                openChatPage(context);

            } else if (actionType.equalsIgnoreCase("CandidateJobServiceByBid")) {

                // PositionIdList carries comma-separated ids. For example "12,34" splits into
                // ["12","34"] and parses to [12, 34]. If the key is absent, an empty list reaches
                // openRelatedJobsPage. If the key repeats, the last entry replaces the earlier
                // ones.
                List<String> positionIdList = new ArrayList<>();
                ArrayList<Integer> positionIdIntegerList = new ArrayList<>();
                for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {
                    if (notificationDeepLink.key.equalsIgnoreCase("PositionIdList")) {
                        positionIdList = Arrays.asList(notificationDeepLink.value.split(","));
                    }
                }

                // Entries are not trimmed before Integer.parseInt, so a value such as "12, 34"
                // throws NumberFormatException on " 34", and no catch surrounds this branch.
                for (String positionId : positionIdList) {
                    positionIdIntegerList.add(Integer.parseInt(positionId));
                }
                // openRelatedJobsPage acts only for a TalreNia login, so for other users the
                // parsing above has no visible effect.
                openRelatedJobsPage(context, positionIdIntegerList);
            } else if (actionType.equalsIgnoreCase("CompanyBidPage")) {

                if (UserHelper.getInstance().isCompanyLogin()) {
                    // Both values stay empty strings when their keys are missing, and the detail
                    // screen is still started with them.
                    String jobId = "";
                    String positionName = "";
                    for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {
                        if (notificationDeepLink.key.equalsIgnoreCase("JobId")) {
                            jobId = notificationDeepLink.value;
                        } else if (notificationDeepLink.key.equalsIgnoreCase("PositionName")) {
                            positionName = notificationDeepLink.value;
                        }
                    }

                    CompanyServeJobDetailActivity.start(
                            context,
                            jobId,
                            positionName,
                            false,
                            false,
                            false
                    );
                }
            } else if (actionType.equalsIgnoreCase("UnansweredCall")) {

                // openMissingCallsPage picks the target by user type and does nothing for users
                // who are not logged in.
                openMissingCallsPage(context);
            } else if (actionType.equalsIgnoreCase("AnsweredCall")) {

                // Only a TalreNia login gets the my-jobs screen, and each of the three values
                // falls back to an empty string when its key is missing.
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    String applicationId = "";
                    String companyName = "";
                    String positionName = "";
                    for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {

                        if (notificationDeepLink.key.equalsIgnoreCase("CompanyName")) {
                            companyName = notificationDeepLink.value;
                        } else if (notificationDeepLink.key.equalsIgnoreCase("PositionName")) {
                            positionName = notificationDeepLink.value;
                        } else if (notificationDeepLink.key.equalsIgnoreCase("ApplicationId")) {
                            applicationId = notificationDeepLink.value;
                        }

                    }
                    MyJobsPageEvent openMyJobsEvent = new MyJobsPageEvent();
                    // The null checks cover a link entry whose value is null, so the event always
                    // holds non-null strings.
                    openMyJobsEvent.setApplicationId(applicationId == null ? "" : applicationId);
                    openMyJobsEvent.setCompanyName(companyName == null ? "" : companyName);
                    openMyJobsEvent.setPositionName(positionName == null ? "" : positionName);
                    // The event is posted after MainActivity is started; because it is sticky, the
                    // screen can read it once it subscribes.
                    openMyJobsPage(context, openMyJobsEvent);
                }
            } else if (actionType.equalsIgnoreCase("candidate_profile")) {

                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    // startWithTabPosition only requests the activity, so the event is posted
                    // before the new screen exists. A sticky post is kept by EventBus and
                    // delivered to a subscriber that registers later, which makes this order work.
                    MainActivity.startWithTabPosition(context, 3);
                    EventBus.getDefault().postSticky(new LoggedInProfileTabEvent());
                }
            } else if (actionType.equalsIgnoreCase("candidate_near_home")) {

                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    // The helper also rewrites the stored combined filter before it navigates.
                    openNearByHomeFromPush(context);
                }

            } else if (actionType.equalsIgnoreCase("candidate_search_result")) {

                // Anonymous TalreNia users are accepted here too. Any exception while scanning the
                // links, such as a null list or a null key, falls back to the main screen. If no
                // Keyword entry exists, openSearchResult returns without opening anything.
                if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                    String keyword = null;
                    try {
                        for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {

                            if (notificationDeepLink.key.equalsIgnoreCase("Keyword")) {
                                keyword = notificationDeepLink.value;
                                break;
                            }
                        }
                        openSearchResult(context, keyword);

                    } catch (Exception e) {
                        // This fallback only covers exceptions, not a missing keyword.
                        MainActivity.start(context);
                    }
                }

            } else if (actionType.equalsIgnoreCase("companyjobs")) {

                if (UserHelper.getInstance().isCompanyLogin()) {
                    // The tab switch needs the context to be MainActivity itself; from any other
                    // context this branch does nothing.
                    if (context instanceof MainActivity) {
                        ((MainActivity) context).bottomNavigation.setCurrentItem(0);
                    }
                }
            } else if (actionType.equalsIgnoreCase("ilan")) {
                // Every user who is not a company login, including blue-collar and anonymous
                // users, gets the job detail. Company users are sent to MainActivity instead.
                if (!UserHelper.getInstance().isCompanyLogin()) {
                    // Both values start as empty strings, so a link without JobWorkType goes to
                    // the regular job detail screen.
                    String jobId = "", jobWorkType = "";
                    for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {
                        if (notificationDeepLink.key.equalsIgnoreCase("JobId")) {
                            jobId = notificationDeepLink.value;
                        } else if (notificationDeepLink.key.equalsIgnoreCase("JobWorkType")) {
                            jobWorkType = notificationDeepLink.value;
                        }
                    }
                    // A work type equal to WorkType.SERVE_JOB's type opens the serve detail
                    // screen, and any other value, null included, falls through to the standard
                    // detail. The null check covers an entry whose value is null.
                    if (jobWorkType != null && WorkType.SERVE_JOB.getType().equals(jobWorkType)) {
                        NAVTalreNiaServeDetailActivity.Companion.start(
                                context,
                                jobId,
                                TalreNiaItemListNameEnum.NONE.getType(),
                                ""
                        );
                    } else {
                        TalreNiaJobDetailActivity.Launcher.startFromSource(
                                context,
                                jobId,
                                TalreNiaItemListNameEnum.NONE.getType()
                        );
                    }
                } else {
                    // Company logins have no candidate job detail screen here, so they land on the
                    // main screen.
                    MainActivity.start(context);
                }
            } else if (actionType.equalsIgnoreCase("firmaprofil")) {

                if (UserHelper.getInstance().isTalreNiaLogin()) {

                    for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {
                        if (notificationDeepLink.key.equalsIgnoreCase("CompanyId")) {

                            // Only the first CompanyId entry is used. openCompanyProfilePage
                            // parses it with Integer.parseInt, so a non-numeric value throws.
                            openCompanyProfilePage(context, notificationDeepLink.value);
                            break;
                        }
                    }
                }

            } else if (actionType.equalsIgnoreCase("searchwithcandidatenewaddress")) {
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    // The true flag is passed straight to TalreNiaJobSearchActivity.startWithFlag.
                    TalreNiaJobSearchActivity.startWithFlag(context, true);
                }
            } else if (actionType.equalsIgnoreCase("company_profile_edit")) {

                if (UserHelper.getInstance().isCompanyLogin()) {
                    // Tab 4 is opened first and OpenEditProfileEvent is posted sticky, so the
                    // profile tab can react when it registers.
                    MainActivity.startWithTabPosition(context, 4);
                    EventBus.getDefault().postSticky(new OpenEditProfileEvent());
                }
            } else if (actionType.equalsIgnoreCase("applicantcandidateprofile")) {

                // The ids default to 0 and "" and are only filled for a company login, yet
                // openApplicantProfile runs for every user with whatever values remain.
                // CandidateId and CandidateAccountId go through Integer.parseInt, and no catch
                // surrounds it.
                int candidateId = 0;
                String applicationId = "";
                int candidateAccountId = 0;
                if (UserHelper.getInstance().isCompanyLogin()) {
                    for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {

                        if (notificationDeepLink.key.equalsIgnoreCase("CandidateId")) {
                            candidateId = Integer.parseInt(notificationDeepLink.value);
                        } else if (notificationDeepLink.key.equalsIgnoreCase("ApplicationId")) {
                            applicationId = notificationDeepLink.value;
                        } else if (notificationDeepLink.key.equalsIgnoreCase("CandidateAccountId")) {
                            candidateAccountId = Integer.parseInt(notificationDeepLink.value);
                        }

                    }
                }
                openApplicantProfile(context, candidateId, applicationId, candidateAccountId);

            } else if (actionType.equalsIgnoreCase("CandidateJobSearch")) {

                // The four viewport values may arrive with a decimal comma, which replaceAll turns
                // into a dot before Double.valueOf; for example "41,0082" becomes "41.0082",
                // giving 41.0082. A NumberFormatException or NullPointerException anywhere in the
                // loop is swallowed, and then no screen opens at all.
                try {
                    TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
                    if (UserHelper.getInstance().isTalreNiaLogin()) {
                        for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {
                            if (notificationDeepLink.key.equalsIgnoreCase("ViewportBottomRightLatitude")) {
                                talreNiaSearchParams.setViewportBottomRightLatitude(Double.valueOf(notificationDeepLink.value.replaceAll(",", ".")));
                            } else if (notificationDeepLink.key.equalsIgnoreCase("ViewportBottomRightLongitude")) {
                                talreNiaSearchParams.setViewportBottomRightLongitude(Double.valueOf(notificationDeepLink.value.replaceAll(",", ".")));
                            } else if (notificationDeepLink.key.equalsIgnoreCase("ViewportTopLeftLatitude")) {
                                talreNiaSearchParams.setViewportTopLeftLatitude(Double.valueOf(notificationDeepLink.value.replaceAll(",", ".")));
                            } else if (notificationDeepLink.key.equalsIgnoreCase("ViewportTopleftLongitude")) {
                                // The key is written with a lowercase l, but equalsIgnoreCase
                                // makes the casing irrelevant.
                                talreNiaSearchParams.setViewportTopLeftLongitude(Double.valueOf(notificationDeepLink.value.replaceAll(",", ".")));
                            } else if (notificationDeepLink.key.equalsIgnoreCase("Keyword")) {
                                talreNiaSearchParams.setKeyword(notificationDeepLink.value);
                            } else if (notificationDeepLink.key.equalsIgnoreCase("StartDate")) {
                                talreNiaSearchParams.setStartDate(notificationDeepLink.value);
                            } else if (notificationDeepLink.key.equalsIgnoreCase("IsViewportEnabled")) {
                                // Boolean.valueOf yields true only for "true" in any casing; every
                                // other value, null included, yields false.
                                talreNiaSearchParams.setViewPortEnabled(Boolean.valueOf(notificationDeepLink.value));
                            }
                        }
                        // Whatever the link carries, the keyword location is cleared and the end
                        // date is set to the current moment, formatted with the default locale and
                        // time zone in "yyyy-MM-dd HH:mm:ss" form.
                        talreNiaSearchParams.setKeywordLocation("");
                        talreNiaSearchParams.setEndDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                        TalreNiaJobSearchActivity.startWithParams(context, talreNiaSearchParams);
                    }
                } catch (NumberFormatException | NullPointerException ignored) {
                }

            } else if (actionType.equalsIgnoreCase("candidate_homepage_user_favourite")) {

            } else if (actionType.equalsIgnoreCase("open_search_with_urgent_filter")) {
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    // The urgent search takes no values from the link.
                    openUrgentJobSearchResult(context);
                }
            }  else if (actionType.equalsIgnoreCase("CandidateProfileQuestion")) {
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    // The question type stays "1" unless a QuestionType entry supplies another
                    // value; if the key repeats, the last entry wins.
                    String questionType = "1";
                    for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {
                        if (notificationDeepLink.key.equalsIgnoreCase("CompanyId")) {
                        }else if (notificationDeepLink.key.equalsIgnoreCase("QuestionType")){
                            questionType = notificationDeepLink.value;
                        }
                    }
                    try{
                        // MainActivity is started before CandidateGiveMoreInfoEvent is posted
                        // sticky. Any exception from either call is swallowed, so that failure
                        // shows nothing.
                        MainActivity.start(context);
                        EventBus.getDefault().postSticky(new CandidateGiveMoreInfoEvent(questionType));
                    } catch (Exception e){

                    }

                }
            } else if (actionType.equalsIgnoreCase("switchScreen")) {

                // The branch acts only when someone is logged in; it clears both login types
                // before showing the user type chooser. Anonymous or logged-out users stay where
                // they are.
                if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isCompanyLogin()) {
                    UserHelper.getInstance().logoutTalreNia();
                    UserHelper.getInstance().logoutCompany();
                    openSwitchPage(context);
                }
            } else if (actionType.equalsIgnoreCase("companyLogin")) {


                // The branch clears both sessions the same way as switchScreen, but it then opens
                // CompanyOnBoardingActivity.
                if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isCompanyLogin()) {
                    UserHelper.getInstance().logoutTalreNia();
                    UserHelper.getInstance().logoutCompany();
                    openCompanyLoginPage(context);
                }
            } else if (actionType.equalsIgnoreCase("serviceJobs")) {

                // This branch has no user-type check, so any user reaches the serve-job search.
                openSearchResultPage(context, WorkType.SERVE_JOB);
            } else if (actionType.equalsIgnoreCase("today_jobs")) {

                // This branch has no user-type check either, and the search window is today's
                // date.
                openTodayJobsSearchResultsPage(context);
            } else if (actionType.equalsIgnoreCase("part_time_jobs")) {

                // TalreNia and anonymous TalreNia users get the part-time search, and everyone
                // else gets the main screen.
                if (UserHelper.getInstance().isTalreNiaLogin() ||UserHelper.getInstance().isAnonymousTalreNia()) {
                    openSearchResultPage(context,WorkType.PART_TIME);
                }else {
                    MainActivity.start(context);
                }
            } else if (actionType.equalsIgnoreCase("notification_settings")) {

                // Each login type gets its own tab and settings event: candidates go through
                // openProfileFromPush, companies open tab 4. Anyone else lands on the main screen.
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    openProfileFromPush(context);
                    EventBus.getDefault().postSticky(new TalreNiaNotificationSettingsEvent());
                } else if (UserHelper.getInstance().isCompanyLogin()) {
                    MainActivity.startWithTabPosition(context, 4);
                    EventBus.getDefault().postSticky(new CompanyNotificationSettingsEvent());

                } else {

                    MainActivity.start(context);
                }

            } else if (actionType.equalsIgnoreCase("saved_jobs")) {

                // openSavedJobs and openAppliedJobs below start MainActivity for every user but
                // post the tab event only for a TalreNia login.
                openSavedJobs(context);
            } else if (actionType.equalsIgnoreCase("applied_jobs")) {

                openAppliedJobs(context);
            } else if (actionType.equalsIgnoreCase("ImageUploadError")) {

                if (UserHelper.getInstance().isCompanyLogin()) {
                    // Unlike the applications branch, this loop has no break, so the last JobId
                    // entry wins, and an empty string is passed when none exists.
                    String value = "";
                    for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {
                        if (notificationDeepLink.key.equalsIgnoreCase("JobId")) {
                            value = notificationDeepLink.value;
                        }
                    }
                    openCompanyServeJobDetailPage(context, value);
                }
            } else if (actionType.equalsIgnoreCase("last_seven_day_jobs")) {

                if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                    openULast7DayJobsSearchResult(context);
                }

            } else if (actionType.equalsIgnoreCase("CompanyDocumentPage")) {

                if (UserHelper.getInstance().isCompanyLogin()) {
                    // true is forwarded as the fromDeeplink flag, which reaches the document
                    // screen only for states other than waiting for approval.
                    checkDocumentProcessStateAndNavigate(context,true);
                }

            } else if (actionType.equalsIgnoreCase("CompanyShouldUploadDocument")) {

                if (UserHelper.getInstance().isCompanyLogin()) {
                    // This branch calls the same check as CompanyDocumentPage, but with
                    // fromDeeplink set to false.
                    checkDocumentProcessStateAndNavigate(context,false);
                }

            } else if (actionType.equalsIgnoreCase("anasayfa")) {
                MainActivity.start(context);

            } else if (actionType.equalsIgnoreCase("device_notification_settings")) {

                // No activity is started here; the sticky event waits for whichever subscriber
                // registers for it.
                EventBus.getDefault().postSticky(new DeviceNotificationSettingsEvent());
            } else if (actionType.equalsIgnoreCase("candidate_edit_profile_summary")) {

                // This branch and the six edit-profile branches after it follow one pattern:
                // openProfileFromPush selects the profile tab, then a sticky event names the
                // section to edit. Users without a TalreNia login get no navigation.
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    openProfileFromPush(context);
                    EventBus.getDefault().postSticky(new EditProfileSummaryEvent());
                }
            } else if (actionType.equalsIgnoreCase("candidate_edit_profile_personal_info")) {

                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    openProfileFromPush(context);
                    EventBus.getDefault().postSticky(new EditProfilePersonalInfoEvent());
                }
            } else if (actionType.equalsIgnoreCase("candidate_edit_profile_communication_info")) {

                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    openProfileFromPush(context);
                    EventBus.getDefault().postSticky(new EditProfileCommunicationInfoEvent());
                }
            } else if (actionType.equalsIgnoreCase("candidate_add_experience")) {

                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    openProfileFromPush(context);
                    EventBus.getDefault().postSticky(new EditProfileExperienceEvent());
                }
            } else if (actionType.equalsIgnoreCase("candidate_edit_profile_education")) {

                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    openProfileFromPush(context);
                    EventBus.getDefault().postSticky(new EditProfileEducationEvent());
                }
            } else if (actionType.equalsIgnoreCase("candidate_add_certificate")) {

                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    openProfileFromPush(context);
                    EventBus.getDefault().postSticky(new EditProfileCertificateEvent());
                }
            } else if (actionType.equalsIgnoreCase("candidate_add_driving_licence")) {

                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    openProfileFromPush(context);
                    EventBus.getDefault().postSticky(new EditProfileDrivingLicenceEvent());
                }
            } else if (actionType.equalsIgnoreCase("candidate_suitable_jobs")) {

                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    EventBus.getDefault().postSticky(new SuitableJobsEvent());
                }
                // Tab 0 opens for every user, while SuitableJobsEvent is posted only for a
                // TalreNia login.
                MainActivity.startWithTabPosition(context, 0);
            } else if (actionType.equalsIgnoreCase("k360joblist_all")) {

                // Each k360 branch starts tab 0 for every user and posts a Knet360Event only for a
                // TalreNia login. The event carries a type from Knet360JobsType, a position id
                // list and one extra string.
                MainActivity.startWithTabPosition(context, 0);
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    EventBus.getDefault().postSticky(new Knet360Event(Knet360JobsType.KNET_NO_FILTER.getType(), new ArrayList<>(), ""));
                }
            } else if (actionType.equalsIgnoreCase("k360joblist_application_status")) {

                MainActivity.startWithTabPosition(context, 0);
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    String value = "";
                    for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {
                        // MaxApplicationCount is passed on as the raw string without parsing; the
                        // last entry wins, and an empty string is sent when the key is missing.
                        if (notificationDeepLink.key.equalsIgnoreCase("MaxApplicationCount")) {
                            value = notificationDeepLink.value;
                        }
                    }
                    EventBus.getDefault().postSticky(new Knet360Event(Knet360JobsType.KNET_APPLICATION_FILTER.getType(), new ArrayList<>(), value));
                }
            } else if (actionType.equalsIgnoreCase("k360joblist_position_specific")) {

                MainActivity.startWithTabPosition(context, 0);
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    ArrayList<String> positionIdList = new ArrayList<>();
                    for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {
                        if (notificationDeepLink.key.equalsIgnoreCase("PositionId")) {
                            // Ids are split on commas and trimmed, so " 5, 7" yields "5" and "7".
                            // Several PositionId entries add to the same list. An empty value adds
                            // one empty string, because "".split(",") returns a single empty
                            // element.
                            String positionId[] = notificationDeepLink.value.split(",");
                            for (String id : positionId) {
                                positionIdList.add(id.trim());
                            }
                        }
                    }
                    EventBus.getDefault().postSticky(new Knet360Event(Knet360JobsType.KNET_WITH_POSITION_FILTER.getType(), positionIdList, ""));
                }
            } else if (actionType.equalsIgnoreCase("k360joblist_work_type_filtered")) {

                MainActivity.startWithTabPosition(context, 0);
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    EventBus.getDefault().postSticky(new Knet360Event(Knet360JobsType.KNET_WORK_TYPE_FILTER.getType(), new ArrayList<>(), ""));
                }
            } else if (actionType.equalsIgnoreCase("k360joblist_publication_date_filtered")) {

                MainActivity.startWithTabPosition(context, 0);
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    EventBus.getDefault().postSticky(new Knet360Event(Knet360JobsType.KNET_WITH_DATE.getType(), new ArrayList<>(), ""));
                }
            } else if (actionType.equalsIgnoreCase("k360joblist_position_and_no_application_filtered")) {

                MainActivity.startWithTabPosition(context, 0);
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    // This branch reads no link values and sends an empty position list.
                    EventBus.getDefault().postSticky(new Knet360Event(Knet360JobsType.KNET_WITH_POSTION_AND_APPLICATION_FILTER.getType(), new ArrayList<>(), ""));
                }
            } else if (actionType.equalsIgnoreCase("k360joblist_no_application_and_date_filtered")) {

                MainActivity.startWithTabPosition(context, 0);
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    // The position ids are parsed the same way as in
                    // k360joblist_position_specific, but they are sent with the
                    // no-application-and-date type.
                    ArrayList<String> positionIdList = new ArrayList<>();
                    for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {
                        if (notificationDeepLink.key.equalsIgnoreCase("PositionId")) {
                            String positionId[] = notificationDeepLink.value.split(",");
                            for (String id : positionId) {
                                positionIdList.add(id.trim());
                            }
                        }
                    }
                    EventBus.getDefault().postSticky(new Knet360Event(Knet360JobsType.KNET_NO_APPLICATION_AND_DATE_FILTER.getType(), positionIdList, ""));
                }
            } else if (actionType.equalsIgnoreCase("ats_jobs")) {

                // openAtsJobsInSearchResult starts no activity; it only posts a sticky search
                // event, and it does nothing when no Keyword entry exists.
                if (UserHelper.getInstance().isTalreNiaLogin() ||  UserHelper.getInstance().isAnonymousTalreNia()) {
                    String keyword = null;
                    try {
                        for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {

                            if (notificationDeepLink.key.equalsIgnoreCase("Keyword")) {
                                keyword = notificationDeepLink.value;
                                break;
                            }
                        }
                        openAtsJobsInSearchResult(keyword);

                    } catch (Exception e) {
                        MainActivity.start(context);
                    }
                }
            } else if (actionType.equalsIgnoreCase("candidate_recommended_jobs")) {

                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    EventBus.getDefault().postSticky(new ApplyRecommendedJobEvent());
                }
                // Tab 0 opens for every user, and the recommended-jobs event is posted only for a
                // TalreNia login.
                MainActivity.startWithTabPosition(context, 0);
            } else if (actionType.equalsIgnoreCase("approved_company_non_filtered")) {

                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    // Only the sticky search event is posted here, with no activity start, so this
                    // relies on a screen that is already running or opened later.
                    openApprovedCompanyInSearchResult();
                } else {
                    MainActivity.start(context);
                }
            } else if (actionType.equalsIgnoreCase("contact_permission_settings")) {

                if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isCompanyLogin()) {
                    // Both logged-in types get the sticky PermissionSettingsEvent, but tab 0 opens
                    // for any user.
                    EventBus.getDefault().postSticky(new PermissionSettingsEvent());
                }
                MainActivity.startWithTabPosition(context, 0);
            } else if (actionType.equalsIgnoreCase("all_dealer_jobs")) {
                // The dealer search accepts a missing keyword; a null or empty keyword just leaves
                // the keyword filter unset.
                if (UserHelper.getInstance().isTalreNiaLogin() ||  UserHelper.getInstance().isAnonymousTalreNia()) {
                    try {
                        String keyword = null;

                        for (NotificationDeepLink notificationDeepLink : notificationDeepLinkList) {
                            if (notificationDeepLink.key.equalsIgnoreCase("Keyword")) {
                                keyword = notificationDeepLink.value;
                                break;
                            }
                        }
                        openDealerJobsInSearchResult(keyword);
                    } catch (Exception e) {
                        MainActivity.start(context);
                    }
                }
            } else if (actionType.equalsIgnoreCase("all_monetization_jobs")) {
                if (UserHelper.getInstance().isTalreNiaLogin() ||  UserHelper.getInstance().isAnonymousTalreNia()) {
                    try {
                        // Only the sticky event is posted here; any exception sends the user to
                        // the main screen instead.
                        openMonetizationJobsInSearchResult();
                    } catch (Exception e) {
                        MainActivity.start(context);
                    }
                }
            } else if (actionType.equalsIgnoreCase("all_monetization_jobs_with_location_position")) {
                // MainActivity is started before the user type is checked, so the catch blocks and
                // the final else call MainActivity.start again.
                MainActivity.start(context);

                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    try {
                        // A TalreNia login gets monetization params enriched with home location
                        // and positions from the cached profile.
                        TalreNiaSearchParams searchParams = createMonetizationSearchParamsWithProfileFilters();
                        EventBus.getDefault().postSticky(new TalreNiaMonetizationEvent(searchParams));
                    } catch (Exception e) {
                        MainActivity.start(context);
                    }
                } else if (UserHelper.getInstance().isAnonymousTalreNia()) {
                    try {
                        // Anonymous users get the same monetization flags, but
                        // setShouldApplyProfileFilters is false and no location or positions are
                        // set.
                        TalreNiaSearchParams searchParams = new TalreNiaSearchParams();
                        searchParams.setMonetizationFilterEnabled(true);
                        searchParams.setDealerFilterEnabled(false);
                        searchParams.setKnet360FilterEnabled(false);
                        searchParams.setAtsFilterEnabled(false);
                        searchParams.setFromAllMonetizationDeeplink(true);
                        searchParams.setShouldApplyProfileFilters(false);

                        EventBus.getDefault().postSticky(new TalreNiaMonetizationEvent(searchParams));
                    } catch (Exception e) {
                        MainActivity.start(context);
                    }
                } else {
                    MainActivity.start(context);
                }
            }

        }
    }

    /**
     * Writes FilterType.HOME into the stored key_last_combined_filter and keeps its other fields,
     * before navigating. Hawk.get falls back to a fresh TalreNiaSearchParams when nothing is
     * stored yet.
     */
    private void openNearByHomeFromPush(Context context) {
        TalreNiaSearchParams tempParams = Hawk.get("key_last_combined_filter",
                new TalreNiaSearchParams());
        tempParams.setFilterType(FilterType.HOME);
        Hawk.put("key_last_combined_filter", tempParams);

        // Inside MainActivity, the home fragment is swapped in directly. From any other context,
        // tab 0 is opened and ShowNearHomeEvent is handed to EventBus.getDefault().postSticky instead.
        if(context instanceof MainActivity) {
            ((MainActivity) context).replaceMainFragment(TalreNiaHomeFragment.newInstance());
        }else {
            MainActivity.startWithTabPosition(context, 0);
            EventBus.getDefault().postSticky(new ShowNearHomeEvent());
        }
    }

    /**
     * Inside MainActivity this selects the last tab directly; from any other context it starts
     * MainActivity on tab index 3. The callers post their sticky edit event right after this
     * returns.
     */
    private void openProfileFromPush(Context context) {
        if(context instanceof MainActivity) {
            ((MainActivity) context).selectLastTab();
        }else {
            MainActivity.startWithTabPosition(context, 3);
        }
    }

    /**
     * For a TalreNia login MainActivity is started and the event gets "aday". For a company login
     * only the event with "isveren" is posted and no activity is started. Other users get nothing.
     */
    private void openMissingCallsPage(Context context) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            MainActivity.start(context);
            EventBus.getDefault().postSticky(new MissingCallsEvent("aday"));
        } else if (UserHelper.getInstance().isCompanyLogin()) {
            EventBus.getDefault().postSticky(new MissingCallsEvent("isveren"));
        }
    }

    /**
     * The branching by user type matches openMissingCallsPage: only the TalreNia branch starts
     * MainActivity before posting the event.
     */
    private void openChatPage(Context context) {

        if (UserHelper.getInstance().isTalreNiaLogin()) {
            MainActivity.start(context);
            EventBus.getDefault().postSticky(new GoMessagesTabEvent("aday"));
        } else if (UserHelper.getInstance().isCompanyLogin()) {
            EventBus.getDefault().postSticky(new GoMessagesTabEvent("isveren"));
        }
    }

    /**
     * The event is built by the caller and posted after the start request; being sticky, it is
     * still delivered when MainActivity's subscriber registers.
     */
    private void openMyJobsPage(Context context, MyJobsPageEvent openMyJobsEvent) {

        MainActivity.start(context);
        EventBus.getDefault().postSticky(openMyJobsEvent);
    }

    private void openRelatedJobsPage(Context context, ArrayList<Integer> positionId) {

        if (UserHelper.getInstance().isTalreNiaLogin()) {
            // The integer position ids go straight to TalreNiaSearchResultActivity.start, and an
            // empty list is passed as is.
            TalreNiaSearchResultActivity.start(context, positionId);
        }
    }

    private void openApplicantProfile(Context context, int candidateId, String applicationId, int candidateAccountId) {

        // Only the two ids and the application id come from the link; the remaining constructor
        // arguments are fixed false, empty or zero values.
        CompanyApplicantItem companyApplicantItem = new CompanyApplicantItem(
                candidateId,
                applicationId,
                candidateAccountId,
                false,
                false,
                "",
                0,
                "");

        CompanyApplicantUserProfileActivityNew.Companion
                        .start(context, companyApplicantItem);
    }

    private void openCompanyServeJobDetailPage(Context context, String jobId) {

        // The job id is forwarded unchanged, including the empty string the ImageUploadError
        // branch uses when JobId is missing.
        NAVCompanyServeJobDetailActivity.Companion.start(context, jobId);
    }

    private void openApprovedCompanyInSearchResult() {

        // Only the company badge filter is set; the params are handed to whichever screen consumes
        // TalreNiaJobSearchResultEvent.
        TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
        talreNiaSearchParams.setCompanyEarnBadge(true);
        EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(talreNiaSearchParams));
    }

    private void openDealerJobsInSearchResult(String keyword) {
        TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
        talreNiaSearchParams.setDealerFilterEnabled(true);
        // A null or empty keyword leaves the keyword unset, so the search covers all dealer jobs.
        if((keyword != null) && ( !keyword.isEmpty())) {
            talreNiaSearchParams.setKeyword(keyword);
        }
        EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(talreNiaSearchParams));
    }

    private void openMonetizationJobsInSearchResult() {
        TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
        talreNiaSearchParams.setMonetizationFilterEnabled(true);

        // The other three special filters are switched off explicitly, so only the monetization
        // filter is active in the posted params.
        talreNiaSearchParams.setKnet360FilterEnabled(false);
        talreNiaSearchParams.setAtsFilterEnabled(false);
        talreNiaSearchParams.setDealerFilterEnabled(false);

        EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(talreNiaSearchParams));
    }

    private void openAtsJobsInSearchResult(String keyword) {
        // Without a keyword nothing is posted; an empty string still passes this check and is sent
        // as the keyword.
        if(keyword == null){
            return;
        }
        TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
        talreNiaSearchParams.setAtsFilterEnabled(true);
        talreNiaSearchParams.setKeyword(keyword);
        EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(talreNiaSearchParams));
    }

    private void openTodayJobsSearchResultsPage(Context context) {

        TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
        // The start date is today's date in "yyyy-MM-dd" form, formatted with a Turkish locale,
        // and the end date is left empty.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("tr", "TR")).format(new Date());

        talreNiaSearchParams.setHasLatitude(false);
        talreNiaSearchParams.setHasLongitude(false);
        talreNiaSearchParams.setDistanceSortEnabled(false);
        talreNiaSearchParams.setShowNativeJobsOnly(false);
        talreNiaSearchParams.setNearByCandidateSortEnabled(false);
        talreNiaSearchParams.setSmartSortingEnabled(true);
        talreNiaSearchParams.setNewJobFilteredEnabled(true);
        talreNiaSearchParams.setOnlyDisabledJobs(false);
        talreNiaSearchParams.setStartDate(currentDate);
        talreNiaSearchParams.setEndDate("");

        // FilterCount 1 and SelectedDate 1 are fixed values; the last-seven-days search uses
        // SelectedDate 2.
        talreNiaSearchParams.setFilterCount(1);
        talreNiaSearchParams.setSelectedDate(1);


        TalreNiaSearchResultActivity.startWithSearchParams(context, talreNiaSearchParams);
    }

    private void openULast7DayJobsSearchResult(Context context) {

        TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
        String format = "yyyy-MM-dd";
        Calendar calendarEndDate = Calendar.getInstance();
        // The window runs from seven days ago to tomorrow. For example, on day 100 of the year the
        // start is day 93 and the end is day 101, and Calendar.add handles the year rollover. Both
        // dates use the default locale, unlike the today search.
        calendarEndDate.add(Calendar.DAY_OF_YEAR, 1);
        String endDate = new SimpleDateFormat(format).format(calendarEndDate.getTime());
        Calendar calendarStartDate = Calendar.getInstance();
        calendarStartDate.add(Calendar.DAY_OF_YEAR, -7);
        String startDate = new SimpleDateFormat(format).format(calendarStartDate.getTime());

        talreNiaSearchParams.setHasLatitude(false);
        talreNiaSearchParams.setHasLongitude(false);
        talreNiaSearchParams.setDistanceSortEnabled(false);
        talreNiaSearchParams.setShowNativeJobsOnly(false);
        talreNiaSearchParams.setNearByCandidateSortEnabled(false);
        talreNiaSearchParams.setSmartSortingEnabled(true);
        talreNiaSearchParams.setNewJobFilteredEnabled(true);
        talreNiaSearchParams.setOnlyDisabledJobs(false);
        talreNiaSearchParams.setStartDate(startDate);
        talreNiaSearchParams.setEndDate(endDate);
        talreNiaSearchParams.setFilterCount(1);
        talreNiaSearchParams.setSelectedDate(2);

        TalreNiaSearchResultActivity.startWithSearchParams(context, talreNiaSearchParams);
    }

    /**
     * The urgent-only flag, the new-job filter and FilterType.NEWS_OLD are set; location and
     * distance sorting are switched off.
     */
    private void openUrgentJobSearchResult(Context context) {
        TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();

        talreNiaSearchParams.setHasLatitude(false);
        talreNiaSearchParams.setHasLongitude(false);
        talreNiaSearchParams.setNearByCandidateSortEnabled(false);
        talreNiaSearchParams.setNewJobFilteredEnabled(true);
        talreNiaSearchParams.setDistanceSortEnabled(false);
        talreNiaSearchParams.setOnlyUrgentJobs(true);
        talreNiaSearchParams.setFilterType(FilterType.NEWS_OLD);
        TalreNiaSearchResultActivity.startWithSearchParams(context, talreNiaSearchParams);
    }

    private void openSearchResult(Context context, String keyword) {
        // A null keyword opens nothing, which is why the candidate_search_result branch can fail
        // silently without reaching its catch.
        if(keyword == null){
            return;
        }
        TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();

        talreNiaSearchParams.setHasLatitude(false);
        talreNiaSearchParams.setHasLongitude(false);
        talreNiaSearchParams.setNearByCandidateSortEnabled(false);
        talreNiaSearchParams.setNewJobFilteredEnabled(true);
        talreNiaSearchParams.setDistanceSortEnabled(false);
        talreNiaSearchParams.setFilterType(FilterType.NEWS_OLD);
        talreNiaSearchParams.setKeyword(keyword);
        TalreNiaSearchResultActivity.startWithSearchParams(context, talreNiaSearchParams);
    }

    /**
     * The search is limited to the one given work type with a distance limit of 3.0, and
     * FilterCount 1 accounts for that single filter.
     */
    private void openSearchResultPage(Context context, WorkType workType) {

        TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
        ArrayList<String> workTypeList = new ArrayList<>();
        workTypeList.add(workType.getType());

        talreNiaSearchParams.setFilterCount(1);

        talreNiaSearchParams.setWorkType(workTypeList);
        talreNiaSearchParams.setDistanceTo(3.0);
        talreNiaSearchParams.setFilterType(FilterType.DEFAULT);
        TalreNiaSearchResultActivity.startWithSearchParams(context, talreNiaSearchParams);
    }

    private void openSwitchPage(Context context) {

        UserTypeChooserActivity.start(context);
    }

    private void openAppliedJobs(Context context) {

        if (UserHelper.getInstance().isTalreNiaLogin()) {
            // GoMyJobsEvent 0 is used for applied jobs and 2 for saved jobs; the event is posted
            // before MainActivity is started.
            EventBus.getDefault().postSticky(new GoMyJobsEvent(0));
        }

        MainActivity.start(context);
    }

    private void openSavedJobs(Context context) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            EventBus.getDefault().postSticky(new GoMyJobsEvent(2));
        }
        MainActivity.start(context);
    }

    private void openCompanyLoginPage(Context context) {
        CompanyOnBoardingActivity.start(context);
    }

    private void openCompanyProfilePage(Context context, String id) {
        // The id is parsed with Integer.parseInt, so an empty or non-numeric CompanyId throws
        // NumberFormatException.
        TalreNiaJobCompanyProfileActivity.startWithCompany(context, Integer.parseInt(id));
    }

    private void openCompanyProfileEditPage(Context context) {
        // The profile activity is started with an int extra "fromDeepLink" set to 1, packed into a
        // Bundle attached to the intent.
        Intent intent = new Intent(context, CompanyProfileActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("fromDeepLink", 1);
        intent.putExtras(bundle);

        context.startActivity(intent);

    }

    private void openCompanyReferralPosition(Context context, String jobId) {
        // The progress dialog is shown before the request, and both observer callbacks hide it; if
        // either did not, the dialog would stay on screen. On success the detail screen is opened
        // with the loaded CompanyJob, and on error no screen opens.
        DialogUtils.showProgressDialog(context);
        ServiceManager.getCompanyJobDetail(jobId).subscribe(new ResponseObserver<GlobalResponse<CompanyJob>>() {
            @Override
            public void onError(Throwable e) {
                // super.onError runs first so ResponseObserver's shared error handling still
                // applies before the dialog is hidden.
                super.onError(e);
                DialogUtils.hideProgressDialog();
            }

            @Override
            public void onComplete(GlobalResponse<CompanyJob> result) {
                DialogUtils.hideProgressDialog();
                CompanyJobDetailComposeActivity.Companion.start(context, result.getResult());
            }
        });
    }

    private void openJobDetail(Context context, String jobId) {

        if (!UserHelper.getInstance().isCompanyLogin()) {
            // Company logins are filtered out, matching the ilan branch.
            TalreNiaJobDetailActivity.Launcher.startFromSource(context, jobId, TalreNiaItemListNameEnum.NONE.getType());
        }
    }

    private void checkDocumentProcessStateAndNavigate(Context context, boolean fromDeeplink) {
        // The request is asynchronous, so navigation happens only inside onComplete. The empty
        // onError means a failed request leaves the user where they are.
        ServiceManager.getCompanyDocumentProcessState().subscribe(new ResponseObserver<GlobalResponse<CompanyDocumentProcessStateResponse>>() {
            @Override
            public void onComplete(GlobalResponse<CompanyDocumentProcessStateResponse> result) {
                CompanyDocumentProcessStateResponse companyDocumentProcessResponse = result.getResult();
                // The type is stored in Hawk before any navigation, with orZero turning a null
                // type into 0, so later reads of company_document_process_type see the latest
                // server value.
                Hawk.put("company_document_process_type", IntExtensionsKt.orZero(
                        companyDocumentProcessResponse.getCompanyDocumentProcessType()
                ));

                int companyDocumentProcessType = IntExtensionsKt
                        .orZero(companyDocumentProcessResponse.getCompanyDocumentProcessType());
                CompanyDocumentProcessType documentProcessType = CompanyDocumentProcessType.Companion
                        .fromValueOrNone(companyDocumentProcessType);

                // NONE and APPROVED open nothing. WAITINGAPPROVAL opens the document screen with
                // only the fifth flag set. Every other state opens it with fromDeeplink as the
                // first flag.
                if (documentProcessType != CompanyDocumentProcessType.NONE &&
                        documentProcessType != CompanyDocumentProcessType.APPROVED) {
                    if (documentProcessType == CompanyDocumentProcessType.WAITINGAPPROVAL) {
                        NAVCompanyDocumentActivity.Companion.start(
                                context,
                                false,
                                false,
                                false,
                                false,
                                true,
                                false);
                    } else {
                        NAVCompanyDocumentActivity.Companion.start(context,
                                fromDeeplink,
                                false,
                                false,
                                false,
                                false,
                                 false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {}
        });
    }

    /**
     * Creates TalreNiaSearchParams for ALL MONETIZATION with location and position filters
     * Used when user clicks on push notification from all_monetization_jobs_with_location_position
     * Automatically applies profile location (home address) and position list filters
     */
    private TalreNiaSearchParams createMonetizationSearchParamsWithProfileFilters() {
        TalreNiaSearchParams searchParams = new TalreNiaSearchParams();

        // Enable monetization filter
        searchParams.setMonetizationFilterEnabled(true);
        searchParams.setDealerFilterEnabled(false);
        searchParams.setKnet360FilterEnabled(false);
        searchParams.setAtsFilterEnabled(false);

        // Mark as from deeplink
        searchParams.setFromAllMonetizationDeeplink(true);
        searchParams.setShouldApplyProfileFilters(true);

        // An exception anywhere while reading the profile leaves the params with the monetization
        // flags and whatever location values were already set.
        try {
            // Get profile data from Hawk
            TalreNiaProfileResponse profileResponse =
                    Hawk.get("key_blue_collar_profile");

            if (profileResponse != null) {
                // Get user's home location coordinates
                if (profileResponse.getAddress() != null) {
                    // The coordinates come from the profile's own getters; they are used only when
                    // the address object is present.
                    double lat = profileResponse.getLatitude();
                    double lng = profileResponse.getLongitude();

                    LatLng currentLatLng = new LatLng(lat, lng);
                    searchParams.setLatLng(currentLatLng);
                    searchParams.setHasLatitude(true);
                    searchParams.setHasLongitude(true);

                    // Enable distance sorting (smart sorting off) to prioritize nearby jobs
                    searchParams.setDistanceSortEnabled(true);
                    searchParams.setSmartSortingEnabled(false);

                    // Set distance range (0 to 3 from user's location)
                    searchParams.setDistanceTo(3.0);
                    searchParams.setDistanceFrom(0.0);
                }

                // Get user's position list from profile
                if (profileResponse.getCandidatePositionList() != null &&
                        !profileResponse.getCandidatePositionList().isEmpty()) {

                    ArrayList<String> positionIdList = new ArrayList<>();
                    for (CandidatePositionInfo positionInfo : profileResponse.getCandidatePositionList()) {
                        // Null entries, null ids and ids of 0 or less are skipped; for example ids
                        // [5, null, 0, 9] give ["5", "9"].
                        if (positionInfo != null && positionInfo.getPositionId() != null
                            && positionInfo.getPositionId() > 0) {
                            positionIdList.add(String.valueOf(positionInfo.getPositionId()));
                        }
                    }

                    // Apply positions to the search params
                    if (!positionIdList.isEmpty()) {
                        // The list is set only when at least one valid id remains, so an
                        // all-invalid profile list leaves the params' default position list
                        // untouched.
                        searchParams.setPositionIdList(positionIdList);
                    }
                }
            }

        } catch (Exception e) {
            // If error occurs, just return basic monetization filter
        }

        // The same object is returned whether or not the profile enrichment succeeded.
        return searchParams;
    }
}
