/*
 * Backs a company profile screen: it loads the profile, its document lists, tax office cities and
 * offices, and sends profile patches, image uploads and badge or tooltip notices. The Rx calls run
 * on the io scheduler and are observed on the Android main thread, so each result or Throwable can
 * be written with setValue into its own LiveData. Document lists come instead from DocumentUseCase
 * flows collected in viewModelScope. fetchCompanyProfile stores the profile in
 * companyProfileField, which fetchCompanyDocumentLists later reads, so the profile should be
 * loaded first. A mode set through setModeFirst or setModeSecond is emitted again after each
 * successful profile load.
 */
package companyprofile

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.model.response.BaseListResponse
import com.welrero.app.model.response.CompanyCityListResponse
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.CompanyProfileUpdateResponse
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse
import com.welrero.app.model.request.UpdatePartialRequest
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
import com.welrero.app.newarchitecture.feature.common.domain.model.document.CompanyDocumentTypeModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.document.DocumentUseCase
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService
import com.welrero.app.newarchitecture.utils.SingleLiveEvent

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import observers.ResponseObserver

import okhttp3.MultipartBody

/**
 * documentUseCase serves only the document list flows, commonService only the tooltip call, and
 * companyService every other request.
 */
class CompanyProfileViewModel(
    private val documentUseCase: DocumentUseCase,private val companyService: CompanyService,
    private val commonService: CommonService
) : ViewModel()
{
    /**
     * Only setModeFirst and setModeSecond assign this, and nothing here resets it, so once set,
     * every later successful profile load emits the same value again.
     */
    var mode: ResultState? = null
        private set
    /**
     * Set to true after deleteVknInfo succeeds and to false after updatePartialRequest succeeds.
     */
    var partialUpdateDone = false
    /**
     * Holds the latest CompanyProfileResponse; fetchCompanyDocumentLists reads it to choose the
     * enterprise type.
     */
    val companyProfileField = ObservableField<Any>()
    /**
     * Each request below has a success LiveData and an error LiveData, and a single response sets
     * only one of the pair.
     */
    val companyProfileLiveData = MutableLiveData<CompanyProfileResponse>()
    val companyProfileErrorLiveData = MutableLiveData<Throwable>()
    val profileImageUpdateResult = MutableLiveData<CompanyProfileUpdateResponse>()
    val profileImageUpdateError = MutableLiveData<Throwable>()
    val taxOfficeCityListLiveData = MutableLiveData<BaseListResponse<CompanyCityListResponse>>()
    val taxOfficeCityListError = MutableLiveData<Throwable>()
    val taxOfficeListLiveData = MutableLiveData<BaseListResponse<CompanyTaxDepartmentListResponse>>()
    val taxOfficeListError = MutableLiveData<Throwable>()
    /**
     * This pair is shared by updatePartialRequest and deleteVknInfo, so an observer cannot tell
     * which of the two calls produced a value.
     */
    val companyProfileUpdatePartialSuccessObserver = MutableLiveData<CompanyProfileUpdateResponse>()
    val companyProfileUpdatePartialFailObserver = MutableLiveData<Throwable>()

    /**
     * Fed only by fetchCompanyProfile, from the stored mode.
     */
    private val _modeEvent = SingleLiveEvent<ResultState>()
    val modeEvent: SingleLiveEvent<ResultState> get() = _modeEvent

    /**
     * Set from the profile's companyDocumentProcessType on each successful profile load.
     */
    private val _documentType = MutableLiveData<ApprovalStatus>()
    private val documentType: LiveData<ApprovalStatus> get() = _documentType

    private val _documentEvents = SingleLiveEvent<Any>()
    val documentEvent: SingleLiveEvent<Any> get() = _documentEvents

    /**
     * Names of documents that have an uploaded id, rebuilt by fetchCompanyDocumentLists.
     */
    private val _documentNamesList = MutableLiveData<List<String>>()
    val documentNames: LiveData<List<String>> get() = _documentNamesList

    /**
     * Carries the message of a failure in the document flows, or Unknown error when the exception
     * has no message.
     */
    private val _error = SingleLiveEvent<String?>()
    val errorEvent: SingleLiveEvent<String?> get() = _error

    val selectedDocumentType = MutableLiveData<Any>()
    /**
     * EarnBadgeObserver ignores both result and error, so this call changes no state in this view
     * model.
     */
    fun markEarnBadgeFirstDisplayed() {
        companyService.earnBadgeFirstDisplayed()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(EarnBadgeObserver())
    }
    /**
     * LostBadgeObserver ignores both outcomes, so this only makes the call.
     */
    fun markLostBadgeFirstDisplayed() {
        companyService.lostBadgeFirstDisplayed()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(LostBadgeObserver())
    }
    /**
     * Uses the same partial update LiveData pair as updatePartialRequest, but sets
     * partialUpdateDone to true on success.
     */
    fun deleteVknInfo() {
        companyService.deleteVKNInfo()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                object : ResponseObserver<GlobalResponse<CompanyProfileUpdateResponse>>() {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        companyProfileUpdatePartialFailObserver.setValue(throwable)
                    }
                    override fun onComplete(response: GlobalResponse<CompanyProfileUpdateResponse>) {
                        this@CompanyProfileViewModel.partialUpdateDone = true
                        companyProfileUpdatePartialSuccessObserver.setValue(response.result)
                    }
                })
    }
    /**
     * type and image are passed unchanged to updateProfileImage, and the outcome lands in the
     * profile image LiveData pair.
     */
    fun uploadProfileImage(type: Int, image: MultipartBody.Part) {
        companyService.updateProfileImage(type, image)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<CompanyProfileUpdateResponse>>() {
                override fun onError(throwable: Throwable) {
                    profileImageUpdateError.setValue(throwable)
                }
                override fun onComplete(response: GlobalResponse<CompanyProfileUpdateResponse>) {
                    profileImageUpdateResult.setValue(response.result)
                }
            })
    }
    /**
     * Call before fetchCompanyProfile so that the next successful load emits Success on modeEvent.
     */
    fun setModeFirst() {
        mode = ResultState.Success
    }
    fun setModeSecond() {
        mode = ResultState.Failure
    }
    /**
     * Picks the document type list for the company's enterprise type, asks for the uploaded
     * documents within it and publishes their names. For example, with a stored profile of type 2
     * and wrappers for types 1 and 2, the type 2 detail list is used, and with no matching wrapper
     * the list is empty.
     */
    fun fetchCompanyDocumentLists() {
        viewModelScope.launch {
            var companyDocumentTypeFilteredList: List<CompanyDocumentTypeModel.CompanyDocumentTypeListModel> = ArrayList()
            try {
                documentUseCase.fetchCompanyDocumentLists()
                    .onEach { state ->
                        if (state is State.Success) {
                            // Enterprise type 1 is used when no profile is set
                            val enterpriseCompanyTypeId = (companyProfileField.get() as CompanyProfileResponse?)?.enterpriseCompanyTypeId ?: 1
                            // find returns the first wrapper with that type id, so later wrappers
                            // with the same id are ignored.
                            val filteredList = state.data.find { companyProfileWrapperItem ->
                                companyProfileWrapperItem.enterpriseCompanyTypeId == enterpriseCompanyTypeId
                            }
                            companyDocumentTypeFilteredList = filteredList?.companyDocumentTypeDetailList?.toMutableList() ?: ArrayList()

                            // Each Success emission starts another collector in viewModelScope for
                            // the uploaded documents of that list.
                            documentUseCase.getUploadedDocuments(companyDocumentTypeFilteredList)
                                .onEach { uploadedState ->
                                    if (uploadedState is State.Success) {
                                        // Keeps entries whose loadedDocumentId is not 0 and drops
                                        // null names. Ids 0, 5 and 7, with the name for 7 null,
                                        // yield only the name for 5, and a null detail list yields
                                        // an empty list.
                                        val documentNamesTest =
                                            uploadedState.data.companyDocumentTypeDetailList
                                                ?.filter {
                                                    it.loadedDocumentId != 0
                                                }?.mapNotNull { it.documentName }
                                                ?: listOf()
                                        _documentNamesList.setValue(documentNamesTest)
                                    } else if (uploadedState is State.Error) {
                                        _error.setValue(uploadedState.exception.message ?: "Unknown error")
                                    }
                                }
                                .launchIn(viewModelScope)
                        } else if (state is State.Error) {
                            _error.setValue(state.exception.message ?: "Unknown error")
                        }
                    }
                    .launchIn(viewModelScope)
            } catch (e: Exception) {
                _error.setValue(e.message ?: "Unknown error")
            }
        }
    }

    /**
     * On success this stores the profile for fetchCompanyDocumentLists, publishes it, derives the
     * approval status and emits any stored mode.
     */
    fun fetchCompanyProfile() {
        companyService.companyProfile()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<CompanyProfileResponse>>() {
                override fun onError(throwable: Throwable) {
                    companyProfileErrorLiveData.setValue(throwable)
                }
                override fun onComplete(response: GlobalResponse<CompanyProfileResponse>) {
                    companyProfileField.set(response.result)
                    companyProfileLiveData.setValue(response.result)

                    // A missing process type becomes 0, which is matched against the
                    // ApprovalStatus values, with None as the fallback when no entry matches.
                    val documentType = response.result?.companyDocumentProcessType ?: 0
                    _documentType.setValue(
                        ApprovalStatus.entries.firstOrNull { approval ->
                            approval.value == documentType
                        } ?: ApprovalStatus.None
                    )

                    mode?.let {
                        // postValue hands the value to the main thread asynchronously, so
                        // modeEvent fires after the setValue calls above.
                        _modeEvent.postValue(it)
                    }
                }
            })
    }

    /**
     * TcknTooltipObserver ignores the outcome, so this only makes the call.
     */
    fun notifyFirstMissingToolTipDisplayed() {
        commonService.checkTcknTooltipDisplay()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(TcknTooltipObserver())
    }

    /**
     * Sends the list unchanged as a patch; success clears partialUpdateDone and publishes the
     * result, and failure goes to the shared fail LiveData.
     */
    fun updatePartialRequest(list: List<UpdatePartialRequest>) {
        companyService.updateProfilePatch(list)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                object : ResponseObserver<GlobalResponse<CompanyProfileUpdateResponse>>() {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        companyProfileUpdatePartialFailObserver.setValue(throwable)
                    }
                    override fun onComplete(response: GlobalResponse<CompanyProfileUpdateResponse>) {
                        partialUpdateDone = false
                        companyProfileUpdatePartialSuccessObserver.setValue(response.result)
                    }
                })
    }
    /**
     * The result or error replaces the previous value of the city list LiveData pair.
     */
    fun fetchTaxOfficeCityList() {
        companyService.getTaxOfficeCityList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<BaseListResponse<CompanyCityListResponse>>>() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    taxOfficeCityListError.setValue(throwable)
                }

                override fun onComplete(response: GlobalResponse<BaseListResponse<CompanyCityListResponse>>) {
                    taxOfficeCityListLiveData.setValue(response.result)
                }
            })
    }
    /**
     * id is passed unchanged to getTaxOfficeList, and each response replaces the previous value of
     * the tax office LiveData pair.
     */
    fun fetchTaxOfficeList(id: Int) {
        companyService.getTaxOfficeList(id)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<BaseListResponse<CompanyTaxDepartmentListResponse>>>() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    taxOfficeListError.setValue(throwable)
                }
                override fun onComplete(response: GlobalResponse<BaseListResponse<CompanyTaxDepartmentListResponse>>) {
                    taxOfficeListLiveData.setValue(response.result)
                }
            })
    }
}
