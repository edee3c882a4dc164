/*
 * One support message with its text, a creation date string and a support id, passed between
 * screens as a Parcelable. Its fields are public, so they can also be set directly.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactUsMessage implements Parcelable {


    public String message, supportCreationDate;

    public int supportId;

    public ContactUsMessage() {
    }

    public String getMessage() {
        return message;
    }

    public String getSupportCreationDate() {
        return supportCreationDate;
    }

    public int getSupportId() {
        return supportId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeString(this.supportCreationDate);
        dest.writeInt(this.supportId);
    }

    protected ContactUsMessage(Parcel in) {
        this.message = in.readString();
        this.supportCreationDate = in.readString();
        this.supportId = in.readInt();
    }

    /**
     * Android finds this field by name to recreate messages. newArray only allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<ContactUsMessage> CREATOR = new Parcelable.Creator<ContactUsMessage>() {
        @Override
        public ContactUsMessage createFromParcel(Parcel source) {
            return new ContactUsMessage(source);
        }

        @Override
        public ContactUsMessage[] newArray(int size) {
            return new ContactUsMessage[size];
        }
    };
}
