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

import xo.e_2;

/**
 * Payment and billing operations. Every call wraps its result in State, and list results come back
 * as ArrayList.
 */
public interface PaymentUseCase {

    /**
     * @return ProductsGroups
     */
    e_2<State<ArrayList<CompanyBillPackageTypesResponse>>> getProductsGroupsNew(int type, int PackageType, String clientId, String productGroup);

    /**
     * @return LastBillInformation
     */
    e_2<State<CompanyGetLastBillInformationModel>> getLastBillInformationNew();

    /**
     * @return UpdateBillOrder
     */
    e_2<State<CompanyUpdateBillOrderModel>> updateBillNew(CompanyUpdateBillOrderRequest updateBillOrderRequest);

    /**
     * @return MakePayment3D
     */
    e_2<State<CompanyMakePayment3DModel>> makePaymentWith3dNew(CompanyMakePayment3DRequest makePayment3DRequest);

    /**
     * @return MakePaymentCreditCard
     */
    e_2<State<CompanyMakePaymentCreditCardModel>> makePaymentWithCreditCardNew(CompanyMakePaymentCreditCardRequest makePaymentCreditCardRequest);

    /**
     * @return CreateBillOrder
     */
    e_2<State<CompanyCreateBillOrderResultModel>> createCompanyBill(CompanyCreateBillOrderRequest companyCreateBillOrderRequest);

    /**
     * @return TaxOfficeCityList
     */
    e_2<State<ArrayList<CompanyCityListResponse>>> getTaxOfficeCityListNew();

    /**
     * @return TaxOfficeList
     */
    e_2<State<ArrayList<CompanyTaxDepartmentListResponse>>> getTaxOfficeListNew(int cityId);

    /**
     * @return UpdateGibInformation
     */
    e_2<State<CompanyUpdateGibInformationModel>> updateGibInformationNew(int type, String taxNumber, int taxOfficeId);
}
