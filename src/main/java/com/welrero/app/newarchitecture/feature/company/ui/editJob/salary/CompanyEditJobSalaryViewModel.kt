/*
 * Loads the two lists a company needs when editing a job's salary: salary ranges and side rights.
 * Each loader collects a use case flow in viewModelScope and fans it out to three places. Success
 * data goes to its own list LiveData, a thrown error goes to layoutErrorState, and the state
 * itself goes to layoutViewStateLiveData. The two loaders differ in one way: the salary range
 * skips Loading states, while side rights forwards them. Both share the same layout and error
 * streams, so the last update from either call is what observers see.
 */
package com.welrero.app.newarchitecture.feature.company.ui.editJob.salary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.model.CommonBenefit
import com.welrero.app.newarchitecture.feature.common.domain.model.SalaryInfo
import com.welrero.app.newarchitecture.feature.common.domain.usecase.jobSalary.JobSalaryEditUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CompanyEditJobSalaryViewModel(
    private val jobSalaryEditUseCase: JobSalaryEditUseCase
) : ViewModel() {

    /**
     * Exposed only through getSideRightsObservable and filled only by getSideRights.
     */
    private val mutableSideRights = MutableLiveData<List<CommonBenefit>>()
    private val mutableSalaryRange = MutableLiveData<List<SalaryInfo>>()

    private val mutableLayoutViewState = MutableLiveData<LayoutViewState>()
    val layoutViewStateLiveData: LiveData<LayoutViewState>
        get() = mutableLayoutViewState


    /**
     * Shared by both loaders, so an observer cannot tell from the value alone which request
     * failed.
     */
    private val mutableLayoutErrorState = MutableLiveData<Throwable>()
    val layoutErrorState: LiveData<Throwable>
        get() = mutableLayoutErrorState
        
    /**
     * Loading is filtered out here, so layoutViewStateLiveData gets no loading state for this
     * call. Success and error states are still forwarded after their own LiveData are set.
     */
    fun getSalaryRange() {
        jobSalaryEditUseCase.getSalaryRange()
            .doOnSuccess {
                mutableSalaryRange.value = it
            }.doOnError {
                mutableLayoutErrorState.value = it
            }.onEach {
                if (it != State.Loading) {
                    mutableLayoutViewState.value = LayoutViewState(it)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Returns the mutable instance typed as LiveData, so callers can observe but not post values.
     */
    fun getSalaryRangeObservable(): LiveData<List<SalaryInfo>> {
        return mutableSalaryRange
    }

    /**
     * Unlike getSalaryRange, every state is forwarded, including Loading, so a loading layout can
     * appear while side rights load.
     */
    fun getSideRights() {
        jobSalaryEditUseCase.getSideRights()
            .doOnSuccess {
                mutableSideRights.value = it
            }.doOnError {
                mutableLayoutErrorState.value = it
            }.onEach {
                mutableLayoutViewState.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    fun getSideRightsObservable(): LiveData<List<CommonBenefit>> {
        return mutableSideRights
    }

}
