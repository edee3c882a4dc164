/*
 * Holds the search state for the location screen and reaches places only through PlacesUseCase. It
 * exposes separate LiveData for errors, loading state and the list of places. The list is never
 * left empty: clearSearchResults fills it with a single placeholder row when the screen starts,
 * when the input is cleared and when a search finds nothing. searchPlace keeps just one search
 * collection running at a time.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.model.PlaceAutoCompleteModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class NAVCommonLocationViewModel @Inject constructor(
    private val placesUseCase: PlacesUseCase,
) : ViewModel() {

    private val _layoutErrorStateLiveData: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val layoutErrorStateLiveData: SingleLiveEvent<Throwable>
        get() = _layoutErrorStateLiveData

    private val _layoutViewStateLiveData: SingleLiveEvent<LayoutViewState> = SingleLiveEvent()
    val layoutViewStateLiveData: SingleLiveEvent<LayoutViewState>
        get() = _layoutViewStateLiveData

    private val _commonSearchPlaceLiveData: MutableLiveData<List<PlaceAutoCompleteModel>> =
        MutableLiveData()
    val commonSearchPlaceLiveData: LiveData<List<PlaceAutoCompleteModel>>
        get() = _commonSearchPlaceLiveData

    private var searchJob: Job? = null

    /**
     * This runs at construction, so the first observer of the list gets the input placeholder row
     * at once.
     */
    init {
        clearSearchResults(fromInput = true)
    }

    /**
     * Builds a one-item list whose model has two empty strings and a numeric code. fromInput is
     * checked first, so passing both flags gives 1. Passing only notFound gives 2, and passing
     * neither gives 0.
     */
    fun clearSearchResults(fromInput: Boolean = false, notFound: Boolean = false) {
        val oldCommonSearchPlaceRequestList = arrayListOf<PlaceAutoCompleteModel>()

        with(oldCommonSearchPlaceRequestList) {
            add(
                PlaceAutoCompleteModel(
                    "",
                    "",
                    when {
                        fromInput -> 1
                        notFound -> 2
                        else -> 0
                    }
                )
            )
        }

        // This sets the value directly, so it must run on the main thread. viewModelScope collects
        // on the main dispatcher, which covers the search callbacks.
        _commonSearchPlaceLiveData.value = oldCommonSearchPlaceRequestList
    }

    fun searchPlace(keyword: String) {
        // Each call launches a new collection in viewModelScope and cancels the one before, so a
        // slower reply for an older keyword cannot replace the list for the newest one.
        searchJob?.cancel()
        searchJob = placesUseCase.searchPlaceNew(keyword)
            .doOnSuccess { list ->
                if (list.isEmpty()) {
                    // An empty reply swaps in the not-found placeholder and skips the assignment
                    // below.
                    clearSearchResults(notFound = true)
                    return@doOnSuccess
                }

                _commonSearchPlaceLiveData.value = list
            }.doOnError { throwable ->
                _layoutErrorStateLiveData.value = throwable
            }
            .launchIn(viewModelScope)
    }
}
