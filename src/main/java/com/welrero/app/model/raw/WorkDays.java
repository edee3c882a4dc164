/*
 * Holds a part-time work day's id and text and makes it Parcelable by hand. writeToParcel writes
 * id then text, and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A working day of a part-time job: its id and display text.
 */
public class WorkDays implements Parcelable {

    private int id;
    private String text;

    public WorkDays(int id, String text) {
        this.id = id;
        this.text = text;
    }

    /**
     * Reads must follow the write order exactly, int then string; swapping them would misread the
     * parcel.
     */
    protected WorkDays(Parcel in) {
        id = in.readInt();
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkDays> CREATOR = new Creator<WorkDays>() {
        @Override
        public WorkDays createFromParcel(Parcel in) {
            // Rebuilds through the protected constructor, the only path that reads the parcel.
            return new WorkDays(in);
        }

        @Override
        public WorkDays[] newArray(int size) {
            return new WorkDays[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
