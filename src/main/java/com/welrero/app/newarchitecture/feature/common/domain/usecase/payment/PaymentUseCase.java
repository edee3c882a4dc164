/*
 * Declares the company payment and billing contract: listing bill package types, reading the last
 * bill, creating and updating bill orders, paying through a 3D flow or directly by credit card,
 * listing tax office cities and tax offices, and updating tax registration details. Every method
 * returns a kotlinx Flow of State values, so callers collect results asynchronously instead of
 * receiving them directly. List results come back as ArrayLists of response types, while single
 * results are domain model types from the company feature.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.payment;

import com.welrero.app.model.request.CompanyCreateBillOrderRequest;
import com.welrero.app.model.request.CompanyMakePayment3DRequest;
import com.welrero.app.model.request.CompanyMakePaymentCreditCardRequest;
import com.welrero.app.model.request.CompanyUpdateBillOrderRequest;
import com.welrero.app.model.response.CompanyBillPackageTypesResponse;
import com.welrero.app.model.response.CompanyCityListResponse;
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateBillOrderResultModel;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyGetLastBillInformationModel;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyMakePayment3DModel;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyMakePaymentCreditCardModel;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyUpdateBillOrderModel;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyUpdateGibInformationModel;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

/**
 * getTaxOfficeListNew and updateGibInformationNew both take an int cityId, and
 * updateGibInformationNew also takes a tax number string and an int tax office id;
 * getProductsGroupsNew takes two int paging values plus a group type and job id string.
 */
public interface PaymentUseCase {

    /**
     * @return ProductsGroups
     */
    Flow<State<ArrayList<CompanyBillPackageTypesResponse>>> getProductsGroupsNew(int pageNumber, int pageSize, String groupType, String jobId);

    /**
     * @return LastBillInformation
     */
    Flow<State<CompanyGetLastBillInformationModel>> getLastBillInformationNew();

    /**
     * @return UpdateBillOrder
     */
    Flow<State<CompanyUpdateBillOrderModel>> updateBillNew(CompanyUpdateBillOrderRequest updateBillOrderRequest);

    /**
     * @return MakePayment3D
     */
    Flow<State<CompanyMakePayment3DModel>> makePaymentWith3dNew(CompanyMakePayment3DRequest makePayment3DRequest);

    /**
     * @return MakePaymentCreditCard
     */
    Flow<State<CompanyMakePaymentCreditCardModel>> makePaymentWithCreditCardNew(CompanyMakePaymentCreditCardRequest makePaymentCreditCardRequest);

    /**
     * @return CreateBillOrder
     */
    Flow<State<CompanyCreateBillOrderResultModel>> createCompanyBill(CompanyCreateBillOrderRequest companyCreateBillOrderRequest);

    /**
     * @return TaxOfficeCityList
     */
    Flow<State<ArrayList<CompanyCityListResponse>>> getTaxOfficeCityListNew();

    /**
     * @return TaxOfficeList
     */
    Flow<State<ArrayList<CompanyTaxDepartmentListResponse>>> getTaxOfficeListNew(int cityId);

    /**
     * @return UpdateGibInformation
     */
    Flow<State<CompanyUpdateGibInformationModel>> updateGibInformationNew(int cityId, String taxNumber, int taxOfficeId);
}
