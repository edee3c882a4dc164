/*
 * Holds three validity flags for a job's picture, description and fringe benefits and parcels them
 * as three bytes. writeToParcel writes picture, description and fringe benefit in that order, and
 * the private Parcel constructor, reachable only through CREATOR, reads them back the same way.
 * The public no-arg constructor leaves all three false.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

public class JobQualityDetails implements Parcelable {

    private boolean pictureIsValid;
    private boolean descriptionIsValid;
    private boolean fringeBenefitIsValid;

    //region Getter & Setter
    public boolean isDescriptionIsValid() {
        return descriptionIsValid;
    }

    public boolean isFringeBenefitIsValid() {
        return fringeBenefitIsValid;
    }

    public boolean isPictureIsValid() {
        return pictureIsValid;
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


    //endregion

    // region Implemetation Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(pictureIsValid ? (byte) 1 : (byte) 0);
        dest.writeByte(descriptionIsValid ? (byte) 1 : (byte) 0);
        dest.writeByte(fringeBenefitIsValid ? (byte) 1 : (byte) 0);
    }

    public JobQualityDetails() {
    }

    /**
     * Private so that only CREATOR builds instances from a parcel; the read order here must stay
     * equal to the write order above.
     */
    private JobQualityDetails(Parcel in) {
        this.pictureIsValid = in.readByte() != 0;
        this.descriptionIsValid = in.readByte() != 0;
        this.fringeBenefitIsValid = in.readByte() != 0;
    }

    public static final Creator<JobQualityDetails> CREATOR = new Creator<JobQualityDetails>() {
        @Override
        public JobQualityDetails createFromParcel(Parcel source) {
            return new JobQualityDetails(source);
        }

        @Override
        public JobQualityDetails[] newArray(int size) {
            return new JobQualityDetails[size];
        }
    };
    //endregion
}
