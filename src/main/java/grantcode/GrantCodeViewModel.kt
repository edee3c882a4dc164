/*
 * Runs two company grant-code requests, create and validate, and exposes their outcomes through
 * LiveData. Each call runs on the IO scheduler, then switches to the main thread so the callbacks
 * can set LiveData values directly. A success stores the response's result field and a failure
 * stores the throwable, each in that request's own pair.
 */
package grantcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.schedulers.Schedulers
import com.welrero.app.model.request.CompanyCreateGrantCodeForNewJobRequest
import com.welrero.app.model.request.CompanyValidateGrantCodeForNewJobRequest
import com.welrero.app.model.response.CompanyCreateGrantCodeForNewJobResponse
import com.welrero.app.model.response.CompanyValidateGrantCodeForNewJobResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import observers.ResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Each request has its own result and error pair; an error posts the request's throwable.
 */
class GrantCodeViewModel : ViewModel() {
    /**
     * Observers get only the result field of the wrapped response, not the GlobalResponse itself.
     */
    val createResult = MutableLiveData<CompanyCreateGrantCodeForNewJobResponse>()
    val createError = MutableLiveData<Throwable>()
    val validateResult = MutableLiveData<CompanyValidateGrantCodeForNewJobResponse>()
    val validateError = MutableLiveData<Throwable>()

    /**
     * Each call starts a new subscription, and all of them write to the same LiveData, so
     * observers see whichever finishes last.
     */
    fun createGrantCode(request: CompanyCreateGrantCodeForNewJobRequest) {
        TalreNiaApp.instance.companyService.createGrantCodeForNewJob(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<CompanyCreateGrantCodeForNewJobResponse>>() {
                override fun onComplete(response: GlobalResponse<CompanyCreateGrantCodeForNewJobResponse>) {
                    // Setting value directly needs the main thread, which the observeOn call above
                    // provides.
                    createResult.value = response.result
                }
                override fun onError(throwable: Throwable) {
                    createError.value = throwable
                }
            })
    }

    fun validateGrantCode(request: CompanyValidateGrantCodeForNewJobRequest) {
        // Same threading as createGrantCode.
        TalreNiaApp.instance.companyService.validateGrantCodeForNewJob(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<CompanyValidateGrantCodeForNewJobResponse>>() {
                override fun onComplete(response: GlobalResponse<CompanyValidateGrantCodeForNewJobResponse>) {
                    validateResult.value = response.result
                }
                override fun onError(throwable: Throwable) {
                    // Validation errors go only to validateError, so observers of createError
                    // never see them.
                    validateError.value = throwable
                }
            })
    }

}
