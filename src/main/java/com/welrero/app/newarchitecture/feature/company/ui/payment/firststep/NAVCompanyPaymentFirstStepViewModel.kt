/*
 * Loads the product package types offered for a company job and publishes them through LiveData
 * for the first payment step screen, along with error and layout states. The job comes from saved
 * state under the "job" key. getPaymentTypes runs the use case flow in viewModelScope and routes
 * its results into the three LiveData holders.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.firststep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.response.CompanyBillPackageTypesResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.usecase.payment.PaymentUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NAVCompanyPaymentFirstStepViewModel(
    private val paymentUseCase: PaymentUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
  // Layout states
  private val _layoutErrorStateLiveData = MutableLiveData<Throwable>()
  /**
   * Declared without a type, so it is exposed as MutableLiveData rather than read-only LiveData.
   */
  val layoutErrorStateLiveData = _layoutErrorStateLiveData

  private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
  val layoutViewStateLiveData = _layoutViewStateLiveData

  private val _companyBillPackageTypesLiveData = MutableLiveData<ArrayList<CompanyBillPackageTypesResponse>>()
  val companyBillPackageTypesLiveData: LiveData<ArrayList<CompanyBillPackageTypesResponse>> =
      _companyBillPackageTypesLiveData

  /**
   * Null when the saved state has no "job" entry.
   */
  var job: CompanyJob? = savedStateHandle["job"]

  fun getPaymentTypes(
    pageNumber: Int,
      pageSize: Int,
      groupType: String,
      jobId: String
  ) {
    // Each value that reaches onEach also updates the layout state, whether or not it was handled
    // as a success or an error. Each call launches a separate collection, which is cancelled when
    // the ViewModel is cleared.
    paymentUseCase.getProductsGroupsNew(pageNumber, pageSize, groupType, jobId)
        .doOnSuccess {
          _companyBillPackageTypesLiveData.value = it
        }
        .doOnError { _layoutErrorStateLiveData.value = it }
        .onEach { _layoutViewStateLiveData.value = LayoutViewState(it) }
        .launchIn(viewModelScope)
  }
}
