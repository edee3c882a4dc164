/*
 * A job position from the positions search that can be shown as an IOListInterface row and passed
 * around as a Parcelable. Its four fields are only ever set by reading a Parcel.
 */
package com.welrero.app.model.response;

import android.os.Parcel;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;

/**
 * A job position from the positions search. Its list row shows the position name.
 */
public class SearchPositionResponse implements IOListInterface {

    private int id;
    private String name;
    private int positionJobType;
    private int positionServiceCategoryId;

    /**
     * The only constructor, and protected; reads id, name, job type and category id in the order
     * writeToParcel writes them.
     */
    protected SearchPositionResponse(Parcel in) {
        id = in.readInt();
        name = in.readString();
        positionJobType = in.readInt();
        positionServiceCategoryId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(positionJobType);
        dest.writeInt(positionServiceCategoryId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The unqualified Creator is inherited through IOListInterface, which brings in Parcelable's
     * nested type.
     */
    public static final Creator<SearchPositionResponse> CREATOR = new Creator<SearchPositionResponse>() {
        @Override
        public SearchPositionResponse createFromParcel(Parcel in) {
            return new SearchPositionResponse(in);
        }

        @Override
        public SearchPositionResponse[] newArray(int size) {
            return new SearchPositionResponse[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPositionServiceCategoryId() {
        return positionServiceCategoryId;
    }

    /**
     * The row's first title is the position name; the second and third titles and the image URL
     * are all null.
     */
    @Override
    public String getFirstTitle() {
        return name;
    }

    @Override
    public String getSecondTitle() {
        return null;
    }

    @Override
    public String getThirdTitle() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }
}
