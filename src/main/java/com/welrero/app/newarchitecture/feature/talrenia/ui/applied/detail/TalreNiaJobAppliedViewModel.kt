/*
 * Drives a bulk job-application screen: it loads up to 10 suggested jobs, preselects every loaded
 * job, lets the user toggle selections, and sends the selected ids in one apply request. Loading
 * first asks for jobs similar to a given job and falls back to generally suitable jobs when that
 * list is empty or the call fails. Outcomes reach the UI through LiveData: layout and loading
 * state, missing-profile or age-restriction warnings, the applied jobs and their application ids.
 * The selected id list, the selected job list, the 1-based index map and the source page are
 * shared state, filled by the load methods and read when the request is sent. A load must succeed
 * before startApplyMultipleJobFlow has anything to submit, and after a successful apply the next
 * start call emits a back click instead of sending again.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.enums.JobSuggestionSourcePage
import com.welrero.app.model.request.ApplyMultipleSuggestedJobsRequest
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.SuggestedJobsResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.UserInfoModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.AppliedJobModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.AfterApplyJobsState
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.ApplicationIdState
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.ApplyMultipleJobState
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.RecommendedJobsViewState
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.SuggestedJobsState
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
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TalreNiaJobAppliedViewModel(private val jobUseCase: JobUseCase) : ViewModel() {

    /**
     * Receives the throwable from the error branch of either loader.
     */
    private val _layoutErrorStateLiveData = MutableLiveData<Throwable>()
    val layoutErrorStateLiveData: MutableLiveData<Throwable>
        get() = _layoutErrorStateLiveData

    private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    val layoutViewStateLiveData: MutableLiveData<LayoutViewState>
        get() = _layoutViewStateLiveData

    /**
     * Kept in step with selectedJobList, but the two can differ: loaders skip null ids here, while
     * onJobSelected stores a null id as "".
     */
    private var selectedJobIdList = mutableListOf<String>()
    private var selectedJobList = mutableListOf<SuggestedJobsResponse>()
    /**
     * Maps a jobId to its 1-based position in the loaded list; the third loaded job maps to 3. It
     * becomes the analytics index of an applied job.
     */
    private val jobIndexMap = mutableMapOf<String, Int>()

    private val _appliedResultList = MutableLiveData<List<String>>()
    val appliedResultList: LiveData<List<String>>
        get() = _appliedResultList

    private val _applyMultipleJobState = MutableLiveData<ApplyMultipleJobState>()
    val applyMultipleJobState: LiveData<ApplyMultipleJobState>
        get() = _applyMultipleJobState

    private val _recommendedJobsViewState = MutableLiveData<RecommendedJobsViewState>()
    val recommendedJobsViewState: LiveData<RecommendedJobsViewState>
        get() = _recommendedJobsViewState

    private val _suggestedJobsState = MutableLiveData<SuggestedJobsState>()
    val suggestedJobsState: LiveData<SuggestedJobsState>
        get() = _suggestedJobsState

    private val _afterApplyJobsState = MutableLiveData<AfterApplyJobsState>()
    val afterApplyJobsState: LiveData<AfterApplyJobsState>
        get() = _afterApplyJobsState

    private val _applyApplicationIdState = MutableLiveData<ApplicationIdState>()
    val applyApplicationIdState: LiveData<ApplicationIdState>
        get() = _applyApplicationIdState

    private val _getSuggestedJobsLiveData: MutableLiveData<ArrayList<SuggestedJobsResponse>> =
        MutableLiveData()
    val getSuggestedJobsLiveData: MutableLiveData<ArrayList<SuggestedJobsResponse>>
        get() = _getSuggestedJobsLiveData

    private val _getRecommendationJobsLiveData: MutableLiveData<ArrayList<SuggestedJobsResponse>> =
        MutableLiveData()
    val getRecommendationJobsLiveData: MutableLiveData<ArrayList<SuggestedJobsResponse>>
        get() = _getRecommendationJobsLiveData

    /**
     * A null value, set by resetMissingInfoState, means no missing-info warning is pending.
     */
    data class MissingInfoState(
        val isMissingInfo: Boolean = false,
        val userInfo: UserInfoModel? = null,
        val profileResponse: TalreNiaProfileResponse? = null
    )

    private val _missingInfoObserver = MutableLiveData<MissingInfoState?>()
    val missingInfoObserver: LiveData<MissingInfoState?>
        get() = _missingInfoObserver

    private val _ageRestrictionError = MutableLiveData<Boolean?>()
    val ageRestrictionError: LiveData<Boolean?>
        get() = _ageRestrictionError

    /**
     * Set by whichever loader produced the list and read by the apply request; it stays null if no
     * list was loaded.
     */
    private val _getSourcePage: MutableLiveData<Int> = MutableLiveData()
    private val getSourcePageLiveData: MutableLiveData<Int>
        get() = _getSourcePage

    /**
     * One bundle is reused for every apply event, and its "applycode" key is overwritten for each
     * job before sending.
     */
    private val recommendedJobBundle = Bundle()

    /**
     * Emits the counts and reports whether anything is selected. With 7 of 10 loaded jobs selected
     * it emits selectedJobCount 7 and totalJobCount 10. Before any list loads, the total is 0.
     */
    private fun checkAnyJobSelected(): Boolean {
        val isSelected = selectedJobIdList.size != 0
        _applyMultipleJobState.value = ApplyMultipleJobState(
            isAnyJobSelected = isSelected,
            selectedJobCount = orZero(selectedJobIdList.size),
            totalJobCount = orZero(_suggestedJobsState.value?.suggestedJobs?.size)
        )

        return selectedJobIdList.size != 0
    }


    /**
     * Empty strings become null, so the UI can treat blank and absent fields alike.
     * positionListSize is 0 when the list is null, and position names are joined with ", ".
     */
    private fun checkMissingProfileInfo(response: TalreNiaProfileResponse) = UserInfoModel(
        firstName = response.name?.takeIf { it.isNotEmpty() },
        lastName = response.surname?.takeIf { it.isNotEmpty() },
        birthDate = response.birthDate?.takeIf { it.isNotEmpty() }?.let {
            // A timestamp in the yyyy-MM-dd'T'HH:mm:ss pattern is rewritten as day.month.year with
            // dots. Both formats use the device locale.
            try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    .parse(response.birthDate)?.let { date ->
                        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
                    }
            } catch (e: Exception) {
                // Text that fails to parse is passed through unchanged instead of dropped.
                response.birthDate
            }
        },
        positionListSize = response.candidatePositionList?.size ?: 0,
        position = response.candidatePositionList?.map { it.positionName }?.joinToString(", "),
        address = response.address?.takeIf { it.isNotEmpty() }
    )

    /**
     * Once a successful apply has stored applied jobs, a repeated start call replaces the state
     * with a backClick one and stops submission by returning true.
     */
    private fun isAfterApplyClick(): Boolean {
        if (_afterApplyJobsState.value?.appliedJobs != null) {
            _afterApplyJobsState.value = AfterApplyJobsState(backClick = true)
            return true
        }
        return false
    }

    private fun sendApplyMultipleJobRequest() {
        jobUseCase.applyRecommendedJobs(
            ApplyMultipleSuggestedJobsRequest().also {
                // Copies the ids, so toggles made while the request runs do not change the list
                // being sent.
                it.jobIdList = ArrayList(selectedJobIdList)
                it.anonymousId = Tools.getDeviceId()
                it.sourcePage = getSourcePageLiveData.value
            }
        )
            .doOnLoading {
                _recommendedJobsViewState.value = RecommendedJobsViewState(isLoading = true)
            }
            .doOnSuccess { appliedJobResponse ->
                val appliedResultList = appliedJobResponse.appliedResultList

                // Result codes the server returns for a missing profile and for an age restriction
                val isAnyMissingInfoWarning =
                    appliedResultList?.values?.any { it == "IO_APPLICATION_1569" } == true
                // If both result codes appear, only the missing-info branch runs because it is
                // checked first.
                val isAgeRestrictionError =
                    appliedResultList?.values?.any { it == "IO_APPLICATION_1570" } == true

                if (isAnyMissingInfoWarning) {
                    // Reads the profile cached in Hawk local storage. When nothing is stored, an
                    // empty response makes every field count as missing.
                    val profileResponse = Hawk.get(
                        "key_blue_collar_profile",
                        TalreNiaProfileResponse()
                    )
                    _missingInfoObserver.value = MissingInfoState(
                        true,
                        checkMissingProfileInfo(profileResponse),
                        profileResponse
                    )
                    _recommendedJobsViewState.value = RecommendedJobsViewState(isLoading = false)
                } else if (isAgeRestrictionError) {
                    _ageRestrictionError.value = true
                    _recommendedJobsViewState.value = RecommendedJobsViewState(isLoading = false)
                } else {
                    // Walks selectedJobList and keeps only jobs whose result value is "OK". Null
                    // fields become "", and a job missing from jobIndexMap gets index 1.
                    val appliedJobList = buildList {
                        selectedJobList.forEach { jobResponse ->
                            val jobId = jobResponse.jobId ?: ""
                            if (appliedResultList?.get(jobId) == "OK") {
                                add(
                                    AppliedJobModel(
                                        jobId,
                                        jobResponse.positionName ?: "",
                                        jobResponse.companyName ?: "",
                                        jobResponse.shortAddress ?: "",
                                        jobResponse.evaluationScore ?: "",
                                        jobResponse.distance ?: "",
                                        jobIndexMap[jobId] ?: 1
                                    )
                                )
                            }
                        }
                    }

                    // With no "OK" result, an error message is shown and no after-apply state is
                    // stored, so the next start call submits again.
                    if (appliedJobList.isEmpty()) {
                        _recommendedJobsViewState.value =
                            RecommendedJobsViewState(isLoading = false, errorMessage = "Başvuru yapılamadı")
                        return@doOnSuccess
                    }

                    // Counts selected against succeeded: 10 selected with 8 "OK" results gives
                    // totalJobCount 10 and appliedJobCount 8.
                    _afterApplyJobsState.value = AfterApplyJobsState(
                        appliedJobs = appliedJobList,
                        totalJobCount = selectedJobIdList.size,
                        appliedJobCount = appliedJobList.size
                    )
                    _applyApplicationIdState.value =
                        ApplicationIdState(appliedJobResponse.applicationList)
                    _recommendedJobsViewState.value = RecommendedJobsViewState(isLoading = false)

                    // Only successful job ids are published, uppercased.
                    _appliedResultList.value =
                        appliedResultList?.filterValues { it == "OK" }
                            ?.keys
                            ?.map { it.uppercase() }
                            ?: emptyList()

                    // Pairs each jobId with its applicationId and skips entries missing either. A
                    // repeated jobId keeps its last value.
                    val applicationIdMap = buildMap {
                        appliedJobResponse.applicationList?.forEach { apply ->
                            apply.jobId?.let { jobId ->
                                apply.applicationId?.let { applicationId ->
                                    put(jobId, applicationId)
                                }
                            }
                        }
                    }

                    // Sends events only for applied jobs that have an application id, two events
                    // per job: a multi-apply event and a purchase event.
                    appliedJobList.forEach { job ->
                        applicationIdMap[job.jobId]?.let { applicationId ->
                            recommendedJobBundle.putString("applycode", applicationId)
                            FirebaseAnalytics.sendMultiApplyEvent(
                                "apply",
                                recommendedJobBundle
                            )
                            FirebaseAnalytics.sendSearchIdEvents(
                                "purchase",
                                getBundleParams(
                                    transactionId = applicationId,
                                    itemId = job.jobId,
                                    itemName = job.positionName,
                                    itemAddress = job.shortAddress,
                                    itemDistance = job.distance,
                                    index = job.index
                                )
                            )
                        }
                    }
                }
            }
            .doOnError { throwable ->
                _recommendedJobsViewState.value =
                    RecommendedJobsViewState(isLoading = false, errorMessage = throwable.message)
            }
            .launchIn(viewModelScope)
    }


    /**
     * Builds a purchase-style analytics bundle with a nested "items" bundle. The value is always
     * "0.00", formatted with Locale.US so the decimal separator is a dot.
     */
    fun getBundleParams(
        transactionId: String,
        itemId: String,
        itemName: String,
        itemAddress: String,
        itemDistance: String,
        index: Int
    ): Bundle {
        // Uses only the second element of the pair; when the manager returns null, the search id
        // is stored as null.
        val (_, saId) = SearchIdManager.getTargetElementValues() ?: Pair(null, null)

        val bundle = Bundle()
        bundle.putString("transaction_id", transactionId)
        bundle.putString("currency", "TRY")
        bundle.putString("value", String.format(Locale.US, "%.2f", 0.0))
        bundle.putString("site_type", "aday")

        val items = Bundle()
        items.putString("search_id", saId)
        items.putString("item_id", itemId)
        items.putString("item_name", purifyTurkishLetter(itemName))
        items.putString("item_list_name", "basvuru-sonuc/toplu-basvuru")
        items.putString("item_variant", "ilan")
        items.putString("affiliation", "toplu-basvur")
        items.putString("location_id", purifyTurkishLetterNoSpace(itemAddress))
        items.putString("quantity", "1")
        items.putString("index", index.toString())
        // An empty distance omits the key rather than passing "" to createDistance.
        if (itemDistance.isNotEmpty()) {
            items.putString("item_distance", createDistance(itemDistance))
        }
        bundle.putBundle("items", items)

        return bundle
    }


    /**
     * Requests similar jobs with arguments 1 and 10. A non-empty result preselects every job, and
     * an empty result or an error falls back to getSuitableJobs.
     */
    fun getRecommendationJobs(jobId: String) {
        jobUseCase.getRecommendationJobs(
            jobId,
            1,
            10
        )
            .doOnSuccess { jobResponse ->
                if (jobResponse.isNotEmpty()) {
                    _getRecommendationJobsLiveData.value = jobResponse
                    _suggestedJobsState.value =
                        SuggestedJobsState(suggestedJobs = jobResponse)

                    // Appends to the selection without clearing it, so every loaded job starts
                    // selected.
                    selectedJobIdList.addAll(jobResponse.mapNotNull { it.jobId })
                    selectedJobList.addAll(jobResponse)

                    // Adds 1 to the zero-based index, so the first job is stored as 1.
                    jobResponse.forEachIndexed { index, job ->
                        job.jobId?.let { jobIndexMap[it] = index + 1 }
                    }

                    // Called to publish the new counts; its return value is not needed here.
                    checkAnyJobSelected()
                    _getSourcePage.value = JobSuggestionSourcePage.TOSIMILARJOB.type
                } else {
                    // The success layout state below is still emitted for the empty list while the
                    // fallback loads.
                    getSuitableJobs()
                }
                _layoutViewStateLiveData.value =
                    LayoutViewState(State.Success(jobResponse))
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
                getSuitableJobs()
            }.onEach {
                // Each state the flow emits, loading included, is also mirrored into the layout
                // state.
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    /**
     * Loads general suggestions with arguments 1 and 10. An empty result leaves the selection and
     * the source page untouched.
     */
    fun getSuitableJobs() {
        jobUseCase.getSuitableJobsMulti(
            1,
            10
        )
            .doOnSuccess { jobResponse ->

                if (jobResponse.isNotEmpty()) {
                    _getSuggestedJobsLiveData.value = jobResponse
                    _suggestedJobsState.value =
                        SuggestedJobsState(suggestedJobs = jobResponse)

                    selectedJobIdList.addAll(jobResponse.mapNotNull { it.jobId })
                    selectedJobList.addAll(jobResponse)

                    jobResponse.forEachIndexed { index, job ->
                        job.jobId?.let { jobIndexMap[it] = index + 1 }
                    }

                    checkAnyJobSelected()
                    _getSourcePage.value = JobSuggestionSourcePage.FORCANDIDATE.type
                }
                _layoutViewStateLiveData.value =
                    LayoutViewState(State.Success(jobResponse))
            }
            .doOnError {
                // Unlike the similar-jobs loader, a failure here has no further fallback.
                _layoutErrorStateLiveData.value = it
            }.onEach {
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    fun onJobSelected(recommendedJobItem: SuggestedJobsResponse) {
        // A null id is stored as "", which the "OK" lookup and jobIndexMap treat like any other
        // key.
        selectedJobIdList.add(recommendedJobItem.jobId ?: "")
        selectedJobList.add(recommendedJobItem)
        checkAnyJobSelected()
    }

    fun onSelectionCancelled(recommendedJobItem: SuggestedJobsResponse) {
        // Removes only the first matching entry from each list, then republishes the counts.
        selectedJobIdList.remove(recommendedJobItem.jobId ?: "")
        selectedJobList.remove(recommendedJobItem)
        checkAnyJobSelected()
    }

    fun resetAgeRestrictionError() {
        // Cleared after the warning is handled, so observers do not act on the old value again.
        _ageRestrictionError.value = null
    }

    fun resetMissingInfoState() {
        _missingInfoObserver.value = null
    }

    /**
     * The order matters: the after-apply check runs first, then the selection check, which also
     * republishes counts, and only then is the request sent.
     */
    fun startApplyMultipleJobFlow() {
        if (isAfterApplyClick())
            return

        if (!checkAnyJobSelected())
            return

        sendApplyMultipleJobRequest()
    }
}
