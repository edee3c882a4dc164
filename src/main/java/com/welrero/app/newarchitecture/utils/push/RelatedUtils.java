/*
 * Turns an incoming Uri into app navigation. pushControl branches first on the Uri host and, for
 * the web hosts, on the first path segment. It then checks which kind of user UserHelper reports
 * as signed in or anonymous, and starts MainActivity or another activity. Most screens inside
 * MainActivity are reached by posting a sticky EventBus event next to the activity start. Sticky
 * events stay stored on the bus, so a subscriber that registers after MainActivity opens can still
 * read them. Some branches also read or write Hawk storage, or fire a network request whose
 * callback stores results or posts more events.
 */
package com.welrero.app.newarchitecture.utils.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import events.EditProfileCertificateEvent;
import events.EditProfileDrivingLicenceEvent;
import events.EditProfileExperienceEvent;
import events.MyJobsPageEvent;
import events.TalreNiaJobSearchEvent;
import events.CandidateGiveMoreInfoEvent;
import events.MissingDocumentNotificationEvent;
import events.TalreNiaCompanyProfileEvent;
import events.ShouldUploadDocumentNotificationEvent;
import events.PermissionSettingsEvent;
import events.DeviceNotificationSettingsEvent;
import events.EditProfileCommunicationInfoEvent;
import events.EditProfileEducationEvent;
import events.EditProfilePersonalInfoEvent;
import events.EditProfileSummaryEvent;
import events.Knet360Event;
import events.TalreNiaMonetizationEvent;
import events.OpenCandidateProfileEvent;
import events.OpenCompanyJobApplicationEvent;
import events.TalreNiaNotificationSettingsEvent;
import events.NonLoginProfileTabEvent;
import events.GoMessagesTabEvent;
import events.OpenEditProfileEvent;
import events.HomePageEvent;
import events.JobDetailEvent;
import events.SearchResultSeoDeeplinkEvent;
import events.GoMyJobsEvent;
import events.ShowNearHomeEvent;
import events.NotificationCenterTabEvent;
import events.CompanyNotificationSettingsEvent;
import events.LoggedInProfileTabEvent;
import events.ApplyRecommendedJobEvent;
import events.MissingCallsEvent;
import events.RelatedJobsEvent;
import events.KeywordSearchEvent;
import events.TalreNiaSearchWithAddressEvent;
import events.TalreNiaJobSearchResultEvent;
import events.ServeJobOffersEvent;
import events.SuitableJobsEvent;
import events.WaitingApprovalDocumentEvent;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.maps.model.LatLng;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.UserTypeChooserActivity;
import com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivity;
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity;
import com.welrero.app.activities.company.CompanyOnBoardingActivity;
import com.welrero.app.activities.company.CompanyProfileActivity;
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew;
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
import com.welrero.app.model.response.TalreNiaRatingStatesResponse;
import com.welrero.app.model.response.CompanyDocumentProcessStateResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailComposeActivity;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main.CompanyServeJobDetailActivity;
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.main.NAVCompanyServeJobDetailActivity;
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.RateUsTimer;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Stateless router: apart from the shared instance it keeps no fields, so every route depends only
 * on the Uri, the Context passed in and what UserHelper and Hawk report at call time.
 */
public class RelatedUtils {

    /**
     * Created eagerly when the class loads, so getInstance normally returns this object without
     * entering its null branch.
     */
    private static RelatedUtils INSTANCE = new RelatedUtils();

