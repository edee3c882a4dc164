/*
 * Loads a job's detail through companyService and publishes the result both to an ObservableField
 * for data binding and to LiveData, and can upload a job image whose result goes to jobImage.
 * After each successful detail load it fetches the active product groups and sets urgentActive to
 * true when a group named "Urgent" is active. Every RxJava request subscribes on the io scheduler,
 * delivers on the main thread, and adds its Disposable to one CompositeDisposable, which is
 * disposed in onCleared so pending requests are cancelled with the ViewModel.
 */
package app.company

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welrero.app.model.response.BaseListResponse
import com.welrero.app.model.response.CompanyProductGroupsResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import observers.ResponseObserver
import okhttp3.MultipartBody

class CompanyViewModel(
    private val companyService: CompanyService
) : ViewModel() {
    // Job detail using ObservableField for binding
    val jobDetail = ObservableField<Any>()

    // LiveData for job detail results
    val jobDetailResult = MutableLiveData<Any>()

    // LiveData for job image
    val jobImage = MutableLiveData<Any>()

    // LiveData for urgent product status
    val urgentActive = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    /**
     * Check if urgent product is active
     */
    private fun checkUrgentProduct() {
        companyService.getActiveProduct(1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    val globalResponse = response
                    if (globalResponse.isSuccess) {
                        // The cast assumes the result is a BaseListResponse of product groups.
                        val result = globalResponse.result as BaseListResponse<CompanyProductGroupsResponse?>
                        val productGroupList: List<CompanyProductGroupsResponse?> = result.getList()
                        for (groups in productGroupList) {
                            // Null entries and groups without a name are skipped instead of
                            // stopping the scan.
                            if (groups?.getName() == null) continue
                            // The match is an exact, case-sensitive "Urgent", and a null isActive
                            // counts as inactive; the loop stops at the first match. If nothing
                            // matches or isSuccess is false, urgentActive keeps its previous
                            // value, because only onError writes false.
                            if (groups.getName() == "Urgent" && groups.isActive() != null && groups.isActive()!!) {
                                urgentActive.value = true
                                break
                            }
                        }
                    }
                }

                // The base handler runs first, then observers get an explicit false.
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    urgentActive.value = false
                }
            })
    }

    /**
     * Load job detail
     */
    fun loadJobDetail(currentJobId: String?) {
        // With a null id no request is made; jobDetailResult receives null while jobDetail keeps
        // whatever it held.
        if (currentJobId != null) {
            companyService.getJobDetail(currentJobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposables.add(it) }
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    override fun onComplete(response: GlobalResponse<*>) {
                        jobDetail.set(response.getResult())
                        jobDetailResult.setValue(response.getResult())
                        // The urgent check is chained here, so it runs only after a detail load
                        // succeeds, once per load.
                        checkUrgentProduct()
                    }
                })
        } else {
            jobDetailResult.setValue(null)
        }
    }

    /**
     * Upload job image
     */
    fun uploadJobImage(currentJobId: String?, bodyPart: MultipartBody.Part?) {
        // Both arguments are forced non-null, so a null id or part throws NullPointerException
        // before any request is built.
        companyService.updateJobImage(currentJobId!!, bodyPart!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    jobImage.value = response.result
                }

                // Observers of jobImage see null on failure, the same value they would see from a
                // null result.
                override fun onError(throwable: Throwable) {
                    jobImage.value = null
                }
            })
    }

    /**
     * Disposing first stops callbacks from writing into LiveData once clearing begins.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
