/*
 * Fringe benefit option with id, text, language code and a selection flag, passed between Android
 * components as a Parcelable.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonBenefits implements Parcelable {

    int fringeBenefitId;

    String fringeBenefitText;

    String languageCode;

    /**
     * Package-private like the other fields; its accessors are isSelected and setSelected.
     */
    boolean isSelected;

    public int getFringeBenefitId() {
        return fringeBenefitId;
    }

    public String getFringeBenefitText() {
        return fringeBenefitText;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFringeBenefitId(int fringeBenefitId) {
        this.fringeBenefitId = fringeBenefitId;
    }

    public void setFringeBenefitText(String fringeBenefitText) {
        this.fringeBenefitText = fringeBenefitText;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CommonBenefits() {
    }

    /**
     * Writes four values whose order the Parcel constructor must repeat; the flag goes out as byte
     * 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fringeBenefitId);
        dest.writeString(this.fringeBenefitText);
        dest.writeString(this.languageCode);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected CommonBenefits(Parcel in) {
        this.fringeBenefitId = in.readInt();
        this.fringeBenefitText = in.readString();
        this.languageCode = in.readString();
        // Any nonzero byte reads back as selected.
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android rebuilds single benefits and arrays of them from a Parcel through this CREATOR.
     */
    public static final Parcelable.Creator<CommonBenefits> CREATOR = new Parcelable.Creator<CommonBenefits>() {
        @Override
        public CommonBenefits createFromParcel(Parcel source) {return new CommonBenefits(source);}

        @Override
        public CommonBenefits[] newArray(int size) {return new CommonBenefits[size];}
    };
}
