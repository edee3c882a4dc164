/*
 * Loads the list of driving-license types and sends license updates through the use case, then
 * publishes each result as LiveData for the screen. Both calls collect a flow in viewModelScope.
 * Success values go to LiveData for that call, and errors go to the shared error LiveData. Values
 * reaching the last step go to the shared layout-state LiveData. The two calls share the error and
 * layout-state LiveData, so an observer sees only the latest value from either call.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.DrivingLicenseUpdateRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.DrivingLicenseTypesUI
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.DrivingLicenseUpdateUI
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.dirivingLicense.DrivingLicenseUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TalreNiaEditDrivingLicenseViewModel(
    private val drivingLicenseUseCase: DrivingLicenseUseCase
) : ViewModel() {

    private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    val layoutViewStateLiveData: LiveData<LayoutViewState> get() = _layoutViewStateLiveData

    private val _layoutErrorStateLiveData = MutableLiveData<Throwable>()
    val layoutErrorStateLiveData: LiveData<Throwable> get() = _layoutErrorStateLiveData

    private val _drivingLicenseTypesObservable = MutableLiveData<List<DrivingLicenseTypesUI>>()
    val drivingLicenseTypesObservable: LiveData<List<DrivingLicenseTypesUI>> get() = _drivingLicenseTypesObservable

    private val _updateDrivingLicensesObservable = MutableLiveData<DrivingLicenseUpdateUI>()
    val updateDrivingLicensesObservable: LiveData<DrivingLicenseUpdateUI> get() = _updateDrivingLicensesObservable

    /**
     * Each call starts a new collection and does not cancel earlier ones, so repeated calls can
     * all publish. The id array defaults to empty when the caller passes none.
     */
    fun getDrivingLicenseTypes(checkedDrivingLicenceIdArray: IntArray = intArrayOf()) {
        drivingLicenseUseCase.getDrivingLicenseTypes(checkedDrivingLicenceIdArray)
            .doOnSuccess {
                _drivingLicenseTypesObservable.value = it
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }
            .onEach {
                // Wraps each value reaching this step in a LayoutViewState. Setting value directly
                // is allowed here because viewModelScope collects on the main thread.
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    fun updateDrivingLicenses(drivingLicenseUpdateRequest: DrivingLicenseUpdateRequest) {
        drivingLicenseUseCase.updateTalreNiaDrivingLicense(
            drivingLicenseUpdateRequest = drivingLicenseUpdateRequest
        )
            .doOnSuccess {
                _updateDrivingLicensesObservable.value = it
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }
            .onEach {
                // This writes to the same layout-state LiveData as the type-list load, so an
                // update and a load running together overwrite each other's state.
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }
}
