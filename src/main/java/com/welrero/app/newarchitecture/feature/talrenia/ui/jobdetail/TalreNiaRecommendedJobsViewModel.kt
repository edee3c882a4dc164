/*
 * Holds the user's selection from a list of suggested jobs, submits that selection as one bulk
 * application through JobUseCase, and turns the per-job result codes into LiveData states the
 * screen observes. setSuggestedJobs publishes the list and preselects every job. onJobSelected and
 * onSelectionCancelled then edit two parallel selection lists, and each change republishes the
 * selection counts. startApplyMultipleJobFlow sends the request, and its success handler goes to a
 * missing-profile state, an age-restriction flag, an error message or the applied-jobs result. The
 * two Bundles are shared, mutable analytics payloads, and their keys are overwritten but never
 * cleared between events.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.enums.JobSuggestionSourcePage
import com.welrero.app.enums.WorkType
import com.welrero.app.model.request.ApplyMultipleSuggestedJobsRequest
import com.welrero.app.model.request.TalreNiaMultipleSuggestedJobsRequest
import com.welrero.app.model.response.ApplyMultipleSuggestedJobsResponse
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.SuggestedJobsResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.UserInfoModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.AppliedJobModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase
import com.welrero.app.newarchitecture.utils.SearchIdManager
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnLoading
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.newarchitecture.utils.extensions.createDistance
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetter
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetterNoSpace
import com.welrero.app.utils.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn

class TalreNiaRecommendedJobsViewModel(
    private val jobUseCase: JobUseCase,
) : ViewModel() {

    /**
     * The ID list supplies the counts and the request body, while the object list below supplies
     * the details for the applied-job results, so both are always changed together.
     */
    private val selectedJobIdList: MutableList<String> = mutableListOf()
    private val selectedJobList: MutableList<SuggestedJobsResponse> = mutableListOf()
    private val _recommendedJobsViewState = MutableLiveData<RecommendedJobsViewState>()
    val recommendedJobsViewState: LiveData<RecommendedJobsViewState> = _recommendedJobsViewState
    private val _applyMultipleJobState = MutableLiveData<ApplyMultipleJobState>()
    val applyMultipleJobState: LiveData<ApplyMultipleJobState> = _applyMultipleJobState
    private val _afterApplyJobsState = MutableLiveData<AfterApplyJobsState>()
    val afterApplyJobsState: LiveData<AfterApplyJobsState> = _afterApplyJobsState
    private val _suggestedJobsState = MutableLiveData<SuggestedJobsState>()
    val suggestedJobsState: LiveData<SuggestedJobsState> = _suggestedJobsState
    private val _applyApplicationIdState = MutableLiveData<ApplicationIdState>()
    val applyApplicationIdState: LiveData<ApplicationIdState> = _applyApplicationIdState
    private val _missingInfoObserver = MutableLiveData<MissingInfoState?>()
    val missingInfoObserver: LiveData<MissingInfoState?> = _missingInfoObserver
    private val _ageRestrictionError = MutableLiveData<Boolean?>()
    val ageRestrictionError: LiveData<Boolean?> = _ageRestrictionError
    /**
     * Filled per job in setSuggestedJobs and reused for every multi-apply analytics event, with
     * only "applycode" changed for each one.
     */
    private val recommendedJobBundle = Bundle()
    /**
     * Public and shared, and rewritten for each purchase event in the success handler.
     */
    val bundle = Bundle()


    /**
     * Replaces the whole state object rather than copying it, so every other field takes its
     * constructor default.
     */
    fun errorMessageShown() {
        _recommendedJobsViewState.value = RecommendedJobsViewState(errorMessage = null)
    }

    /**
     * A null jobId is stored as "". Selecting the same job twice adds it twice, because the list
     * does not deduplicate.
     */
    fun onJobSelected(recommendedJobItem: SuggestedJobsResponse) {
        selectedJobIdList.add(recommendedJobItem.jobId ?: "")
        selectedJobList.add(recommendedJobItem)
        checkAnyJobSelected()
    }

    /**
     * remove drops only the first matching entry, so one cancel undoes one selection.
     */
    fun onSelectionCancelled(recommendedJobItem: SuggestedJobsResponse) {
        selectedJobIdList.remove(recommendedJobItem.jobId ?: "")
        selectedJobList.remove(recommendedJobItem)
        checkAnyJobSelected()
    }


    /**
     * A null or empty list returns before any state changes, so the counts are not republished.
     * The lists are appended to rather than replaced, and IDs that are null are skipped here,
     * unlike in onJobSelected.
     */
    fun setSuggestedJobs(jobs: List<SuggestedJobsResponse>?) {
        if (jobs.isNullOrEmpty()) {
            return
        }
        _suggestedJobsState.value = SuggestedJobsState(jobs)

        selectedJobIdList.addAll(jobs.mapNotNull { it.jobId })
        selectedJobList.addAll(jobs)

        checkAnyJobSelected()
        // Every iteration writes the same keys, so after the loop the bundle carries the last
        // job's values.
        jobs.forEach {
            recommendedJobBundle.putString("content_group", "diger")
            recommendedJobBundle.putString("screen_name", "diger")
            recommendedJobBundle.putString("city", purifyTurkishLetter(it.cityName))
            // Only the codes "1", "2" and "4" are mapped. Any other jobType leaves job_type as the
            // previous job set it.
            it.jobType?.let { str ->
                when (str) {
                    "1" -> recommendedJobBundle.putString("job_type", "tam-zamanli")
                    "2" -> recommendedJobBundle.putString("job_type", "part-time")
                    "4" -> recommendedJobBundle.putString("job_type", "hizmet")

                }
            }
            recommendedJobBundle.putString("position", purifyTurkishLetter(it.positionName))
            recommendedJobBundle.putString("district", purifyTurkishLetter(it.townName))
            recommendedJobBundle.putString("item_id", purifyTurkishLetter(it.jobId))
            it.companyId?.let { id -> recommendedJobBundle.putInt("company_id", id.toInt()) }
            if (it.isJobFavorite == true) {
                recommendedJobBundle.putString("favorite", "yes")
            } else {
                recommendedJobBundle.putString("favorite", "no")
            }
            recommendedJobBundle.putString("site_type", "aday")
        }

    }


    /**
     * Republishes the counts and returns whether anything is selected. For example, with 5
     * suggested jobs of which 2 are deselected, this gives selectedJobCount 3, totalJobCount 5 and
     * isAnyJobSelected true. totalJobCount is 0 when setSuggestedJobs never published a list.
     */
    private fun checkAnyJobSelected(): Boolean {
        _applyMultipleJobState.value = ApplyMultipleJobState(
            isAnyJobSelected = selectedJobIdList.size != 0,
            selectedJobCount = orZero(selectedJobIdList.size),
            totalJobCount = orZero(_suggestedJobsState.value?.suggestedJobs?.size)
        )
        return selectedJobIdList.size != 0
    }

    fun startApplyMultipleJobFlow() {
        // This must come first: once results are shown, a further call signals back navigation
        // instead of sending the request again.
        if (isAfterApplyClick()) return

        if (!checkAnyJobSelected()) {
            return
        }

        sendApplyMultipleJobRequest()
    }



    /**
     * Turns empty strings into null so the missing-info screen can tell which fields are absent.
     */
    private fun checkMissingProfileInfo(profileResponse: TalreNiaProfileResponse): UserInfoModel {
        val userName = if (!profileResponse.name.isNullOrEmpty()) profileResponse.name else null
        val userSurname =
            if (!profileResponse.surname.isNullOrEmpty()) profileResponse.surname else null
        // Reformats the birth date, so "1990-05-17T00:00:00" becomes "17.05.1990". If parsing
        // throws, the raw string is kept unchanged.
        val userBirthdate = if (!profileResponse.birthDate.isNullOrEmpty()) {
            try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                val date: Date? = inputFormat.parse(profileResponse.birthDate)
                date?.let { outputFormat.format(it) }
            } catch (e: Exception) {
                profileResponse.birthDate
            }
        } else {
            null
        }
        // With no position list, the count is 0 and the position is null. An empty list gives the
        // count 0 and the joined string "".
        val userWorkingPositionCount = profileResponse.candidatePositionList?.size ?: 0
        val userWorkingPosition =
            profileResponse.candidatePositionList?.joinToString(", ") { it.positionName.orEmpty() }
        val userAddress =
            if (!profileResponse.address.isNullOrEmpty()) profileResponse.address else null

        return UserInfoModel(
            firstName = userName,
            lastName = userSurname,
            birthDate = userBirthdate,
            position = userWorkingPosition,
            positionListSize = userWorkingPositionCount,
            address = userAddress
        )
    }

    private fun sendApplyMultipleJobRequest() {
        val applyMultipleSuggestedJobsRequest = ApplyMultipleSuggestedJobsRequest()

        // Copies the IDs so that selection changes made while the request is running do not alter
        // the body that was sent.
        applyMultipleSuggestedJobsRequest.jobIdList = ArrayList(selectedJobIdList)
        applyMultipleSuggestedJobsRequest.anonymousId = Tools.getDeviceId()
        applyMultipleSuggestedJobsRequest.sourcePage = JobSuggestionSourcePage.NONE.type


        // The flow is collected in viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        jobUseCase.applyRecommendedJobs(applyMultipleSuggestedJobsRequest)
            .doOnLoading {
                _recommendedJobsViewState.value = RecommendedJobsViewState(true)
            }.doOnSuccess {
                // Maps each job ID to a result code string. The two special codes are checked over
                // all values, so one job with such a code stops the whole result.
                val jobListMap = it.appliedResultList
                val hasUserMissingInformation =
                    jobListMap?.values?.any { it == "IO_APPLICATION_1569" } == true // user profile is missing required information
                val hasUserAgeRestriction =
                    jobListMap?.values?.any { it == "IO_APPLICATION_1570" } == true // user has age restriction for any job

                // The missing-info check runs before the age check, so when both codes appear only
                // the missing-info state is published.
                if (hasUserMissingInformation) {
                    // Reads the cached profile from Hawk and falls back to an empty response
                    // object when nothing is stored.
                    val profileResponse =
                        Hawk.get("key_blue_collar_profile", TalreNiaProfileResponse())
                    _missingInfoObserver.value = MissingInfoState(
                        isMissingInfo = true,
                        userInfo = checkMissingProfileInfo(profileResponse),
                        profileResponse = profileResponse
                    )

                    _recommendedJobsViewState.value = RecommendedJobsViewState(false)
                    return@doOnSuccess

                } else if (hasUserAgeRestriction) {
                    _ageRestrictionError.value = true
                    _recommendedJobsViewState.value = RecommendedJobsViewState(false)
                    return@doOnSuccess
                }

                val appliedJobList = mutableListOf<AppliedJobModel>()

                // Keeps only jobs whose code is "OK". return@forEach skips a job with a null
                // evaluationScore entirely. For example, with 3 selected, 2 OK and one of those
                // lacking a score, 1 applied job results.
                selectedJobList.forEach { item ->
                    if (jobListMap?.get(item.jobId ?: "") == "OK") {
                        appliedJobList.add(
                            AppliedJobModel(
                                jobId = item.jobId ?: "",
                                positionName = item.positionName ?: "",
                                companyName = item.companyName ?: "",
                                shortAddress = item.shortAddress ?: "",
                                evaluationScore = item.evaluationScore ?: return@forEach
                            )
                        )
                    }
                }

                // When no job succeeded, loading ends with a fixed error message and no result
                // state is published.
                if (appliedJobList.isEmpty()) {
                    _recommendedJobsViewState.value = RecommendedJobsViewState(
                        false,
                        "Başvuru yapılamadı"
                    )
                    return@doOnSuccess
                }

                // totalJobCount counts the selected IDs, not the jobs that succeeded, so the
                // screen can show "2 of 3".
                _afterApplyJobsState.value = AfterApplyJobsState(
                    appliedJobs = appliedJobList,
                    totalJobCount = selectedJobIdList.size,
                    appliedJobCount = appliedJobList.size
                )
                _applyApplicationIdState.value = ApplicationIdState(it.applicationList)

                _recommendedJobsViewState.value = RecommendedJobsViewState(false)

                _applyApplicationIdState.value = ApplicationIdState(it.applicationList)

                // Requires that the suggested-jobs state was published earlier, because the !!
                // below throws when it is null. The filter keeps every selected job, whatever its
                // result code.
                val filteredJobs =
                    _suggestedJobsState.value?.suggestedJobs?.filter { it.jobId in selectedJobIdList }

                // Each job's applyCode is taken from the matching applicationList entry by jobId,
                // or "" when there is no match.
                val applicationList = filteredJobs!!.map { job ->
                    TalreNiaMultipleSuggestedJobsRequest(
                        job.jobId,
                        job.positionName,
                        job.shortAddress,
                        job.applicationType,
                        job.jobType,
                        job.cityName,
                        job.companyId,
                        job.townName,
                        it.applicationList?.find { it.jobId == job.jobId }?.applicationId ?: "",
                        job.distance
                    )
                }


                // For each job this sends one multi-apply event and one purchase event, and both
                // payloads are the shared bundles mutated in place.
                if (it.applicationList != null) {
                    for (items in applicationList) {
                        recommendedJobBundle.putString("applycode", items.applyCode)
                        FirebaseAnalytics.sendMultiApplyEvent("apply", recommendedJobBundle)

                        bundle.putString("item_id", items.jobId)
                        bundle.putString("item_name", purifyTurkishLetter(items.positionName))

                        // location_id is set the same way in both branches, and only item_variant
                        // differs.
                        if (WorkType.SERVE_JOB.type == items.jobType) {
                            bundle.putString("item_variant", "hizmet")
                            bundle.putString("location_id", purifyTurkishLetterNoSpace(items.cityName))
                        } else {
                            bundle.putString("item_variant", "ilan")
                            bundle.putString("location_id", purifyTurkishLetterNoSpace(items.cityName))

                        }
                        bundle.putString("transaction_id", items.applyCode)
                        // An empty distance string is treated like null and leaves item_distance
                        // as it was.
                        items.distance?.let { distance ->
                            distance.ifEmpty { null }?.let {
                                bundle.putString("item_distance", createDistance(it))
                            }
                        }
                        FirebaseAnalytics.sendSearchIdEvents("purchase", getBundleParamsWithSearchId())
                    }
                }

            }.doOnError {
                // Ends loading and shows the error's message, which may be null.
                _recommendedJobsViewState.value = RecommendedJobsViewState(
                    false,
                    it.message
                )
            }.launchIn(viewModelScope)
    }

    /**
     * Setting null marks the state as consumed, so observers of this nullable LiveData must ignore
     * null.
     */
    fun resetMissingInfoState() {
        _missingInfoObserver.value = null
    }

    fun resetAgeRestrictionError() {
        _ageRestrictionError.value = null
    }

    /**
     * Adds the fixed purchase fields to the shared bundle. searchId and eventContent are both null
     * when SearchIdManager returns null.
     */
    private fun getBundleParamsWithSearchId(): Bundle {
        val (searchId: String?, eventContent: String?) = SearchIdManager.getTargetElementValues()
            ?: Pair(null, null)

        bundle.putString("currency", "TRY")
        bundle.putDouble("value", 0.0)
        bundle.putString("site_type", "aday")
        bundle.putString("search_id", searchId)
        bundle.putString("item_list_name", "toplu-basvuru")
        bundle.putString("affiliation", "toplu-basvur")
        bundle.putString("quantity", "1")
        // The list index comes from Hawk with a default of 1 and is sent as a string.
        val listIndex = Hawk.get("job_list_index", 1)
        bundle.putString("index", listIndex.toString())

        return bundle
    }

    /**
     * Results count as shown when appliedJobs is non-null. In that case the state is replaced by
     * one built with only backClick = true, which the screen reads as a back action.
     */
    private fun isAfterApplyClick(): Boolean {
        if (_afterApplyJobsState.value?.appliedJobs != null) {
            _afterApplyJobsState.value = AfterApplyJobsState(
                backClick = true
            )
            return true
        }
        return false
    }

    /**
     * Carries the flag, the parsed user fields and the raw cached profile, so the screen can show
     * and prefill the missing information.
     */
    data class MissingInfoState(
        val isMissingInfo: Boolean = false,
        val userInfo: UserInfoModel? = null,
        val profileResponse: TalreNiaProfileResponse? = null
    )

}
