/*
 * Holds a company order id from a bill order update. The id starts at 0 rather than null, but
 * setCompanyOrderId(null) can still make it null.
 */
package com.welrero.app.model.response;

public final class CompanyUpdateBillOrderResponse {
    public static final int $stable = 8;

    private Integer companyOrderId = 0;

    public final Integer getCompanyOrderId() {
        return this.companyOrderId;
    }

    public final void setCompanyOrderId(Integer companyOrderId) {
        this.companyOrderId = companyOrderId;
    }
}
