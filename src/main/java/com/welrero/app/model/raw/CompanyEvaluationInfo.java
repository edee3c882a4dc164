/*
 * Holds a company's score and candidate count as display strings and travels between Android
 * components as a Parcelable.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyEvaluationInfo implements Parcelable {

    /**
     * Kept as a String, so no numeric parsing or formatting happens in this class.
     */
    private String companyScore;

    private String candidateCountText;

    public CompanyEvaluationInfo() {
    }

    public String getCandidateCountText() {
        return candidateCountText;
    }

    public String getCompanyScore() {
        return companyScore;
    }

    public void setCandidateCountText(String candidateCountText) {
        this.candidateCountText = candidateCountText;
    }

    public void setCompanyScore(String companyScore) {
        this.companyScore = companyScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads these two strings back in this same order; swapping them would
     * exchange score and count.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyScore);
        dest.writeString(this.candidateCountText);
    }

    protected CompanyEvaluationInfo(Parcel in) {
        this.companyScore = in.readString();
        this.candidateCountText = in.readString();
    }

    /**
     * Rebuilds instances and arrays from a Parcel via the protected constructor.
     */
    public static final Parcelable.Creator<CompanyEvaluationInfo> CREATOR =
            new Parcelable.Creator<CompanyEvaluationInfo>() {
                @Override
                public CompanyEvaluationInfo createFromParcel(Parcel source) {return new CompanyEvaluationInfo(source);}

                @Override
                public CompanyEvaluationInfo[] newArray(int size) {return new CompanyEvaluationInfo[size];}
            };
}
