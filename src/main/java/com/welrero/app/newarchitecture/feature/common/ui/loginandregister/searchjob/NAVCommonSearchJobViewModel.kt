/*
 * Holds the state for a screen that searches job positions and lets the user pick several.
 * getPositionList loads positions through PlacesUseCase, stores the full list and re-selects any
 * whose names came in through the "selectedPositionNames" saved-state entry. searchPosition
 * filters that stored list into the shown list, or shows the placeholder row from
 * clearSearchResults when nothing matches. onPositionAdd and onPositionRemove change
 * selectedPositions and push the limit, save-button and selected-name events. getPositionList has
 * to deliver before searchPosition has anything to filter and before the saved names are selected
 * again.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.enums.PositionJobType
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.model.SearchPositionResponseModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnLoading
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.utils.JobPositionsHelper
import kotlinx.coroutines.flow.launchIn

class NAVCommonSearchJobViewModel(
    private val placesUseCase: PlacesUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The public property and its private alias hold the same SingleLiveEvent object, so writes
     * through the alias reach observers of the public one; the view-state pair works the same way.
     */
    val layoutErrorStateLiveData = SingleLiveEvent<Throwable>()
    private val _layoutErrorStateLiveData = layoutErrorStateLiveData
    val layoutViewStateLiveData = SingleLiveEvent<LayoutViewState>()
    private val _layoutViewStateLiveData = layoutViewStateLiveData

    private val _commonSearchPositionLiveData = MutableLiveData<List<SearchPositionResponseModel>>()
    val commonSearchPositionLiveData: LiveData<List<SearchPositionResponseModel>> =
        _commonSearchPositionLiveData

    private val _commonSearchPositionShowLiveData = MutableLiveData<List<SearchPositionResponseModel>>()
    val commonSearchPositionShowLiveData: LiveData<List<SearchPositionResponseModel>> =
        _commonSearchPositionShowLiveData

    val selectPositionState = SingleLiveEvent<String>()
    val maxPositionSelectState = MutableLiveData<Boolean>()
    val saveButtonEnableState = MutableLiveData<Boolean>()

    /**
     * Keeps selections in the order they were added; onPositionAdd and onPositionRemove are the
     * methods here that change it.
     */
    val selectedPositions = mutableListOf<SearchPositionResponseModel>()
    private var initialSelectedPositionNames: List<String> = listOf()

    var isFlowStartedHere = orFalse(savedStateHandle.get<Boolean>("forPositionSelect"))
        private set

    init {
        val selectedValue = savedStateHandle.get<String>("selectedPositionNames").orEmpty()
        if (selectedValue.isNotEmpty()) {
            // The separator must be exactly comma plus space: "Nurse, Driver" gives two names,
            // while "Nurse,Driver" stays one name that matches nothing.
            initialSelectedPositionNames = selectedValue.split(", ").toMutableList()
        }
    }

    // At most five positions can be selected.
    private fun hasMaximumPositionLimitBeenReached(): Boolean {
        return selectedPositions.size >= 5
    }

    private fun isPositionAlreadySelected(positionName: String): Boolean {
        // Duplicates are found by name, not id, so two positions with different ids but the same
        // name count as one.
        val list = selectedPositions.map { it.name }.toList()
        return list.contains(positionName)
    }

    fun clearSearchResults(isVisible: Boolean, isAnimation: Boolean) {
        // If isAnimation is true, an empty list is shown. Otherwise a single placeholder row with
        // id 0 is shown, carrying the visibility flag in uiType; onPositionAdd rejects id
        // 0, so this row can never be selected.
        val listOf = mutableListOf<SearchPositionResponseModel>()
        if (!isAnimation) {
            listOf.add(
                SearchPositionResponseModel(
                    id = 0,
                    name = "",
                    uiType = if (isVisible) 1 else 0,
                )
            )
        }
        _commonSearchPositionShowLiveData.value = listOf
    }

    fun getPositionList(searchType: Int) {
        placesUseCase.getPositionListNew(searchType).doOnLoading {
            _layoutViewStateLiveData.value = LayoutViewState(State.Loading)
        }.doOnSuccess {
            // The full, unfiltered list is stored first because searchPosition always filters from
            // it.
            _commonSearchPositionLiveData.value = it
            it.forEach { positionModel ->
                val positionName = positionModel.name ?: ""
                // Each saved name is restored through onPositionAdd, so the five-item limit and
                // the duplicate check still apply; a sixth match raises maxPositionSelectState
                // instead of being added.
                if (positionName in initialSelectedPositionNames) {
                    onPositionAdd(positionModel)
                }
            }
            _layoutViewStateLiveData.value = LayoutViewState(State.Success(it))
        }.doOnError {
            _layoutViewStateLiveData.value = LayoutViewState(State.Error(it), it.message.orEmpty())
            _layoutErrorStateLiveData.value = it
        }.launchIn(viewModelScope)
    }

    fun onPositionAdd(positionInfo: SearchPositionResponseModel) {
        if (orZero(positionInfo.id) == 0) {
            return
        }
        // The limit check runs before the duplicate check, so with five selected, re-adding one of
        // them still reports the limit.
        if (hasMaximumPositionLimitBeenReached()) {
            maxPositionSelectState.value = true
            return
        }
        if (isPositionAlreadySelected(positionInfo.name ?: "")) {
            return
        }
        maxPositionSelectState.value = false
        saveButtonEnableState.value = true
        selectedPositions.add(positionInfo)
        selectPositionState.value = positionInfo.name ?: ""
    }

    fun onPositionRemove(positionName: String) {
        // Only the first position with this name is removed, and the limit flag is cleared only
        // when a removal happens. The save button is recomputed either way, so removing the last
        // selection disables it.
        selectedPositions.find { it.name == positionName }?.let { positionModel ->
            selectedPositions.remove(positionModel)
            maxPositionSelectState.value = false
        }
        saveButtonEnableState.value = selectedPositions.size != 0
    }

    fun searchPosition(keyword: String) {
        // An empty loaded list shows the visible placeholder; a list that hasn't loaded yet (null)
        // falls through to the else branch, where the null check skips all work.
        if (_commonSearchPositionLiveData.value?.isEmpty() == true) {
            clearSearchResults(true, false)
        } else {
            _commonSearchPositionLiveData.value?.let {
                // Matching on the keyword is done by JobPositionsHelper, using the NORMAL position
                // type.
                val searchPositionList = JobPositionsHelper.searchJobPositionNew(
                    it,
                    keyword,
                    PositionJobType.NORMAL.type
                )
                if (searchPositionList.isNotEmpty()) {
                    _commonSearchPositionShowLiveData.value = searchPositionList
                } else {
                    // No match also shows the visible placeholder rather than an empty list.
                    clearSearchResults(true, false)
                }
            }
        }
    }
}
