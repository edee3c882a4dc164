/*
 * Sends job-quality, job-update and job-image requests through CompanyService and exposes each
 * outcome as a pair of live data fields, one for the result and one for the throwable. Every call
 * subscribes on the RxJava io scheduler and observes on the Android main thread, so the handlers
 * can assign LiveData.value directly. The full-time and part-time loaders use the same service
 * call. They differ only in the work type they pass and in whether the question list and
 * worker-count bounds are forwarded or left null. Each method writes only its own live data pair,
 * so the calls can run in any order.
 */
package com.welrero.app.fragments.company.companyincreasejobquality

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import okhttp3.MultipartBody

import com.welrero.app.enums.WorkType
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService

import observers.ResponseObserver

class CompanyIncreaseJobQualityPreviewStepViewModel(private val companyService: CompanyService) :
    ViewModel() {
    /**
     * Both quality loaders write here, so an observer cannot tell from this field which of them
     * answered.
     */
    val jobQualityResult = MutableLiveData<Any?>()
    val jobQualityError = MutableLiveData<Any?>()

    val updateJobResult = MutableLiveData<Any?>()
    val updateJobError = MutableLiveData<Any?>()

    val jobImageResult = MutableLiveData<Any?>()
    val jobImageError = MutableLiveData<Any?>()

    /**
     * Passes WorkType.FULL_TIME.type and sends null for the three part-time-only arguments: the
     * question list and both worker counts.
     */
    fun loadFullTimeJobQuality(
        logo: List<Int>,
        companyPageUrl: String,
        agreeEmailDisclosureText: Boolean?,
        img: String
    ) {
        companyService.getJobQuality(
            logo,
            companyPageUrl,
            agreeEmailDisclosureText,
            WorkType.FULL_TIME.type,
            img,
            null,
            null,
            null
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(t: GlobalResponse<*>) {
                    jobQualityResult.value = t.result
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    jobQualityError.value = e
                }
            })
    }

    /**
     * Sends the same request as the full-time loader but with WorkType.PART_TIME.type, and
     * forwards the questions and worker-count bounds as given, null included.
     */
    fun loadPartTimeJobQuality(
        logo: List<Int>,
        companyPageUrl: String,
        agreeEmailDisclosureText: Boolean?,
        img: String,
        questions: List<Int>?,
        minimumRequiredWorkerCount: Int?,
        maximumRequiredWorkerCount: Int?
    ) {
        companyService.getJobQuality(
            logo,
            companyPageUrl,
            agreeEmailDisclosureText,
            WorkType.PART_TIME.type,
            img,
            questions,
            minimumRequiredWorkerCount,
            maximumRequiredWorkerCount
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(t: GlobalResponse<*>) {
                    jobQualityResult.value = t.result
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    jobQualityError.value = e
                }
            })
    }

    fun updateJob(requestModel: CompanyCreateOrUpdateJobRequest?) {
        // The non-null assertion throws NullPointerException on a null request before any network
        // call starts, and nothing here catches it.
        companyService.updateJob(requestModel!!)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(t: GlobalResponse<*>) {
                    updateJobResult.value = t.result
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    updateJobError.value = e
                }
            })
    }

    fun updateJobImage(jobId: String, image: MultipartBody.Part) {
        companyService.updateJobImage(jobId, image)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(t: GlobalResponse<*>) {
                    jobImageResult.value = t.result
                }

                // Only the error live data is set; this handler does not call ResponseObserver's
                // own onError, while the other handlers in this class do.
                override fun onError(e: Throwable) {
                    jobImageError.value = e
                }
            })

    }
}
