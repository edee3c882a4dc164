/*
 * Represents an applied job as a TalreNiaMyJobsBaseItem and parcels its fields by hand: sixteen
 * strings, then companyId and jobDurationDay as ints, then evaluationBannerInfo as a nested
 * Parcelable. CREATOR hands the parcel to the protected constructor, which fills the inherited
 * fields, and writeToParcel produces the matching stream. The title and image overrides map those
 * fields to display slots, and the third title depends on the inherited isJobActive check.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable by hand over fields from TalreNiaMyJobsBaseItem. The constructor must
 * read in exactly the order that writeToParcel writes.
 */
public class TalreNiaAppliedJob extends TalreNiaMyJobsBaseItem {
    /**
     * Android finds this field by reflection when unparceling the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<TalreNiaAppliedJob> CREATOR = new Parcelable.Creator<TalreNiaAppliedJob>() {
        @Override
        public TalreNiaAppliedJob createFromParcel(Parcel parcel) {
            return new TalreNiaAppliedJob(parcel);
        }

        @Override
        public TalreNiaAppliedJob[] newArray(int size) {
            return new TalreNiaAppliedJob[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    protected TalreNiaAppliedJob(Parcel parcel) {
        this.applicationId = parcel.readString();
        this.jobId = parcel.readString();
        this.applicationType = parcel.readString();
        this.distance = parcel.readString();
        this.jobPositionName = parcel.readString();
        this.jobImageUrl = parcel.readString();
        this.jobLargeImageUrl = parcel.readString();
        this.applyDate = parcel.readString();
        this.companyName = parcel.readString();
        this.jobStatusText = parcel.readString();
        this.jobDurationDayText = parcel.readString();
        this.jobCountryName = parcel.readString();
        this.jobCityName = parcel.readString();
        this.workType = parcel.readString();
        this.evaluationScore = parcel.readString();
        this.shortAddress = parcel.readString();
        this.companyId = parcel.readInt();
        this.jobDurationDay = parcel.readInt();
        // The class loader of EvaluationBannerInfo lets the parcel load that class while
        // rebuilding it. A null banner written by writeToParcel reads back as null.
        this.evaluationBannerInfo = (EvaluationBannerInfo) parcel.readParcelable(EvaluationBannerInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.applicationId);
        parcel.writeString(this.jobId);
        parcel.writeString(this.applicationType);
        parcel.writeString(this.distance);
        parcel.writeString(this.jobPositionName);
        parcel.writeString(this.jobImageUrl);
        parcel.writeString(this.jobLargeImageUrl);
        parcel.writeString(this.applyDate);
        parcel.writeString(this.companyName);
        parcel.writeString(this.jobStatusText);
        parcel.writeString(this.jobDurationDayText);
        parcel.writeString(this.jobCountryName);
        parcel.writeString(this.jobCityName);
        parcel.writeString(this.workType);
        parcel.writeString(this.evaluationScore);
        parcel.writeString(this.shortAddress);
        parcel.writeInt(this.companyId);
        parcel.writeInt(this.jobDurationDay);
        parcel.writeParcelable(this.evaluationBannerInfo, flags);
    }

    @Override
    public String getFirstTitle() {
        return this.jobPositionName;
    }

    @Override
    public String getImageUrl() {
        return this.jobImageUrl;
    }

    @Override
    public String getSecondTitle() {
        return this.companyName;
    }

    /**
     * Active jobs show a fixed label followed by applyDate, and inactive ones show jobStatusText.
     * A null applyDate yields the label followed by the text null.
     */
    @Override
    public String getThirdTitle() {
        boolean isJobActive = isJobActive();
        if (isJobActive) {
            return "Başvurulan Tarih: " + this.applyDate;
        }
        return this.jobStatusText;
    }
}
