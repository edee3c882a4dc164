/*
 * Serves company billing, tax office lookups and card payments as a repository over
 * CompanyDataSource. Each method forwards its arguments unchanged to one data source call and
 * wraps that call in a lambda for the inherited apiCallNew helper, which returns a Flow of State
 * around a GlobalResponseNew. The class keeps no state beyond the data source reference, and no
 * method combines or orders calls, so any sequence between them is up to callers. Product groups
 * and tax lookups come back as lists wrapped in BaseListResponseNew.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.payment

import com.welrero.app.model.request.CompanyCreateBillOrderRequest
import com.welrero.app.model.request.CompanyMakePayment3DRequest
import com.welrero.app.model.request.CompanyMakePaymentCreditCardRequest
import com.welrero.app.model.request.CompanyUpdateBillOrderRequest
import com.welrero.app.model.response.CompanyBillPackageTypesResponse
import com.welrero.app.model.response.CompanyCityListResponse
import com.welrero.app.model.response.CompanyCreateBillOrderResponse
import com.welrero.app.model.response.CompanyLastBillInformationsResponse
import com.welrero.app.model.response.CompanyMakePayment3DResponse
import com.welrero.app.model.response.CompanyMakePaymentCreditCardResponse
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse
import com.welrero.app.model.response.CompanyUpdateBillOrderResponse
import com.welrero.app.model.response.CompanyUpdateGibInformationResponse
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew
import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource
import kotlinx.coroutines.flow.Flow

class PaymentRepositoryImp(
    private val companyDataSource: CompanyDataSource
) : BaseRepository(), PaymentRepository {

    /**
     * The data source call sits inside a lambda, so it is handed to apiCallNew rather than run
     * here; note the data source method is createBillNew while this override is createCompanyBill.
     */
    override fun createCompanyBill(request: CompanyCreateBillOrderRequest): Flow<State<GlobalResponseNew<CompanyCreateBillOrderResponse>>> =
        apiCallNew {
            companyDataSource.createBillNew(request)
        }

    override fun getLastBillInformationNew(): Flow<State<GlobalResponseNew<CompanyLastBillInformationsResponse>>> =
        apiCallNew { companyDataSource.getLastBillInformationNew() }

    override fun getProductsGroupsNew(
        pageNumber: Int,
        pageSize: Int,
        groupType: String,
        jobId: String
    ): Flow<State<GlobalResponseNew<BaseListResponseNew<CompanyBillPackageTypesResponse>>>> =
        apiCallNew {
            // Named arguments keep the two Int paging values and the two String filters from being
            // swapped; none are checked, so zero or negative page values reach the data source as
            // given.
            companyDataSource.getProductsGroupsNew(
                pageNumber = pageNumber,
                pageSize = pageSize,
                groupType = groupType,
                jobId = jobId
            )
        }

    override fun getTaxOfficeCityListNew(): Flow<State<GlobalResponseNew<BaseListResponseNew<CompanyCityListResponse>>>> =
        apiCallNew { companyDataSource.getTaxOfficeCityListNew() }

    /**
     * cityId is an Int, the same type as cityId in updateGibInformationNew, and is passed on
     * without any validation.
     */
    override fun getTaxOfficeListNew(cityId: Int): Flow<State<GlobalResponseNew<BaseListResponseNew<CompanyTaxDepartmentListResponse>>>> =
        apiCallNew { companyDataSource.getTaxOfficeListNew(cityId) }

    /**
     * Both payment methods differ only in request and response types; each forwards its request
     * object as is.
     */
    override fun makePaymentWith3dNew(request: CompanyMakePayment3DRequest): Flow<State<GlobalResponseNew<CompanyMakePayment3DResponse>>> =
        apiCallNew { companyDataSource.makePaymentWith3dNew(request) }

    override fun makePaymentWithCreditCardNew(request: CompanyMakePaymentCreditCardRequest): Flow<State<GlobalResponseNew<CompanyMakePaymentCreditCardResponse>>> =
        apiCallNew { companyDataSource.makePaymentWithCreditCardNew(request) }

    override fun updateBillNew(request: CompanyUpdateBillOrderRequest): Flow<State<GlobalResponseNew<CompanyUpdateBillOrderResponse>>> =
        apiCallNew { companyDataSource.updateBillNew(request) }

    override fun updateGibInformationNew(
        cityId: Int,
        taxNumber: String,
        taxOfficeId: Int
    ): Flow<State<GlobalResponseNew<CompanyUpdateGibInformationResponse>>> =
        apiCallNew { companyDataSource.updateGibInformationNew(cityId, taxNumber, taxOfficeId) }
}
