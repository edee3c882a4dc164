/*
 * Finds one ATS company profile by id and publishes it to the UI. The view model fetches the whole
 * profile list from JobRightsUseCase, collects that flow in viewModelScope, and keeps only the
 * entry whose companyProfileId matches.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobupdate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.newarchitecture.feature.company.domain.model.AtsCompanyProfileModel
import com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights.JobRightsUseCase
import com.welrero.app.newarchitecture.utils.doOnSuccess

import kotlinx.coroutines.flow.launchIn

class CompanyUpdateJobPreviewViewModel(private val jobRightsUseCase: JobRightsUseCase) : ViewModel() {

    var companyProfileLiveData = MutableLiveData<AtsCompanyProfileModel.AtsCompanyProfileItem>()

    fun getAtsCompanyProfiles(profileId: Int?) {
        // A null id starts no request, so companyProfileLiveData keeps whatever value it already
        // held.
        profileId?.let { desiredId ->
            jobRightsUseCase.getAtsCompanyProfiles().doOnSuccess {
                val item = it.items.find { atsModel ->
                    atsModel.companyProfileId == desiredId
                }
                // When no entry matches, the LiveData is left unchanged rather than cleared.
                item?.let { atsItem ->
                    companyProfileLiveData.value = atsItem
                }
            }.launchIn(viewModelScope)
        }
    }

}
