/*
 * Adapts a place entry with a name and an address to IOListInterface and Parcelable. The first and
 * second titles both return the name, while the image URL and third title are null. getDescription
 * returns the name and getPlaceId returns the address.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;

public class PlaceAutocomplete implements IOListInterface{
    private String name;
    private String address;

    public PlaceAutocomplete() {
    }

    public String getDescription() {
        return name;
    }

    /**
     * Returns the address field; there is no separate id field.
     */
    public String getPlaceId() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the name, then the address. The Parcel constructor reads them back in the same
        // order.
        dest.writeString(this.name);
        dest.writeString(this.address);
    }

    protected PlaceAutocomplete(Parcel in) {
        this.name = in.readString();
        this.address = in.readString();
    }

    public static final Parcelable.Creator<PlaceAutocomplete> CREATOR = new Parcelable.Creator<PlaceAutocomplete>() {
        @Override
        public PlaceAutocomplete createFromParcel(Parcel source) {
            return new PlaceAutocomplete(source);
        }

        @Override
        public PlaceAutocomplete[] newArray(int size) {
            return new PlaceAutocomplete[size];
        }
    };


    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getFirstTitle() {
        return name;
    }

    @Override
    public String getSecondTitle() {
        return name;
    }

    @Override
    public String getThirdTitle() {
        return null;
    }
}
