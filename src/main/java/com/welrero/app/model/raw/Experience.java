/*
 * Describes one work experience entry, with position, company, begin and end dates as strings, a
 * still-working flag and a duration text, and parcels it for passing between Android components.
 * Values are set through setters or restored by the protected Parcel constructor, which reads
 * fields in the exact order writeToParcel writes them. No check ties the dates, the still-working
 * flag and the duration text to each other.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

public class Experience implements Parcelable {
    int positionId;
    /**
     * Starts at -1 for an object built with the no-arg constructor; the int constructor sets it
     * directly instead.
     */
    int workingExperienceId = -1;
    String positionName;
    String beginDate;
    /**
     * Explicitly null until set; writeString and readString carry null through a parcel round
     * trip, so an unset end date is still null after unparcelling.
     */
    String endDate = null;
    boolean isStillWorking;
    String companyName;
    String durationText;

    public Experience() {

    }

    /**
     * Creates an entry with only its working experience id set from runId; every other field keeps
     * its default.
     */
    public Experience(int runId) {

        this.workingExperienceId = runId;
    }

    //region Getter & Setter

    public String getBeginDate() {
        return beginDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDurationText() {
        return durationText;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getWorkingExperienceId() {
        return workingExperienceId;
    }

    public boolean isStillWorking() {
        return isStillWorking;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setStillWorking(boolean stillWorking) {
        isStillWorking = stillWorking;
    }

    public void setWorkingExperienceId(int workingExperienceId) {
        this.workingExperienceId = workingExperienceId;
    }

    //endregion

    // region Parcelable impl.
    protected Experience(Parcel in) {
        // Field order mirrors writeToParcel: the two ints first, then the strings, with the
        // still-working byte between endDate and companyName in both methods.
        positionId = in.readInt();
        workingExperienceId = in.readInt();
        positionName = in.readString();
        beginDate = in.readString();
        endDate = in.readString();
        isStillWorking = in.readByte() != 0;
        companyName = in.readString();
        durationText = in.readString();
    }

    public static final Creator<Experience> CREATOR = new Creator<Experience>() {
        @Override
        public Experience createFromParcel(Parcel in) {
            return new Experience(in);
        }

        @Override
        public Experience[] newArray(int size) {
            return new Experience[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this sequence must be repeated in the Parcel constructor, or later fields
        // will be read from the wrong positions.
        dest.writeInt(positionId);
        dest.writeInt(workingExperienceId);
        dest.writeString(positionName);
        dest.writeString(beginDate);
        dest.writeString(endDate);
        dest.writeByte((byte) (isStillWorking ? 1 : 0));
        dest.writeString(companyName);
        dest.writeString(durationText);
    }
    // endregion
}
