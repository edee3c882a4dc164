/*
 * Model holding two strings, adUnitId and size, with plain getters and setters. Unset values stay
 * null and are parceled as null strings.
 */
package com.welrero.app.model.raw;

import org.parceler.Parcel;

@Parcel
public class AdUnitItem {
    private String adUnitId;
    private String size;

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public String getSize() {
        return this.size;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
