/*
 * Tax office entry made of a nullable tax office id, a name and a nullable city id. Because of
 * @Parcel, the generated wrapper copies these three fields by their exact names, so renaming a
 * field breaks parceling.
 */
package com.welrero.app.model.response;

import org.parceler.Parcel;

@Parcel
public final class CompanyTaxDepartmentListResponse {
    public static final int $stable = 8;
    private Integer cityId;
    private String name;
    private Integer taxOfficeId;

    public final Integer getCityId() {
        return  cityId;
    }

    public final String getName() {
        return name;
    }

    public final Integer getTaxOfficeId() {
        return taxOfficeId;
    }

    public final void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTaxOfficeId(Integer taxOfficeId) {
        this.taxOfficeId = taxOfficeId;
    }
}
