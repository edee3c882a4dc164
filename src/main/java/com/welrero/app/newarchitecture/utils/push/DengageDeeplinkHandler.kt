/*
 * Turns a deeplink URI from a push or in-app message into navigation, choosing a branch by the URI
 * host, compared without regard to case, and by the login state that UserHelper reports. Most
 * branches either start an activity directly or start MainActivity and post a sticky EventBus
 * event. Because the event is sticky, a subscriber that registers after the activity starts still
 * receives it, so posting before or after the start works either way. Query values are URL-decoded
 * and parsed into ids, flags and search parameters. Hawk storage is shared state here: the
 * near-home branch rewrites the last combined filter, and the document branches store a process
 * type after an asynchronous service call.
 */
package com.welrero.app.newarchitecture.utils.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.greenrobot.eventbus.EventBus
import events.EditProfileCertificateEvent
import events.EditProfileDrivingLicenceEvent
import events.EditProfileExperienceEvent
import events.TalreNiaNotificationSettingsEvent
import events.NonLoginProfileTabEvent
import events.GoMessagesTabEvent
import events.EditProfileCommunicationInfoEvent
import events.EditProfileEducationEvent
import events.EditProfilePersonalInfoEvent
import events.OpenEditProfileEvent
import events.EditProfileSummaryEvent
import events.MissingCallsEvent
import events.MyJobsPageEvent
import events.ShowNearHomeEvent
import events.NotificationCenterTabEvent
import events.CompanyNotificationSettingsEvent
import events.CandidateGiveMoreInfoEvent
import com.welrero.app.activities.MainActivity
import com.welrero.app.activities.UserTypeChooserActivity
import com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivity
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity
import com.welrero.app.activities.talrenia.TalreNiaJobSearchActivity
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity
import com.welrero.app.activities.company.CompanyOnBoardingActivity
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew
import com.welrero.app.enums.TalreNiaItemListNameEnum
import com.welrero.app.enums.CompanyDocumentProcessType
import com.welrero.app.enums.FilterType
import com.welrero.app.enums.WorkType
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment
import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.model.raw.CompanyApplicantItem
import com.welrero.app.model.response.CompanyDocumentProcessStateResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.main.NAVTalreNiaServeDetailActivity
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailComposeActivity
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main.CompanyServeJobDetailActivity
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.main.NAVCompanyServeJobDetailActivity
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.services.ServiceManager
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk
import observers.ResponseObserver
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects

/**
 * Stateless singleton; every helper below is private and reached only through handleInAppDeeplink,
 * so the host string is the single entry point that decides which screen opens.
 */
object DengageDeeplinkHandler {

    /**
     * Returns without doing anything when the URI has no host or the context is null, and also
     * when no branch matches the host. The when picks the first matching branch. URLDecoder.decode
     * with a charset name declares the checked UnsupportedEncodingException, which the annotation
     * exposes to Java callers. Parse failures in branches that have no try block propagate to the
     * caller.
     */
    @Throws(UnsupportedEncodingException::class)
    fun handleInAppDeeplink(deeplinkUri: Uri, context: Context?) {
        val host = deeplinkUri.host ?: return
        val safeContext = context ?: return

        when {
            // Needs no login check here; openMissingCallsPage chooses a target by user type and
            // ignores other users.
            host.equals("UnansweredCall", true) -> {
                openMissingCallsPage(safeContext)
            }

            host.equals("AnsweredCall", true) -> {
                // Uri.getQueryParameter already percent-decodes. A missing parameter gives null,
                // which becomes an empty string in the event below, so the event fields are never
                // null.
                val applicationId = deeplinkUri.getQueryParameter("ApplicationId")
                val companyName = deeplinkUri.getQueryParameter("CompanyName")
                val positionName = deeplinkUri.getQueryParameter("PositionName")
                val myJobsEvent = MyJobsPageEvent().apply {
                    this.applicationId = applicationId ?: ""
                    this.companyName = companyName ?: ""
                    this.positionName = positionName ?: ""
                }
                openMyJobsPage(safeContext, myJobsEvent)
            }

            // Only company users act. Any exception from decoding a missing or malformed JobId is
            // caught and leaves jobId empty, so no detail screen starts. For example, JobId=123
            // opens the compose job detail for "123".
            host.equals("applications", true) -> {
                if (UserHelper.getInstance().isCompanyLogin) {
                    val jobId = try {
                        URLDecoder.decode(deeplinkUri.getQueryParameter("JobId"), "UTF-8").orEmpty()
                    } catch (e: Exception) {
                        ""
                    }
                    if (jobId.isNotEmpty()) {
                        CompanyJobDetailComposeActivity.start(safeContext, jobId, 0)
                    }
                }
            }

            host.equals("chats", true) -> {
                openChatPage(safeContext)
            }

            // Hosts that are handled as no-ops still match here, so they never fall through to
            // another branch.
            host.equals("candidate_profile", true) -> {
                // No action for this host
            }

            host.equals("candidate_near_home", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openNearByHomeFromPush(safeContext)
                }
            }

            // A null Keyword makes openSearchResult return without navigating. Any exception
            // thrown while building or starting the search falls back to opening MainActivity.
            host.equals("candidate_search_result", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin || UserHelper.getInstance().isAnonymousTalreNia) {
                    try {
                        val keyword = deeplinkUri.getQueryParameter("Keyword")
                        openSearchResult(safeContext, keyword)
                    } catch (e: Exception) {
                        MainActivity.start(safeContext)
                    }
                }
            }

