/*
 * A Parcelable key/value pair whose two public strings are written and read in the same order, so
 * it can be put into an Intent or Bundle and rebuilt intact.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One key/value parameter of a notification's deep link, e.g. key "JobId".
 */
public class NotificationDeepLink implements Parcelable {

    public String key;
    public String value;

    /**
     * Reads key before value to match writeToParcel; swapping the order on one side would swap the
     * two strings.
     */
    protected NotificationDeepLink(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationDeepLink> CREATOR = new Creator<NotificationDeepLink>() {
        @Override
        public NotificationDeepLink createFromParcel(Parcel in) {
            return new NotificationDeepLink(in);
        }

        @Override
        public NotificationDeepLink[] newArray(int size) {
            return new NotificationDeepLink[size];
        }
    };
}
