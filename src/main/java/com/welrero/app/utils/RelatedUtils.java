/*
 * Routes an incoming push-notification or deep-link Uri to the right screen for whoever is signed
 * in. pushControl first reports any utm_* campaign parameters to Analytics, then picks a branch by
 * the Uri host (compared case-insensitively) and checks the login role through UserHelper. Each
 * branch either starts an activity directly or starts MainActivity and posts a sticky EventBus
 * event. Because sticky events are kept until consumed, a screen that subscribes only after
 * MainActivity is created still receives the request. Private helpers build TalreNiaSearchParams
 * presets, open specific pages, and fill visitor and push-token attributes read from Hawk storage.
 */
package com.welrero.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.orhanobut.hawk.Hawk;

import com.google.android.gms.analytics.HitBuilders;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.UserTypeChooserActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivity;
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity;
import com.welrero.app.activities.company.CompanyJobDetailActivity;
import com.welrero.app.activities.company.CompanyOnBoardingActivity;
import com.welrero.app.activities.company.CompanyProfileActivity;
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew;
import com.welrero.app.enums.FilterType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment;
import com.welrero.app.model.raw.TalreNiaSearchParams;
import com.welrero.app.model.raw.CompanyApplicantItem;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.response.TalreNiaRatingStatesResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main.CompanyServeJobDetailActivity;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.main.NAVCompanyServeJobDetailActivity;
import com.welrero.app.services.ServiceManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import observers.ResponseObserver;

import org.greenrobot.eventbus.EventBus;

import events.OpenCompanyJobApplicationEvent;
import events.ServeJobOffersEvent;
import events.KeywordSearchEvent;
import events.MissingDocumentNotificationEvent;
import events.SearchResultSeoDeeplinkEvent;
import events.CompanyNotificationSettingsEvent;
import events.JobDetailEvent;
import events.TalreNiaSearchWithAddressEvent;
import events.ShowNearHomeEvent;
import events.TalreNiaJobSearchEvent;
import events.SuitableJobsEvent;
import events.ShouldUploadDocumentNotificationEvent;
import events.TalreNiaJobSearchResultEvent;
import events.DeviceNotificationSettingsEvent;
import events.CandidateGiveMoreInfoEvent;
import events.HomePageEvent;
import events.GoMessagesTabEvent;
import events.MissingCallsEvent;
import events.TalreNiaCompanyProfileEvent;
import events.MyJobsPageEvent;
import events.GoMyJobsEvent;
import events.EditProfileCertificateEvent;
import events.NotificationCenterTabEvent;
import events.EditProfileCommunicationInfoEvent;
import events.EditProfileDrivingLicenceEvent;
import events.NonLoginProfileTabEvent;
import events.OpenCandidateProfileEvent;
import events.EditProfileEducationEvent;
import events.TalreNiaNotificationSettingsEvent;
import events.ApplyRecommendedJobEvent;
import events.EditProfileExperienceEvent;
import events.OpenEditProfileEvent;
import events.EditProfilePersonalInfoEvent;
import events.LoggedInProfileTabEvent;
import events.EditProfileSummaryEvent;
import events.RelatedJobsEvent;

/**
 * Holds no state of its own apart from the shared instance; every routing decision is recomputed
 * from the Uri and the current UserHelper login flags on each call.
 */
public class RelatedUtils {

    /**
     * Created eagerly at class load, so getInstance normally finds it already set.
     */
    private static RelatedUtils INSTANCE = new RelatedUtils();

