/*
 * Turns payment-related repository calls into domain-level flows for the company feature. Each
 * method calls one `PaymentRepository` function with its arguments unchanged and returns that
 * flow. `map` rewraps each emitted `State` through `mapOnState`, which is given a lambda that
 * calls one `JobMapper` function. Neither collaborator is reassigned after construction, and no
 * call depends on an earlier one.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.payment

import com.welrero.app.model.request.CompanyCreateBillOrderRequest
import com.welrero.app.model.request.CompanyMakePayment3DRequest
import com.welrero.app.model.request.CompanyMakePaymentCreditCardRequest
import com.welrero.app.model.request.CompanyUpdateBillOrderRequest
import com.welrero.app.model.response.CompanyBillPackageTypesResponse
import com.welrero.app.model.response.CompanyCityListResponse
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.repository.payment.PaymentRepository
import com.welrero.app.newarchitecture.feature.company.domain.mapper.JobMapper
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateBillOrderResultModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyGetLastBillInformationModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyMakePayment3DModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyMakePaymentCreditCardModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyUpdateBillOrderModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyUpdateGibInformationModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.ArrayList

/**
 * Holds only the two constructor-injected collaborators, so each method call builds an independent
 * pipeline over a fresh repository flow.
 */
class PaymentUseCaseImp(
    private val paymentRepository: PaymentRepository,
    private val jobMapper: JobMapper
) : PaymentUseCase {
    /**
     * Inside `mapOnState` the lambda's `it` shadows the outer `it`, so the mapper gets whatever
     * value `mapOnState` hands its lambda, not the `State` wrapper.
     */
    override fun createCompanyBill(request: CompanyCreateBillOrderRequest): Flow<State<CompanyCreateBillOrderResultModel>> {
        return paymentRepository.createCompanyBill(request).map { it.mapOnState { jobMapper.mapOnCreateBillOrderResponse(it) } }
    }

    /**
     * Takes no arguments, so every call asks the repository for the same resource; the mapper
     * converts whatever it returns into `CompanyGetLastBillInformationModel`.
     */
    override fun getLastBillInformationNew(): Flow<State<CompanyGetLastBillInformationModel>> {
        return paymentRepository.getLastBillInformationNew().map { it.mapOnState { jobMapper.mapOnGetLastBillInformation(it) } }
    }

    /**
     * Paging values and the group and job identifiers are not checked here, so zero, negative or
     * empty values reach the repository exactly as given.
     */
    override fun getProductsGroupsNew(
        pageNumber: Int,
        pageSize: Int,
        groupType: String,
        jobId: String
    ): Flow<State<ArrayList<CompanyBillPackageTypesResponse>>> {
        return paymentRepository.getProductsGroupsNew(pageNumber, pageSize, groupType, jobId).map {
            it.mapOnState {
                // Unlike the create, update and payment methods, this passes only the payload's
                // `result` field to the mapper, and the mapper returns the `ArrayList` that the
                // declared return type requires.
                jobMapper.mapOnCompanyPaymentPackageTypesResponse(it.result)
            }
        }
    }

    override fun getTaxOfficeCityListNew(): Flow<State<ArrayList<CompanyCityListResponse>>> {
        return paymentRepository.getTaxOfficeCityListNew().map {
            it.mapOnState {
                // As with the package types, only `result` is mapped, so any other field on the
                // response payload never reaches the caller.
                jobMapper.mapOnGetTaxOfficeCityListNew(it.result)
            }
        }
    }

    override fun getTaxOfficeListNew(cityId: Int): Flow<State<ArrayList<CompanyTaxDepartmentListResponse>>> {
        return paymentRepository.getTaxOfficeListNew(cityId).map {
            it.mapOnState {
                jobMapper.mapOnGetTaxOfficeListNew(it.result)
            }
        }
    }

    /**
     * The 3D and credit-card paths return different model types and use separate mapper functions,
     * so a change to one payment path leaves the other unaffected.
     */
    override fun makePaymentWith3dNew(request: CompanyMakePayment3DRequest): Flow<State<CompanyMakePayment3DModel>> {
        return paymentRepository.makePaymentWith3dNew(request).map { it.mapOnState { jobMapper.mapOnMakePaymentWith3dNew(it) } }
    }

    override fun makePaymentWithCreditCardNew(request: CompanyMakePaymentCreditCardRequest): Flow<State<CompanyMakePaymentCreditCardModel>> {
        return paymentRepository.makePaymentWithCreditCardNew(request).map { it.mapOnState { jobMapper.mapOnMakePaymentWithCreditCard(it) } }
    }

    override fun updateBillNew(request: CompanyUpdateBillOrderRequest): Flow<State<CompanyUpdateBillOrderModel>> {
        return paymentRepository.updateBillNew(request).map {
            it.mapOnState {
                jobMapper.mapOnUpdateBillOrderResponse(it)
            }
        }
    }

    /**
     * Arguments reach the repository in the same order and form.
     */
    override fun updateGibInformationNew(
        cityId: Int,
        taxNumber: String,
        taxOfficeId: Int
    ): Flow<State<CompanyUpdateGibInformationModel>> {
        return paymentRepository.updateGibInformationNew(cityId, taxNumber, taxOfficeId).map {
            it.mapOnState {
                jobMapper.mapOnUpdateGibInformationNew(it)
            }
        }
    }
}
