/*
 * Loads a company's details for a job, lists that company's jobs page by page, and sends follow,
 * unfollow, report and block requests. Every request is an RxJava chain subscribed on the IO
 * scheduler and observed on the main thread. Successes and, except for the job list, failures land
 * in dedicated LiveData fields. Job details also fill the bindable companyProfile field. The job
 * list uses the location stored in ReminderHelper when one exists, and otherwise zero coordinates
 * with location flags off.
 */
package com.welrero.app.fragments.talrenia.companyprofile

import android.location.Address

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welrero.app.model.request.TalreNiaBlockCompany
import com.welrero.app.model.request.TalreNiaFollowCompanyRequest
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.model.response.TalreNiaJobDetailCompanyProfileResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaService
import com.welrero.app.utils.ReminderHelper

import java.util.Locale

import observers.ResponseObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class TalreNiaJobCompanyProfileViewModel(private val talreNiaService: TalreNiaService) : ViewModel() {

    /**
     * Bound to the layout and set from the response result, which may be null.
     */
    val companyProfile: ObservableField<TalreNiaJobDetailCompanyProfileResponse> = ObservableField()

    val jobDetailResult = MutableLiveData<Any>()

    val jobDetailError = MutableLiveData<Any>()

    val followResult = MutableLiveData<Any>()

    val followError = MutableLiveData<Any>()

    val unfollowResult = MutableLiveData<Any>()

    val unfollowError = MutableLiveData<Any>()

    val spareLiveDataI = MutableLiveData<Any>()

    private val spareLiveDataJ = MutableLiveData<Any>()

    val spareLiveDataK = MutableLiveData<Any>()

    val companyJobsResult = MutableLiveData<Any>()

    val blockCompanyResult = MutableLiveData<Any>()

    val blockCompanyError = MutableLiveData<Any>()

    val reportResult = MutableLiveData<Any>()

    val reportError = MutableLiveData<Any>()

    /**
     * companyProfileId defaults to null and is passed through unchanged, so the service receives
     * null when the caller omits it.
     */
    fun loadJobDetail(jobId: Int, companyProfileId: Long? = null) {
        talreNiaService.getTalreNiaJobDetailCompanyProfile(jobId, companyProfileId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<Any>() {
                override fun onComplete(obj: Any) {
                    val globalResponse = obj as GlobalResponse<*>

                    globalResponse.let {
                        // The cast target is nullable, so a null result clears the field. A result
                        // of another type throws ClassCastException inside onComplete.
                        companyProfile.set(it.result as TalreNiaJobDetailCompanyProfileResponse?)
                        jobDetailResult.value = it.result
                    }
                }

                override fun onError(th: Throwable) {
                    super.onError(th)
                    jobDetailError.value = th
                }
            })
    }

    /**
     * A null request does nothing: no call is made and neither reportResult nor reportError is
     * posted.
     */
    fun reportCompany(request: TalreNiaBlockCompany?) {
        request?.let {
            talreNiaService.reportCompany(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<Any>() {
                    override fun onComplete(obj: Any) {
                        val globalResponse = obj as GlobalResponse<*>

                        globalResponse.let {
                            // Posts true whatever the response body or its success flag holds.
                            // Only a stream error reaches reportError.
                            reportResult.value = true
                        }
                    }

                    override fun onError(th: Throwable) {
                        super.onError(th)
                        reportError.value = th
                    }
                })
        }
    }


    /**
     * Follows the same flow as reportCompany, but calls the block endpoint and posts into
     * blockCompanyResult or blockCompanyError.
     */
    fun blockCompany(request: TalreNiaBlockCompany?) {
        request?.let {
            talreNiaService.blockCompany(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<Any>() {
                    override fun onComplete(obj: Any) {
                        val globalResponse = obj as GlobalResponse<*>

                        globalResponse.let {
                            blockCompanyResult.value = true
                        }
                    }

                    override fun onError(th: Throwable) {
                        super.onError(th)
                        blockCompanyError.value = th
                    }
                })
        }
    }

    /**
     * campId is wrapped in the follow request body. The raw result, possibly null, goes to
     * followResult.
     */
    fun followCompany(campId: Int) {
        talreNiaService.followCompany(TalreNiaFollowCompanyRequest(campId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<Any>() {
                override fun onComplete(obj: Any) {
                    val globalResponse = obj as GlobalResponse<*>

                    globalResponse.let {
                        followResult.value = it.result
                    }
                }

                override fun onError(th: Throwable) {
                    super.onError(th)
                    followError.value = th
                }
            })
    }

    /**
     * Uses the same request type as followCompany, so both endpoints take the same identifier.
     */
    fun unfollowCompany(campId: Int) {
        talreNiaService.unFollowCompany(TalreNiaFollowCompanyRequest(campId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<Any>() {
                override fun onComplete(obj: Any) {
                    val globalResponse = obj as GlobalResponse<*>

                    globalResponse.let {
                        unfollowResult.value = it.result
                    }
                }

                override fun onError(th: Throwable) {
                    super.onError(th)
                    unfollowError.value = th
                }
            })
    }

    /**
     * page is forwarded as given, and the page size is fixed at 20.
     */
    fun loadCompanyJobs(id: Int, page: Int, companyProfileId: Long? = null) {
        // The stored location is read on every call, so a location saved between pages changes the
        // query for later pages.
        var address = ReminderHelper.getInstance().talreNiaLocation
        var hasLocation = true

        // Without a stored location, query with zero coordinates and location filtering off
        if (address == null) {
            hasLocation = false
            // A fresh Address is built so latitude and longitude are read below the same way as
            // for a stored one.
            address = Address(Locale.getDefault())
            address.latitude = 0.0
            address.longitude = 0.0
        }

        // Example: with no stored location the call carries 0.0, 0.0, false, false, true. With one
        // it carries that location's coordinates and true, true, true. The last argument is true
        // in both cases.
        talreNiaService.getCompanyJobs(
            id,
            companyProfileId,
            page,
            20,
            address.latitude,
            address.longitude,
            hasLocation,
            hasLocation,
            true
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<Any>() {
                // There is no onError override here, so failures reach only the base observer and
                // companyJobsResult keeps its previous value.
                override fun onComplete(obj: Any) {
                    val globalResponse = obj as GlobalResponse<*>

                    globalResponse.let {
                        companyJobsResult.value = it.result
                    }
                }
            })
    }
}
