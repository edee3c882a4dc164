/*
 * Reads, adds and removes notification settings through CommonService, and each operation posts
 * its result or error to its own pair of live data fields. Every request subscribes on the io
 * scheduler and observes on the main thread. Each error handler calls the base
 * ResponseObserver.onError before storing the throwable. The three operations share no state, so
 * the caller can run them in any order.
 */
package com.welrero.app.fragments.company.companynotificationsettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welrero.app.model.request.TalreNiaAccountConfirmationNotificationRequest
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService

import observers.ResponseObserver

class CompanyNotificationSettingsViewModel(private val commonService: CommonService) :
    ViewModel() {

    /**
     * Holds t.result of the latest fetch. Its error partner receives the throwable instead, and
     * neither field is cleared when the other is set.
     */
    val notificationSettingsResult = MutableLiveData<Any?>()
    val notificationSettingsError = MutableLiveData<Any?>()

    val sendSettingResult = MutableLiveData<Any?>()
    val sendSettingError = MutableLiveData<Any?>()

    val removeSettingResult = MutableLiveData<Any?>()
    val removeSettingError = MutableLiveData<Any?>()

    /**
     * Takes no arguments, so the service alone decides which settings are returned.
     */
    fun getNotificationSettings() {
        commonService.getNotificationSettings()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(t: GlobalResponse<*>) {
                    notificationSettingsResult.value = t.result
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    notificationSettingsError.value = e
                }
            })
    }

    fun sendNotificationSettings(notificationSetting: Int) {
        // The int setting is wrapped in a TalreNiaAccountConfirmationNotificationRequest, and
        // that request body is sent.
        commonService.sendNotificationSetting(TalreNiaAccountConfirmationNotificationRequest(notificationSetting))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(t: GlobalResponse<*>) {
                    sendSettingResult.value = t.result
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    sendSettingError.value = e
                }
            })
    }

    /**
     * Passes the id straight through as an Int with no range check, so zero or negative ids are
     * sent as they are.
     */
    fun removeNotificationSettings(talreNiaAccountConfirmationNotificationSettingId: Int) {
        commonService.removeNotificationSetting(
            talreNiaAccountConfirmationNotificationSettingId
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(t: GlobalResponse<*>) {
                    // The result is stored even when t.result is null, so observers may receive
                    // null after a successful removal.
                    removeSettingResult.value = t.result
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    removeSettingError.value = e
                }
            })

    }
}
