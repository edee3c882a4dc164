/*
 * Carries a system message made of an integer type and a nested MessageContent. The content holds
 * position, company, job id, applied date and application id strings. Both classes implement
 * Parcelable: the outer class writes the type and then delegates the content to writeParcelable,
 * and its Parcel constructor reads them back in that order.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrero.app.utils.DateUtils;

public class SystemMessage implements Parcelable {
    public MessageContent content;
    /**
     * This field has no getter here and is carried through the parcel.
     */
    int systemMessageType;

    public SystemMessage() {}


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.systemMessageType);
        // writeParcelable records the class name before the data. A null content is also accepted
        // and reads back as null.
        dest.writeParcelable(this.content, flags);
    }

    protected SystemMessage(Parcel in) {
        this.systemMessageType = in.readInt();
        // The nested class's loader is passed so the class name stored by writeParcelable can be
        // resolved.
        this.content = in.readParcelable(MessageContent.class.getClassLoader());
    }

    public static final Creator<SystemMessage> CREATOR = new Creator<SystemMessage>() {
        @Override
        public SystemMessage createFromParcel(Parcel source) {
            return new SystemMessage(source);
        }

        @Override
        public SystemMessage[] newArray(int size) {
            return new SystemMessage[size];
        }
    };

    public static class MessageContent implements Parcelable{
        public String positionName;
        public String companyName;
        public String jobId;
        public String appliedDate;
        public String applicationId;

        public MessageContent() {}

        public String getApplicationId() {
            return applicationId;
        }

        public String getAppliedDate() {
            // Formats on every call by passing the raw string and true to
            // DateUtils.formatMessageDate. The stored and parceled appliedDate stays unformatted.
            return DateUtils.formatMessageDate(appliedDate, true);
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getJobId() {
            return jobId;
        }

        public String getPositionName() {
            return positionName;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the five strings in a fixed order, and the MessageContent Parcel constructor
            // reads them back in the same sequence.
            dest.writeString(this.positionName);
            dest.writeString(this.companyName);
            dest.writeString(this.jobId);
            dest.writeString(this.appliedDate);
            dest.writeString(this.applicationId);
        }

        protected MessageContent(Parcel in) {
            this.positionName = in.readString();
            this.companyName = in.readString();
            this.jobId = in.readString();
            this.appliedDate = in.readString();
            this.applicationId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MessageContent> CREATOR = new Creator<MessageContent>() {
            @Override
            public MessageContent createFromParcel(Parcel source) {
                return new MessageContent(source);
            }

            @Override
            public MessageContent[] newArray(int size) {
                return new MessageContent[size];
            }
        };
    }
}
