/*
 * Carries whether an evaluation banner should be shown, plus the company id and name it refers to,
 * and passes them between Android components as a Parcelable. writeToParcel writes the flag byte,
 * the id and the name in that order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in the same sequence.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.ScreenView;

@ScreenView
public class EvaluationBannerInfoToDeprecate implements Parcelable {
    private boolean isShowEvaluationBanner;
    private int companyId;
    private String companyName;

    public EvaluationBannerInfoToDeprecate() {
    }

    public boolean isShowEvaluationBanner() {
        return isShowEvaluationBanner;
    }

    public void setShowEvaluationBanner(boolean showEvaluationBanner) {
        isShowEvaluationBanner = showEvaluationBanner;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 for true and 0 for false, and read back as true for
        // any non-zero byte.
        dest.writeByte((byte) (isShowEvaluationBanner ? 1 : 0));
        dest.writeInt(companyId);
        dest.writeString(companyName);
    }

    /**
     * Read order must match writeToParcel exactly, because the parcel holds bare values with no
     * field names.
     */
    protected EvaluationBannerInfoToDeprecate(Parcel in) {
        isShowEvaluationBanner = in.readByte() != 0;
        companyId = in.readInt();
        companyName = in.readString();
    }

    public static final Creator<EvaluationBannerInfoToDeprecate> CREATOR = new Creator<EvaluationBannerInfoToDeprecate>() {
        @Override
        public EvaluationBannerInfoToDeprecate createFromParcel(Parcel in) {
            return new EvaluationBannerInfoToDeprecate(in);
        }

        @Override
        public EvaluationBannerInfoToDeprecate[] newArray(int size) {
            return new EvaluationBannerInfoToDeprecate[size];
        }
    };
}
