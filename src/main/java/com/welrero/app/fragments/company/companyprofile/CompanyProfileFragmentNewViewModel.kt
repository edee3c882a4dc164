/*
 * Backs a company profile screen by calling CompanyService and CommonService through RxJava,
 * running each request on the io scheduler and handling its outcome on the Android main thread.
 * Each request writes its result or throwable into its own MutableLiveData, which the screen reads
 * through getter methods; the profile result is also copied into an ObservableField for data
 * binding. Tooltip requests are only stored in currentEvent and reach the screen through
 * navigationEvent after loadCompanyProfile succeeds, so requestTooltip or hideTooltip must be
 * called before that load. The badge and tooltip-display calls ignore their outcome and expose
 * nothing.
 */
package com.welrero.app.fragments.company.companyprofile

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import okhttp3.MultipartBody

import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService
import com.welrero.app.newarchitecture.utils.SingleLiveEvent

class CompanyProfileFragmentNewViewModel(
    private val companyService: CompanyService,
    private val commonService: CommonService
) : ViewModel() {
    /**
     * Holds the last tooltip request; it is not cleared after being posted, so every later
     * successful profile load posts it again until another request replaces it.
     */
    private var currentEvent: CompanyProfileEvent? = null
    /**
     * Binding copy of the latest profile result, set together with profileResult on each
     * successful load.
     */
    private val resultField: ObservableField<Any> = ObservableField()
    private val profileError: MutableLiveData<Any> = MutableLiveData()
    private val profileResult: MutableLiveData<Any> = MutableLiveData()
    private val imageUpdateSuccess: MutableLiveData<Any> = MutableLiveData()
    private val imageUpdateFail: MutableLiveData<Any> = MutableLiveData()
    private val taxOfficeCityListResult: MutableLiveData<Any> = MutableLiveData()
    private val taxOfficeCityListError: MutableLiveData<Any> = MutableLiveData()
    private val taxOfficeListResult: MutableLiveData<Any> = MutableLiveData()
    private val taxOfficeListError: MutableLiveData<Any> = MutableLiveData()
    private val partialUpdateSuccess:MutableLiveData<Any> = MutableLiveData()
    private val partialUpdateFail:MutableLiveData<Any> = MutableLiveData()
    /**
     * Only loadCompanyProfile writes to this; it is exposed as navigationEvent.
     */
    private val navigationEvents: SingleLiveEvent<CompanyProfileEvent> = SingleLiveEvent()
    private val pendingResult: MutableLiveData<Any> = MutableLiveData()

    /**
     * Only records the request; nothing reaches the screen until loadCompanyProfile completes
     * successfully.
     */
    fun requestTooltip() {
        currentEvent = CompanyProfileEvent.TooltipShow
    }

    /**
     * Replaces any pending TooltipShow, so the next successful profile load posts TooltipHide
     * instead.
     */
    fun hideTooltip() {
        currentEvent = CompanyProfileEvent.TooltipHide
    }

    fun loadCompanyProfile() {

        companyService.companyProfile()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : observers.ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {

                    // Both the binding field and the LiveData get the same result, so views on
                    // either path show the same profile.
                    resultField.set(response.result)
                    profileResult.setValue(response.result)
                    // Deliver the pending tooltip event, if any, once the profile is loaded
                    currentEvent?.let { event ->
                        navigationEvents.postValue(event)
                    }
                }

                // A failed load posts no tooltip event, so currentEvent stays pending for the next
                // attempt.
                override fun onError(throwable: Throwable) {
                    profileError.setValue(throwable)
                }
            })
    }

    fun getResultField(): ObservableField<Any> {
        return resultField
    }

    fun getCurrentEvent(): CompanyProfileEvent? {
        return currentEvent
    }

    fun getProfileError(): MutableLiveData<Any> {
        return profileError
    }

    fun getProfileResult(): MutableLiveData<Any> {
        return profileResult
    }

    fun getImageUpdateFail(): MutableLiveData<Any> {
        return imageUpdateFail
    }

    fun getImageUpdateSuccess(): MutableLiveData<Any> {
        return imageUpdateSuccess
    }

    fun getTaxOfficeCityListError(): MutableLiveData<Any> {
        return taxOfficeCityListError
    }

    fun getTaxOfficeCityListResult(): MutableLiveData<Any> {
        return taxOfficeCityListResult
    }

    /**
     * Both callbacks are empty, so neither success nor failure of this call is visible to the
     * screen.
     */
    fun notifyFirstMissingToolTipDisplayed() {
        commonService.checkTcknTooltipDisplay()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : observers.ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                }

                override fun onError(throwable: Throwable) {
                }
            })
    }
    fun getTaxOfficeListError(): MutableLiveData<Any> {
        return taxOfficeListError
    }

    fun getTaxOfficeListResult(): MutableLiveData<Any> {
        return taxOfficeListResult
    }

    /**
     * Same object as navigationEvents, so observers registered here receive what
     * loadCompanyProfile posts.
     */
    val navigationEvent: SingleLiveEvent<CompanyProfileEvent> = navigationEvents


    fun loadTaxOfficeCityList() {
        companyService.getTaxOfficeCityList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : observers.ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    taxOfficeCityListResult.setValue(response.result)
                }

                override fun onError(throwable: Throwable) {
                    // super.onError runs before the throwable is published, so ResponseObserver's
                    // own error handling happens first.
                    super.onError(throwable)
                    taxOfficeCityListError.setValue(throwable)
                }
            })
    }
    /**
     * id is passed unchanged to getTaxOfficeList; results and errors use their own LiveData pair,
     * so this list and the city list can be observed independently.
     */
    fun loadTaxOfficeList(id:Int) {
        companyService.getTaxOfficeList(id)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : observers.ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    taxOfficeListResult.setValue(response.result)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    taxOfficeListError.setValue(throwable)
                }
            })
    }
    fun getPendingResult(): MutableLiveData<Any> {
        return pendingResult
    }

    /**
     * Like markLostBadgeDisplayed, both callbacks are empty and the outcome is not exposed.
     */
    fun markEarnBadgeDisplayed() {
        companyService.earnBadgeFirstDisplayed()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : observers.ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                }

                override fun onError(throwable: Throwable) {
                }
            })
    }

    /**
     * Sends the whole list in one patch call; success and failure go to the partial-update
     * LiveData that deleteVknInfo also uses, so an observer cannot tell which call produced a
     * value.
     */
    fun updatePartialRequest(list: List<com.welrero.app.model.request.UpdatePartialRequest>) {
        companyService.updateProfilePatch(list)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : observers.ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    getCompanyProfileUpdatePartialSuccessObserver().value = response.result
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    getCompanyProfileUpdatePartialFailObserver().value = throwable
                }
            })
    }

    fun markLostBadgeDisplayed() {
        companyService.lostBadgeFirstDisplayed()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : observers.ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                }

                override fun onError(throwable: Throwable) {
                }
            })
    }

    /**
     * Publishes through the same partial-update LiveData as updatePartialRequest, so observers of
     * those react to this call too.
     */
    fun deleteVknInfo() {
        companyService.deleteVKNInfo()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : observers.ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    getCompanyProfileUpdatePartialSuccessObserver().value = response.result
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    getCompanyProfileUpdatePartialFailObserver().value = throwable
                }
            })
    }

    /**
     * companyId and image are forwarded to updateProfileImage; unlike the tax office and patch
     * calls, onError here does not call super.onError before publishing to imageUpdateFail.
     */
    fun uploadProfileImage(companyId: Int, image: MultipartBody.Part) {
        companyService.updateProfileImage(companyId, image)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : observers.ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    imageUpdateSuccess.setValue(response.result)
                }

                override fun onError(throwable: Throwable) {
                    imageUpdateFail.setValue(throwable)
                }
            })
    }

    /**
     * Also used inside updatePartialRequest and deleteVknInfo to publish their failures.
     */
    fun getCompanyProfileUpdatePartialFailObserver(): MutableLiveData<Any> {
        return partialUpdateFail
    }

    fun getCompanyProfileUpdatePartialSuccessObserver(): MutableLiveData<Any> {
        return partialUpdateSuccess
    }
}