    /**
     * Returns the shared router, creating a new one only if the field has been set to null.
     */
    public static RelatedUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RelatedUtils();
        }

        return INSTANCE;
    }

    /**
     * Checks the host case-insensitively against one long if/else chain, and the first matching
     * branch wins; any host not listed falls to the final else, which just opens MainActivity. The
     * declared UnsupportedEncodingException comes from URLDecoder with "UTF-8". Branches that sit
     * outside a try block let runtime exceptions, such as decoding a missing query parameter,
     * propagate to the caller.
     */
    public void pushControl(Uri uri, Context context) throws UnsupportedEncodingException {

        // A Uri without a host skips UTM tracking and all routing. A signed-in candidate or
        // company lands in MainActivity, and everyone else lands in the user type chooser.
        if (uri.getHost() == null) {
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isCompanyLogin()) {
                MainActivity.start(context);
                return;
            }
            UserTypeChooserActivity.start(context);
            return;
        }

        // SEND UTM PARAMETERS TO ANALYTICS
        checkUTMParams(uri);

        // Production and test/stage hosts are matched separately but handled identically, because
        // the two flags are only combined in the next condition; equalsIgnoreCase lets an
        // upper-case host match as well.
        boolean isWebHost = uri.getHost().equalsIgnoreCase("jobsite.example") || uri.getHost().equalsIgnoreCase("www.jobsite.example");
        boolean isTestOrStageHost = uri.getHost().equalsIgnoreCase("test.jobsite.example") || uri.getHost().equalsIgnoreCase("stage.jobsite.example");

        if (isWebHost || isTestOrStageHost) {
            // Any exception thrown while parsing the web path is caught below and turned into a
            // plain MainActivity start, so a malformed link still opens the app. An example is
            // get(0) on an empty segment list at the profile check.
            try {
                // Company users, signed in or anonymous, get no path parsing at all, so
                // candidate-oriented web links never post events for them.
                if (UserHelper.getInstance().isCompanyLogin() || UserHelper.getInstance().isAnonymousCompany()) {
                    MainActivity.start(context);
                    return;
                }
                // Job-detail links: the first segment must be is-ilani, and the job id is cut out
                // of the last segment after the four-character marker searched for below.
                if (!uri.getPathSegments().isEmpty() && uri.getPathSegments().get(0).equalsIgnoreCase("is-ilani") && uri.getLastPathSegment() != null) {

                    String lastPathSegmentJobId = uri.getLastPathSegment();
                    int startIndex = lastPathSegmentJobId.indexOf("0ioj");
                    if (startIndex != -1) {
                        String isUrlJobId;
                        // The 36 covers the 4 marker characters plus a 32-character id. Example:
                        // marker at index 10 in a 50-character segment gives substring(14, 46), 32
                        // characters; a 40-character segment fails the length check, so no event
                        // is posted but MainActivity still opens.
                        int seqLength = 36;
                        if (lastPathSegmentJobId.length() >= (startIndex + seqLength)) {
                            isUrlJobId = lastPathSegmentJobId.substring(startIndex + 4, startIndex + seqLength);
                            // An id made only of spaces is dropped instead of being posted as a
                            // job detail request; the false flag marks it as not a serve job,
                            // unlike the ilan host branch.
                            if (!isUrlJobId.trim().isEmpty()) {
                                EventBus.getDefault().postSticky(new JobDetailEvent(isUrlJobId, false));
                            }
                        }
                    }

                    // Reached whether or not an id was found, so a link without the marker still
                    // opens the app at its default screen.
                    MainActivity.start(context);
                    return;
                }
                // Checked after is-ilani, so a profil link goes to the candidate profile tab; on
                // an empty path the get(0) call throws and the outer catch opens MainActivity
                // instead.
                if (uri.getPathSegments().get(0) != null && uri.getPathSegments().get(0).equalsIgnoreCase("profil")) {
                    openProfileFromPush(context);
                    return;
                }
                // Company profile links need at least two segments. The last segment holds
                // dash-separated pieces where a c-prefixed piece is the company and an optional
                // trailing p-prefixed piece is a position.
                if (uri.getPathSegments().size() > 1 && uri.getPathSegments().get(0).equalsIgnoreCase("firma-profil")) {
                    String companyIdString = null;

                    String isUrlCompanyId = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "";
                    Long positionId;
                    // Example: "acme-ltd-c123-p45" splits into four pieces; the step below keeps
                    // only "c123" and "p45".
                    String[] ids = isUrlCompanyId.split("-");

                    // Only the last two pieces can carry ids, so longer slugs with extra dashes
                    // are trimmed to those two before prefix checks.
                    if (ids.length > 2) {
                        ids = new String[]{ids[ids.length - 2], ids[ids.length - 1]};
                    }

                    try {
                        // "p45" yields positionId 45 and the piece is dropped, leaving "c123"
                        // last. If the digits do not parse, the exception skips the copyOf, so the
                        // p piece stays last, the c check fails and the link falls back to
                        // MainActivity.
                        if (ids.length > 0 && ids[ids.length - 1].startsWith("p")) {
                            positionId = Long.parseLong(ids[ids.length - 1].substring(1));
                            ids = Arrays.copyOf(ids, ids.length - 1);
                        } else {
                            positionId = null;
                        }
                    } catch (NumberFormatException e) {
                        positionId = null;
                    }
                    // "c123" becomes companyIdString "123"; the id stays a String and is not
                    // parsed to a number here.
                    if (ids.length > 0 && ids[ids.length - 1].startsWith("c")) {
                        ids = new String[]{ids[ids.length - 1]};
                        companyIdString = ids[0].substring(1);
                    }

                    // Without a c-prefixed last piece there is no company to show, so only
                    // MainActivity opens.
                    if (companyIdString == null) {
                        MainActivity.start(context);
                        return;
                    }
                    EventBus.getDefault().postSticky(new TalreNiaCompanyProfileEvent(companyIdString, positionId));
                    MainActivity.start(context);
                    return;
                }
                // Listing or service links without a query string are handed over whole as the URI
                // string, leaving the receiving screen to interpret the path; hizmetler links with
                // a query match neither this nor the next branch and fall to the default start.
                if (!uri.getPathSegments().isEmpty() && (uri.getPathSegments().get(0).equalsIgnoreCase("is-ilanlari") || uri.getPathSegments().get(0).equalsIgnoreCase("hizmetler"))
                        && uri.getQuery() == null) {
                    String url = uri.toString();

                    EventBus.getDefault().postSticky(new SearchResultSeoDeeplinkEvent(url));
                    MainActivity.start(context);
                    return;
                }
                // Listing links with a query are turned into search filters. Example:
                // isUrgent=TRUE&applicationType=2 gives urgent-only, the list ["Application"] and
                // a filter count of 2.
                if (!uri.getPathSegments().isEmpty() && uri.getPathSegments().get(0).equalsIgnoreCase("is-ilanlari") && uri.getQuery() != null) {
                    String isUrgent = uri.getQueryParameter("isUrgent");
                    String applicationType = uri.getQueryParameter("applicationType");
                    String isSalarySpecified = uri.getQueryParameter("isSalarySpecified");
                    TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
                    int filterCounter = 0;
                    // The comparison is written constant-first, so a missing parameter (null)
                    // simply counts as false instead of throwing.
                    if ("true".equalsIgnoreCase(isUrgent)) {
                        talreNiaSearchParams.setOnlyUrgentJobs(true);
                        filterCounter++;
                    }
                    // "1" maps to Phone and "2" maps to Application; any other present value,
                    // including an empty one, maps to None and still counts as one filter.
                    if (applicationType != null) {
                        filterCounter++;
                        ArrayList<String> applicatonTypes = new ArrayList<>();
                        if (applicationType.equals("1")) {
                            applicatonTypes.add("Phone");

                        } else if (applicationType.equals("2")) {
                            applicatonTypes.add("Application");
                        } else {
                            applicatonTypes.add("None");
                        }
                        talreNiaSearchParams.setApplicationTypeList(applicatonTypes);
                    }
                    if ("true".equalsIgnoreCase(isSalarySpecified)) {
                        filterCounter++;
                        talreNiaSearchParams.setSalarySpecified(true);
                    }

                    // The count equals the number of recognised filters, from 0 to 3, and is set
                    // even when no filter matched.
                    talreNiaSearchParams.setFilterCount(filterCounter);

                    EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(talreNiaSearchParams));


                    MainActivity.start(context);
                    return;
                }
                // Any other web path, including the root, just opens the app.
                MainActivity.start(context);
                return;
            } catch (Exception e) {
                MainActivity.start(context);
                return;
            }

        } else if (uri.getHost().equalsIgnoreCase("UnansweredCall")) {
            // The helper only acts for a signed-in candidate or company; for anyone else nothing
            // is started.
            openMissingCallsPage(context);

        } else if (uri.getHost().equalsIgnoreCase("AnsweredCall")) {
            // ApplicationId is also run through URLDecoder; any of the three values that is
            // missing becomes an empty string in the event.
            String applicationID = uri.getQueryParameter("ApplicationId") != null ? URLDecoder.decode(uri.getQueryParameter("ApplicationId"), "UTF-8") : null;
            String companyName = uri.getQueryParameter("CompanyName");
            String positionName = uri.getQueryParameter("PositionName");

            MyJobsPageEvent answeredCallEvent = new MyJobsPageEvent();
            answeredCallEvent.setApplicationId(applicationID != null ? applicationID : "");
            answeredCallEvent.setCompanyName(companyName != null ? companyName : "");
            answeredCallEvent.setPositionName(positionName != null ? positionName : "");

            // Only a signed-in candidate is navigated; for other users this host starts nothing.
            openMyJobsPage(context, answeredCallEvent);

        } else if (uri.getHost().equalsIgnoreCase("applications")) {
            // Applications links matter only to signed-in companies; everyone else gets a plain
            // MainActivity start.
            if (UserHelper.getInstance().isCompanyLogin()) {
                String decodedText = "";
                try {
                    // A missing JobId makes the decode call throw; the empty catch leaves
                    // decodedText as "", so no event is posted.
                    String jobID = URLDecoder.decode(uri.getQueryParameter("JobId"), "UTF-8");
                    decodedText = jobID != null ? jobID : "";
                } catch (Exception e) {
                }
                if (!decodedText.isEmpty()) {
                    EventBus.getDefault().postSticky(new OpenCompanyJobApplicationEvent(decodedText, 0));
                }
                MainActivity.start(context);
            } else {
                MainActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("chats")) {
            // Chats open only for signed-in users; the helper starts nothing for anonymous or
            // signed-out users.
            openChatPage(context);

        } else if (uri.getHost().equalsIgnoreCase("candidate_profile")) {
            // Only a signed-in candidate is sent to the profile tab; others land on MainActivity's
            // default screen.
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(context);
                return;
            }
            MainActivity.start(context);

        } else if (uri.getHost().equalsIgnoreCase("candidate_near_home")) {
            // The near-home search is for signed-in candidates; the helper also rewrites the
            // stored filter, so it must not run for other users.
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openNearByHomeFromPush(context);
                return;
            }
            MainActivity.start(context);
        } else if (uri.getHost().equalsIgnoreCase("candidate_search_result")) {

            // The keyword event is posted only when the Keyword parameter exists; MainActivity
            // opens either way.
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                try {
                    String keyword = uri.getQueryParameter("Keyword");
                    if (keyword != null) EventBus.getDefault().postSticky(new KeywordSearchEvent(keyword));
                    MainActivity.start(context);

                } catch (Exception e) {
                    MainActivity.start(context);
                }
            } else {
                MainActivity.start(context);
            }


        } else if (uri.getHost().equalsIgnoreCase("companyjobs")) {
            // When the router runs inside MainActivity it switches the bottom navigation to item 0
            // in place instead of launching a new activity; in every other case MainActivity
            // starts without a tab position.
            if (UserHelper.getInstance().isCompanyLogin() && context instanceof MainActivity) {
                MainActivity activity = (MainActivity) context;
                activity.bottomNavigation.setCurrentItem(0);
                return;
            }
            MainActivity.start(context);

        } else if (uri.getHost().equalsIgnoreCase("ilan_yayinla")) {
            // Companies go straight to tab position 2; candidates and signed-out users just open
            // the app.
            if (UserHelper.getInstance().isCompanyLogin()) {
                openMainActivityWithTabIndex(context, 2);
                return;
            }
            MainActivity.start(context);

        } else if (uri.getHost().equalsIgnoreCase("ilan")) {
            // JobId must be present: decoding it outside any try block throws out of pushControl
            // otherwise. JobWorkType defaults to the NONE type, and only a SERVE_JOB value sets
            // the event's flag to true.
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                String jobID = URLDecoder.decode(uri.getQueryParameter("JobId"), "UTF-8");
                String jobWorkType = WorkType.NONE.getType();
                if (uri.getQueryParameter("JobWorkType") != null) {
                    jobWorkType = URLDecoder.decode(uri.getQueryParameter("JobWorkType"), "UTF-8");
                }
                if (jobWorkType != null && WorkType.SERVE_JOB.getType().equals(jobWorkType)) {
                    EventBus.getDefault().postSticky(new JobDetailEvent(jobID, true));
                } else {
                    EventBus.getDefault().postSticky(new JobDetailEvent(jobID, false));
                }
                MainActivity.start(context);
            } else {
                MainActivity.start(context);
            }
        } else if (uri.getHost().equalsIgnoreCase("firmaprofil")) {
            // For candidates, signed in or anonymous, the company profile event is posted, and a
            // separate rating-state request runs in the background.
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                // The request runs on the io scheduler and its callback on the main thread, so
                // navigation below does not wait for it; the callback stores the result in Hawk
                // and starts RateUsTimer when the form is displayable.
                TalreNiaApp.getInstance().getTalreNiaService()
                        .candidateReviewed()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseObserver<GlobalResponse<TalreNiaRatingStatesResponse>>() {
                            @Override
                            public void onComplete(GlobalResponse<TalreNiaRatingStatesResponse> response) {
                                Hawk.put("key_blue_collar_rate_us_state", response.getResult());
                                if (response.getResult().isRatingFormDisplayable()) {
                                    RateUsTimer.INSTANCE.createAndStart();
                                }
                            }
                        });

                // CompanyId is decoded outside a try block; if it is missing, the exception leaves
                // pushControl after the rating request has already been sent.
                String companyID = URLDecoder.decode(uri.getQueryParameter("CompanyId"), "UTF-8");
                EventBus.getDefault().postSticky(new TalreNiaCompanyProfileEvent(companyID, null));
            }
            MainActivity.start(context);

        } else if (uri.getHost().equalsIgnoreCase("company_profile")) {
            // Companies open MainActivity at tab position 4; non-company users are sent to the
            // user type chooser, not to MainActivity.
            if (UserHelper.getInstance().isCompanyLogin()) {
                MainActivity.startWithTabPosition(context, 4);
            } else {
                UserTypeChooserActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("searchwithcandidatenewaddress")) {
            // The event is posted only for signed-in candidates; MainActivity opens for everyone.
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                EventBus.getDefault().postSticky(new TalreNiaSearchWithAddressEvent());
            }
            MainActivity.start(context);

        } else if (uri.getHost().equalsIgnoreCase("company_profile_edit")) {
            // The same tab 4 as company_profile, plus an event asking that screen to open its edit
            // view.
            if (UserHelper.getInstance().isCompanyLogin()) {
                MainActivity.startWithTabPosition(context, 4);
                EventBus.getDefault().postSticky(new OpenEditProfileEvent());
            } else {
                MainActivity.start(context);
            }
        } else if (uri.getHost().equalsIgnoreCase("notification_center")) {
            openNotificationCenterPage(context);
        } else if (uri.getHost().equalsIgnoreCase("applicantcandidateprofile")) {
            // A missing or non-numeric CandidateId throws inside the try and falls back to
            // MainActivity; the id is parsed for every user, but only a company gets the event.
            try {
                String candidateId = URLDecoder.decode(uri.getQueryParameter("CandidateId"), "UTF-8");
                int candidateIdInt = Integer.parseInt(Objects.requireNonNull(candidateId));
                if (UserHelper.getInstance().isCompanyLogin()) {
                    EventBus.getDefault().postSticky(new OpenCandidateProfileEvent(candidateIdInt));

                }
                MainActivity.start(context);
            } catch (Exception e) {
                MainActivity.start(context);
            }
        } else if (uri.getHost().equalsIgnoreCase("CandidateJobSearch")) {
            // Builds a search from query parameters for candidates, signed in or anonymous; other
            // users get MainActivity without an event.
            TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                // getBooleanQueryParameter treats "false" or "0" (any case) as false and any other
                // present value as true; an absent parameter uses the false default.
                talreNiaSearchParams.setViewPortEnabled(uri.getBooleanQueryParameter("IsViewportEnabled", false));
                if (talreNiaSearchParams.isViewPortEnabled()) {
                    // Commas are replaced so that decimal commas parse, e.g. "40,5" becomes 40.5.
                    // All four coordinates must be present when the viewport flag is on; a missing
                    // one makes replaceAll throw out of pushControl.
                    String viewportBottomRightLatitude = uri.getQueryParameter("ViewportBottomRightLatitude").replaceAll(",", ".");
                    talreNiaSearchParams.setViewportBottomRightLatitude(Double.valueOf(Objects.requireNonNull(viewportBottomRightLatitude)));
                    String viewportBottomRightLongitude = uri.getQueryParameter("ViewportBottomRightLongitude").replaceAll(",", ".");
                    talreNiaSearchParams.setViewportBottomRightLongitude(Double.valueOf(Objects.requireNonNull(viewportBottomRightLongitude)));
                    String viewportTopLeftLatitude = uri.getQueryParameter("ViewportTopLeftLatitude").replaceAll(",", ".");
                    talreNiaSearchParams.setViewportTopLeftLatitude(Double.valueOf(Objects.requireNonNull(viewportTopLeftLatitude)));
                    // Top-left longitude is read under two spellings of the key, the second used
                    // only when the first is absent.
                    String viewportTopLeftLongitude = (uri.getQueryParameter("ViewportTopLeftLongitude") != null ? uri.getQueryParameter("ViewportTopLeftLongitude") : uri.getQueryParameter("ViewportTopleftLongitude")).replaceAll(",", ".");
                    talreNiaSearchParams.setViewportTopLeftLongitude(Double.valueOf(Objects.requireNonNull(viewportTopLeftLongitude)));
                }

                // Keyword and StartDate are copied as given and may be null; the location keyword
                // is cleared, and the end date is set to the current moment.
                talreNiaSearchParams.setKeyword(uri.getQueryParameter("Keyword"));
                talreNiaSearchParams.setStartDate(uri.getQueryParameter("StartDate"));
                talreNiaSearchParams.setKeywordLocation("");
                // Formats date and time in the device's default locale, unlike the date-only
                // Turkish-locale formats used for today_jobs.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                talreNiaSearchParams.setEndDate(simpleDateFormat.format(new Date()));
                EventBus.getDefault().postSticky(new TalreNiaJobSearchEvent(talreNiaSearchParams));
            }
            MainActivity.start(context);


        } else if (uri.getHost().equalsIgnoreCase("candidate_homepage_user_favourite")) {
            // No event is posted; this host only opens the app.
            MainActivity.start(context);
        } else if (uri.getHost().equalsIgnoreCase("open_search_with_urgent_filter")) {
            // Same parameters as openUrgentJobSearchResult, but posted as a sticky event to
            // MainActivity instead of starting the search result activity directly.
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
                talreNiaSearchParams.setHasLatitude(false);
                talreNiaSearchParams.setHasLongitude(false);
                talreNiaSearchParams.setNearByCandidateSortEnabled(false);
                talreNiaSearchParams.setNewJobFilteredEnabled(true);
                talreNiaSearchParams.setDistanceSortEnabled(false);
                talreNiaSearchParams.setOnlyUrgentJobs(true);
                talreNiaSearchParams.setFilterType(FilterType.NEWS_OLD);
                EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(talreNiaSearchParams));
            }
            MainActivity.start(context);
        } else if (uri.getHost().equalsIgnoreCase("dislink")) {
            // The url parameter goes straight to an external viewer; a missing or unopenable value
            // is handled in openOutsideLink.
            String url = uri.getQueryParameter("url");
            openOutsideLink(context, url);
        } else if (uri.getHost().equalsIgnoreCase("register")) {
            // Signed-in users just open the app, anonymous candidates are sent to the non-login
            // profile tab, and everyone else to the user type chooser.
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isCompanyLogin()) {
                MainActivity.start(context);
            } else if (UserHelper.getInstance().isAnonymousTalreNia()) {
                openTalreNiaProfilePage(context);

            } else UserTypeChooserActivity.start(context);


        } else if (uri.getHost().equalsIgnoreCase("CandidateJobServiceByBid")) {
            // PositionIdList is split on commas, and blank entries are skipped after trimming.
            // Example: "12, 34,,56" gives [12, 34, 56].
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                String positionIdStrings = URLDecoder.decode(uri.getQueryParameter("PositionIdList"), "UTF-8");
                String[] parts = positionIdStrings.split(",");
                ArrayList<Integer> values = new ArrayList<>();

                for (String id : parts) {
                    if (id.trim().isEmpty()) continue;
                    // A non-numeric entry throws NumberFormatException, which is not caught here
                    // and leaves pushControl.
                    int value = Integer.parseInt(id.trim());
                    values.add(value);
                }

                // The result is handled in openRelatedJobsPage.
                openRelatedJobsPage(context, values);

            } else {
                UserTypeChooserActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("CompanyBidPage")) {
            // Only signed-in companies are routed; for others this host starts nothing. JobId must
            // be present or the decode throws.
            if (UserHelper.getInstance().isCompanyLogin()) {
                String servicedJobID = URLDecoder.decode(uri.getQueryParameter("JobId"), "UTF-8");
                String positionName = uri.getQueryParameter("PositionName");

                openServeJobApplicantsPage(context, servicedJobID, positionName);
            }

        } else if (uri.getHost().equalsIgnoreCase("switchScreen")) {
            // Only when someone is signed in: both the candidate and the company session are
            // logged out before the chooser opens; a signed-out user gets no navigation.
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isCompanyLogin()) {
                UserHelper.getInstance().logoutTalreNia();
                UserHelper.getInstance().logoutCompany();
                openSwitchPage(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("companyLogin")) {
            // Same logout of both roles, then company onboarding; signed-out users get no
            // navigation.
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isCompanyLogin()) {
                UserHelper.getInstance().logoutTalreNia();
                UserHelper.getInstance().logoutCompany();
                openCompanyLoginPage(context);
            }
        } else if (uri.getHost().equalsIgnoreCase("serviceJobs")) {
            // Unlike part_time_jobs, the serve-job filter event is posted for every user, signed
            // in or not.
            sendTalreNiaSearchResultEvent(WorkType.SERVE_JOB);
            MainActivity.start(context);
        } else if (uri.getHost().equalsIgnoreCase("today_jobs")) {
            // Same parameters as openTodayJobsSearchResultsPage, but delivered as a sticky event
            // for MainActivity.
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
                // Only the calendar date is formatted, so the end date below is left empty and the
                // search runs from today onwards.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("tr", "TR"));
                String today = simpleDateFormat.format(new Date());
                talreNiaSearchParams.setHasLatitude(false);
                talreNiaSearchParams.setHasLongitude(false);
                talreNiaSearchParams.setDistanceSortEnabled(false);
                talreNiaSearchParams.setShowNativeJobsOnly(false);
                talreNiaSearchParams.setNearByCandidateSortEnabled(false);
                talreNiaSearchParams.setSmartSortingEnabled(true);
                talreNiaSearchParams.setNewJobFilteredEnabled(true);
                talreNiaSearchParams.setOnlyDisabledJobs(false);
                talreNiaSearchParams.setStartDate(today);
                talreNiaSearchParams.setEndDate("");
                talreNiaSearchParams.setFilterCount(1);
                // SelectedDate is 1 here and 2 in last_seven_day_jobs, which is how the two preset
                // date ranges are told apart.
                talreNiaSearchParams.setSelectedDate(1);
                EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(talreNiaSearchParams));
            }
            MainActivity.start(context);
        } else if (uri.getHost().equalsIgnoreCase("part_time_jobs")) {
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                sendTalreNiaSearchResultEvent(WorkType.PART_TIME);
            }
            MainActivity.start(context);
        } else if (uri.getHost().equalsIgnoreCase("notification_settings")) {
            // Candidates get the profile tab plus a notification-settings event, companies get tab
            // 4 with the company variant, and others get MainActivity.
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(context);
                EventBus.getDefault().postSticky(new TalreNiaNotificationSettingsEvent());
            } else if (UserHelper.getInstance().isCompanyLogin()) {
                MainActivity.startWithTabPosition(context, 4);
                EventBus.getDefault().postSticky(new CompanyNotificationSettingsEvent());

            } else {
                MainActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("ImageUploadError")) {
            // Signed-in companies open the serve-job detail screen for the decoded JobId; JobId
            // must be present, or the decode throws.
            if (UserHelper.getInstance().isCompanyLogin()) {
                String servicedJobID = URLDecoder.decode(uri.getQueryParameter("JobId"), "UTF-8");
                openCompanyServeJobDetailPage(context, servicedJobID);
            } else {
                MainActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("saved_jobs")) {
            // Both saved and applied jobs go through GoMyJobsEvent, with index 2 here and 0 for
            // applied jobs.
            openSavedJobs(context);
        } else if (uri.getHost().equalsIgnoreCase("applied_jobs")) {
            openAppliedJobs(context);
        } else if (uri.getHost().equalsIgnoreCase("CompanyDocumentPage")) {
            // MainActivity is started first; the document state check then runs asynchronously,
            // and its result may add one more sticky event. The true flag selects the
            // missing-document event in that check.
            if (UserHelper.getInstance().isCompanyLogin()) {
                MainActivity.start(context);
                checkDocumentProcessStateAndNavigate(context, true);
            } else {
                MainActivity.start(context);
            }
        } else if (uri.getHost().equalsIgnoreCase("CompanyShouldUploadDocument")) {
            // Same flow as CompanyDocumentPage, but the false flag selects the should-upload event
            // instead.
            if (UserHelper.getInstance().isCompanyLogin()) {
                MainActivity.start(context);
                checkDocumentProcessStateAndNavigate(context, false);
            } else {
                MainActivity.start(context);
            }
        } else if (uri.getHost().equalsIgnoreCase("last_seven_day_jobs")) {
            // Builds a date window from seven days ago up to tomorrow, formatted as yyyy-MM-dd.
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                String endDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                // A fresh Calendar is needed because add() changes the instance: reusing it after
                // +1 day and then adding -7 would give a start six days back instead of seven.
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
                EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(talreNiaSearchParams));
            }
            MainActivity.start(context);
        } else if (uri.getHost().equalsIgnoreCase("anasayfa")) {
            // The home page event carries "aday" for candidates and "isveren" for companies;
            // anonymous users get no event.
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                EventBus.getDefault().postSticky(new HomePageEvent("aday"));
            } else if (UserHelper.getInstance().isCompanyLogin()) {
                EventBus.getDefault().postSticky(new HomePageEvent("isveren"));
            }
            MainActivity.start(context);
        } else if (uri.getHost().equalsIgnoreCase("device_notification_settings")) {
            // Posted for every user, with no login check.
            MainActivity.start(context);
            EventBus.getDefault().postSticky(new DeviceNotificationSettingsEvent());
        } else if (uri.getHost().equalsIgnoreCase("candidate_edit_profile_summary")) {
            // Each candidate edit-profile host repeats this pattern: open the profile tab, which
            // posts LoggedInProfileTabEvent, then post a second sticky event naming the section to
            // open.
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(context);
                EventBus.getDefault().postSticky(new EditProfileSummaryEvent());
            } else {
                MainActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("candidate_edit_profile_personal_info")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(context);
                EventBus.getDefault().postSticky(new EditProfilePersonalInfoEvent());
            } else {
                MainActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("candidate_edit_profile_communication_info")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(context);
                EventBus.getDefault().postSticky(new EditProfileCommunicationInfoEvent());
            } else {
                MainActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("candidate_add_experience")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(context);
                EventBus.getDefault().postSticky(new EditProfileExperienceEvent());
            } else {
                MainActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("candidate_edit_profile_education")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(context);
                EventBus.getDefault().postSticky(new EditProfileEducationEvent());
            } else {
                MainActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("candidate_add_certificate")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(context);
                EventBus.getDefault().postSticky(new EditProfileCertificateEvent());
            } else {
                MainActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("candidate_add_driving_licence")) {
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openProfileFromPush(context);
                EventBus.getDefault().postSticky(new EditProfileDrivingLicenceEvent());
            } else {
                MainActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("candidate_suitable_jobs")) {
            // Tab 0 opens for every user; only a signed-in candidate also gets the suitable-jobs
            // event.
            MainActivity.startWithTabPosition(context, 0);
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                EventBus.getDefault().postSticky(new SuitableJobsEvent());
            }
        } else if (uri.getHost().equalsIgnoreCase("k360joblist_all")) {
            // The k360 hosts share one shape: tab 0 for everyone, and for signed-in candidates a
            // Knet360Event with a type from Knet360JobsType, a position list and a count string
            // (empty when unused).
            MainActivity.startWithTabPosition(context, 0);
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                EventBus.getDefault().postSticky(new Knet360Event(Knet360JobsType.KNET_NO_FILTER.getType(), new ArrayList<>(), ""));
            }
        } else if (uri.getHost().equalsIgnoreCase("k360joblist_application_status")) {
            MainActivity.startWithTabPosition(context, 0);
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                // MaxApplicationCount is passed on as a decoded string; if it is missing, the
                // decode throws out of pushControl.
                String maxCount = URLDecoder.decode(uri.getQueryParameter("MaxApplicationCount"), "UTF-8");
                EventBus.getDefault().postSticky(new Knet360Event(Knet360JobsType.KNET_APPLICATION_FILTER.getType(), new ArrayList<>(), maxCount));
            }
        } else if (uri.getHost().equalsIgnoreCase("k360joblist_position_specific")) {
            MainActivity.startWithTabPosition(context, 0);
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                String positionIds = URLDecoder.decode(uri.getQueryParameter("PositionIdList"), "UTF-8");
                // The stream-based split needs API level 24 or later. On older devices no event is
                // posted, though tab 0 has already been opened. Example: "3, 7" gives ["3", "7"].
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ArrayList<String> positionIdsList = Arrays.stream(positionIds.split(",")).map(String::trim).collect(Collectors.toCollection(ArrayList::new));
                    EventBus.getDefault().postSticky(new Knet360Event(Knet360JobsType.KNET_WITH_POSITION_FILTER.getType(), positionIdsList, ""));
                }
            }
        } else if (uri.getHost().equalsIgnoreCase("k360joblist_work_type_filtered")) {
            MainActivity.startWithTabPosition(context, 0);
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                EventBus.getDefault().postSticky(new Knet360Event(Knet360JobsType.KNET_WORK_TYPE_FILTER.getType(), new ArrayList<>(), ""));
            }
        } else if (uri.getHost().equalsIgnoreCase("k360joblist_publication_date_filtered")) {
            MainActivity.startWithTabPosition(context, 0);
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                EventBus.getDefault().postSticky(new Knet360Event(Knet360JobsType.KNET_WITH_DATE.getType(), new ArrayList<>(), ""));
            }
        } else if (uri.getHost().equalsIgnoreCase("k360joblist_position_and_no_application_filtered")) {
            MainActivity.startWithTabPosition(context, 0);
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                String positionIds = URLDecoder.decode(uri.getQueryParameter("PositionIdList"), "UTF-8");
                // Same API 24 guard and comma split as the position-specific host, with a
                // different Knet360 type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ArrayList<String> positionIdsList = Arrays.stream(positionIds.split(",")).map(String::trim).collect(Collectors.toCollection(ArrayList::new));
                    EventBus.getDefault().postSticky(new Knet360Event(Knet360JobsType.KNET_WITH_POSTION_AND_APPLICATION_FILTER.getType(), positionIdsList, ""));
                }
            }
        } else if (uri.getHost().equalsIgnoreCase("k360joblist_no_application_and_date_filtered")) {
            MainActivity.startWithTabPosition(context, 0);
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                String positionIds = URLDecoder.decode(uri.getQueryParameter("PositionIdList"), "UTF-8");
                // PositionIdList is required here too; the decode throws when it is missing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ArrayList<String> positionIdsList = Arrays.stream(positionIds.split(",")).map(String::trim).collect(Collectors.toCollection(ArrayList::new));
                    EventBus.getDefault().postSticky(new Knet360Event(Knet360JobsType.KNET_NO_APPLICATION_AND_DATE_FILTER.getType(), positionIdsList, ""));
                }
            }
        } else if (uri.getHost().equalsIgnoreCase("candidate_recommended_jobs")) {
            // MainActivity opens for everyone; only signed-in candidates get the recommended-job
            // event.
            MainActivity.start(context);
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                EventBus.getDefault().postSticky(new ApplyRecommendedJobEvent());
            }
        } else if (uri.getHost().equalsIgnoreCase("approved_company_non_filtered")) {
            // Signed-in candidates get a search event for companies with the earned badge; others
            // get a second MainActivity start and no event.
            MainActivity.start(context);
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                openApprovedCompanyInSearchResult();
            } else {
                MainActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("all_dealer_jobs")) {
            // The dealer filter is posted for candidates, and the Keyword is added only when it is
            // non-empty; the catch posts the dealer-only filter so a failure still shows dealer
            // jobs.
            MainActivity.start(context);
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                try {
                    String keyword = uri.getQueryParameter("Keyword");
                    TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
                    talreNiaSearchParams.setDealerFilterEnabled(true);
                    if (keyword != null && !keyword.isEmpty()) {
                        talreNiaSearchParams.setKeyword(keyword);
                    }

                    EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(talreNiaSearchParams));
                } catch (Exception e) {
                    TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
                    talreNiaSearchParams.setDealerFilterEnabled(true);
                    EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(talreNiaSearchParams));
                }
            } else {
                MainActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("all_monetization_jobs")) {
            // Turns on only the monetization filter and switches the dealer, Knet360 and ATS
            // filters off for candidates, signed in or anonymous.
            MainActivity.start(context);
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                try {
                    TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
                    talreNiaSearchParams.setMonetizationFilterEnabled(true);
                    talreNiaSearchParams.setDealerFilterEnabled(false);
                    talreNiaSearchParams.setKnet360FilterEnabled(false);
                    talreNiaSearchParams.setAtsFilterEnabled(false);
                    EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(talreNiaSearchParams));
                } catch (Exception e) {
                    MainActivity.start(context);
                }
            } else {
                MainActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("all_monetization_jobs_with_location_position")) {
            // Signed-in candidates get monetization params narrowed by their stored profile,
            // anonymous candidates get the same flags with profile filters off. Both go through
            // TalreNiaMonetizationEvent rather than the search result event.
            MainActivity.start(context);
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                try {
                    TalreNiaSearchParams talreNiaSearchParams = createMonetizationSearchParamsWithProfileFilters();
                    EventBus.getDefault().postSticky(new TalreNiaMonetizationEvent(talreNiaSearchParams));
                } catch (Exception e) {
                    MainActivity.start(context);
                }
            } else if (UserHelper.getInstance().isAnonymousTalreNia()) {
                try {
                    TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
                    talreNiaSearchParams.setMonetizationFilterEnabled(true);
                    talreNiaSearchParams.setDealerFilterEnabled(false);
                    talreNiaSearchParams.setKnet360FilterEnabled(false);
                    talreNiaSearchParams.setAtsFilterEnabled(false);
                    talreNiaSearchParams.setFromAllMonetizationDeeplink(true);
                    talreNiaSearchParams.setShouldApplyProfileFilters(false);
                    EventBus.getDefault().postSticky(new TalreNiaMonetizationEvent(talreNiaSearchParams));
                } catch (Exception e) {
                    MainActivity.start(context);
                }
            } else {
                MainActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("ats_jobs")) {
            // Only a KeywordSearchEvent is posted, and only when Keyword is present; otherwise the
            // app just opens.
            MainActivity.start(context);
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isAnonymousTalreNia()) {
                try {
                    String keyword = uri.getQueryParameter("Keyword");
                    if (keyword != null) EventBus.getDefault().postSticky(new KeywordSearchEvent(keyword));
                    MainActivity.start(context);
                } catch (Exception e) {
                    MainActivity.start(context);
                }
            } else {
                MainActivity.start(context);
            }

        } else if (uri.getHost().equalsIgnoreCase("contact_permission_settings")) {
            // The permission settings event goes to any signed-in user, candidate or company.
            MainActivity.start(context);
            if (UserHelper.getInstance().isTalreNiaLogin() || UserHelper.getInstance().isCompanyLogin()) {
                EventBus.getDefault().postSticky(new PermissionSettingsEvent());
            }
        } else if (uri.getHost().equalsIgnoreCase("CandidateProfileQuestion")) {
            // QuestionType is decoded outside the try, so a missing value throws out of
            // pushControl before the activity starts.
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                String questionType = URLDecoder.decode(uri.getQueryParameter("QuestionType"), "UTF-8");
                try {
                    MainActivity.start(context);
                    EventBus.getDefault().postSticky(new CandidateGiveMoreInfoEvent(questionType));
                } catch (Exception e) {
                    MainActivity.start(context);
                }
            } else {
                MainActivity.start(context);
            }
        } else {
            // Unrecognised hosts open MainActivity with no event.
            MainActivity.start(context);
        }
    }

    /**
     * Posts the non-login profile tab event and opens MainActivity; used for anonymous candidates
     * from the register host.
     */
    private void openTalreNiaProfilePage(Context context) {
        EventBus.getDefault().postSticky(new NonLoginProfileTabEvent());
        MainActivity.start(context);
    }

    /**
     * Sends the user to the user type chooser after the switchScreen branch has logged out both
     * roles.
     */
    private void openSwitchPage(Context context) {
        UserTypeChooserActivity.start(context);
    }

    /**
     * Hands the link to any app that handles ACTION_VIEW. If the url is null, the Uri is unusable
     * or no app can open it, the thrown exception is caught and the user lands in MainActivity
     * instead.
     */
    private void openOutsideLink(Context context, String extractedURL) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(extractedURL));
            context.startActivity(intent);
        } catch (Exception e) {
            MainActivity.start(context);
        }
    }

    /**
     * Inside MainActivity it selects the home tab and starts the search result activity with the
     * ids right away. From any other context it opens tab 0 and posts a RelatedJobsEvent for
     * MainActivity to pick up later.
     */
    private void openRelatedJobsPage(Context context, ArrayList<Integer> positionIdList) {
        if (context instanceof MainActivity) {
            ((MainActivity) context).selectHomeTab();
            TalreNiaSearchResultActivity.start(context, positionIdList);
        } else {
            MainActivity.startWithTabPosition(context, 0);
            RelatedJobsEvent relatedJobsEvent = new RelatedJobsEvent(positionIdList);
            EventBus.getDefault().postSticky(relatedJobsEvent);
        }
    }

    /**
     * Posts a search event with only the ATS filter enabled.
     */
    private void openAtsJobsInSearchResult() {
        TalreNiaSearchParams params = new TalreNiaSearchParams();
        params.setAtsFilterEnabled(true);
        EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(params));
    }

    /**
     * Inside MainActivity the serve-job detail screen starts directly, with all three boolean
     * flags false. From other contexts MainActivity opens and a ServeJobOffersEvent carries the
     * job id and position name instead.
     */
    private void openServeJobApplicantsPage(Context context, String jobId, String positionName) {
        if (context instanceof MainActivity) {
            Boolean isCandidateFromTalentHub = false;
            Boolean isFromNotification = false;

            CompanyServeJobDetailActivity.start(context, jobId, positionName, false, isCandidateFromTalentHub, isFromNotification);
        } else {
            MainActivity.start(context);
            ServeJobOffersEvent serveJobApplicantsEvent = new ServeJobOffersEvent(jobId, positionName);
            EventBus.getDefault().postSticky(serveJobApplicantsEvent);
        }
    }

    /**
     * Posts the messages-tab event tagged "aday" or "isveren" by user role; anonymous or
     * signed-out users get no navigation at all.
     */
    private void openChatPage(Context context) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            EventBus.getDefault().postSticky(new GoMessagesTabEvent("aday"));
            MainActivity.start(context);

        } else if (UserHelper.getInstance().isCompanyLogin()) {
            EventBus.getDefault().postSticky(new GoMessagesTabEvent("isveren"));
            MainActivity.start(context);

        }
    }

    /**
     * Opens company onboarding after the companyLogin branch has logged out both roles.
     */
    private void openCompanyLoginPage(Context context) {
        CompanyOnBoardingActivity.start(context);
    }

    /**
     * Opens MainActivity at tab position 3 and posts the logged-in profile tab event; the
     * edit-profile branches rely on this and post their own section event after it.
     */
    private void openProfileFromPush(Context context) {
        MainActivity.startWithTabPosition(context, 3);
        EventBus.getDefault().postSticky(new LoggedInProfileTabEvent());
    }

    /**
     * Rewrites the stored combined filter so that its filter type is HOME before any screen reads
     * it, keeping its other fields. A missing entry starts from empty params.
     */
    private void openNearByHomeFromPush(Context context) {
        TalreNiaSearchParams talreNiaSearchParams = Hawk.get("key_last_combined_filter", new TalreNiaSearchParams());
        talreNiaSearchParams.setFilterType(FilterType.HOME);
        Hawk.put("key_last_combined_filter", talreNiaSearchParams);
        // Inside MainActivity the home fragment is replaced in place; otherwise MainActivity opens
        // at tab 0 with a ShowNearHomeEvent.
        if (context instanceof MainActivity) {
            ((MainActivity) context).replaceMainFragment(TalreNiaHomeFragment.newInstance());
        } else {
            MainActivity.startWithTabPosition(context, 0);
            EventBus.getDefault().postSticky(new ShowNearHomeEvent());
        }
    }

    /**
     * Builds the same today-only search as the today_jobs host, but starts the search result
     * activity directly instead of posting an event.
     */
    private void openTodayJobsSearchResultsPage(Context context) {
        TalreNiaSearchParams talreNiaSearchParams = new TalreNiaSearchParams();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("tr", "TR"));
        String today = simpleDateFormat.format(new Date());

        talreNiaSearchParams.setHasLatitude(false);
        talreNiaSearchParams.setHasLongitude(false);
        talreNiaSearchParams.setDistanceSortEnabled(false);
        talreNiaSearchParams.setShowNativeJobsOnly(false);
        talreNiaSearchParams.setNearByCandidateSortEnabled(false);
        talreNiaSearchParams.setSmartSortingEnabled(true);
        talreNiaSearchParams.setNewJobFilteredEnabled(true);
        talreNiaSearchParams.setOnlyDisabledJobs(false);
        talreNiaSearchParams.setStartDate(today);
        talreNiaSearchParams.setEndDate("");
        talreNiaSearchParams.setFilterCount(1);
        talreNiaSearchParams.setSelectedDate(1);

        TalreNiaSearchResultActivity.startWithSearchParams(context, talreNiaSearchParams);
    }

    /**
     * Builds the same window as last_seven_day_jobs, from seven days ago to tomorrow, and starts
     * the search result activity directly; the fresh Calendar again keeps the two offsets
     * independent.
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
     * Posts the missed-calls event tagged by role. For candidates the activity starts before the
     * post and for companies after it, which sticky delivery makes equivalent; other users get
     * nothing.
     */
    private void openMissingCallsPage(Context context) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            MainActivity.start(context);
            EventBus.getDefault().postSticky(new MissingCallsEvent("aday"));

        } else if (UserHelper.getInstance().isCompanyLogin()) {
            EventBus.getDefault().postSticky(new MissingCallsEvent("isveren"));
            MainActivity.start(context);
        }
    }

    /**
     * Urgent-only search sorted by FilterType.NEWS_OLD with location and distance sorting off,
     * started directly in the search result activity.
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
     * The event is posted only for signed-in candidates, but MainActivity opens for every user.
     */
    private void openSavedJobs(Context context) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            EventBus.getDefault().postSticky(new GoMyJobsEvent(2));
        }
        MainActivity.start(context);
    }

    private void openAppliedJobs(Context context) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            EventBus.getDefault().postSticky(new GoMyJobsEvent(0));
        }
        MainActivity.start(context);
    }

    /**
     * Only a signed-in candidate gets MainActivity plus the answered-call event; other users get
     * no navigation.
     */
    private void openMyJobsPage(Context context, MyJobsPageEvent answeredCallEvent) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            MainActivity.start(context);
            EventBus.getDefault().postSticky(answeredCallEvent);
        }
    }

    /**
     * Posts a search event with the earned-badge filter and a filter count of 1, so the result
     * screen shows one active filter.
     */
    private void openApprovedCompanyInSearchResult() {
        TalreNiaSearchParams params = new TalreNiaSearchParams();
        params.setFilterCount(1);
        params.setCompanyEarnBadge(true);
        EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(params));
    }

    /**
     * Wraps startWithTabPosition; used by the ilan_yayinla branch with tab 2.
     */
    private void openMainActivityWithTabIndex(Context context, int tabIndex) {
        MainActivity.startWithTabPosition(context, tabIndex);
    }

    /**
     * Posts the notification-center event tagged "aday" or "isveren"; users who are not signed in
     * get no navigation.
     */
    private void openNotificationCenterPage(Context context) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            EventBus.getDefault().postSticky(new NotificationCenterTabEvent("aday"));
            MainActivity.start(context);

        } else if (UserHelper.getInstance().isCompanyLogin()) {
            EventBus.getDefault().postSticky(new NotificationCenterTabEvent("isveren"));
            MainActivity.start(context);
        }
    }

    /**
     * The company id must be numeric; Integer.parseInt throws NumberFormatException otherwise.
     */
    private void openCompanyProfilePage(Context context, String companyId) {
        TalreNiaJobCompanyProfileActivity.startWithCompany(context, Integer.parseInt(companyId));
    }

    /**
     * Starts the company profile screen with the int extra fromDeepLink set to 1 in its bundle.
     */
    private void openCompanyProfileEditPage(Context context) {
        Intent intent = new Intent(context, CompanyProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("fromDeepLink", 1);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds an applicant item from the id, name and favourite flag, filling the remaining
     * constructor arguments with false, empty strings and 0, then opens the applicant profile with
     * it.
     */
    private void openApplicantProfile(Context context, int candidateId, String candidateAdSoyad, int isFavorite) {
        CompanyApplicantItem companyApplicantItem = new CompanyApplicantItem(candidateId, candidateAdSoyad, isFavorite, false, false, "", 0, "");
        CompanyApplicantUserProfileActivityNew.Companion.start(context, companyApplicantItem);
    }

    /**
     * Fetches the company's document process state and maps it to at most one sticky event. NONE
     * or APPROVED post nothing, WAITINGAPPROVAL posts the waiting event, and any other state posts
     * the missing-document event when isOnline is true and the should-upload event when it is
     * false.
     */
    private void checkDocumentProcessStateAndNavigate(Context context, boolean isOnline) {
        ServiceManager.getCompanyDocumentProcessState()
                .subscribe(new ResponseObserver<GlobalResponse<CompanyDocumentProcessStateResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyDocumentProcessStateResponse> response) {
                        CompanyDocumentProcessStateResponse processStateResponse = response.getResult();
                        // orZero turns a null type into 0, and that same number is both stored
                        // under the Hawk key and mapped to the enum, so the stored value matches
                        // the decision made here.
                        Hawk.put("company_document_process_type", IntExtensionsKt.orZero(processStateResponse.getCompanyDocumentProcessType()));
                        CompanyDocumentProcessType processType = CompanyDocumentProcessType.Companion.fromValueOrNone(IntExtensionsKt.orZero(processStateResponse.getCompanyDocumentProcessType()));
                        if (processType == CompanyDocumentProcessType.NONE || processType == CompanyDocumentProcessType.APPROVED) {
                            return;
                        }
                        if (processType == CompanyDocumentProcessType.WAITINGAPPROVAL) {
                            EventBus.getDefault().postSticky(new WaitingApprovalDocumentEvent());
                            return;
                        }
                        if (!isOnline) {
                            EventBus.getDefault().postSticky(new ShouldUploadDocumentNotificationEvent());
                        } else {
                            EventBus.getDefault().postSticky(new MissingDocumentNotificationEvent());
                        }
                    }

                    // Failures are ignored: MainActivity is already open and no document event is
                    // posted.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * Sends one analytics screen-view hit when the Uri carries at least one non-empty
     * utm_campaign, utm_source, utm_medium, utm_term or utm_content parameter. The map only
     * decides whether a hit is sent; the hit takes its campaign fields from the whole URI string.
     * Every exception is swallowed, so tracking problems cannot stop the routing that follows.
     */
    private void checkUTMParams(Uri uri) {
        try {
            HashMap<String, String> params = new HashMap<>();
            if (uri.getQueryParameter("utm_campaign") != null && Objects.requireNonNull(uri.getQueryParameter("utm_campaign")).length() > 0) {
                params.put("&cn", uri.getQueryParameter("utm_campaign"));
            }
            if (uri.getQueryParameter("utm_source") != null && Objects.requireNonNull(uri.getQueryParameter("utm_source")).length() > 0) {
                params.put("&cs", uri.getQueryParameter("utm_source"));
            }

            if (uri.getQueryParameter("utm_medium") != null && Objects.requireNonNull(uri.getQueryParameter("utm_medium")).length() > 0) {
                params.put("&cm", uri.getQueryParameter("utm_medium"));
            }

            if (uri.getQueryParameter("utm_term") != null && Objects.requireNonNull(uri.getQueryParameter("utm_term")).length() > 0) {
                params.put("&ck", uri.getQueryParameter("utm_term"));
            }

            if (uri.getQueryParameter("utm_content") != null && Objects.requireNonNull(uri.getQueryParameter("utm_content")).length() > 0) {
                params.put("&cc", uri.getQueryParameter("utm_content"));
            }
            HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
            if (!params.isEmpty()) {
                builder.setCampaignParamsFromUrl(String.valueOf(uri));
                TalreNiaApp.getInstance().getTracker().send(builder.build());
            }
        } catch (Exception e) {
        }

    }

    /**
     * Opens the navigation-based serve-job detail screen with the id as given.
     */
    private void openCompanyServeJobDetailPage(Context context, String jobId) {
        NAVCompanyServeJobDetailActivity.Companion.start(context, jobId);
    }

    /**
     * Shows a progress dialog, loads the job detail and hides the dialog on both success and
     * error. On success it opens the job detail screen with the loaded job.
     */
    private void openCompanyReferralPosition(Context context, String jobId) {
        DialogUtils.showProgressDialog(context);
        ServiceManager.getCompanyJobDetail(jobId).subscribe(new ResponseObserver<GlobalResponse<CompanyJob>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                DialogUtils.hideProgressDialog();
            }

            @Override
            public void onComplete(GlobalResponse<CompanyJob> response) {
                DialogUtils.hideProgressDialog();
                CompanyJobDetailComposeActivity.Companion.start(context, response.getResult());
            }
        });
    }

    /**
     * A null keyword returns without navigating. Otherwise it starts a search sorted by
     * FilterType.NEWS_OLD, with location and distance sorting off and the keyword set.
     */
    private void openSearchResult(Context context, String keyword) {
        if (keyword == null) return;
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

    // BLUE COLLAR NOTIFICATION NAVIGATION

    private void sendTalreNiaSearchResultEvent(WorkType workType) {
        // Builds a one-entry work type filter, with a filter count of 1, distanceTo 3.0 and
        // FilterType.DEFAULT, and posts it as a search result event; used by the serviceJobs and
        // part_time_jobs hosts.
        TalreNiaSearchParams params = new TalreNiaSearchParams();
        ArrayList<String> workTypeList = new ArrayList<>();
        workTypeList.add(workType.getType());

        params.setFilterCount(1);

        params.setWorkType(workTypeList);
        params.setDistanceTo(3.0);
        params.setFilterType(FilterType.DEFAULT);
        EventBus.getDefault().postSticky(new TalreNiaJobSearchResultEvent(params));
    }

    /**
     * Starts from monetization-only params and then narrows them with the candidate profile stored
     * in Hawk. If the profile is missing or reading it throws, the base params are returned
     * unchanged.
     */
    private TalreNiaSearchParams createMonetizationSearchParamsWithProfileFilters() {
        TalreNiaSearchParams params = new TalreNiaSearchParams();
        params.setMonetizationFilterEnabled(true);
        params.setDealerFilterEnabled(false);
        params.setKnet360FilterEnabled(false);
        params.setAtsFilterEnabled(false);
        params.setFromAllMonetizationDeeplink(true);
        params.setShouldApplyProfileFilters(true);

        try {
            TalreNiaProfileResponse profileResponse = Hawk.get("key_blue_collar_profile");

            if (profileResponse != null) {
                // A stored address turns on distance sorting around the profile's coordinates,
                // within 0.0 to 3.0, with smart sorting switched off.
                if (profileResponse.getAddress() != null) {
                    LatLng latLng = new LatLng(profileResponse.getLatitude(), profileResponse.getLongitude());
                    params.setLatLng(latLng);
                    params.setHasLatitude(true);
                    params.setHasLongitude(true);
                    params.setDistanceSortEnabled(true);
                    params.setSmartSortingEnabled(false);
                    params.setDistanceTo(3.0);
                    params.setDistanceFrom(0.0);
                }

                if (profileResponse.getCandidatePositionList() != null && !profileResponse.getCandidatePositionList().isEmpty()) {
                    ArrayList<String> positionIdList = new ArrayList<>();

                    for (CandidatePositionInfo position : profileResponse.getCandidatePositionList()) {
                        // Only non-null positions with a positive id are kept. Example: ids 5,
                        // null, 0 and 12 give ["5", "12"]; if none survive, the position list is
                        // left unset.
                        if (position != null && position.getPositionId() != null && position.getPositionId() > 0) {
                            positionIdList.add(String.valueOf(position.getPositionId()));
                        }
                    }

                    if (!positionIdList.isEmpty()) {
                        params.setPositionIdList(positionIdList);
                    }
                }
            }
        } catch (Exception e) {

        }

        return params;
    }

}
