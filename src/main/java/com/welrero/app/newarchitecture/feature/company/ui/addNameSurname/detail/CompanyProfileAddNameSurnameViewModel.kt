/*
 * Sends a partial company profile update and reports the outcome through two LiveData fields, one
 * for success and one for failure. The request is subscribed on the IO scheduler and observed on
 * the Android main thread, which is why the callbacks can assign `.value` directly. A screen calls
 * updatePartialRequest and watches both fields to learn which way the call ended.
 */
package com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welrero.app.model.request.UpdatePartialRequest
import com.welrero.app.model.response.CompanyProfileUpdateResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import observers.ResponseObserver

@HiltViewModel
class CompanyProfileAddNameSurnameViewModel @Inject constructor(private val companyService: CompanyService) : ViewModel() {

    var companyProfileUpdatePartialSuccessObserver = MutableLiveData<CompanyProfileUpdateResponse>()
    var companyProfileUpdatePartialFailObserver = MutableLiveData<Throwable>()

    fun updatePartialRequest(list: List<UpdatePartialRequest>) {
        companyService.updateProfilePatch(list)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<CompanyProfileUpdateResponse>>() {
                override fun onComplete(response: GlobalResponse<CompanyProfileUpdateResponse>) {
                    // Only the result inside the response wrapper is published; the wrapper itself
                    // is discarded.
                    companyProfileUpdatePartialSuccessObserver.value = response.result
                }

                override fun onError(throwable: Throwable) {
                    // The base observer's error handling runs first, then the throwable is posted
                    // to the failure field.
                    super.onError(throwable)
                    companyProfileUpdatePartialFailObserver.value = throwable
                }
            })
    }
}
