/*
 * Contract for company billing and payment calls: tax office and city lookups, tax information
 * update, last bill lookup, bill creation and update, product group listing, and payment by credit
 * card or with 3D. Every method returns a Flow of State of GlobalResponseNew. The three listing
 * methods add a BaseListResponseNew layer, so their callers unwrap one level more before reaching
 * the items.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.payment;

import com.welrero.app.model.request.CompanyCreateBillOrderRequest;
import com.welrero.app.model.request.CompanyMakePayment3DRequest;
import com.welrero.app.model.request.CompanyMakePaymentCreditCardRequest;
import com.welrero.app.model.request.CompanyUpdateBillOrderRequest;
import com.welrero.app.model.response.CompanyBillPackageTypesResponse;
import com.welrero.app.model.response.CompanyCityListResponse;
import com.welrero.app.model.response.CompanyCreateBillOrderResponse;
import com.welrero.app.model.response.CompanyLastBillInformationsResponse;
import com.welrero.app.model.response.CompanyMakePayment3DResponse;
import com.welrero.app.model.response.CompanyMakePaymentCreditCardResponse;
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse;
import com.welrero.app.model.response.CompanyUpdateBillOrderResponse;
import com.welrero.app.model.response.CompanyUpdateGibInformationResponse;
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;

import kotlinx.coroutines.flow.Flow;

public interface PaymentRepository {

    /**
     * The tax office list is requested per city id, while the city list below takes no arguments.
     */
    Flow<State<GlobalResponseNew<BaseListResponseNew<CompanyTaxDepartmentListResponse>>>> getTaxOfficeListNew(int cityId);

    Flow<State<GlobalResponseNew<BaseListResponseNew<CompanyCityListResponse>>>> getTaxOfficeCityListNew();

    Flow<State<GlobalResponseNew<CompanyMakePayment3DResponse>>> makePaymentWith3dNew(CompanyMakePayment3DRequest companyMakePayment3DRequest);

    Flow<State<GlobalResponseNew<CompanyMakePaymentCreditCardResponse>>> makePaymentWithCreditCardNew(CompanyMakePaymentCreditCardRequest companyMakePaymentCreditCardRequest);

    /**
     * Takes city, tax number and tax office as separate values rather than as a request object,
     * unlike the payment and bill methods.
     */
    Flow<State<GlobalResponseNew<CompanyUpdateGibInformationResponse>>> updateGibInformationNew(int cityId, String taxNumber, int taxOfficeId);

    Flow<State<GlobalResponseNew<CompanyLastBillInformationsResponse>>> getLastBillInformationNew();

    Flow<State<GlobalResponseNew<CompanyCreateBillOrderResponse>>> createCompanyBill(CompanyCreateBillOrderRequest companyCreateBillOrderRequest);

    Flow<State<GlobalResponseNew<CompanyUpdateBillOrderResponse>>> updateBillNew(CompanyUpdateBillOrderRequest companyUpdateBillOrderRequest);

    /**
     * The only method taking paging arguments; page, pageSize, sortBy and versionCode are passed
     * as separate values.
     */
    Flow<State<GlobalResponseNew<BaseListResponseNew<CompanyBillPackageTypesResponse>>>> getProductsGroupsNew(int page, int pageSize, String sortBy, String versionCode);
}
