/*
 * Fetches, uploads and updates a candidate profile through TalreNiaService, running each request
 * on the IO scheduler and handling its result on the Android main thread. Each operation reports
 * through its own LiveData fields: loads go to profileLiveData and profileObservable, uploads to
 * the photo fields, and edits to the update fields. A successful photo upload calls loadProfile
 * again, so profile observers get the refreshed data after the upload observers have fired.
 */
package app.experience.edit

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.model.response.CandidateProfileImageResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaService
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.raw.TalreNiaProfileUpdate
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
import com.welrero.app.utils.ReminderHelper
import com.orhanobut.hawk.Hawk
import observers.ResponseObserver
import okhttp3.MultipartBody

class TalreNiaProfileViewModel constructor(
        private val talreNiaService: TalreNiaService,
        private val commonService: CommonService) : ViewModel() {

    /**
     * Bindable copy of the loaded profile, set in loadProfile together with profileLiveData so
     * both carry the same value.
     */
    val profileObservable: ObservableField<TalreNiaProfileResponse> = ObservableField()
    val profileLiveData: MutableLiveData<TalreNiaProfileResponse> = MutableLiveData()
    val errorLiveData: MutableLiveData<Throwable> = MutableLiveData()
    val photoUploadSuccessLiveData: MutableLiveData<Any?> = MutableLiveData()
    val photoUploadErrorLiveData: MutableLiveData<Throwable> = MutableLiveData()
    val spareLiveData: MutableLiveData<Unit> = MutableLiveData()
    val spareLiveDataTwo: MutableLiveData<Unit> = MutableLiveData()
    val updateResultLiveData: MutableLiveData<TalreNiaProfileUpdate?> = MutableLiveData()
    val updateErrorLiveData: MutableLiveData<Throwable> = MutableLiveData()


    /**
     * Stores the result in three places: the observable field, the LiveData and Hawk under
     * "key_blue_collar_profile". It then scans the confirmation list. observeOn(mainThread) is
     * what lets the callbacks assign LiveData.value, which must be set on the main thread. A
     * failure goes to errorLiveData.
     */
    fun loadProfile() {
        talreNiaService.getProfile()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<TalreNiaProfileResponse>>() {

                    override fun onComplete(globalResponse: GlobalResponse<TalreNiaProfileResponse>) {
                        profileObservable.set(globalResponse.result as TalreNiaProfileResponse?)
                        profileLiveData.value = globalResponse.result as TalreNiaProfileResponse?

                        Hawk.put("key_blue_collar_profile", globalResponse.result)

                        // A null result, or a null or empty list, leaves the reminder flags
                        // untouched. Only types "1" and "2" set a flag and other values are
                        // skipped. A list holding both types sets both flags.
                        val confirmationList = (globalResponse.result as TalreNiaProfileResponse?)?.confirmationList

                        if (confirmationList != null && !confirmationList.isEmpty()) {
                            for (confirmation in (globalResponse.result as TalreNiaProfileResponse).confirmationList) {
                                val accountConfirmationType = confirmation.accountConfirmationType
                                if (accountConfirmationType == "1") {
                                    ReminderHelper.getInstance().setTalreNiaAppliedOverPhoneBefore()
                                } else if (accountConfirmationType == "2") {
                                    ReminderHelper.getInstance().setTalreNiaAppliedOverApplicationBefore()
                                }
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        errorLiveData.value = throwable
                        super.onError(throwable)
                    }
                })
    }

    /**
     * Posts to photoUploadSuccessLiveData only when the response reports success and carries a
     * result. A response failing either check posts nothing at all. Errors from the request go to
     * photoUploadErrorLiveData.
     */
    fun uploadProfilePhoto(photo: MultipartBody.Part) {
        talreNiaService.updateCandidateProfilePhoto(photo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<CandidateProfileImageResponse>>() {

                    override fun onComplete(globalResponse: GlobalResponse<CandidateProfileImageResponse>) {
                        if (globalResponse.result != null && globalResponse.isSuccess) {
                            photoUploadSuccessLiveData.value = globalResponse.result
                            // Reloading here makes profile observers receive the new profile after
                            // the success observer has fired.
                            loadProfile()
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        photoUploadErrorLiveData.value = throwable
                    }
                })
    }

    /**
     * profileResponse must be non-null, because the !! throws on the calling thread before any
     * request is built. The echoed update, which may be null, is posted to updateResultLiveData.
     */
    fun updateProfile(profileResponse: TalreNiaProfileResponse?) {
        talreNiaService.updateProfile(TalreNiaProfileUpdate(profileResponse!!))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<TalreNiaProfileUpdate>>() {

                    override fun onComplete(globalResponse: GlobalResponse<TalreNiaProfileUpdate>) {
                        updateResultLiveData.value = globalResponse.result
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        updateErrorLiveData.value = throwable
                    }
                })
    }
}
