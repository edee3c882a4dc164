/*
 * Wraps three CommonService calls: load the enabled notification types, add a type and remove a
 * type. Each call runs on the io scheduler, and its result is delivered on the main thread. Each
 * call has its own pair of MutableLiveData, one for success and one for failure, and each
 * completed call sets exactly one of them. The fragment observes these pairs and does not read
 * return values. Nothing here keeps a subscription, so every call starts a new independent
 * request.
 */
package app.company.notificationsettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welrero.app.model.request.TalreNiaAccountConfirmationNotificationRequest
import com.welrero.app.model.response.TalreNiaAccountConfirmationNotificationResponse
import com.welrero.app.model.response.TalreNiaAccountConfirmationNotificationSettingResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
import observers.ResponseObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The service is passed into the constructor, and the class holds no other state than the LiveData
 * below.
 */
class CompanyNotificationSettingsViewModel constructor(
        private val commonService: CommonService
) : ViewModel() {

    /**
     * Holds the unwrapped list of enabled types from the last successful load.
     */
    val settingsLiveData: MutableLiveData<List<TalreNiaAccountConfirmationNotificationResponse>> = MutableLiveData()
    val settingsErrorLiveData: MutableLiveData<Throwable> = MutableLiveData()
    /**
     * Typed Any, so observers have to cast to the response type.
     */
    val updateResultLiveData: MutableLiveData<Any> = MutableLiveData()
    val updateErrorLiveData: MutableLiveData<Throwable> = MutableLiveData()
    val removeResultLiveData: MutableLiveData<Any> = MutableLiveData()
    val removeErrorLiveData: MutableLiveData<Throwable> = MutableLiveData()

    /**
     * Results are observed on the main thread because MutableLiveData.value may only be set there.
     */
    fun getNotificationSettings() {
        commonService.getNotificationSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<List<TalreNiaAccountConfirmationNotificationResponse>>>() {
                    override fun onComplete(result: GlobalResponse<List<TalreNiaAccountConfirmationNotificationResponse>>) {
                        // Publishes only the payload inside GlobalResponse, not the wrapper.
                        settingsLiveData.value = result.result
                    }

                    override fun onError(throwable: Throwable) {
                        // Keeps the base observer's error handling, then publishes the throwable
                        // for the fragment.
                        super.onError(throwable)
                        settingsErrorLiveData.value = throwable
                    }
                })
    }

    /**
     * Sends the type id wrapped in a request body, so adding type 4 sends
     * TalreNiaAccountConfirmationNotificationRequest(4).
     */
    fun addNotificationSetting(accountConfirmationType: Int) {
        commonService.sendNotificationSetting(TalreNiaAccountConfirmationNotificationRequest(accountConfirmationType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<TalreNiaAccountConfirmationNotificationSettingResponse>>() {
                    override fun onComplete(result: GlobalResponse<TalreNiaAccountConfirmationNotificationSettingResponse>) {
                        updateResultLiveData.value = result.result
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        updateErrorLiveData.value = throwable
                    }
                })
    }

    /**
     * Unlike add, this passes the bare type id to the service, with no request object.
     */
    fun removeNotificationSettings(accountConfirmationType: Int) {
        commonService.removeNotificationSetting(accountConfirmationType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<TalreNiaAccountConfirmationNotificationSettingResponse>>() {
                    override fun onComplete(result: GlobalResponse<TalreNiaAccountConfirmationNotificationSettingResponse>) {
                        removeResultLiveData.value = result.result
                    }

                    // A failed remove is published separately from a failed add, though the
                    // fragment answers both with a reload.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        removeErrorLiveData.value = throwable
                    }
                })
    }
}
