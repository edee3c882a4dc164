/*
 * Represents an offered job, or bid, in a list and carries a fixed set of bid, job and company
 * fields across a Parcel. The protected constructor must read values in exactly the order, and
 * with exactly the types, that writeToParcel writes them. Fields that writeToParcel never writes,
 * such as status and imageUrl, keep their defaults on a rebuilt instance. List titles come from
 * the job position, the company, and either the job status text or the bid date.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

public class TalreNiaOfferedJobsItem extends TalreNiaMyJobsBaseItem implements Parcelable {

    /**
     * Android rebuilds instances through this static CREATOR field, which passes the Parcel to the
     * protected constructor.
     */
    public static final Creator<TalreNiaOfferedJobsItem> CREATOR = new Creator<TalreNiaOfferedJobsItem>() {
        @Override
        public TalreNiaOfferedJobsItem createFromParcel(Parcel parcel) {
            return new TalreNiaOfferedJobsItem(parcel);
        }

        @Override
        public TalreNiaOfferedJobsItem[] newArray(int i) {
            return new TalreNiaOfferedJobsItem[i];
        }
    };

    /**
     * Each read here matches the write at the same position in writeToParcel, including the second
     * companyId int near the end. Adding, removing or reordering one side without the other shifts
     * every later value.
     */
    protected TalreNiaOfferedJobsItem(Parcel in) {
        bidId = in.readString();
        jobId = in.readString();
        companyId = in.readInt();
        bidType = in.readString();
        distance = in.readString();

        jobPositionName = in.readString();
        jobImageUrl = in.readString();
        jobLargeImageUrl = in.readString();
        bidDate = in.readString();
        companyName = in.readString();
        jobStatusText = in.readString();
        jobDurationDayText = in.readString();
        jobCountryName = in.readString();
        jobCityName = in.readString();
        workType = in.readString();
        evaluationScore = in.readString();
        shortAddress = in.readString();
        bidPrice = in.readString();
        companyId = in.readInt();
        jobDurationDay = in.readInt();
        // Reads the nested banner with the class loader of EvaluationBannerInfo; a null written by
        // writeParcelable comes back as null.
        evaluationBannerInfo = in.readParcelable(EvaluationBannerInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the Parcel holds a file descriptor.
        return 0;
    }

    @Override
    public String getFirstTitle() {
        return jobPositionName;
    }

    @Override
    public String getSecondTitle() {
        return companyName;
    }

    @Override
    public String getThirdTitle() {
        // Because status is never written to the Parcel, an instance rebuilt from one has status
        // 0. On such an instance isJobActive is false and this method returns bidDate.
        return isJobActive() ? jobStatusText : bidDate;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(bidId);
        parcel.writeString(jobId);
        parcel.writeInt(companyId);
        parcel.writeString(bidType);
        parcel.writeString(distance);

        parcel.writeString(jobPositionName);
        parcel.writeString(jobImageUrl);
        parcel.writeString(jobLargeImageUrl);
        parcel.writeString(bidDate);
        parcel.writeString(companyName);
        parcel.writeString(jobStatusText);
        parcel.writeString(jobDurationDayText);
        parcel.writeString(jobCountryName);
        parcel.writeString(jobCityName);
        parcel.writeString(workType);
        parcel.writeString(evaluationScore);
        parcel.writeString(shortAddress);
        parcel.writeString(bidPrice);
        parcel.writeInt(companyId);
        parcel.writeInt(jobDurationDay);
        // Passes the same flags on to the nested banner's own writeToParcel.
        parcel.writeParcelable(evaluationBannerInfo, i);
    }

}
