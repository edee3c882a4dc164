/*
 * Loads job lists from JobUseCase flows and publishes them to the screen through LiveData. Each
 * loader collects its flow in viewModelScope and attaches success and error callbacks. Every
 * emitted state is also wrapped in a LayoutViewState. A successful result goes to
 * getSuggestedJobsLiveData, and the layout state is set to Success with that data, while errors go
 * to layoutErrorStateLiveData. The monetization loader keeps a one-shot fallback flag that
 * resetFallbackState clears.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TalreNiaSuitableJobsViewModel(private val jobUseCase: JobUseCase) : ViewModel() {

    private val _layoutErrorStateLiveData = MutableLiveData<Throwable>()
    val layoutErrorStateLiveData: MutableLiveData<Throwable>
        get() = _layoutErrorStateLiveData

    private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    val layoutViewStateLiveData: MutableLiveData<LayoutViewState>
        get() = _layoutViewStateLiveData

    private val _getSuggestedJobsLiveData = MutableLiveData<ArrayList<TalreNiaJob>?>()
    val getSuggestedJobsLiveData: MutableLiveData<ArrayList<TalreNiaJob>?>
        get() = _getSuggestedJobsLiveData

    /**
     * Each call starts a separate collection, so overlapping calls all write to the same LiveData
     * fields.
     */
    fun getAtsJobs(searchParams: TalreNiaSearchParams, page: Int) {
        val flow = jobUseCase.getAtsJobs(page, searchParams)
        flow.doOnSuccess { data ->
            _getSuggestedJobsLiveData.value = data
            _layoutViewStateLiveData.value = LayoutViewState(State.Success(data))
        }.doOnError { error ->
            _layoutErrorStateLiveData.value = error
        }.onEach { state ->
            _layoutViewStateLiveData.value = LayoutViewState(state)
        }.launchIn(viewModelScope)
    }

    private var currentSearchParams: TalreNiaSearchParams? = null
    /**
     * Becomes true once an empty filtered result has triggered the unfiltered retry; only
     * resetFallbackState clears it, so later empty results are published as they are.
     */
    private var hasFallbackAttempted = false
    private val _shouldFallbackLiveData = MutableLiveData<Boolean>()
    val shouldFallbackLiveData: MutableLiveData<Boolean>
        get() = _shouldFallbackLiveData

    fun getMonetizationJobs(searchParams: TalreNiaSearchParams, page: Int) {
        currentSearchParams = searchParams
        val flow = jobUseCase.getAtsJobs(page, searchParams)
        flow.doOnSuccess { data ->
            // An empty filtered result from the monetization deeplink is retried once without the filter
            if (searchParams.isFromAllMonetizationDeeplink && searchParams.isMonetizationFilterEnabled && !hasFallbackAttempted && (data == null || data.isEmpty())) {
                // Set before the retry so the retry cannot recurse again. For example, with the
                // filter on and an empty list, the flag turns true, the filter turns off and page
                // 0 reloads; if that result is also empty, the check fails and the empty list is
                // published.
                hasFallbackAttempted = true
                // This changes the caller's own searchParams object, so whoever holds it sees the
                // filter turned off.
                searchParams.isMonetizationFilterEnabled = false
                _shouldFallbackLiveData.value = true
                // The retry starts at page 0, whatever page was requested.
                getMonetizationJobs(searchParams, 0)
                // Returning here keeps the empty filtered list from being published.
                return@doOnSuccess
            }
            _getSuggestedJobsLiveData.value = data
            _layoutViewStateLiveData.value = LayoutViewState(State.Success(data))
        }.doOnError { error ->
            _layoutErrorStateLiveData.value = error
        }.onEach { state ->
            _layoutViewStateLiveData.value = LayoutViewState(state)
        }.launchIn(viewModelScope)
    }

    /**
     * Lets the next empty filtered result trigger another retry and reports that no fallback is
     * pending.
     */
    fun resetFallbackState() {
        hasFallbackAttempted = false
        _shouldFallbackLiveData.value = false
    }

    fun getSuitableJobs() {
        // Uses the fixed arguments 1 and 20, so this loader takes no paging input.
        val flow = jobUseCase.getSuitableJobs(1, 20)
        flow.doOnSuccess { data ->
            _getSuggestedJobsLiveData.value = data
            _layoutViewStateLiveData.value = LayoutViewState(State.Success(data))
        }.doOnError { error ->
            _layoutErrorStateLiveData.value = error
        }.onEach { state ->
            _layoutViewStateLiveData.value = LayoutViewState(state)
        }.launchIn(viewModelScope)
    }
}
