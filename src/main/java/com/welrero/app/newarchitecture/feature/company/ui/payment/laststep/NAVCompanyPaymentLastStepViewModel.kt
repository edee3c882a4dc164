/*
 * Runs the last step of a company payment. The screen calls one of three methods, and each one
 * starts a flow from the payment use case inside viewModelScope. Results come back through pairs
 * of private and public SingleLiveEvent fields. The 3D and credit card payments send successes and
 * errors to their own events, and both also push every emitted value into one shared layout view
 * state event. The bill update sends success to its own event and errors to the shared layout
 * error event.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.laststep

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.model.request.CompanyMakePayment3DRequest
import com.welrero.app.model.request.CompanyMakePaymentCreditCardRequest
import com.welrero.app.model.request.CompanyUpdateBillOrderRequest
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase
import com.welrero.app.newarchitecture.feature.common.domain.usecase.payment.PaymentUseCase
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyMakePayment3DModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyMakePaymentCreditCardModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyUpdateBillOrderModel
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NAVCompanyPaymentLastStepViewModel(
    private val paymentUseCase: PaymentUseCase,
    private val placesUseCase: PlacesUseCase,
    private val accountUseCase: AccountUseCase,
) : ViewModel() {
    /**
     * Each public field points at the same object as its private twin, so observers see every
     * value set here.
     */
    private val _makePaymentCreditCardLiveData =
        SingleLiveEvent<CompanyMakePaymentCreditCardModel>()
    val makePaymentCreditCardLiveData: SingleLiveEvent<CompanyMakePaymentCreditCardModel> =
        _makePaymentCreditCardLiveData

    private val _makePaymentCreditCardError = SingleLiveEvent<Throwable>()
    val makePaymentCreditCardError: SingleLiveEvent<Throwable> = _makePaymentCreditCardError

    private val _makePayment3DLiveData =
        SingleLiveEvent<CompanyMakePayment3DModel>()
    val makePayment3DLiveData: SingleLiveEvent<CompanyMakePayment3DModel> =
        _makePayment3DLiveData

    private val _makePayment3DErrorLiveData = SingleLiveEvent<Throwable>()
    val makePayment3DErrorLiveData: SingleLiveEvent<Throwable> = _makePayment3DErrorLiveData

    private val _updateBillLiveData = SingleLiveEvent<CompanyUpdateBillOrderModel>()
    val updateBillLiveData: SingleLiveEvent<CompanyUpdateBillOrderModel> = _updateBillLiveData

    /**
     * Both payment methods write to this event, so the latest emission from whichever payment flow
     * is running wins.
     */
    private val _layoutViewStateLiveData = SingleLiveEvent<LayoutViewState>()
    val layoutViewStateLiveData: SingleLiveEvent<LayoutViewState> = _layoutViewStateLiveData

    /**
     * Only updateBillNew writes here; payment errors go to their own events.
     */
    private val _layoutErrorStateLiveData = SingleLiveEvent<Throwable>()
    val layoutErrorStateLiveData: SingleLiveEvent<Throwable> = _layoutErrorStateLiveData

    fun makePaymentWith3dNew(request: CompanyMakePayment3DRequest) {
        // launchIn starts a new collection on every call, so two calls run two payments at once.
        // Collection is cancelled when the ViewModel is cleared.
        paymentUseCase.makePaymentWith3dNew(request)
            .doOnSuccess {
                _makePayment3DLiveData.value = it
            }
            .doOnError {
                _makePayment3DErrorLiveData.value = it
            }.onEach {
                // Every emitted value, not only successes, is wrapped into the layout state.
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    fun makePaymentWithCreditCardNew(request: CompanyMakePaymentCreditCardRequest) {
        paymentUseCase.makePaymentWithCreditCardNew(request)
            .doOnSuccess {
                _makePaymentCreditCardLiveData.value = it
            }
            .doOnError {
                _makePaymentCreditCardError.value = it
            }.onEach {
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    fun updateBillNew(request: CompanyUpdateBillOrderRequest) {
        // Unlike the payment methods, this emits no LayoutViewState, so observers get only the
        // success or the error.
        paymentUseCase.updateBillNew(request).doOnSuccess {
            _updateBillLiveData.value = it
        }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }.launchIn(viewModelScope)
    }
}
