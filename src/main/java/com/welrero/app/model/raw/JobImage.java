/*
 * Describes one job image, holding a normal and a large URL, a sort order number, and flags for
 * cover image and waiting approval, and parcels it for transfer between Android components. The
 * Parcel constructor, used by CREATOR, reads fields in writeToParcel's order, not in declaration
 * order.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

public class JobImage implements Parcelable {

    String imageUrl;

    String largeImageUrl;

    int sortOrderNumber;

    boolean isCoverImage;

    boolean isWaitingApprove;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public int getSortOrderNumber() {
        return sortOrderNumber;
    }

    public boolean isCoverImage() {
        return isCoverImage;
    }

    public boolean isWaitingApprove() {
        return isWaitingApprove;
    }

    public void setCoverImage(boolean coverImage) {
        isCoverImage = coverImage;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    public void setSortOrderNumber(int sortOrderNumber) {
        this.sortOrderNumber = sortOrderNumber;
    }

    public void setWaitingApprove(boolean waitingApprove) {
        isWaitingApprove = waitingApprove;
    }

    //region Parcelable

    protected JobImage(Parcel in) {
        // sortOrderNumber comes first in the parcel although it is declared after the URLs; both
        // parcel methods must keep this order, or the strings and flags will be read from the
        // wrong positions.
        sortOrderNumber = in.readInt();
        imageUrl = in.readString();
        largeImageUrl = in.readString();
        // Each flag is one byte, 1 or 0 on write, with any non-zero byte read as true.
        isCoverImage = in.readByte() != 0;
        isWaitingApprove = in.readByte() != 0;
    }

    public JobImage() {

    }

    public static final Creator<JobImage> CREATOR = new Creator<JobImage>() {
        @Override
        public JobImage createFromParcel(Parcel in) {
            return new JobImage(in);
        }

        @Override
        public JobImage[] newArray(int size) {
            return new JobImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sortOrderNumber);
        dest.writeString(imageUrl);
        dest.writeString(largeImageUrl);
        dest.writeByte((byte) (isCoverImage ? 1 : 0));
        dest.writeByte((byte) (isWaitingApprove ? 1 : 0));
    }
    // endregion
}
