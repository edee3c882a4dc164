/*
 * Holds an address with its coordinates and a viewport rectangle, and moves it through Parcels
 * field by field. The four-argument constructor fills only the viewport, leaving the address parts
 * null and the center at 0.0, 0.0. Setters exist only for the viewport corners, so the place
 * itself does not change once read. writeToParcel and the Parcel constructor list the twelve
 * fields in one order that both must keep.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place resolved by the places service, or a map region built on the device; the viewport
 * corners bound a search to the visible area.
 */
public class PlaceDetails implements Parcelable {

    private String address;
    private String city;
    private String townName;
    private String countryCode;
    private String countryName;
    private String postalCode;
    /**
     * Primitive doubles, so an unset coordinate is 0.0 rather than null; a place built from a
     * viewport alone reports latitude 0.0 and longitude 0.0.
     */
    private double latitude;
    private double longitude;
    private double viewportBottomRightLatitude;
    private double viewportBottomRightLongitude;
    private double viewportTopLeftLatitude;
    private double viewportTopLeftLongitude;

    /**
     * Leaves every string null and every double 0.0; afterwards only the viewport setters can
     * change it.
     */
    public PlaceDetails() {
    }

    /**
     * Arguments go bottom right latitude and longitude first, then top left; passing the pairs the
     * other way round puts each corner's values in the other corner's fields.
     */
    public PlaceDetails(double viewportBottomRightLatitude, double viewportBottomRightLongitude,
                        double viewportTopLeftLatitude, double viewportTopLeftLongitude) {
        this.viewportBottomRightLatitude = viewportBottomRightLatitude;
        this.viewportBottomRightLongitude = viewportBottomRightLongitude;
        this.viewportTopLeftLatitude = viewportTopLeftLatitude;
        this.viewportTopLeftLongitude = viewportTopLeftLongitude;
    }

    /**
     * Six strings, then the two coordinates, then the four viewport doubles, the same order
     * writeToParcel uses; reading one value out of place would shift every value after it.
     */
    protected PlaceDetails(Parcel in) {
        address = in.readString();
        city = in.readString();
        townName = in.readString();
        countryCode = in.readString();
        countryName = in.readString();
        postalCode = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        viewportBottomRightLatitude = in.readDouble();
        viewportBottomRightLongitude = in.readDouble();
        viewportTopLeftLatitude = in.readDouble();
        viewportTopLeftLongitude = in.readDouble();
    }

    /**
     * writeString accepts null, so a place built from the viewport constructor parcels its null
     * address fields and gets them back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(townName);
        dest.writeString(countryCode);
        dest.writeString(countryName);
        dest.writeString(postalCode);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(viewportBottomRightLatitude);
        dest.writeDouble(viewportBottomRightLongitude);
        dest.writeDouble(viewportTopLeftLatitude);
        dest.writeDouble(viewportTopLeftLongitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlaceDetails> CREATOR = new Creator<PlaceDetails>() {
        @Override
        public PlaceDetails createFromParcel(Parcel in) {
            return new PlaceDetails(in);
        }

        @Override
        public PlaceDetails[] newArray(int size) {
            return new PlaceDetails[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getTownName() {
        return townName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getViewportBottomRightLatitude() {
        return viewportBottomRightLatitude;
    }

    public double getViewportBottomRightLongitude() {
        return viewportBottomRightLongitude;
    }

    public double getViewportTopLeftLatitude() {
        return viewportTopLeftLatitude;
    }

    public double getViewportTopLeftLongitude() {
        return viewportTopLeftLongitude;
    }

    /**
     * The viewport setters let one instance follow the visible map area as it changes, without
     * touching the address or the center.
     */
    public void setViewportBottomRightLatitude(double viewportBottomRightLatitude) {
        this.viewportBottomRightLatitude = viewportBottomRightLatitude;
    }

    public void setViewportBottomRightLongitude(double viewportBottomRightLongitude) {
        this.viewportBottomRightLongitude = viewportBottomRightLongitude;
    }

    public void setViewportTopLeftLatitude(double viewportTopLeftLatitude) {
        this.viewportTopLeftLatitude = viewportTopLeftLatitude;
    }

    public void setViewportTopLeftLongitude(double viewportTopLeftLongitude) {
        this.viewportTopLeftLongitude = viewportTopLeftLongitude;
    }
}
