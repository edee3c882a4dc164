/*
 * Loads a company's active job rights through the use case and publishes each outcome as a
 * CompanyRightActiveState on LiveData for the screen to observe. Each call to
 * getCompanyRightActive starts a new flow collection in viewModelScope, which is cancelled when
 * the ViewModel is cleared.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrightactive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights.JobRightsUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn

class CompanyRightActiveViewModel(
    private val jobRightsUseCase: JobRightsUseCase
) : ViewModel() {

    /**
     * Only this ViewModel writes states, and observers get the read-only view declared below.
     */
    private val _rightActiveState = MutableLiveData<CompanyRightActiveState>()
    val rightActiveState: LiveData<CompanyRightActiveState> = _rightActiveState

    fun getCompanyRightActive() {
        jobRightsUseCase.getCompanyJobRightActives()
            .doOnSuccess {
                _rightActiveState.value = CompanyRightActiveState.Success(it)
            }
            .doOnError {
                _rightActiveState.value = CompanyRightActiveState.Error(it.message)
            }
            .launchIn(viewModelScope)
    }
}
