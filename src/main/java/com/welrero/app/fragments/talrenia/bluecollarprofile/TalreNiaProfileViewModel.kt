/*
 * Fetches the profile, uploads a profile photo and sends profile edits through the injected
 * service, each as an RxJava chain subscribed on the IO scheduler and observed on the main thread.
 * Each call publishes its outcome into a result or error LiveData for the screen to observe. A
 * profile load also fills the bindable profileObservable, stores the profile with Hawk and sets
 * reminder flags from its confirmation list. A successful photo upload starts a fresh profile
 * load, so profileResult fires again after photoResult.
 */
package com.welrero.app.fragments.talrenia.bluecollarprofile

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.orhanobut.hawk.Hawk

import okhttp3.MultipartBody

import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaService
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.raw.TalreNiaProfileUpdate
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
import com.welrero.app.utils.ReminderHelper

import observers.ResponseObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class TalreNiaProfileViewModel(
    private val talreNiaService: TalreNiaService,
    private val commonService: CommonService,
) : ViewModel() {
    /**
     * Holds the last loaded profile for data binding and is set together with profileResult in
     * loadProfile.
     */
    val profileObservable: ObservableField<Any> = ObservableField()

    val profileResult = MutableLiveData<Any>()

    val profileError = MutableLiveData<Any>()

    val photoResult = MutableLiveData<Any>()

    val photoError = MutableLiveData<Any>()

    private val spareLiveDataH = MutableLiveData<Any>()

    private val spareLiveDataI = MutableLiveData<Any>()

    val updateResult = MutableLiveData<Any>()

    val updateError = MutableLiveData<Any>()

    /**
     * Each call starts a new subscription. If calls overlap, the last response to arrive wins in
     * profileObservable, profileResult and the Hawk entry.
     */
    fun loadProfile() {
        talreNiaService.profile
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<Any>() {
                override fun onComplete(obj: Any) {
                    // The cast is unchecked because generics are erased, so a payload of another
                    // type fails only when its fields are accessed.
                    val globalResponse = obj as GlobalResponse<TalreNiaProfileResponse>

                    globalResponse.let {
                        profileObservable.set(it.result)
                        profileResult.value = it.result
                        // The profile is persisted beyond this ViewModel, and reading it back
                        // needs this exact key string.
                        Hawk.put("key_blue_collar_profile", globalResponse.result)

                        // Confirmation type "1" marks an application over phone, "2" one over the app
                        if (!globalResponse.result.confirmationList.isNullOrEmpty()) {
                            // Every entry is checked, so a list holding both types sets both
                            // reminder flags. Any other type value is ignored.
                            for (confirmation in globalResponse.result.confirmationList) {
                                if (confirmation.accountConfirmationType == "1") {
                                    ReminderHelper.getInstance().setTalreNiaAppliedOverPhoneBefore()
                                } else if (confirmation.accountConfirmationType == "2") {
                                    ReminderHelper.getInstance().setTalreNiaAppliedOverApplicationBefore()
                                }
                            }
                        }
                    }
                }

                override fun onError(th: Throwable) {
                    // The Throwable is posted before the base observer handles it.
                    profileError.value = th
                    super.onError(th)
                }
            })
    }

    /**
     * The result is published only when the response reports success and carries a non-null
     * result. Otherwise neither photoResult nor photoError changes.
     */
    fun uploadProfilePhoto(image: MultipartBody.Part) {
        talreNiaService.updateCandidateProfilePhoto(image)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<Any>() {
                override fun onComplete(obj: Any) {
                    val globalResponse = obj as GlobalResponse<String>

                    globalResponse.let {
                        if (it.result != null && it.isSuccess) {
                            photoResult.value = it.result
                            loadProfile()
                        }
                    }
                }

                override fun onError(th: Throwable) {
                    photoError.value = th
                }
            })
    }

    /**
     * The profile must be non-null. The !! throws NullPointerException on the calling thread
     * before any request is built.
     */
    fun updateProfile(talreNiaProfile: TalreNiaProfileResponse?) {
        talreNiaService.updateProfile(TalreNiaProfileUpdate(talreNiaProfile!!))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<Any>() {
                override fun onComplete(obj: Any) {
                    val globalResponse = obj as GlobalResponse<String>

                    globalResponse.let {
                        // The result is posted as-is, possibly null, without checking the success
                        // flag.
                        updateResult.value = it.result
                    }
                }

                override fun onError(th: Throwable) {
                    super.onError(th)
                    updateError.value = th
                }
            })
    }
}
