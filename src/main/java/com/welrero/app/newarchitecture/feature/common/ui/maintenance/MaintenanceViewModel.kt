/*
 * Checks maintenance mode through the repository and publishes the outcome as LiveData for the UI.
 * checkMaintenance launches a coroutine that collects the repository's flow of Result values and
 * maps each emission onto a MaintenanceState, so observers always see the latest one.
 */
package com.welrero.app.newarchitecture.feature.common.ui.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.newarchitecture.feature.common.data.repository.maintenance.MaintenanceRepository
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse

import kotlinx.coroutines.launch

class MaintenanceViewModel(private val maintenanceRepository: MaintenanceRepository) : ViewModel() {

    private val _maintenanceState = MutableLiveData<MaintenanceState>()
    val maintenanceState: LiveData<MaintenanceState> = _maintenanceState

    fun checkMaintenance() {
        // viewModelScope runs on the main dispatcher, which is why the collector can assign
        // LiveData.value directly.
        viewModelScope.launch {
            maintenanceRepository.checkMaintenanceMode()
                .collect {
                    if (it.isSuccess) {
                        // A missing payload or isActive goes to orFalse, and only a true outcome
                        // shows maintenance mode.
                        if (orFalse(it.getOrNull()?.isActive)) {
                            // Absent title or message become empty strings here, so this state
                            // never carries null fields.
                            _maintenanceState.value = MaintenanceState.MaintenanceMode(
                                it.getOrNull()?.title.orEmpty(),
                                it.getOrNull()?.message.orEmpty()
                            )
                        } else {
                            _maintenanceState.value = MaintenanceState.Success
                        }
                    } else if (it.isFailure) {
                        _maintenanceState.value = MaintenanceState.Error(it.exceptionOrNull()?.message)
                    }
                }
        }
    }
}
