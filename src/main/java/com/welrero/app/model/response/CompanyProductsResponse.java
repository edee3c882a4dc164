/*
 * Product entry that can appear as a list row through IOListInterface and can be passed between
 * Android components as a Parcelable. The first, second and third titles map to product name,
 * publish duration and description, and no image is supplied. Parcel writing and reading use one
 * field order, and the two must stay matched.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;

public class CompanyProductsResponse implements IOListInterface, Parcelable{

    private Integer productId;

    private String productName;

    private Integer jobCount;

    private String publishDurationDay;

    private String productDescription;

    private Integer membershipDurationDay;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one order
     * without the other shifts every later value. readValue restores an Integer that was written
     * as null.
     */
    protected CompanyProductsResponse(Parcel in) {
        productId = (Integer) in.readValue(Integer.class.getClassLoader());
        productName = in.readString();
        productDescription = in.readString();
        jobCount = (Integer) in.readValue(Integer.class.getClassLoader());
        membershipDurationDay = (Integer) in.readValue(Integer.class.getClassLoader());
        publishDurationDay = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild instances from a parcel and to size arrays of them.
     */
    public static final Creator<CompanyProductsResponse> CREATOR = new Creator<CompanyProductsResponse>() {
        @Override
        public CompanyProductsResponse createFromParcel(Parcel in) {
            return new CompanyProductsResponse(in);
        }

        @Override
        public CompanyProductsResponse[] newArray(int size) {
            return new CompanyProductsResponse[size];
        }
    };

    public String getProductName() {
        return productName;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getJobCount() {
        return jobCount;
    }

    public String getProductDescription() { return productDescription; }

    public String getPublishDurationDay(){ return publishDurationDay; }

    /**
     * Returns null here, so list rows built from products get no image.
     */
    @Override
    @Nullable
    public String getImageUrl() { return null; }

    @Override
    public String getFirstTitle() {
        return getProductName();
    }

    @Override
    public String getSecondTitle() {
        return getPublishDurationDay();
    }

    @Override
    public String getThirdTitle() {
        return getProductDescription();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue carries the Integer fields so that null survives the round trip.
        // membershipDurationDay has no getter here but is still carried.
        dest.writeValue(productId);
        dest.writeString(productName);
        dest.writeString(productDescription);
        dest.writeValue(jobCount);
        dest.writeValue(membershipDurationDay);
        dest.writeString(publishDurationDay);
    }
}
