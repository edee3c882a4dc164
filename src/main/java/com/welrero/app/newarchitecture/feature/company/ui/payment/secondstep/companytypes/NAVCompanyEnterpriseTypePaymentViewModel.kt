/*
 * Runs the payment and account use cases for the enterprise-type company payment step, and
 * publishes their results through LiveData. Each public method starts a coroutine in
 * viewModelScope and chains success, error and sometimes loading callbacks on the use case's
 * result. The trailing collect() consumes that result so the callbacks run. The only state shared
 * between methods is the tax office list: getTaxOfficeListNew stores it, and getDepartmentNameById
 * reads it to fill autoFillDepartmentLiveData. Most failures go to layoutErrorStateLiveData, but
 * last-bill failures go to their own stream and to the layout view state.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.model.request.CompanyCreateBillOrderRequest
import com.welrero.app.model.response.CompanyCityListResponse
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse
import com.welrero.app.model.response.PlaceDetails
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountStateResponseModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase
import com.welrero.app.newarchitecture.feature.common.domain.usecase.payment.PaymentUseCase
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateBillOrderResultModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyGetLastBillInformationModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyUpdateGibInformationModel
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnLoading
import com.welrero.app.newarchitecture.utils.doOnSuccess

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Both use cases come in through the constructor. Every network call is tied to viewModelScope, so
 * it is cancelled when this ViewModel is cleared.
 */