            // Has an effect only when the caller's context is already a MainActivity. It then
            // switches the bottom navigation to item 0. From any other context nothing happens.
            host.equals("companyjobs", true) -> {
                if (UserHelper.getInstance().isCompanyLogin) {
                    if (safeContext is MainActivity) {
                        safeContext.bottomNavigation.currentItem = 0
                    }
                }
            }

            // The decoded JobWorkType is compared with WorkType.SERVE_JOB.type to choose between
            // the serve-job detail and the ordinary job detail. Users who are not
            // TalreNia-logged-in are sent to MainActivity instead. Nothing catches a decode
            // failure here, and the same holds for the other decoding branches without try.
            host.equals("ilan", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    // getQueryParameter has already decoded the value, and URLDecoder.decode
                    // decodes it a second time. For instance, a '+' left after the first decoding
                    // becomes a space.
                    val jobId = URLDecoder.decode(deeplinkUri.getQueryParameter("JobId"), "UTF-8")
                    val jobWorkType = URLDecoder.decode(deeplinkUri.getQueryParameter("JobWorkType"), "UTF-8")
                    if (WorkType.SERVE_JOB.type == jobWorkType) {
                        NAVTalreNiaServeDetailActivity.start(
                            safeContext,
                            jobId,
                            TalreNiaItemListNameEnum.NONE.type,
                            ""
                        )
                    } else {
                        TalreNiaJobDetailActivity.startFromSource(
                            safeContext, jobId, TalreNiaItemListNameEnum.NONE.type
                        )
                    }
                } else {
                    MainActivity.start(safeContext)
                }
            }

            // openCompanyProfilePage converts the decoded CompanyId with toInt, so a non-numeric
            // id throws NumberFormatException out of this method.
            host.equals("firmaprofil", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    val companyId = URLDecoder.decode(deeplinkUri.getQueryParameter("CompanyId"), "UTF-8")
                    openCompanyProfilePage(safeContext, companyId)
                }
            }

            // Handled exactly like company_profile_edit below. MainActivity starts at tab 4, and
            // the sticky OpenEditProfileEvent is still delivered when a subscriber registers after
            // the start.
            host.equals("company_profile", true) -> {
                if (UserHelper.getInstance().isCompanyLogin) {
                    MainActivity.startWithTabPosition(safeContext, 4)
                    EventBus.getDefault().postSticky(OpenEditProfileEvent())
                }
            }

            host.equals("searchwithcandidatenewaddress", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    TalreNiaJobSearchActivity.startWithFlag(safeContext, true)
                }
            }

            host.equals("company_profile_edit", true) -> {
                if (UserHelper.getInstance().isCompanyLogin) {
                    MainActivity.startWithTabPosition(safeContext, 4)
                    EventBus.getDefault().postSticky(OpenEditProfileEvent())
                }
            }

            // openNotificationCenterPage posts the event and starts MainActivity only for TalreNia
            // or company users; anyone else gets nothing.
            host.equals("notification_center", true) -> {
                openNotificationCenterPage(safeContext)
            }

            // Has no login check. CandidateId and CandidateAccountId must be integer strings, or
            // toInt throws. CandidateIdentityId is passed without extra decoding. Example:
            // CandidateId=12&CandidateAccountId=34&CandidateIdentityId=ab gives
            // openApplicantProfile(ctx, 12, "ab", 34).
            host.equals("applicantcandidateprofile", true) -> {
                val candidateId = Objects.requireNonNull(URLDecoder.decode(deeplinkUri.getQueryParameter("CandidateId"), "UTF-8")).toInt()
                val accountId = Objects.requireNonNull(URLDecoder.decode(deeplinkUri.getQueryParameter("CandidateAccountId"), "UTF-8")).toInt()
                val acId = deeplinkUri.getQueryParameter("CandidateIdentityId").orEmpty()
                openApplicantProfile(safeContext, candidateId, acId, accountId)
            }

            host.equals("CandidateJobSearch", true) -> {
                val params = TalreNiaSearchParams()
                if (UserHelper.getInstance().isTalreNiaLogin || UserHelper.getInstance().isAnonymousTalreNia) {
                    params.isViewPortEnabled = deeplinkUri.getBooleanQueryParameter("IsViewportEnabled", false)
                    if (params.isViewPortEnabled) {
                        params.viewportBottomRightLatitude = (deeplinkUri.getQueryParameter("ViewportBottomRightLatitude")?.replace(",", ".") ?: "").toDouble()
                        params.viewportBottomRightLongitude = (deeplinkUri.getQueryParameter("ViewportBottomRightLongitude")?.replace(",", ".") ?: "").toDouble()
                        params.viewportTopLeftLatitude = (deeplinkUri.getQueryParameter("ViewportTopLeftLatitude")?.replace(",", ".") ?: "").toDouble()
                        params.viewportTopLeftLongitude = ((deeplinkUri.getQueryParameter("ViewportTopLeftLongitude") ?: deeplinkUri.getQueryParameter("ViewportTopleftLongitude"))?.replace(",", ".") ?: "").toDouble()
                    }
                    // Keyword and StartDate are copied as given. keywordLocation is forced to
                    // empty, and endDate is always the current moment.
                    params.keyword = deeplinkUri.getQueryParameter("Keyword")
                    params.startDate = deeplinkUri.getQueryParameter("StartDate")
                    params.keywordLocation = ""
                    // Uses no explicit Locale, so the default locale and time zone decide the
                    // formatted end date, e.g. "2000-01-31 14:05:09" in that pattern.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    params.endDate = simpleDateFormat.format(Date())
                    TalreNiaJobSearchActivity.startWithParams(safeContext, params)
                }
            }

            host.equals("candidate_homepage_user_favourite", true) -> {
                // No action for this host
            }

            host.equals("open_search_with_urgent_filter", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin || UserHelper.getInstance().isAnonymousTalreNia) {
                    openUrgentJobSearchResult(safeContext)
                }
            }

            // The url parameter is handed to an ACTION_VIEW intent. If starting it fails, for
            // example because no activity can handle the URI, openOutsideLink falls back to
            // MainActivity.
            host.equals("dislink", true) -> {
                val url = deeplinkUri.getQueryParameter("url").orEmpty()
                openOutsideLink(safeContext, url)
            }

            // Only anonymous TalreNia users act. Logged-in users and company users see nothing.
            host.equals("register", true) -> {
                if (UserHelper.getInstance().isAnonymousTalreNia) {
                    openTalreNiaProfilePage(safeContext)
                }
            }

            // Splits the decoded list on commas, drops trailing empty items, skips blank ones and
            // trims before toInt. Example: "12, 7,," becomes ["12"," 7"] and then [12, 7]. A
            // non-numeric item throws NumberFormatException.
            host.equals("CandidateJobServiceByBid", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    val positionIdList = URLDecoder.decode(deeplinkUri.getQueryParameter("PositionIdList"), "UTF-8")
                    val positionIds = positionIdList.split(",").dropLastWhile { it.isEmpty() }
                    val positionIdInts = positionIds.filter { it.isNotBlank() }.map { it.trim().toInt() }
                    openRelatedJobsPage(safeContext, ArrayList(positionIdInts))
                }
            }

            // PositionName is passed without the extra URLDecoder step that JobId receives. The
            // three false flags are fixed for every link.
            host.equals("CompanyBidPage", true) -> {
                if (UserHelper.getInstance().isCompanyLogin) {
                    val jobId = URLDecoder.decode(deeplinkUri.getQueryParameter("JobId"), "UTF-8")
                    val position = deeplinkUri.getQueryParameter("PositionName")
                    CompanyServeJobDetailActivity.start(safeContext, jobId, position, false, false, false)
                }
            }

            // Logs out both the TalreNia and the company session before opening the user-type
            // chooser. The branch acts only when one of them is logged in, so anonymous users stay
            // where they are.
            host.equals("switchScreen", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin || UserHelper.getInstance().isCompanyLogin) {
                    UserHelper.getInstance().logoutTalreNia()
                    UserHelper.getInstance().logoutCompany()
                    openSwitchPage(safeContext)
                }
            }

            // Same double logout as switchScreen, but it continues to company onboarding instead
            // of the chooser.
            host.equals("companyLogin", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin || UserHelper.getInstance().isCompanyLogin) {
                    UserHelper.getInstance().logoutTalreNia()
                    UserHelper.getInstance().logoutCompany()
                    openCompanyLoginPage(safeContext)
                }
            }

            // Unlike part_time_jobs, this branch has no login check, so any user reaches the
            // serve-job search.
            host.equals("serviceJobs", true) -> {
                openSearchResultPage(safeContext, WorkType.SERVE_JOB)
            }

            host.equals("part_time_jobs", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin || UserHelper.getInstance().isAnonymousTalreNia) {
                    openSearchResultPage(safeContext, WorkType.PART_TIME)
                }
            }

            // The branch chooses by user type. TalreNia users get the profile tab plus the
            // TalreNia settings event. Company users get tab 4 plus the company settings event.
            // Everyone else, including anonymous users, just gets MainActivity.
            host.equals("notification_settings", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(safeContext)
                    EventBus.getDefault().postSticky(TalreNiaNotificationSettingsEvent())
                } else if (UserHelper.getInstance().isCompanyLogin) {
                    MainActivity.startWithTabPosition(safeContext, 4)
                    EventBus.getDefault().postSticky(CompanyNotificationSettingsEvent())
                } else {
                    MainActivity.start(safeContext)
                }
            }

            host.equals("ImageUploadError", true) -> {
                if (UserHelper.getInstance().isCompanyLogin) {
                    val jobId = URLDecoder.decode(deeplinkUri.getQueryParameter("JobId"), "UTF-8")
                    openCompanyServeJobDetailPage(safeContext, jobId)
                }
            }

            // This host and CompanyShouldUploadDocument differ only in the checkDocuments flag,
            // true here and false below. The flag takes effect only in the final else case of the
            // document-state check.
            host.equals("CompanyDocumentPage", true) -> {
                if (UserHelper.getInstance().isCompanyLogin) {
                    checkDocumentProcessStateAndNavigate(safeContext, true)
                }
            }

            host.equals("CompanyShouldUploadDocument", true) -> {
                if (UserHelper.getInstance().isCompanyLogin) {
                    checkDocumentProcessStateAndNavigate(safeContext, false)
                }
            }

            // The decoded QuestionType travels in the sticky CandidateGiveMoreInfoEvent. If
            // starting or posting throws, MainActivity is started again without the event.
            host.equals("CandidateProfileQuestion", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    URLDecoder.decode(deeplinkUri.getQueryParameter("CompanyId"), "UTF-8")
                    val questionType = URLDecoder.decode(deeplinkUri.getQueryParameter("QuestionType"), "UTF-8")
                    try {
                        MainActivity.start(safeContext)
                        EventBus.getDefault().postSticky(CandidateGiveMoreInfoEvent(questionType))
                    } catch (e: Exception) {
                        MainActivity.start(safeContext)
                    }
                }
            }

            // Each edit-profile host from here down follows the same pattern. It reaches the
            // profile tab through openProfileFromPush, then posts a sticky event naming the
            // section to edit, so the event is waiting however the profile screen was opened.
            host.equals("candidate_edit_profile_summary", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(safeContext)
                    EventBus.getDefault().postSticky(EditProfileSummaryEvent())
                }
            }

            host.equals("candidate_edit_profile_personal_info", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(safeContext)
                    EventBus.getDefault().postSticky(EditProfilePersonalInfoEvent())
                }
            }

            host.equals("candidate_edit_profile_communication_info", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(safeContext)
                    EventBus.getDefault().postSticky(EditProfileCommunicationInfoEvent())
                }
            }

            host.equals("candidate_add_experience", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(safeContext)
                    EventBus.getDefault().postSticky(EditProfileExperienceEvent())
                }
            }

            host.equals("candidate_edit_profile_education", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(safeContext)
                    EventBus.getDefault().postSticky(EditProfileEducationEvent())
                }
            }

            host.equals("candidate_add_certificate", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(safeContext)
                    EventBus.getDefault().postSticky(EditProfileCertificateEvent())
                }
            }

            host.equals("candidate_add_driving_licence", true) -> {
                if (UserHelper.getInstance().isTalreNiaLogin) {
                    openProfileFromPush(safeContext)
                    EventBus.getDefault().postSticky(EditProfileDrivingLicenceEvent())
                }
            }
        }
    }

    /**
     * A null keyword ends the call before any navigation. Otherwise a keyword search is built with
     * location and distance sorting off, the new-job filter on and the NEWS_OLD ordering.
     */
    private fun openSearchResult(context: Context, keyword: String?) {
        if (keyword == null) return
        val params = TalreNiaSearchParams().apply {
            isHasLatitude = false
            isHasLongitude = false
            isNearByCandidateSortEnabled = false
            isNewJobFilteredEnabled = true
            isDistanceSortEnabled = false
            filterType = FilterType.NEWS_OLD
            this.keyword = keyword
        }
        TalreNiaSearchResultActivity.startWithSearchParams(context, params)
    }

    /**
     * Builds the same base parameters as openSearchResult but without a keyword, and sets
     * isOnlyUrgentJobs so the result list is limited to urgent jobs.
     */
    private fun openUrgentJobSearchResult(context: Context) {
        val params = TalreNiaSearchParams().apply {
            isHasLatitude = false
            isHasLongitude = false
            isNearByCandidateSortEnabled = false
            isNewJobFilteredEnabled = true
            isDistanceSortEnabled = false
            isOnlyUrgentJobs = true
            filterType = FilterType.NEWS_OLD
        }
        TalreNiaSearchResultActivity.startWithSearchParams(context, params)
    }

    /**
     * Sets a single work-type filter, so filterCount is 1 to match it, together with distanceTo
     * 3.0 and the DEFAULT ordering. Example: WorkType.PART_TIME puts just its type string in
     * workType.
     */
    private fun openSearchResultPage(context: Context, type: WorkType) {
        val params = TalreNiaSearchParams().apply {
            val workTypes = ArrayList<String>()
            workTypes.add(type.type)
            workType = workTypes
            filterCount = 1
            distanceTo = 3.0
            filterType = FilterType.DEFAULT
        }
        TalreNiaSearchResultActivity.startWithSearchParams(context, params)
    }

    /**
     * Loads the last combined filter from Hawk, or a fresh one if none is stored. It switches the
     * filter to HOME and writes it back, so later readers of that key see HOME. An existing
     * MainActivity swaps in the home fragment directly. Otherwise MainActivity starts on tab 0 and
     * the sticky ShowNearHomeEvent tells it to show near-home results.
     */
    private fun openNearByHomeFromPush(context: Context) {
        val params = Hawk.get<TalreNiaSearchParams>("key_last_combined_filter", TalreNiaSearchParams())
        params.filterType = FilterType.HOME
        Hawk.put("key_last_combined_filter", params)

        if (context is MainActivity) {
            context.replaceMainFragment(TalreNiaHomeFragment.newInstance())
        } else {
            MainActivity.startWithTabPosition(context, 0)
            EventBus.getDefault().postSticky(ShowNearHomeEvent())
        }
    }

    private fun openSwitchPage(context: Context) {
        UserTypeChooserActivity.start(context)
    }

    private fun openCompanyLoginPage(context: Context) {
        CompanyOnBoardingActivity.start(context)
    }

    private fun openCompanyServeJobDetailPage(context: Context, jobId: String) {
        NAVCompanyServeJobDetailActivity.start(context, jobId)
    }

    /**
     * Posts the sticky event before starting MainActivity. Stickiness keeps it available to a
     * subscriber that registers later.
     */
    private fun openTalreNiaProfilePage(context: Context) {
        EventBus.getDefault().postSticky(NonLoginProfileTabEvent())
        MainActivity.start(context)
    }

    /**
     * Reuses a running MainActivity by selecting its last tab. From any other context it starts
     * MainActivity at tab 3.
     */
    private fun openProfileFromPush(context: Context) {
        if (context is MainActivity) {
            context.selectLastTab()
        } else {
            MainActivity.startWithTabPosition(context, 3)
        }
    }

    /**
     * Any exception from parsing or starting the view intent is swallowed, and MainActivity opens
     * instead.
     */
    private fun openOutsideLink(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: Exception) {
            MainActivity.start(context)
        }
    }

    /**
     * Repeats the TalreNia login check made by its caller, then opens search results filtered to
     * the given position ids.
     */
    private fun openRelatedJobsPage(context: Context, positionIds: ArrayList<Int>) {
        if (UserHelper.getInstance().isTalreNiaLogin) {
            TalreNiaSearchResultActivity.start(context, positionIds)
        }
    }

    private fun openCompanyProfilePage(context: Context, companyId: String) {
        TalreNiaJobCompanyProfileActivity.startWithCompany(context, companyId.toInt())
    }

    /**
     * TalreNia users get MainActivity started and then the event. Company users get only the
     * sticky event, which a screen must already exist or later subscribe to pick up. Other users
     * get nothing.
     */
    private fun openChatPage(context: Context) {
        if (UserHelper.getInstance().isTalreNiaLogin) {
            MainActivity.start(context)
            EventBus.getDefault().postSticky(GoMessagesTabEvent("aday"))
        } else if (UserHelper.getInstance().isCompanyLogin) {
            EventBus.getDefault().postSticky(GoMessagesTabEvent("isveren"))
        }
    }

    /**
     * Follows the same split as openChatPage: only the TalreNia branch starts MainActivity before
     * posting.
     */
    private fun openMissingCallsPage(context: Context) {
        if (UserHelper.getInstance().isTalreNiaLogin) {
            MainActivity.start(context)
            EventBus.getDefault().postSticky(MissingCallsEvent("aday"))

        } else if (UserHelper.getInstance().isCompanyLogin) {
            EventBus.getDefault().postSticky(MissingCallsEvent("isveren"))
        }
    }

    private fun openNotificationCenterPage(context: Context) {
        if (UserHelper.getInstance().isTalreNiaLogin) {
            EventBus.getDefault().postSticky(NotificationCenterTabEvent("aday"))
            MainActivity.start(context)
        } else if (UserHelper.getInstance().isCompanyLogin) {
            EventBus.getDefault().postSticky(NotificationCenterTabEvent("isveren"))
            MainActivity.start(context)
        }
    }

    /**
     * Starts MainActivity and then posts the event built from the call parameters. The ordering is
     * harmless because the event is sticky.
     */
    private fun openMyJobsPage(context: Context, myJobsEvent: MyJobsPageEvent) {
        MainActivity.start(context)
        EventBus.getDefault().postSticky(myJobsEvent)
    }

    /**
     * accountId carries the string identity id and accountIdInt the numeric account id. They fill
     * CompanyApplicantItem positionally after candidateId, with constant values for the remaining
     * fields.
     */
    private fun openApplicantProfile(context: Context, candidateId: Int, accountId: String, accountIdInt: Int) {
        CompanyApplicantUserProfileActivityNew.start(
            context,
            CompanyApplicantItem(candidateId, accountId, accountIdInt, false, false, "", 0, "")
        )
    }

    /**
     * Asynchronous: navigation happens only when the service response arrives, using the context
     * captured here. Errors are dropped, so a failed request leaves the user where they are. The
     * response is stored in Hawk before any navigation decision.
     */
    private fun checkDocumentProcessStateAndNavigate(context: Context, checkDocuments: Boolean) {
        ServiceManager.getCompanyDocumentProcessState()
            .subscribe(object : ResponseObserver<GlobalResponse<CompanyDocumentProcessStateResponse>>() {
                override fun onError(throwable: Throwable) {
                    // Errors are ignored
                }

                // A missing result or field is run through orZero before being stored under the
                // Hawk key and mapped with fromValueOrNone. NONE and APPROVED lead to no
                // navigation. WAITINGAPPROVAL opens the document screen with only its last flag
                // true. Any other state opens it with checkDocuments as the first flag. Example:
                // CompanyDocumentPage with another state gives start(ctx, true, false, false,
                // false, false).
                override fun onComplete(dataResponseResponse: GlobalResponse<CompanyDocumentProcessStateResponse>?) {
                    Hawk.put("company_document_process_type", orZero(dataResponseResponse?.result?.companyDocumentProcessType))
                    val companyDocumentProcessType = CompanyDocumentProcessType.fromValueOrNone(
                        orZero(dataResponseResponse?.result?.companyDocumentProcessType)
                    )
                    when {
                        companyDocumentProcessType == CompanyDocumentProcessType.NONE || companyDocumentProcessType == CompanyDocumentProcessType.APPROVED -> {
                            // Do nothing
                        }
                        companyDocumentProcessType == CompanyDocumentProcessType.WAITINGAPPROVAL -> {
                            NAVCompanyDocumentActivity.start(context, false, false, false, false, true)
                        }
                        else -> {
                            NAVCompanyDocumentActivity.start(context, checkDocuments, false, false, false, false)
                        }
                    }
                }
            })
    }
}
