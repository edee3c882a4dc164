/*
 * Routes an in-app deeplink URI to a screen by comparing its host against a fixed set of names,
 * then reading query parameters and the current login state from UserHelper. handleInAppDeeplink
 * is the single public entry point. Each matched host returns right after its branch, so the first
 * match wins and an unknown host does nothing. Navigation happens either by starting an activity
 * directly or by starting MainActivity and posting an EventBus event that tells it which tab or
 * sub-screen to show. The object holds no fields; the only stored value it changes is the last
 * combined filter kept in Hawk.
 */
package com.welrero.app.newarchitecture.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.orhanobut.hawk.Hawk
import com.welrero.app.activities.MainActivity
import com.welrero.app.activities.UserTypeChooserActivity
import com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivity
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity
import com.welrero.app.activities.talrenia.TalreNiaJobSearchActivity
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity
import com.welrero.app.activities.company.CompanyJobDetailActivity
import com.welrero.app.activities.company.CompanyOnBoardingActivity
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew
import com.welrero.app.enums.FilterType
import com.welrero.app.enums.TalreNiaItemListNameEnum
import com.welrero.app.enums.WorkType
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment
import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.model.raw.CompanyApplicantItem
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.main.NAVTalreNiaServeDetailActivity
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main.CompanyServeJobDetailActivity
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.main.NAVCompanyServeJobDetailActivity
import com.welrero.app.utils.UserHelper
import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import events.EditProfileCertificateEvent
import events.EditProfileDrivingLicenceEvent
import events.EditProfileExperienceEvent
import events.TalreNiaNotificationSettingsEvent
import events.NonLoginProfileTabEvent
import events.GoMessagesTabEvent
import events.CompanyNotificationSettingsEvent
import events.OpenEditProfileEvent
import events.EditProfileCommunicationInfoEvent
import events.EditProfileEducationEvent
import events.EditProfilePersonalInfoEvent
import events.EditProfileSummaryEvent
import events.ShowNearHomeEvent
import events.MissingCallsEvent
import events.MyJobsPageEvent
import events.NotificationCenterTabEvent
import events.CandidateGiveMoreInfoEvent

/**
 * Stateless singleton, so callers can use it from any context without creating an instance; every
 * helper below is private and reached only through handleInAppDeeplink.
 */
object DengageDeeplinkHandler {