    /**
     * Returns the shared instance, creating one lazily only if the static field is null.
     */
    public static RelatedUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RelatedUtils();
        }
        return INSTANCE;
    }

    /**
     * Dispatches on the host of the Uri; query parameters supply ids and filters. An unrecognised
     * host falls through to the final branch and simply opens MainActivity. Some branches (for
     * example chats, UnansweredCall and AnsweredCall without a matching login, CompanyBidPage
     * without a company login, switchScreen or companyLogin with no one logged in) start no screen
     * at all. Decoding errors from URLDecoder surface as UnsupportedEncodingException, although
     * UTF-8 is always available.
     */
    public void pushControl(Uri notification, final Context mcontext) throws UnsupportedEncodingException {
        // A Uri without a host carries no routing target, so only the login state decides between
        // the main screen and the user-type chooser, and nothing else is checked.
        if (notification.getHost() == null) {
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isCompanyLogin()) {
                MainActivity.start(mcontext);
            } else {
                UserTypeChooserActivity.start(mcontext);
            }
            return;
        }

        // Runs before any branch so that campaign attribution is sent even for hosts that later
        // open nothing; it swallows its own exceptions and cannot stop the routing.
        checkUTMParams(notification);

        // Web links on the site's own hosts. Both checks below can post events for the same link,
        // and MainActivity is started afterwards either way, including when parsing throws.
        if (notification.getHost().equalsIgnoreCase("jobs.example") ||
                notification.getHost().equalsIgnoreCase("test.jobs.example")) {
            try {
                // Company profile web links carry the company id after "-c" in the last path segment
                if (notification.getPathSegments().size() > 1 && notification.getPathSegments().get(0).equalsIgnoreCase("firma-profil")) {
                    String firmaProfilUrl = notification.getLastPathSegment() != null ? notification.getLastPathSegment() : "";

                    // split takes a regular expression, and the id is the piece after the last
                    // "-c". For example, "acme-c123" gives ["acme", "123"] and "big-corp-c42"
                    // gives ["big", "orp", "42"], so the id is "123" or "42". A segment without
                    // "-c" yields one piece and posts nothing.
                    String[] arrayFirmaProfil = firmaProfilUrl.split("-c");
                    if (arrayFirmaProfil.length > 1) {
                        String companyId = arrayFirmaProfil[arrayFirmaProfil.length - 1];
                        EventBus.getDefault().postSticky(new TalreNiaCompanyProfileEvent(companyId));
                    }
                }

                // Listing and service paths are passed on whole as a string so the receiving
                // screen can parse the SEO URL itself.
                if ((notification.getPathSegments().size() > 0 && ((notification.getPathSegments().get(0).equalsIgnoreCase("is-ilanlari"))))
                        || (notification.getPathSegments().size() > 0 && ((notification.getPathSegments().get(0).equalsIgnoreCase("hizmetler"))))) {
                    EventBus.getDefault().postSticky(new SearchResultSeoDeeplinkEvent(notification.toString()));
                }

                MainActivity.start(mcontext);
            } catch (Exception exception) {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("UnansweredCall")) {
            openMissingCallsPage(mcontext);
        } else if (notification.getHost().equalsIgnoreCase("AnsweredCall")) {
            // getQueryParameter already percent-decodes the value, and URLDecoder.decode then
            // decodes it once more, so a literal '+' in the id becomes a space. A missing
            // parameter stays null here and becomes "" below.
            String applicationId = notification.getQueryParameter("ApplicationId") != null ? URLDecoder.decode(notification.getQueryParameter("ApplicationId"), StandardCharsets.UTF_8.name()) : null;
            String companyName = notification.getQueryParameter("CompanyName");
            String jobName = notification.getQueryParameter("PositionName");

            // Missing values are replaced with empty strings so the event never carries null
            // fields; openMyJobsPage posts it only for a TalreNia login.
            MyJobsPageEvent applicationEvent = new MyJobsPageEvent();
            applicationEvent.setApplicationId(applicationId != null ? applicationId : "");
            applicationEvent.setCompanyName(companyName != null ? companyName : "");
            applicationEvent.setPositionName(jobName != null ? jobName : "");

            openMyJobsPage(mcontext, applicationEvent);
        } else if (notification.getHost().equalsIgnoreCase("applications")) {
            // Company users land on MainActivity with a sticky request to open the applications of
            // one job; other roles just get MainActivity.
            if (UserHelper.getInstance().isCompanyLogin()) {
                String jobId = "";
                try {
                    // A missing JobId makes decode throw, which the empty catch absorbs, leaving
                    // jobId empty so no event is posted.
                    String jobIdTemp = URLDecoder.decode(notification.getQueryParameter("JobId"), StandardCharsets.UTF_8.name());
                    if (jobIdTemp != null) jobId = jobIdTemp;
                } catch (Exception ignored) {
                }

                if (!jobId.isEmpty()) {
                    EventBus.getDefault().postSticky(new OpenCompanyJobApplicationEvent(jobId, 0));
                }
                MainActivity.start(mcontext);
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("chats")) {
            openChatPage(mcontext);
        } else if (notification.getHost().equalsIgnoreCase("candidate_profile")) {
            // Profile-related hosts need a TalreNia login; every other user is sent to the main
            // screen instead.
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(mcontext);
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("candidate_near_home")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openNearByHomeFromPush(mcontext);
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("candidate_search_result")) {
            // Anonymous TalreNia users are allowed here as well as logged-in ones; a keyword event
            // is posted only when the Keyword parameter exists.
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                try {
                    String keyword = notification.getQueryParameter("Keyword");
                    if (keyword != null) EventBus.getDefault().postSticky(new KeywordSearchEvent(keyword));
                    MainActivity.start(mcontext);
                } catch (Exception e) {
                    MainActivity.start(mcontext);
                }
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("companyjobs")) {
            // When already running inside MainActivity the bottom navigation is switched to its
            // first item in place instead of starting a new activity.
            if (UserHelper.getInstance().isCompanyLogin() && (mcontext instanceof MainActivity)) {
                ((MainActivity) mcontext).bottomNavigation.setCurrentItem(0);
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("ilan_yayinla")) {
            if (UserHelper.getInstance().isCompanyLogin()) {
                // Tab index 2 of MainActivity is opened for company users; the same helper is used
                // with 0, 3 and 4 elsewhere.
                openMainActivityWithTabIndex(mcontext, 2);
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("ilan")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                String jobId = URLDecoder.decode(notification.getQueryParameter("JobId"), StandardCharsets.UTF_8.name());

                // Defaults to the NONE work type when the parameter is absent, which then compares
                // unequal to SERVE_JOB and requests the ordinary job detail.
                String jobWorkType = WorkType.NONE.getType();
                if (notification.getQueryParameter("JobWorkType") != null) {
                    jobWorkType = URLDecoder.decode(notification.getQueryParameter("JobWorkType"), StandardCharsets.UTF_8.name());
                }

                // The boolean passed to JobDetailEvent is true only when JobWorkType equals the
                // SERVE_JOB type string exactly.
                if (jobWorkType != null && WorkType.SERVE_JOB.getType().equals(jobWorkType)) {
                    EventBus.getDefault().postSticky(new JobDetailEvent(jobId, true));
                } else {
                    EventBus.getDefault().postSticky(new JobDetailEvent(jobId, false));
                }

                MainActivity.start(mcontext);
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("firmaprofil")) {
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                // The rating-state request runs on the io scheduler and its result is handled on
                // the main thread, independently of the navigation below, which happens
                // immediately without waiting for it.
                TalreNiaApp.getInstance().getTalreNiaService().candidateReviewed().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<GlobalResponse<TalreNiaRatingStatesResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<TalreNiaRatingStatesResponse> response) {
                        // The whole rating-state result is cached in Hawk before deciding whether
                        // to start the rate-us timer.
                        Hawk.put("key_blue_collar_rate_us_state", response.getResult());
                        if (response.getResult().isRatingFormDisplayable()) {
                            RateUsTimer.INSTANCE.createAndStart();
                        }
                    }
                });
                // The company id is read synchronously and posted sticky, so the profile can open
                // after MainActivity starts. MainActivity is started below for every role, even
                // when nothing was posted.
                String companyId = URLDecoder.decode(notification.getQueryParameter("CompanyId"), StandardCharsets.UTF_8.name());
                EventBus.getDefault().postSticky(new TalreNiaCompanyProfileEvent(companyId));
            }
            MainActivity.start(mcontext);
        } else if (notification.getHost().equalsIgnoreCase("company_profile")) {
            if (UserHelper.getInstance().isCompanyLogin()) {
                openMainActivityWithTabIndex(mcontext, 4);
            } else {
                UserTypeChooserActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("searchwithcandidatenewaddress")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                // Only logged-in TalreNia users get the address-search request; everyone still
                // reaches MainActivity.
                EventBus.getDefault().postSticky(new TalreNiaSearchWithAddressEvent());
            }

            MainActivity.start(mcontext);
        } else if (notification.getHost().equalsIgnoreCase("company_profile_edit")) {
            // Opens the company tab (index 4) and then asks, through a sticky event, for its edit
            // screen; the order does not matter because the event stays until consumed.
            if (UserHelper.getInstance().isCompanyLogin()) {
                openMainActivityWithTabIndex(mcontext, 4);
                EventBus.getDefault().postSticky(new OpenEditProfileEvent());
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("notification_center")) {
            openNotificationCenterPage(mcontext);
        } else if (notification.getHost().equalsIgnoreCase("applicantcandidateprofile")) {
            try {
                // A missing or non-numeric CandidateId throws inside the try, and the catch still
                // opens MainActivity without posting the profile request.
                int candidateId = Integer.parseInt(URLDecoder.decode(notification.getQueryParameter("CandidateId"), StandardCharsets.UTF_8.name()));

                if (UserHelper.getInstance().isCompanyLogin()) {
                    EventBus.getDefault().postSticky(new OpenCandidateProfileEvent(candidateId));
                }

                MainActivity.start(mcontext);
            } catch (Exception e) {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("CandidateJobSearch")) {
            TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                // Android's getBooleanQueryParameter returns the default false when the parameter
                // is absent, and treats "false" or "0" (case-insensitive) as false and any other
                // value as true.
                boolean isViewPortEnabled = notification.getBooleanQueryParameter("IsViewportEnabled", false);
                talreNiaSearchParams.setViewPortEnabled(isViewPortEnabled);

                if (isViewPortEnabled) {
                    String bottomRightLatitude = notification.getQueryParameter("ViewportBottomRightLatitude");
                    // Commas are replaced with dots so locale-style decimals parse, for example
                    // "41,0082" becomes "41.0082" and then the double 41.0082. The four viewport
                    // parameters are read only when viewport is enabled.
                    bottomRightLatitude = bottomRightLatitude.replaceAll(",",".");
                    talreNiaSearchParams.setViewportBottomRightLatitude(Double.valueOf(bottomRightLatitude));

                    String bottomRightLongitude = notification.getQueryParameter("ViewportBottomRightLongitude");
                    bottomRightLongitude = bottomRightLongitude.replaceAll(",",".");
                    talreNiaSearchParams.setViewportBottomRightLongitude(Double.valueOf(bottomRightLongitude));

                    String topLeftLatitude = notification.getQueryParameter("ViewportTopLeftLatitude");
                    topLeftLatitude = topLeftLatitude.replaceAll(",",".");
                    talreNiaSearchParams.setViewportTopLeftLatitude(Double.valueOf(topLeftLatitude));

                    // Accepts either capitalisation of the top-left longitude parameter,
                    // preferring "ViewportTopLeftLongitude" when both are present.
                    String topLeftLongitude = notification.getQueryParameter("ViewportTopLeftLongitude") != null ? notification.getQueryParameter("ViewportTopLeftLongitude") : notification.getQueryParameter("ViewportTopleftLongitude");
                    topLeftLongitude = topLeftLongitude.replaceAll(",",".");
                    talreNiaSearchParams.setViewportTopLeftLongitude(Double.valueOf(topLeftLongitude));
                }

                // Keyword and StartDate are copied as given (possibly null), the keyword location
                // is cleared, and the end date becomes the current device time.
                talreNiaSearchParams.setKeyword(notification.getQueryParameter("Keyword"));
                talreNiaSearchParams.setStartDate(notification.getQueryParameter("StartDate"));
                talreNiaSearchParams.setKeywordLocation("");

                // Uses the default locale and includes the time of day, unlike the date-only
                // formats used by the other search presets.
                String formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                talreNiaSearchParams.setEndDate(formattedDate);

                EventBus.getDefault().postSticky(new TalreNiaJobSearchEvent(talreNiaSearchParams));
            }

            MainActivity.start(mcontext);
        } else if (notification.getHost().equalsIgnoreCase("candidate_homepage_user_favourite")) {
            MainActivity.start(mcontext);
        } else if (notification.getHost().equalsIgnoreCase("open_search_with_urgent_filter")) {
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
                // Preset for the urgent-jobs listing: no location, no nearby or distance sorting,
                // new-job filtering on, only urgent jobs, NEWS_OLD ordering. It matches
                // openUrgentJobSearchResult but is delivered as a sticky event rather than an
                // activity start.
                talreNiaSearchParams.setHasLatitude(false);
                talreNiaSearchParams.setHasLongitude(false);
                talreNiaSearchParams.setNearByCandidateSortEnabled(false);
                talreNiaSearchParams.setNewJobFilteredEnabled(true);
                talreNiaSearchParams.setDistanceSortEnabled(false);
                talreNiaSearchParams.setOnlyUrgentJobs(true);
                talreNiaSearchParams.setFilterType(FilterType.NEWS_OLD);
                EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(talreNiaSearchParams));
            }

            MainActivity.start(mcontext);
        } else if (notification.getHost().equalsIgnoreCase("dislink")) {
            String outsideDeepLink = notification.getQueryParameter("url");
            openOutsideLink(mcontext, outsideDeepLink);
        } else if (notification.getHost().equalsIgnoreCase("register")) {
            // Registration links send logged-in users home, anonymous TalreNia users to the
            // non-login profile tab, and everyone else to the user-type chooser.
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isCompanyLogin()) {
                MainActivity.start(mcontext);
            } else if (UserHelper.getInstance().isAnonymousTalreNia()) {
                openTalreNiaProfilePage(mcontext);
            } else {
                UserTypeChooserActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("CandidateJobServiceByBid")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                // Expects a comma-separated list of position ids in PositionIdList.
                String pushNotificationArray = URLDecoder.decode(notification.getQueryParameter("PositionIdList"), StandardCharsets.UTF_8.name());
                String[] pushNotificationStringArray = pushNotificationArray.split(",");

                ArrayList<Integer> positionIdList = new ArrayList<>();
                for (String value : pushNotificationStringArray) {
                    // Blank entries are skipped and each value is trimmed before parsing, so "12,
                    // 34,,56" becomes [12, 34, 56].
                    if (value.trim().isEmpty()) continue;
                    positionIdList.add(Integer.parseInt(value.trim()));
                }

                openRelatedJobsPage(mcontext, positionIdList);
            } else {
                UserTypeChooserActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("CompanyBidPage")) {
            if (UserHelper.getInstance().isCompanyLogin()) {
                // The JobId is decoded again after getQueryParameter, while PositionName is passed
                // as getQueryParameter returned it.
                openServeJobApplicantsPage(mcontext,
                        URLDecoder.decode(notification.getQueryParameter("JobId"), StandardCharsets.UTF_8.name()),
                        notification.getQueryParameter("PositionName"));
            }
        } else if (notification.getHost().equalsIgnoreCase("switchScreen")) {
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isCompanyLogin()) {
                // Both roles are logged out before the chooser opens, so the user has to pick and
                // sign in again.
                UserHelper.getInstance().logoutTalreNia();
                UserHelper.getInstance().logoutCompany();
                openSwitchPage(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("companyLogin")) {
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isCompanyLogin()) {
                UserHelper.getInstance().logoutTalreNia();
                UserHelper.getInstance().logoutCompany();
                openCompanyLoginPage(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("serviceJobs")) {
            // Unlike the neighbouring search hosts, the serve-job preset is posted for any login
            // state.
            sendTalreNiaSearchResultEvent(WorkType.SERVE_JOB);
            MainActivity.start(mcontext);
        } else if (notification.getHost().equalsIgnoreCase("today_jobs")) {
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
                // Today's date in yyyy-MM-dd is the start date and the end date is left empty; the
                // preset matches openTodayJobsSearchResultsPage but is posted as a sticky event.
                String formattedDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("tr", "TR")).format(new Date());
                talreNiaSearchParams.setHasLatitude(false);
                talreNiaSearchParams.setHasLongitude(false);
                talreNiaSearchParams.setDistanceSortEnabled(false);
                talreNiaSearchParams.setShowNativeJobsOnly(false);
                talreNiaSearchParams.setNearByCandidateSortEnabled(false);
                talreNiaSearchParams.setSmartSortingEnabled(true);
                talreNiaSearchParams.setNewJobFilteredEnabled(true);
                talreNiaSearchParams.setOnlyDisabledJobs(false);
                talreNiaSearchParams.setStartDate(formattedDate);
                talreNiaSearchParams.setEndDate("");
                // Filter count 1 with selected date 1 here; the seven-day preset below uses
                // selected date 2.
                talreNiaSearchParams.setFilterCount(1);
                talreNiaSearchParams.setSelectedDate(1);
                EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(talreNiaSearchParams));
            }
            MainActivity.start(mcontext);
        } else if (notification.getHost().equalsIgnoreCase("part_time_jobs")) {
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                // Posts the part-time work-type preset only for TalreNia or anonymous users.
                sendTalreNiaSearchResultEvent(WorkType.PART_TIME);
            }

            MainActivity.start(mcontext);
        } else if (notification.getHost().equalsIgnoreCase("notification_settings")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                // TalreNia users go to the profile tab with a settings request, company users to
                // tab 4 with the company variant, and everyone else to the main screen.
                openProfileFromPush(mcontext);
                EventBus.getDefault().postSticky(new TalreNiaNotificationSettingsEvent());
            } else if (UserHelper.getInstance().isCompanyLogin()) {
                openMainActivityWithTabIndex(mcontext, 4);
                EventBus.getDefault().postSticky(new CompanyNotificationSettingsEvent());
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("ImageUploadError")) {
            if (UserHelper.getInstance().isCompanyLogin()) {
                // The JobId is decoded again and the company serve-job detail screen is opened
                // directly, without MainActivity in between.
                openCompanyServeJobDetailPage(mcontext,
                        URLDecoder.decode(notification.getQueryParameter("JobId"), StandardCharsets.UTF_8.name()));
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("saved_jobs")) {
            openSavedJobs(mcontext);
        } else if (notification.getHost().equalsIgnoreCase("applied_jobs")) {
            openAppliedJobs(mcontext);
        } else if (notification.getHost().equalsIgnoreCase("CompanyDocumentPage")) {
            if (UserHelper.getInstance().isCompanyLogin()) {
                MainActivity.start(mcontext);
                // MainActivity is started first and the document request posted after; the sticky
                // event keeps the request for the subscriber whichever runs first.
                EventBus.getDefault().postSticky(new MissingDocumentNotificationEvent());
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("CompanyShouldUploadDocument")) {
            if (UserHelper.getInstance().isCompanyLogin()) {
                MainActivity.start(mcontext);
                EventBus.getDefault().postSticky(new ShouldUploadDocumentNotificationEvent());
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("last_seven_day_jobs")) {
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
                Calendar calendar = Calendar.getInstance();
                // The end date is tomorrow, so jobs posted today still fall inside the range when
                // compared at day granularity.
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                String endDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());

                calendar = Calendar.getInstance();
                // The start date is seven days before today; together with the end date the range
                // runs from today minus 7 to today plus 1, formatted as yyyy-MM-dd in the default
                // locale.
                calendar.add(Calendar.DAY_OF_YEAR, -7);
                String startDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());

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
                EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(talreNiaSearchParams));
            }
            MainActivity.start(mcontext);
        } else if (notification.getHost().equalsIgnoreCase("anasayfa")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                // The role string "aday" or "isveren" tells the home page which role to show;
                // users with no login get no event.
                EventBus.getDefault().postSticky(new HomePageEvent("aday"));
            } else if (UserHelper.getInstance().isCompanyLogin()) {
                EventBus.getDefault().postSticky(new HomePageEvent("isveren"));
            }
            MainActivity.start(mcontext);
        } else if (notification.getHost().equalsIgnoreCase("device_notification_settings")) {
            // Posted for every login state after starting MainActivity.
            MainActivity.start(mcontext);
            EventBus.getDefault().postSticky(new DeviceNotificationSettingsEvent());
        } else if (notification.getHost().equalsIgnoreCase("candidate_edit_profile_summary")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(mcontext);
                EventBus.getDefault().postSticky(new EditProfileSummaryEvent());
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("candidate_edit_profile_personal_info")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(mcontext);
                EventBus.getDefault().postSticky(new EditProfilePersonalInfoEvent());
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("candidate_edit_profile_communication_info")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(mcontext);
                EventBus.getDefault().postSticky(new EditProfileCommunicationInfoEvent());
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("candidate_add_experience")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(mcontext);
                EventBus.getDefault().postSticky(new EditProfileExperienceEvent());
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("candidate_edit_profile_education")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(mcontext);
                EventBus.getDefault().postSticky(new EditProfileEducationEvent());
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("candidate_add_certificate")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(mcontext);
                EventBus.getDefault().postSticky(new EditProfileCertificateEvent());
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("candidate_add_driving_licence")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(mcontext);
                EventBus.getDefault().postSticky(new EditProfileDrivingLicenceEvent());
            } else {
                MainActivity.start(mcontext);
            }
        } else if (notification.getHost().equalsIgnoreCase("candidate_suitable_jobs")) {
            // Tab 0 is opened for every user; only a TalreNia login also gets the suitable-jobs
            // request.
            openMainActivityWithTabIndex(mcontext, 0);
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                EventBus.getDefault().postSticky(new SuitableJobsEvent());
            }
        } else if (notification.getHost().equalsIgnoreCase("candidate_recommended_jobs")) {
            // Every user reaches MainActivity; the recommended-job request is posted only for a
            // TalreNia login.
            MainActivity.start(mcontext);
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                EventBus.getDefault().postSticky(new ApplyRecommendedJobEvent());
            }

        } else if (notification.getHost().equalsIgnoreCase("CandidateProfileQuestion")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                // QuestionType is decoded before the try, so a missing parameter throws out of
                // pushControl instead of reaching the catch below.
                String questionType = URLDecoder.decode(notification.getQueryParameter("QuestionType"), StandardCharsets.UTF_8.name());
                try {
                    MainActivity.start(mcontext);
                    EventBus.getDefault().postSticky(new CandidateGiveMoreInfoEvent(questionType));
                } catch (Exception e) {
                    MainActivity.start(mcontext);
                }
            } else {
                MainActivity.start(mcontext);
            }
        } else {
            // Fallback for any host not matched above.
            MainActivity.start(mcontext);
        }
    }

    /**
     * Hands the link to whichever external app handles it as a browsable VIEW intent; if the start
     * fails for any reason, MainActivity opens instead.
     */
    private void openOutsideLink(Context mContext, String outsideLink) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(outsideLink));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector means the target is chosen only by the data Uri and
            // the BROWSABLE category, never by an explicit class carried in the link.
            intent.setComponent(null);
            intent.setSelector(null);
            mContext.startActivity(intent);
        } catch (Exception e) {
            MainActivity.start(mContext);
        }
    }

    /**
     * The companyId string must be a decimal integer; parseInt throws NumberFormatException
     * otherwise.
     */
    private void openCompanyProfilePage(Context mContext, String companyId) {
        TalreNiaJobCompanyProfileActivity.startWithCompany(mContext, Integer.parseInt(companyId));
    }

    /**
     * Reaches the non-login profile tab through a sticky event followed by a plain MainActivity
     * start.
     */
    private void openTalreNiaProfilePage(Context mContext) {
        EventBus.getDefault().postSticky(new NonLoginProfileTabEvent());
        MainActivity.start(mContext);
    }

    /**
     * Opens the company profile screen with a fromDeepLink flag of 1 in the extras, which that
     * screen can read to know how it was opened.
     */
    private void openCompanyProfileEditPage(Context mContext) {
        Intent intent = new Intent(mContext, CompanyProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("fromDeepLink", 1);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Builds an applicant item from the candidate id, name and position id, with false,
     * empty-string and zero values for the remaining constructor arguments.
     */
    private void openApplicantProfile(Context mContext, int candidateId, String candidateName, int positionId) {
        CompanyApplicantUserProfileActivityNew.Companion.start(mContext, new CompanyApplicantItem(candidateId, candidateName, positionId, false, false, "", 0, ""));
    }

    /**
     * Role-specific missed-calls request: "aday" for TalreNia, "isveren" for company. With neither
     * login, nothing happens.
     */
    private void openMissingCallsPage(Context mcontext) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            MainActivity.start(mcontext);
            EventBus.getDefault().postSticky(new MissingCallsEvent("aday"));
        } else if (UserHelper.getInstance().isCompanyLogin()) {
            EventBus.getDefault().postSticky(new MissingCallsEvent("isveren"));
            MainActivity.start(mcontext);
        }
    }

    /**
     * Only TalreNia users are routed; the prepared event reaches the my-jobs page through EventBus
     * after MainActivity starts.
     */
    private void openMyJobsPage(Context mcontext, MyJobsPageEvent applicationEvent) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            MainActivity.start(mcontext);
            EventBus.getDefault().postSticky(applicationEvent);
        }
    }

    /**
     * GoMyJobsEvent with 0 selects the applied-jobs view; openSavedJobs uses 2 for saved jobs.
     * MainActivity starts for every role.
     */
    private void openAppliedJobs(Context mcontext) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            EventBus.getDefault().postSticky(new GoMyJobsEvent(0));
        }
        MainActivity.start(mcontext);
    }

    private void openSavedJobs(Context mcontext) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            EventBus.getDefault().postSticky(new GoMyJobsEvent(2));
        }
        MainActivity.start(mcontext);
    }

    /**
     * Opens the navigation-based serve-job detail activity for the given job id.
     */
    private void openCompanyServeJobDetailPage(Context mcontext, String jobId) {
        NAVCompanyServeJobDetailActivity.Companion.start(mcontext, jobId);
    }

    /**
     * Same role split as the missed-calls helper, using GoMessagesTabEvent; no screen opens when
     * no one is logged in.
     */
    private void openChatPage(Context mcontext) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            EventBus.getDefault().postSticky(new GoMessagesTabEvent("aday"));
            MainActivity.start(mcontext);
        } else if (UserHelper.getInstance().isCompanyLogin()) {
            EventBus.getDefault().postSticky(new GoMessagesTabEvent("isveren"));
            MainActivity.start(mcontext);
        }
    }

    /**
     * Tab 3 plus LoggedInProfileTabEvent; callers post their edit-section events after this, and
     * the sticky events keep those requests until the profile screen consumes them.
     */
    private void openProfileFromPush(Context context) {
        openMainActivityWithTabIndex(context, 3);
        EventBus.getDefault().postSticky(new LoggedInProfileTabEvent());
    }

    /**
     * Switches the saved combined search filter to HOME before showing the home fragment, so the
     * home screen reads the updated filter.
     */
    private void openNearByHomeFromPush(Context context) {
        // Loads the last stored filter, or a fresh TalreNiaSearchParams when none is saved, and
        // writes it back so only its filter type changes.
        TalreNiaSearchParams talreNiaSearchParams = Hawk.get("key_last_combined_filter", new TalreNiaSearchParams());
        talreNiaSearchParams.setFilterType(FilterType.HOME);
        Hawk.put("key_last_combined_filter", talreNiaSearchParams);
        // Inside MainActivity the home fragment is swapped in directly; from any other context
        // MainActivity starts on tab 0 and a sticky event requests the near-home view.
        if (context instanceof MainActivity) {
            ((MainActivity) context).replaceMainFragment(TalreNiaHomeFragment.newInstance());
        } else {
            openMainActivityWithTabIndex(context, 0);
            EventBus.getDefault().postSticky(new ShowNearHomeEvent());
        }
    }

    /**
     * All tab-based navigation in this class goes through MainActivity.startWithTabPosition with
     * the given index.
     */
    private void openMainActivityWithTabIndex(Context mcontext, int indexOfTab) {
        MainActivity.startWithTabPosition(mcontext, indexOfTab);
    }

    /**
     * Notification centre request with the same "aday"/"isveren" role split; nothing opens without
     * a login.
     */
    private void openNotificationCenterPage(Context mcontext) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            EventBus.getDefault().postSticky(new NotificationCenterTabEvent("aday"));
            MainActivity.start(mcontext);
        } else if (UserHelper.getInstance().isCompanyLogin()) {
            EventBus.getDefault().postSticky(new NotificationCenterTabEvent("isveren"));
            MainActivity.start(mcontext);
        }
    }

    private void openSearchResult(Context mcontext, String keyword) {
        // A null keyword returns without opening anything; an empty keyword still runs a search.
        if (keyword == null) return;

        TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
        talreNiaSearchParams.setHasLatitude(false);
        talreNiaSearchParams.setHasLongitude(false);
        talreNiaSearchParams.setNearByCandidateSortEnabled(false);
        talreNiaSearchParams.setNewJobFilteredEnabled(true);
        talreNiaSearchParams.setDistanceSortEnabled(false);
        talreNiaSearchParams.setFilterType(FilterType.NEWS_OLD);
        talreNiaSearchParams.setKeyword(keyword);

        TalreNiaSearchResultActivity.startWithSearchParams(mcontext, talreNiaSearchParams);
    }

    /**
     * Already inside MainActivity, the serve-job detail activity opens directly with all three
     * flags false; otherwise MainActivity starts and the job id and name travel in a sticky
     * ServeJobOffersEvent.
     */
    private void openServeJobApplicantsPage(Context mContext, String jobId, String jobName) {
        if (mContext instanceof MainActivity) {
            CompanyServeJobDetailActivity.start(mContext, jobId, jobName, false, false, false);
        } else {
            MainActivity.start(mContext);
            EventBus.getDefault().postSticky(new ServeJobOffersEvent(jobId, jobName));
        }
    }

    /**
     * Same pattern for related jobs: in MainActivity the home tab is selected and the result list
     * opens directly, otherwise MainActivity starts on tab 0 and the id list travels in a sticky
     * RelatedJobsEvent.
     */
    private void openRelatedJobsPage(Context mContext, ArrayList<Integer> jobIdList) {
        if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).selectHomeTab();
            TalreNiaSearchResultActivity.start(mContext, jobIdList);
        } else {
            MainActivity.startWithTabPosition(mContext, 0);
            RelatedJobsEvent event = new RelatedJobsEvent(jobIdList);
            EventBus.getDefault().postSticky(event);
        }
    }

    /**
     * Collects non-empty utm_campaign, utm_source, utm_medium, utm_term and utm_content values
     * under Analytics campaign keys. The map only decides whether any campaign data exists; the
     * hit itself is filled from the full Uri string.
     */
    private void checkUTMParams(Uri uri) {
        try {
            HashMap<String, String> params = new HashMap<>();
            if (uri.getQueryParameter("utm_campaign") != null) {
                if (uri.getQueryParameter("utm_campaign").length() > 0) {
                    params.put("&cn", uri.getQueryParameter("utm_campaign"));
                }
            }
            if (uri.getQueryParameter("utm_source") != null) {
                if (uri.getQueryParameter("utm_source").length() > 0) {
                    params.put("&cs", uri.getQueryParameter("utm_source"));
                }
            }
            if (uri.getQueryParameter("utm_medium") != null) {
                if (uri.getQueryParameter("utm_medium").length() > 0) {
                    params.put("&cm", uri.getQueryParameter("utm_medium"));
                }
            }
            if (uri.getQueryParameter("utm_term") != null) {
                if (uri.getQueryParameter("utm_term").length() > 0) {
                    params.put("&ck", uri.getQueryParameter("utm_term"));
                }
            }
            if (uri.getQueryParameter("utm_content") != null) {
                if (uri.getQueryParameter("utm_content").length() > 0) {
                    params.put("&cc", uri.getQueryParameter("utm_content"));
                }
            }

            // A screen-view hit is sent only when at least one utm parameter had a non-empty
            // value; any exception, including a missing tracker, is swallowed so routing
            // continues.
            HitBuilders.ScreenViewBuilder it = new HitBuilders.ScreenViewBuilder();
            if (!params.isEmpty()) {
                it.setCampaignParamsFromUrl(String.valueOf(uri));
                TalreNiaApp.getInstance().getTracker().send(it.build());
            }


        } catch (Exception ignored) {
        }
    }

    /**
     * Opens the user-type chooser; pushControl calls it only after logging both roles out.
     */
    private void openSwitchPage(Context mcontext) {
        UserTypeChooserActivity.start(mcontext);
    }

    /**
     * Opens company onboarding, reached from the companyLogin host after logging both roles out.
     */
    private void openCompanyLoginPage(Context mcontext) {
        CompanyOnBoardingActivity.start(mcontext);
    }

    /**
     * Starts the search result screen directly with the same seven-day range and settings as the
     * last_seven_day_jobs branch: start is today minus 7, end is tomorrow, selected date 2.
     */
    private void openULast7DayJobsSearchResult(Context context) {
        TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        String endDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());

        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        String startDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());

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
     * Direct-start counterpart of the today_jobs branch: start date today, empty end date,
     * selected date 1.
     */
    private void openTodayJobsSearchResultsPage(Context context) {
        TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
        // Formats with the tr-TR locale; the yyyy-MM-dd pattern uses numeric fields only.
        String startDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("tr", "TR")).format(new Date());

        talreNiaSearchParams.setHasLatitude(false);
        talreNiaSearchParams.setHasLongitude(false);
        talreNiaSearchParams.setDistanceSortEnabled(false);
        talreNiaSearchParams.setShowNativeJobsOnly(false);
        talreNiaSearchParams.setNearByCandidateSortEnabled(false);
        talreNiaSearchParams.setSmartSortingEnabled(true);
        talreNiaSearchParams.setNewJobFilteredEnabled(true);
        talreNiaSearchParams.setOnlyDisabledJobs(false);
        talreNiaSearchParams.setStartDate(startDate);
        talreNiaSearchParams.setEndDate("");
        talreNiaSearchParams.setFilterCount(1);
        talreNiaSearchParams.setSelectedDate(1);

        TalreNiaSearchResultActivity.startWithSearchParams(context, talreNiaSearchParams);
    }

    /**
     * Builds a one-entry work-type filter (filter count 1) with distance 3.0 and DEFAULT ordering,
     * and posts it sticky; the caller starts MainActivity afterwards.
     */
    private void sendTalreNiaSearchResultEvent(WorkType workType) {
        TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
        ArrayList<String> workTypes = new ArrayList<>();
        workTypes.add(workType.getType());

        talreNiaSearchParams.setFilterCount(1);
        talreNiaSearchParams.setWorkType(workTypes);
        talreNiaSearchParams.setDistanceTo(3.0);
        talreNiaSearchParams.setFilterType(FilterType.DEFAULT);

        EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(talreNiaSearchParams));
    }

    /**
     * Direct-start counterpart of the open_search_with_urgent_filter branch, using the same
     * urgent-only preset.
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

    /**
     * A progress dialog covers the job-detail request; it is hidden on success before the detail
     * screen opens, and on error after the base observer's handling.
     */
    private void openCompanyReferralPosition(Context context, String jobId) {
        DialogUtils.showProgressDialog(context);
        ServiceManager.getCompanyJobDetail(jobId).subscribe(new ResponseObserver<GlobalResponse<CompanyJob>>() {
            @Override
            public void onComplete(GlobalResponse<CompanyJob> response) {
                DialogUtils.hideProgressDialog();
                CompanyJobDetailActivity.start(context, response.getResult());
            }

            @Override
            public void onError(Throwable t) {
                // Runs the base observer's error handling first, then dismisses the dialog so it
                // does not stay on screen.
                super.onError(t);
                DialogUtils.hideProgressDialog();
            }
        });
    }

    /**
     * Adds the visitor id and push token to the caller's map in place, overwriting any existing
     * values under those keys.
     */
    public void setAttributes(String eventTag, HashMap<String, String> attributes) {
        if (UserHelper.getInstance().isUserCompany()) {
            // The visitor id comes from the company account id when the user is a company,
            // otherwise from the blue-collar account id; String.valueOf turns whatever Hawk stored
            // into text.
            attributes.put("OM.exVisitorID", String.valueOf(Hawk.get("key_company_account_id", "")));
        } else {
            attributes.put("OM.exVisitorID", String.valueOf(Hawk.get("key_blue_collar_account_id", "")));
        }
        // The push token read from Hawk, or the empty-string default when none is stored.
        attributes.put("OM.sys.TokenID", Hawk.get("key_push_token", ""));
    }

    public void setUser(String user) {

    }

    public void setAttributesForInApp(String eventTag, Activity activity) {
        HashMap<String, String> attributes = new HashMap<>();
        if (UserHelper.getInstance().isUserCompany()) {
            attributes.put("OM.exVisitorID", String.valueOf(Hawk.get("key_company_account_id", "")));
        } else {
            attributes.put("OM.exVisitorID", String.valueOf(Hawk.get("key_blue_collar_account_id", "")));
        }
        attributes.put("OM.sys.TokenID", Hawk.get("key_push_token", ""));
    }
}
