/*
 * Loads one job's detail from CompanyService and publishes it to both a data-binding
 * ObservableField and live data, then checks whether the urgent product is active. The urgent
 * check starts only from a successful detail response. Image updates run separately and report
 * success or failure through one live data field.
 */
package com.welrero.app.fragments.company.companyjobdetail

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import okhttp3.MultipartBody

import com.welrero.app.model.response.BaseListResponse
import com.welrero.app.model.response.CompanyProductGroupsResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService

import observers.ResponseObserver

class CompanyJobDetailFragmentViewModel(private val companyService: CompanyService) : ViewModel() {
    val jobDetailObservable = ObservableField<Any?>()
    val jobDetail = MutableLiveData<Any?>()
    val jobImageUpdate = MutableLiveData<Any?>()
    /**
     * Set to true only when an active product named Urgent is found, and to false only when the
     * product request fails; otherwise it keeps its previous value.
     */
    val urgentProductActive = MutableLiveData<Boolean>()

    fun loadJobDetail(jobId: String?) {
        // A null id skips the request and posts null to jobDetail at once.
        jobId?.let { id ->
            companyService.getJobDetail(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    override fun onComplete(t: GlobalResponse<*>) {
                        val jobData = t.result
                        jobDetailObservable.set(jobData)
                        jobDetail.value = jobData
                        // Check urgent product active status
                        checkUrgentProduct()
                    }
                })
        } ?: run {
            jobDetail.value = null
        }
    }

    fun updateJobImage(jobId: String?, image: MultipartBody.Part?) {
        // A null for either argument throws NullPointerException before the request starts.
        companyService.updateJobImage(jobId!!, image!!)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(t: GlobalResponse<*>) {
                    jobImageUpdate.value = t.result
                }

                override fun onError(e: Throwable) {
                    // A failure posts null, which is the same value a success with a null result
                    // would post.
                    jobImageUpdate.value = null
                }
            })
    }

    private fun checkUrgentProduct() {
        companyService.getActiveProduct(1, 20)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(t: GlobalResponse<*>) {
                    if (t.isSuccess) {
                        // Unchecked cast: any result type other than this list type throws
                        // ClassCastException inside the handler.
                        val response = t.result as BaseListResponse<CompanyProductGroupsResponse>
                        for (product in response.list) {
                            // The name match is exact and case-sensitive. For example, with
                            // [Urgent inactive, Other active, Urgent active], the third entry sets
                            // true and the return ends the scan.
                            if (product?.name != null && product.name == "Urgent" && product.isActive != null) {
                                if (product.isActive!!) {
                                    urgentProductActive.value = true
                                    return
                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    urgentProductActive.value = false
                }
            })
    }
}