    /**
     * Opens an arbitrary link in whatever app handles ACTION_VIEW. Any exception thrown while
     * starting it, for example when no installed app can handle the URI, is swallowed and the user
     * lands on the main screen instead.
     */
    private fun openOutsideLink(context: Context, link: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            context.startActivity(intent)
        } catch (e: Exception) {
            MainActivity.start(context)
        }
    }

    /**
     * Builds a search with location and distance sorting turned off, new-job filtering on, and
     * results limited to urgent jobs. It differs from openSearchResult only in setting
     * isOnlyUrgentJobs instead of a keyword.
     */
    private fun openUrgentJobSearchResult(context: Context) {
        val searchParams = TalreNiaSearchParams().apply {
            isHasLatitude = false
            isHasLongitude = false
            isNearByCandidateSortEnabled = false
            isNewJobFilteredEnabled = true
            isDistanceSortEnabled = false
            isOnlyUrgentJobs = true
            filterType = FilterType.NEWS_OLD
        }
        TalreNiaSearchResultActivity.startWithSearchParams(context, searchParams)
    }

    /**
     * Dispatches on the URI host, and only runs when both the host and the context are non-null;
     * otherwise the call is a no-op. Query values come back already decoded from
     * getQueryParameter. Apart from the branches that catch errors themselves, a missing required
     * parameter or a non-numeric id escapes to the caller as an exception, not just the declared
     * UnsupportedEncodingException. Many branches check the login role first and silently return
     * when it does not match.
     */
    @Throws(UnsupportedEncodingException::class)
    fun handleInAppDeeplink(deeplinkUri: Uri, context: Context?) {
        if (deeplinkUri.host != null && context != null) {
            // Hosts are matched case-insensitively
            if (deeplinkUri.host.equals("UnansweredCall", ignoreCase = true)) {
                // openMissingCallsPage picks its behaviour from the login role, so this branch
                // needs no role check of its own.
                openMissingCallsPage(context)
                return
            }
            if (deeplinkUri.host.equals("AnsweredCall", ignoreCase = true)) {
                // All three values go through decoded, so a link without ApplicationId,
                // CompanyName or PositionName throws before any screen opens.
                val applicationId = decoded(deeplinkUri.getQueryParameter("ApplicationId"))
                val companyName = decoded(deeplinkUri.getQueryParameter("CompanyName"))
                val positionName = decoded(deeplinkUri.getQueryParameter("PositionName"))
                val event = MyJobsPageEvent()
                event.applicationId = applicationId
                event.companyName = companyName
                event.positionName = positionName
                openMyJobsPage(context, event)
                return
            }
            if (deeplinkUri.host.equals("applications", ignoreCase = true)) {
                // Only a company user gets a screen here. For anyone else the host is still
                // consumed, and the return below stops the later checks from running.
                if (UserHelper.getInstance().isCompanyLogin) {
                    var jobId = ""
                    try {
                        jobId = decoded(deeplinkUri.getQueryParameter("JobId"))
                    } catch (e: Exception) {
                        // A missing job id leaves jobId empty
                    }
                    if (jobId.isNotEmpty()) {
                        // Runs only when JobId was present; for example "applications?JobId=42"
                        // opens job detail for "42", while a link with no JobId opens nothing.
                        CompanyJobDetailActivity.start(context, jobId, 0)
                    }
                }
                return
            }
            if (deeplinkUri.host.equals("chats", ignoreCase = true)) {
                // openChatPage applies its own role checks.
                openChatPage(context)
                return
            }
            if (deeplinkUri.host.equals("candidate_profile", ignoreCase = true)) {
                return
            }
            // Limited to a logged-in candidate; anonymous users get nothing for this host.
            if (deeplinkUri.host.equals("candidate_near_home", ignoreCase = true)) {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openNearByHomeFromPush(context)
                }
                return
            }
            if (deeplinkUri.host.equals("candidate_search_result", ignoreCase = true)) {
                // Open to both logged-in and anonymous candidates. A missing Keyword makes decoded
                // throw inside the try, so the user falls back to the main screen instead of
                // seeing a crash.
                if (UserHelper.getInstance().isTalreNiaLogin || UserHelper.getInstance()
                        .isAnonymousTalreNia
                ) {
                    try {
                        openSearchResult(context, decoded(deeplinkUri.getQueryParameter("Keyword")))
                    } catch (e: Exception) {
                        MainActivity.start(context)
                    }
                }
                return
            }
            if (deeplinkUri.host.equals("companyjobs", ignoreCase = true)) {
                // Switching the bottom navigation needs the live MainActivity. From any other
                // context this host does nothing, even for a company user.
                if (UserHelper.getInstance().isCompanyLogin && context is MainActivity)
                    context.bottomNavigation.currentItem = 0
                return
            }
            if (deeplinkUri.host.equals("ilan", ignoreCase = true)) {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    val jobId = decoded(deeplinkUri.getQueryParameter("JobId"))
                    val jobType = decoded(deeplinkUri.getQueryParameter("JobWorkType"))
                    // Only an exact match with the serve-job type string opens the serve detail
                    // screen. Any other value, including an unknown one, opens the regular job
                    // detail.
                    if (WorkType.SERVE_JOB.type == jobType) {
                        NAVTalreNiaServeDetailActivity.start(context, jobId, "")
                    } else {
                        TalreNiaJobDetailActivity.startFromSource(context, jobId, TalreNiaItemListNameEnum.NONE.type)
                    }
                } else {
                    // A user who is not a logged-in candidate is sent to the main screen; most
                    // other candidate-only branches just return instead.
                    MainActivity.start(context)
                }
                return
            }
            if (deeplinkUri.host.equals("firmaprofil", ignoreCase = true)) {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    val companyId = decoded(deeplinkUri.getQueryParameter("CompanyId"))
                    // companyId is converted with toInt inside openCompanyProfilePage, so a
                    // non-numeric CompanyId throws there.
                    openCompanyProfilePage(context, companyId)
                }
                return
            }
            if (deeplinkUri.host.equals("company_profile", ignoreCase = true)) {
                // Behaves the same as the company_profile_edit branch further down: it opens
                // MainActivity at tab position 4 and then posts the edit-profile event.
                if (UserHelper.getInstance().isCompanyLogin) {
                    MainActivity.startWithTabPosition(context, 4)
                    EventBus.getDefault().post(OpenEditProfileEvent())
                }
                return
            }
            if (deeplinkUri.host.equals("searchwithcandidatenewaddress", ignoreCase = true)) {
                if (UserHelper.getInstance().isTalreNiaLogin)
                    // The true flag is passed as is to the job search screen; this branch reads no
                    // query parameters.
                    TalreNiaJobSearchActivity.startWithFlag(context, true)
                return
            }
            if (deeplinkUri.host.equals("company_profile_edit", ignoreCase = true)) {
                if (UserHelper.getInstance().isCompanyLogin) {
                    MainActivity.startWithTabPosition(context, 4)
                    EventBus.getDefault().post(OpenEditProfileEvent())
                }
                return
            }
            if (deeplinkUri.host.equals("notification_center", ignoreCase = true)) {
                openNotificationCenterPage(context)
                return
            }
            if (deeplinkUri.host.equals("applicantcandidateprofile", ignoreCase = true)) {
                // toInt throws NumberFormatException for a non-numeric or empty id, and decoded
                // throws for a missing one. Nothing here catches either, so a malformed link
                // escapes this method.
                val candidateId =
                    decoded(deeplinkUri.getQueryParameter("CandidateId")).toInt()
                val candidateAccountId = decoded(
                    deeplinkUri.getQueryParameter("CandidateAccountId")
                ).toInt()
                // Unlike the two numeric ids, this value skips decoded. A missing
                // CandidateIdentityId becomes an empty string instead of an error.
                val candidateIdentityId =
                    deeplinkUri.getQueryParameter("CandidateIdentityId").orEmpty()
                openApplicantProfile(
                    context,
                    candidateId,
                    candidateIdentityId,
                    candidateAccountId
                )
                return
            }
            if (deeplinkUri.host.equals("CandidateJobSearch", ignoreCase = true)) {
                val searchParams = TalreNiaSearchParams()
                if (UserHelper.getInstance().isTalreNiaLogin || UserHelper.getInstance()
                        .isAnonymousTalreNia
                ) {
                    // getBooleanQueryParameter yields false when the parameter is absent or equals
                    // "false" or "0", ignoring case, and true for any other value. All four
                    // viewport coordinates are read only when it is true.
                    searchParams.isViewPortEnabled =
                        deeplinkUri.getBooleanQueryParameter("IsViewportEnabled", false)
                    if (searchParams.isViewPortEnabled) {
                        val viewPortBottomRightLatitude =
                            deeplinkUri.getQueryParameter("ViewportBottomRightLatitude")
                                .orEmpty().replace(",".toRegex(), ".")
                        val viewPortBottomRightLongitude =
                            deeplinkUri.getQueryParameter("ViewportBottomRightLongitude")
                                .orEmpty().replace(",".toRegex(), ".")
                        val viewPortTopLeftLatitude =
                            deeplinkUri.getQueryParameter("ViewportTopLeftLatitude").orEmpty()
                                .replace(",".toRegex(), ".")
                        // The first spelling is preferred; the lowercase-l variant is read only
                        // when the first is absent.
                        val viewPortTopLeftLongitude =
                            (deeplinkUri.getQueryParameter("ViewportTopLeftLongitude")
                                ?: deeplinkUri.getQueryParameter("ViewportTopleftLongitude"))
                                .orEmpty().replace(",".toRegex(), ".")
                        searchParams.viewportBottomRightLatitude = viewPortBottomRightLatitude
                            .toDouble()
                        searchParams.viewportBottomRightLongitude = viewPortBottomRightLongitude
                            .toDouble()
                        searchParams.viewportTopLeftLatitude = viewPortTopLeftLatitude.toDouble()
                        searchParams.viewportTopLeftLongitude = viewPortTopLeftLongitude.toDouble()
                    }
                    // Keyword and StartDate are read raw, so either may be null on the params
                    // object.
                    searchParams.keyword = deeplinkUri.getQueryParameter("Keyword")
                    searchParams.startDate = deeplinkUri.getQueryParameter("StartDate")
                    searchParams.keywordLocation = ""
                    // The end date is the current device time formatted with the default locale,
                    // so the search window ends at the moment the link is handled.
                    searchParams.endDate =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                    TalreNiaJobSearchActivity.startWithParams(context, searchParams)
                }
                return
            }
            if (deeplinkUri.host.equals("candidate_homepage_user_favourite", ignoreCase = true)) {
                return
            }
            if (deeplinkUri.host.equals("open_search_with_urgent_filter", ignoreCase = true)) {
                if (UserHelper.getInstance().isTalreNiaLogin ||
                    UserHelper.getInstance().isAnonymousTalreNia
                ) {
                    openUrgentJobSearchResult(context)
                }
                return
            }
            // The target URL comes from the url parameter; when it is missing, decoded throws
            // before openOutsideLink runs, so its fallback to the main screen does not apply.
            if (deeplinkUri.host.equals("dislink", ignoreCase = true)) {
                openOutsideLink(context, decoded(deeplinkUri.getQueryParameter("url")))
                return
            }
            if (deeplinkUri.host.equals("register", ignoreCase = true)) {
                // Only anonymous candidates are routed to the profile flow; a user who is already
                // logged in is ignored.
                if (UserHelper.getInstance().isAnonymousTalreNia)
                    openTalreNiaProfilePage(context)
                return
            }
            if (deeplinkUri.host.equals("CandidateJobServiceByBid", ignoreCase = true)) {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    // PositionIdList is a comma-separated list of numbers. For "12, 34,,7," the
                    // split yields "12", " 34", "", "7", the trailing empty piece having been
                    // dropped by dropLastWhile. The blank piece is skipped, the others are trimmed
                    // and parsed, giving [12, 34, 7]. A non-numeric entry makes toInt throw.
                    val positionIdPrevious =
                        decoded(deeplinkUri.getQueryParameter("PositionIdList"))
                    val positionIdList =
                        positionIdPrevious.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    val jobIdList = ArrayList<Int>()
                    for (positionId in positionIdList) if (positionId.isNotBlank()) jobIdList.add(positionId.trim().toInt())
                    openRelatedJobsPage(context, jobIdList)
                }
                return
            }
            if (deeplinkUri.host.equals("CompanyBidPage", ignoreCase = true)) {
                if (UserHelper.getInstance().isCompanyLogin) {
                    // Both values are required, and the three false flags are passed as is to the
                    // serve job detail screen.
                    val jobIdType = decoded(deeplinkUri.getQueryParameter("JobId"))
                    val positionString = decoded(deeplinkUri.getQueryParameter("PositionName"))
                    CompanyServeJobDetailActivity.start(
                        context,
                        jobIdType,
                        positionString,
                        false,
                        false,
                        false
                    )
                }
                return
            }
            if (deeplinkUri.host.equals("switchScreen", ignoreCase = true)) {
                // Both roles are logged out before the user-type chooser opens, so the chooser
                // starts from a signed-out state. A user who is already signed out gets nothing.
                if (
                    UserHelper.getInstance().isTalreNiaLogin ||
                    UserHelper.getInstance().isCompanyLogin
                ) {
                    UserHelper.getInstance().logoutTalreNia()
                    UserHelper.getInstance().logoutCompany()
                    openSwitchPage(context)
                }
                return
            }
            if (deeplinkUri.host.equals("companyLogin", ignoreCase = true)) {
                // Same logout sequence as switchScreen, but it leads into company onboarding
                // instead of the chooser.
                if (
                    UserHelper.getInstance().isTalreNiaLogin ||
                    UserHelper.getInstance().isCompanyLogin
                ) {
                    UserHelper.getInstance().logoutTalreNia()
                    UserHelper.getInstance().logoutCompany()
                    openCompanyLoginPage(context)
                }
                return
            }
            if (deeplinkUri.host.equals("serviceJobs", ignoreCase = true)) {
                // Unlike part_time_jobs just below, this host opens the search for every user,
                // with no role check.
                openSearchResultPage(context, WorkType.SERVE_JOB)
                return
            }
            if (deeplinkUri.host.equals("part_time_jobs", ignoreCase = true)) {
                if (UserHelper.getInstance().isTalreNiaLogin ||
                    UserHelper.getInstance().isAnonymousTalreNia
                ) {
                    openSearchResultPage(context, WorkType.PART_TIME)
                }
                return
            }
            if (deeplinkUri.host.equals("notification_settings", ignoreCase = true)) {
                // Each role gets its own settings event; a user with neither role is sent to the
                // main screen.
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(context)
                    EventBus.getDefault().post(TalreNiaNotificationSettingsEvent())
                } else if (UserHelper.getInstance().isCompanyLogin) {
                    MainActivity.startWithTabPosition(context, 4)
                    EventBus.getDefault().post(CompanyNotificationSettingsEvent())
                } else {
                    MainActivity.start(context)
                }
                return
            }
            if (deeplinkUri.host.equals("ImageUploadError", ignoreCase = true)) {
                if (UserHelper.getInstance().isCompanyLogin) {
                    // Opens the NAV variant of the serve job detail screen, while CompanyBidPage
                    // opens CompanyServeJobDetailActivity with explicit flags.
                    val jobId = decoded(deeplinkUri.getQueryParameter("JobId"))
                    openCompanyServeJobDetailPage(context, jobId)
                }
                return
            }
            if (deeplinkUri.host.equals("CompanyDocumentPage", ignoreCase = true)) {
                if (UserHelper.getInstance().isCompanyLogin)
                    NAVCompanyDocumentActivity.start(context, true, false)
                return
            }
            if (deeplinkUri.host.equals("CandidateProfileQuestion", ignoreCase = true)) {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    // The result is discarded, but decoded still throws when CompanyId is missing,
                    // so that parameter stays required for this host.
                    decoded(deeplinkUri.getQueryParameter("CompanyId"))
                    val questionType = decoded(deeplinkUri.getQueryParameter("QuestionType"))
                    // The activity starts before the event is posted, and any exception from
                    // either step leads to one more attempt to start the main screen.
                    try {
                        MainActivity.start(context)
                        EventBus.getDefault().post(CandidateGiveMoreInfoEvent(questionType))
                    } catch (e: Exception) {
                        MainActivity.start(context)
                    }
                }
                return
            }
            // This and the following candidate_edit and candidate_add branches share one pattern.
            // A logged-in candidate is taken to the profile tab, then a section-specific event is
            // posted to open that editor. Users without a candidate login are ignored.
            if (deeplinkUri.host.equals("candidate_edit_profile_summary", ignoreCase = true)) {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(context)
                    EventBus.getDefault().post(EditProfileSummaryEvent())
                }
                return
            }
            if (deeplinkUri.host.equals("candidate_edit_profile_personal_info", ignoreCase = true)) {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(context)
                    EventBus.getDefault().post(EditProfilePersonalInfoEvent())
                }
                return
            }
            if (deeplinkUri.host.equals(
                    "candidate_edit_profile_communication_info",
                    ignoreCase = true
                )
            ) {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(context)
                    EventBus.getDefault().post(EditProfileCommunicationInfoEvent())
                }
                return
            }
            if (deeplinkUri.host.equals("candidate_add_experience", ignoreCase = true)) {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(context)
                    EventBus.getDefault().post(EditProfileExperienceEvent())
                }
                return
            }
            if (deeplinkUri.host.equals("candidate_edit_profile_education", ignoreCase = true)) {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(context)
                    EventBus.getDefault().post(EditProfileEducationEvent())
                }
                return
            }
            if (deeplinkUri.host.equals("candidate_add_certificate", ignoreCase = true)) {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(context)
                    EventBus.getDefault().post(EditProfileCertificateEvent())
                }
                return
            }
            if (deeplinkUri.host.equals("candidate_add_driving_licence", ignoreCase = true)) {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(context)
                    EventBus.getDefault().post(EditProfileDrivingLicenceEvent())
                }
                return
            }
        }
    }

    // getQueryParameter has already decoded the value; a missing one still throws here.
    private fun decoded(value: String?): String = value!!

    /**
     * Builds a search filtered to a single work type. filterCount is set to 1, matching the one
     * entry placed in workType. distanceTo and the default filter type are fixed values.
     */
    private fun openSearchResultPage(context: Context, type: WorkType) {
        val talreNiaSearchParams = TalreNiaSearchParams()
        val workTypeList = ArrayList<String>().apply { add(type.type) }
        talreNiaSearchParams.apply {
            filterCount = 1
            workType = workTypeList
            distanceTo = 3.0
            filterType = FilterType.DEFAULT
        }
        TalreNiaSearchResultActivity.startWithSearchParams(context, talreNiaSearchParams)
    }

    private fun openCompanyProfilePage(context: Context, companyId: String) {
        // toInt throws NumberFormatException for a non-numeric id, and nothing in this handler
        // catches it.
        TalreNiaJobCompanyProfileActivity.startWithCompany(context, companyId.toInt())
    }

    private fun openNearByHomeFromPush(context: Context) {
        // Reads the stored filter, falling back to a fresh TalreNiaSearchParams when none exists.
        // It switches the filter type to HOME and writes it back under the same key, so later
        // reads of that key see the home filter.
        val preference = Hawk.get(
            "key_last_combined_filter",
            TalreNiaSearchParams()
        ) as TalreNiaSearchParams
        preference.filterType = FilterType.HOME
        Hawk.put("key_last_combined_filter", preference)
        // When already inside MainActivity, the home fragment is swapped in directly. From any
        // other context MainActivity is started at tab 0, and ShowNearHomeEvent is posted to reach
        // the near-home view.
        if (context is MainActivity)
            context.replaceMainFragment(TalreNiaHomeFragment.newInstance())
        else {
            MainActivity.startWithTabPosition(context, 0)
            EventBus.getDefault().post(ShowNearHomeEvent())
        }
    }

    private fun openProfileFromPush(context: Context) {
        // Inside MainActivity the last tab is selected in place; from any other context
        // MainActivity is started at tab position 3.
        if (context is MainActivity)
            context.selectLastTab()
        else
            MainActivity.startWithTabPosition(context, 3)
    }

    private fun openApplicantProfile(
        context: Context,
        candidateId: Int,
        candidateIdentityId: String,
        candidateAccountId: Int
    ) {
        // Only the three ids come from the link; the remaining constructor arguments are fixed
        // values.
        CompanyApplicantUserProfileActivityNew.start(
            context,
            CompanyApplicantItem(
                candidateId,
                candidateIdentityId,
                candidateAccountId,
                false,
                false,
                "",
                0,
                ""
            )
        )
    }

    private fun openTalreNiaProfilePage(context: Context) {
        // Here the event is posted before MainActivity is started, the reverse of the order used
        // in openMissingCallsPage and openChatPage.
        EventBus.getDefault().post(NonLoginProfileTabEvent())
        MainActivity.start(context)
    }

    private fun openMissingCallsPage(context: Context) {
        // Each role posts the same event type with a different string tag. Only the candidate
        // branch starts MainActivity; the company branch posts without starting any activity. A
        // user with neither role gets nothing.
        if (UserHelper.getInstance().isTalreNiaLogin) {
            MainActivity.start(context)
            EventBus.getDefault().post(MissingCallsEvent("aday"))
        } else if (UserHelper.getInstance().isCompanyLogin) {
            EventBus.getDefault().post(MissingCallsEvent("isveren"))
        }
    }

    private fun openNotificationCenterPage(context: Context) {
        // Both roles post the event first and then start MainActivity; a user with neither role
        // gets nothing.
        if (UserHelper.getInstance().isTalreNiaLogin) {
            EventBus.getDefault().post(NotificationCenterTabEvent("aday"))
            MainActivity.start(context)
        } else if (UserHelper.getInstance().isCompanyLogin) {
            EventBus.getDefault().post(NotificationCenterTabEvent("isveren"))
            MainActivity.start(context)
        }
    }

    private fun openChatPage(context: Context) {
        // Follows the same shape as openMissingCallsPage: the candidate branch starts MainActivity
        // before posting, and the company branch only posts.
        if (UserHelper.getInstance().isTalreNiaLogin) {
            MainActivity.start(context)
            EventBus.getDefault().post(GoMessagesTabEvent("aday"))
        } else if (UserHelper.getInstance().isCompanyLogin) {
            EventBus.getDefault().post(GoMessagesTabEvent("isveren"))
        }
    }

    private fun openCompanyLoginPage(context: Context) {
        CompanyOnBoardingActivity.start(context)
    }


    private fun openSwitchPage(context: Context) {
        UserTypeChooserActivity.start(context)
    }

    private fun openRelatedJobsPage(context: Context, jobIdList: ArrayList<Int>) {
        // Repeats the candidate-login check already made by its caller, so this helper opens
        // nothing for any other role if it is called from elsewhere.
        if (UserHelper.getInstance().isTalreNiaLogin) {
            TalreNiaSearchResultActivity.start(context, jobIdList)
        }
    }

    private fun openMyJobsPage(context: Context, myJobsEvent: MyJobsPageEvent) {
        // The event carries the application id, company name and position name from the
        // AnsweredCall link; it is posted after MainActivity has been started.
        MainActivity.start(context)
        EventBus.getDefault().post(myJobsEvent)
    }

    private fun openCompanyServeJobDetailPage(context: Context, jobId: String) {
        NAVCompanyServeJobDetailActivity.start(context, jobId)
    }

    private fun openSearchResult(context: Context, keyword: String?) {
        // A null keyword opens nothing. The one caller in this object passes a value from decoded,
        // which is never null.
        if (keyword == null) return
        val searchParams = TalreNiaSearchParams().apply {
            isHasLatitude = false
            isHasLongitude = false
            isNearByCandidateSortEnabled = false
            isNewJobFilteredEnabled = true
            isDistanceSortEnabled = false
            filterType = FilterType.NEWS_OLD
            this.keyword = keyword
        }
        TalreNiaSearchResultActivity.startWithSearchParams(context, searchParams)
    }
}
