/*
 * A read-only model for a tax identification record: tax office id and name, city id and name, and
 * the tax number. The fields are private and have only getters, so
 * TaxIdentificationNumberInfo$$Parcelable fills them by reflection.
 */
package com.welrero.app.model.raw;

import org.parceler.Parcel;

@Parcel
public final class TaxIdentificationNumberInfo {

    private int taxOfficeId;

    private String taxOfficeName;

    private String cityName;

    private String taxNumber;

    private int cityId;

    public final int getTaxOfficeId() {
        return taxOfficeId;
    }

    public final String getTaxOfficeName() {
        return taxOfficeName;
    }

    public final String getCityName() {
        return cityName;
    }

    public final String getTaxNumber() {
        return taxNumber;
    }

    public final int getCityId() {
        return cityId;
    }

    public static final int $stable = 0;
}
