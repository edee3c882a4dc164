/*
 * Holds the filter choices for a company list (a favourites-only flag, call and chat filter
 * strings and a count) and carries them between Android components as a Parcelable.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyFilterParams implements Parcelable {

    private boolean isOnlyFavorite;
    private String callFilter;
    private String chatFilter;
    /**
     * The count is stored exactly as set and is never derived from the other fields here, so
     * callers must keep it in step with the filters they apply.
     */
    private int filterCount;

    public CompanyFilterParams() {
    }

    public String getCallFilter() {
        return callFilter;
    }

    public String getChatFilter() {
        return chatFilter;
    }

    public int getFilterCount() {
        return filterCount;
    }

    public boolean isOnlyFavorite() {
        return isOnlyFavorite;
    }

    public void setCallFilter(String callFilter) {
        this.callFilter = callFilter;
    }

    public void setChatFilter(String chatFilter) {
        this.chatFilter = chatFilter;
    }

    public void setFilterCount(int filterCount) {
        this.filterCount = filterCount;
    }

    public void setOnlyFavorite(boolean onlyFavorite) {
        isOnlyFavorite = onlyFavorite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isOnlyFavorite ? (byte) 1 : (byte) 0);
        dest.writeString(this.callFilter);
        dest.writeString(this.chatFilter);
        dest.writeInt(this.filterCount);
    }

    protected CompanyFilterParams(Parcel in) {
        // Fields come back in write order. Any nonzero byte becomes true.
        this.isOnlyFavorite = in.readByte() != 0;
        this.callFilter = in.readString();
        this.chatFilter = in.readString();
        this.filterCount = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances. newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<CompanyFilterParams> CREATOR = new Parcelable.Creator<CompanyFilterParams>() {
        @Override
        public CompanyFilterParams createFromParcel(Parcel source) {
            return new CompanyFilterParams(source);
        }

        @Override
        public CompanyFilterParams[] newArray(int size) {
            return new CompanyFilterParams[size];
        }
    };
}
