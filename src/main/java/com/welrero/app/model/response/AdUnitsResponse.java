/*
 * Parceler-annotated wrapper for an AdUnit list kept in result, which AdUnitsResponse$$Parcelable
 * reads and writes by reflection.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.AdUnit;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class AdUnitsResponse {
    private ArrayList<AdUnit> result;

    public ArrayList<AdUnit> getResult() {
        return result;
    }

    public void setResult(ArrayList<AdUnit> result) {
        this.result = result;
    }
}
