/*
 * Drives a company payment step by running three use-case requests and publishing their results to
 * observable LiveData. Each public method builds a flow from one use case and attaches success and
 * error handlers. It then collects the flow in viewModelScope, so the work stops when the
 * ViewModel is cleared. All three failure paths write to the same error stream, so observers
 * cannot tell from that stream alone which request failed. No method depends on another having run
 * first.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.request.CompanyCreateBillOrderRequest
import com.welrero.app.model.response.PlaceDetails
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountStateResponseModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase
import com.welrero.app.newarchitecture.feature.common.domain.usecase.payment.PaymentUseCase
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateBillOrderResultModel
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn

class NAVCompanyPrivateTypePaymentViewModel(
    private val placesUseCase: PlacesUseCase,
    private val accountUseCase: AccountUseCase,
    private val paymentUseCase: PaymentUseCase
) : ViewModel() {

    private val _layoutErrorStateLiveData = SingleLiveEvent<Throwable>()
    val layoutErrorStateLiveData: SingleLiveEvent<Throwable> = _layoutErrorStateLiveData

    private val _layoutViewStateLiveData = SingleLiveEvent<LayoutViewState>()
    val layoutViewStateLiveData: SingleLiveEvent<LayoutViewState> = _layoutViewStateLiveData

    private val _companyPlaceDetailsLiveData = SingleLiveEvent<PlaceDetails>()
    val companyPlaceDetailsLiveData: SingleLiveEvent<PlaceDetails> = _companyPlaceDetailsLiveData

    private val _accountInfoLiveData = SingleLiveEvent<AccountStateResponseModel>()
    val accountInfoLiveData: SingleLiveEvent<AccountStateResponseModel> = _accountInfoLiveData

    /**
     * Unlike the other outputs, this is a plain MutableLiveData, so it keeps the last bill result
     * and hands it to any observer that subscribes later.
     */
    private val _createBillLiveData = MutableLiveData<CompanyCreateBillOrderResultModel>()
    val createBillLiveData: MutableLiveData<CompanyCreateBillOrderResultModel> =
        _createBillLiveData

    /**
     * Every call starts a separate collection, so calling twice runs two requests and either may
     * overwrite the stored result.
     */
    fun createBillNew(request: CompanyCreateBillOrderRequest) {
        paymentUseCase.createCompanyBill(request)
            .doOnSuccess {
                _createBillLiveData.value = it
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }.launchIn(viewModelScope)
    }

    /**
     * The four arguments go to the account use case unchanged; accountType is an Int whose values
     * are not interpreted here.
     */
    fun getAccountInfo(
        countryCallingCode: String,
        areaCode: String,
        number: String,
        accountType: Int
    ) {
        accountUseCase.getAccountInfo(countryCallingCode, areaCode, number, accountType)
            .doOnSuccess {
                // Only this request also reports a layout state, wrapping the same account model
                // in State.Success.
                _accountInfoLiveData.value = it
                _layoutViewStateLiveData.value =
                    LayoutViewState(
                        State.Success(it)
                    )
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }.launchIn(viewModelScope)
    }

    /**
     * Place details reach observers only on success; a failure leaves the previous details in
     * place and goes to the shared error stream.
     */
    fun getPlaceDetails(placeAddress: String) {
        placesUseCase.getPlaceDetails(placeAddress)
            .doOnSuccess {
                _companyPlaceDetailsLiveData.value = it
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }.launchIn(viewModelScope)
    }

}