class NAVCompanyEnterpriseTypePaymentViewModel(
    private val paymentUseCase: PaymentUseCase,
    private val accountUseCase: AccountUseCase
) : ViewModel() {
//Region: Live Datas
    private val _layoutErrorStateLiveData = SingleLiveEvent<Throwable>()
    val layoutErrorStateLiveData = _layoutErrorStateLiveData

    private val _layoutViewStateLiveData = SingleLiveEvent<LayoutViewState>()
    val layoutViewStateLiveData = _layoutViewStateLiveData

    private val _createBillPrivateAccountLiveData = MutableLiveData<Any>()
    val createBillPrivateAccountLiveData = _createBillPrivateAccountLiveData

    private val _companyPlaceDetailsLiveData = SingleLiveEvent<PlaceDetails>()
    val companyPlaceDetailsLiveData = _companyPlaceDetailsLiveData

    private val _accountInfoLiveData = SingleLiveEvent<AccountStateResponseModel>()
    val accountInfoLiveData = _accountInfoLiveData

    private val _getLatestBillInfoLiveData = SingleLiveEvent<CompanyGetLastBillInformationModel>()
    val getLatestBillInfoLiveData = _getLatestBillInfoLiveData
    private val _getLatestBillInfoError = SingleLiveEvent<Throwable>()
    val getLatestBillInfoError = _getLatestBillInfoError

    private val _getTaxOfficeCityListLiveData = MutableLiveData<List<CompanyCityListResponse>>()
    val getTaxOfficeCityListLiveData: LiveData<List<CompanyCityListResponse>> = _getTaxOfficeCityListLiveData

    private val _getTaxOfficeListNewLiveData = MutableLiveData<List<CompanyTaxDepartmentListResponse>>()
    val getTaxOfficeListNewLiveData: LiveData<List<CompanyTaxDepartmentListResponse>> = _getTaxOfficeListNewLiveData

    /**
     * This is set only by getDepartmentNameById, and only when a matching department with a
     * non-null name is found. Otherwise it keeps whatever value it held before.
     */
    val autoFillDepartmentLiveData = MutableLiveData<String>()

    private val _updateGibInformationLiveData = SingleLiveEvent<CompanyUpdateGibInformationModel>()
    val updateGibInformationLiveData = _updateGibInformationLiveData

    private val _createBillLiveData = SingleLiveEvent<CompanyCreateBillOrderResultModel>()
    val createBillLiveData = _createBillLiveData

    /**
     * The search runs over the list most recently stored by getTaxOfficeListNew. If no list has
     * arrived yet, no entry matches, or the match has no name, nothing is published. For example,
     * with entries {taxOfficeId 5, name "A"} and {taxOfficeId 8, name "B"}, id 8 publishes "B",
     * while id 3 leaves the previous text in place.
     */
    private fun getDepartmentNameById(taxOfficeId: Int?) {
        val department = getTaxOfficeListNewLiveData.value?.find { it.taxOfficeId == taxOfficeId }
        department?.name?.let { autoFillDepartmentLiveData.value = it }
    }

    /**
     * A successful result goes to createBillLiveData and a failure goes to
     * layoutErrorStateLiveData. No loading state is emitted for this call.
     */
    fun createBillNew(request: CompanyCreateBillOrderRequest) {
        viewModelScope.launch {
            paymentUseCase
                .createCompanyBill(request)
                .doOnSuccess { result ->
                    _createBillLiveData.value = result
                }.doOnError { error ->
                    _layoutErrorStateLiveData.value = error
                }.collect()
        }
    }

    fun getAccountInfo(countryCallingCode: String, areaCode: String, number: String, accountType: Int) {
        viewModelScope.launch {
            accountUseCase
                .getAccountInfo(countryCallingCode, areaCode, number, accountType)
                .doOnSuccess { result ->
                    _accountInfoLiveData.value = result
                    // Success is published both as raw data and as a Success layout state. A
                    // failure only reaches layoutErrorStateLiveData and does not move the layout
                    // into an Error state.
                    _layoutViewStateLiveData.value = LayoutViewState(State.Success(result))
                }.doOnError { error ->
                    _layoutErrorStateLiveData.value = error
                }.collect()
        }
    }

    fun getLastBillInformationNew() {
        viewModelScope.launch {
            paymentUseCase
                .getLastBillInformationNew()
                .doOnLoading {
                    // This is the only method here that reports Loading. It lets the screen show
                    // progress until the last-bill result arrives.
                    layoutViewStateLiveData.value = LayoutViewState(State.Loading)
                }.doOnSuccess { result ->
                    layoutViewStateLiveData.value = LayoutViewState(State.Success(result))
                    // The layout state is updated before the data stream, so observers of both see
                    // Success first.
                    _getLatestBillInfoLiveData.value = result
                }.doOnError { error ->
                    _getLatestBillInfoError.value = error
                    // This failure is not sent to layoutErrorStateLiveData. It is reported through
                    // getLatestBillInfoError and an Error layout state instead.
                    layoutViewStateLiveData.value = LayoutViewState(State.Error(error))
                }.collect()
        }
    }

    fun getTaxOfficeCityListNew() {
        viewModelScope.launch {
            paymentUseCase
                .getTaxOfficeCityListNew()
                .doOnSuccess { result ->
                    _getTaxOfficeCityListLiveData.value = result
                }.doOnError { error ->
                    _layoutErrorStateLiveData.value = error
                }.collect()
        }
    }

    /**
     * Passing taxOfficeId asks for the matching department name to be auto-filled once the list
     * for cityId loads. Passing null only loads the list.
     */
    fun getTaxOfficeListNew(cityId: Int, taxOfficeId: Int? = null) {
        viewModelScope.launch {
            paymentUseCase
                .getTaxOfficeListNew(cityId)
                .doOnSuccess { result ->
                    _getTaxOfficeListNewLiveData.value = result
                    // This lookup must run after the list is stored on the line above. Setting
                    // value is synchronous, so getDepartmentNameById reads the new list for this
                    // city and not the previous one.
                    taxOfficeId?.let { getDepartmentNameById(taxOfficeId) }
                }.doOnError { error ->
                    _layoutErrorStateLiveData.value = error
                }.collect()
        }
    }

    /**
     * The result goes to updateGibInformationLiveData. Failures share layoutErrorStateLiveData
     * with the bill, account and tax office calls.
     */
    fun updateGibInformationNew(cityId: Int, taxNumber: String, taxOfficeId: Int) {
        viewModelScope.launch {
            paymentUseCase
                .updateGibInformationNew(cityId, taxNumber, taxOfficeId)
                .doOnSuccess { result ->
                    _updateGibInformationLiveData.value = result
                }.doOnError { error ->
                    _layoutErrorStateLiveData.value = error
                }.collect()
        }
    }
}
