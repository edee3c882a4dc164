/*
 * Model pairing an int adTargetType with a list of AdUnitItem entries. A null list and an empty
 * list both keep their state when parceled.
 */
package com.welrero.app.model.raw;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class AdUnit {
    private int adTargetType;
    private ArrayList<AdUnitItem> adUnitList;

    public int getAdTargetType() {
        return this.adTargetType;
    }

    public ArrayList<AdUnitItem> getAdUnitList() {
        return this.adUnitList;
    }

    public void setAdTargetType(int adTargetType) {
        this.adTargetType = adTargetType;
    }

    public void setAdUnitList(ArrayList<AdUnitItem> adUnitList) {
        this.adUnitList = adUnitList;
    }
}
