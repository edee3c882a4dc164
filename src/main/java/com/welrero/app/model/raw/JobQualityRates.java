/*
 * Holds a quality type string and three validity flags for a job: picture, description and fringe
 * benefit. It has plain getters and setters and Android Parcelable support. writeToParcel and the
 * Parcel constructor move the same four values in the same order, so an instance can pass through
 * an Intent or Bundle and be rebuilt. The default constructor leaves the type null and every flag
 * false.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

public class JobQualityRates implements Parcelable {
    private String qualityType = null;
    private boolean pictureIsValid = false;
    private boolean descriptionIsValid = false;
    private boolean fringeBenefitIsValid = false;

    public JobQualityRates() {
    }

    public boolean getDescriptionIsValid() {
        return descriptionIsValid;
    }

    public boolean getFringeBenefitIsValid() {
        return fringeBenefitIsValid;
    }

    public boolean getPictureIsValid() {
        return pictureIsValid;
    }

    public String getQualityType() {
        return qualityType;
    }

    public void setDescriptionIsValid(boolean descriptionIsValid) {
        this.descriptionIsValid = descriptionIsValid;
    }

    public void setFringeBenefitIsValid(boolean fringeBenefitIsValid) {
        this.fringeBenefitIsValid = fringeBenefitIsValid;
    }

    public void setPictureIsValid(boolean pictureIsValid) {
        this.pictureIsValid = pictureIsValid;
    }

    public void setQualityType(String qualityType) {
        this.qualityType = qualityType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: the string first, then the picture, description and
        // fringe-benefit flags. The Parcel constructor reads in exactly this order, so a new field
        // must go at the same position on both sides.
        dest.writeString(this.qualityType);
        // Each flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.pictureIsValid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.descriptionIsValid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fringeBenefitIsValid ? (byte) 1 : (byte) 0);
    }

    protected JobQualityRates(Parcel in) {
        this.qualityType = in.readString();
        // Any nonzero byte reads back as true, which matches the 1/0 encoding used in
        // writeToParcel.
        this.pictureIsValid = in.readByte() != 0;
        this.descriptionIsValid = in.readByte() != 0;
        this.fringeBenefitIsValid = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name when unparceling. newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<JobQualityRates> CREATOR = new Parcelable.Creator<JobQualityRates>() {
        @Override
        public JobQualityRates createFromParcel(Parcel source) {
            return new JobQualityRates(source);
        }

        @Override
        public JobQualityRates[] newArray(int size) {
            return new JobQualityRates[size];
        }
    };
}
