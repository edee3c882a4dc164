/*
 * Runs four CompanyService calls as RxJava chains and puts each outcome into a pair of LiveData
 * fields, one for the result and one for the error. Both quality fetches write the same pair.
 * Results are stored untyped, so observers must cast them.
 */
package app.jobpreview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest
import com.welrero.app.model.request.CompanyGetJobQualityRequest
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import observers.ResponseObserver
import okhttp3.MultipartBody

class CompanyJobViewModel(private val companyService: CompanyService) : ViewModel() {

    /**
     * Holds response.result of the latest quality fetch, from either fetchJobQuality or
     * fetchJobQualityAgain, so an observer cannot tell which call produced it.
     */
    val jobQualityResult = MutableLiveData<Any?>()
    val jobQualityError = MutableLiveData<Throwable?>()
    val jobUpdateResult = MutableLiveData<Any?>()
    val jobUpdateError = MutableLiveData<Throwable?>()
    val imageUpdateResult = MutableLiveData<Any?>()
    val imageUpdateError = MutableLiveData<Throwable?>()

    fun fetchJobQuality(request: CompanyGetJobQualityRequest) {
        // subscribeOn moves the request onto the IO scheduler. observeOn brings the callbacks back
        // to the main thread, which the LiveData value setter requires.
        companyService.getJobQualityNew(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onError(t: Throwable) {
                    // The base observer's onError runs before the error is published.
                    super.onError(t)
                    jobQualityError.value = t
                }

                override fun onComplete(response: GlobalResponse<*>) {
                    jobQualityResult.value = response.result
                }
            })
    }

    /**
     * Same chain as fetchJobQuality, writing the same two LiveData fields.
     */
    fun fetchJobQualityAgain(request: CompanyGetJobQualityRequest) {
        companyService.getJobQualityNew(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    jobQualityError.value = t
                }

                override fun onComplete(response: GlobalResponse<*>) {
                    jobQualityResult.value = response.result
                }
            })
    }

    fun updateJob(request: CompanyCreateOrUpdateJobRequest?) {
        // A null request throws NullPointerException here, before any call is made.
        companyService.updateJob(request!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    jobUpdateError.value = t
                }

                override fun onComplete(response: GlobalResponse<*>) {
                    jobUpdateResult.value = response.result
                }
            })
    }

    fun updateJobImage(jobId: String, image: MultipartBody.Part) {
        companyService.updateJobImage(jobId, image)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                // Errors go straight to imageUpdateError, without calling the base observer's
                // onError.
                override fun onError(t: Throwable) {
                    imageUpdateError.value = t
                }

                override fun onComplete(response: GlobalResponse<*>) {
                    imageUpdateResult.value = response.result
                }
            })
    }
}
