/*
 * Represents a saved job in a list and carries its identifiers, texts, status, duration and
 * location across a Parcel. The protected constructor reads the values in the same order and with
 * the same types that writeToParcel writes them. Because status, cityName and townName are
 * written, isJobActive, getThirdTitle and getSavedJobLocation give the same results on a rebuilt
 * instance as on the original.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

public class TalreNiaSavedJobsItem extends TalreNiaMyJobsBaseItem implements Parcelable {

    public static final Creator<TalreNiaSavedJobsItem> CREATOR = new Creator<TalreNiaSavedJobsItem>() {
        @Override
        public TalreNiaSavedJobsItem createFromParcel(Parcel parcel) {
            return new TalreNiaSavedJobsItem(parcel);
        }

        @Override
        public TalreNiaSavedJobsItem[] newArray(int i) {
            return new TalreNiaSavedJobsItem[i];
        }
    };

    /**
     * Nineteen reads in all, matching writeToParcel one for one. The two ints, status and
     * durationDay, come after shortAddress on both sides.
     */
    protected TalreNiaSavedJobsItem(Parcel in) {
        jobId = in.readString();
        companyName = in.readString();
        statusText = in.readString();
        jobFavoriteId = in.readString();
        positionName = in.readString();
        durationDayText = in.readString();
        imageUrl = in.readString();
        largeImageUrl = in.readString();
        jobDurationDayText = in.readString();
        shortAddress = in.readString();
        status = in.readInt();
        durationDay = in.readInt();
        tagText = in.readString();
        tagDescription = in.readString();
        tagColor = in.readString();
        workType = in.readString();
        evaluationScore = in.readString();
        cityName = in.readString();
        townName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getFirstTitle() {
        return positionName;
    }

    @Override
    public String getSecondTitle() {
        return companyName;
    }

    @Override
    public String getThirdTitle() {
        // Status 1 shows durationDayText; any other status, for example 4, shows statusText.
        return isJobActive() ? durationDayText : statusText;
    }

    @Override
    public String getImageUrl() {
        // Unlike in the offered item, imageUrl is written to the Parcel here, so it survives a
        // rebuild.
        return imageUrl;
    }

    /**
     * Writes no nested Parcelable, so the flags argument is not passed on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(jobId);
        parcel.writeString(companyName);
        parcel.writeString(statusText);
        parcel.writeString(jobFavoriteId);
        parcel.writeString(positionName);
        parcel.writeString(durationDayText);
        parcel.writeString(imageUrl);
        parcel.writeString(largeImageUrl);
        parcel.writeString(jobDurationDayText);
        parcel.writeString(shortAddress);
        parcel.writeInt(status);
        parcel.writeInt(durationDay);
        parcel.writeString(tagText);
        parcel.writeString(tagDescription);
        parcel.writeString(tagColor);
        parcel.writeString(workType);
        parcel.writeString(evaluationScore);
        parcel.writeString(cityName);
        parcel.writeString(townName);
    }
}
