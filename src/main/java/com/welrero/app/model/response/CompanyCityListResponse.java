package com.welrero.app.model.response;

import org.parceler.Parcel;

/**
 * A city that has tax offices. CompanyCityListResponse$$Parcelable reads and writes these fields by
 * name.
 */
@Parcel
public final class CompanyCityListResponse {
    Integer cityId;
    String name;

    public final Integer getCityId() {
        return cityId;
    }

    public final String getName() {
        return name;
    }
}
