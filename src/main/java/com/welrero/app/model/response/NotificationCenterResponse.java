/*
 * Notification entry that is parceled by hand and also presented through IOListInterface's generic
 * title getters. writeToParcel and the Parcel constructor must keep the same field order. The
 * list-facing getters map text to the first title, the button text to the second and the duration
 * to the third, and they report no image. A no-arg constructor plus setters supports building an
 * entry field by field.
 */
package com.welrero.app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;

import java.util.List;

public class NotificationCenterResponse implements IOListInterface {
    protected int accountId;
    protected String creationDate;
    protected String duration;
    protected String guid;
    protected boolean isRead;
    protected List<NotificationDeepLink> params;
    protected String sendDate;
    protected String target;
    protected String targetButtonText;
    protected String text;
    protected String title;
    /**
     * Rebuilds entries through the protected Parcel constructor, which reads fields back in the
     * order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<NotificationCenterResponse> CREATOR = new Parcelable.Creator<NotificationCenterResponse>() {
        @Override // android.os.Parcelable.Creator
        public NotificationCenterResponse createFromParcel(Parcel parcel) {
            return new NotificationCenterResponse(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public NotificationCenterResponse[] newArray(int i) {
            return new NotificationCenterResponse[i];
        }
    };

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    public int getAccountId() {
        return this.accountId;
    }

    public String getCreationDate() {
        return this.creationDate;
    }

    public String getDuration() {
        return this.duration;
    }

    @Override
    public String getFirstTitle() {
        return this.text;
    }

    public String getGuid() {
        return this.guid;
    }

    public List<NotificationDeepLink> getParams() {
        return this.params;
    }

    @Override
    public String getSecondTitle() {
        // The button text doubles as the list's second title.
        return this.targetButtonText;
    }

    public String getSendDate() {
        return this.sendDate;
    }

    public String getTarget() {
        return this.target;
    }

    public String getTargetButtonText() {
        return this.targetButtonText;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public String getThirdTitle() {
        // The duration string serves as the third title.
        return this.duration;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isRead() {
        return this.isRead;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setParams(List<NotificationDeepLink> params) {
        this.params = params;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetButtonText(String targetButtonText) {
        this.targetButtonText = targetButtonText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.guid);
        parcel.writeInt(this.accountId);
        parcel.writeString(this.text);
        parcel.writeString(this.title);
        parcel.writeString(this.target);
        parcel.writeString(this.targetButtonText);
        parcel.writeString(this.duration);
        // writeList handles a null list by writing a marker that reads back as null. It throws at
        // runtime if an element is a type Parcel cannot write.
        parcel.writeList(this.params);
        parcel.writeString(this.creationDate);
        parcel.writeString(this.sendDate);
        // The boolean is stored as a byte, 1 for true and 0 for false, because it is written with
        // writeByte.
        parcel.writeByte(this.isRead ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the same order as writeToParcel. Adding a field means inserting it at the
     * same position in both methods.
     */
    protected NotificationCenterResponse(Parcel parcel) {
        this.guid = parcel.readString();
        this.accountId = parcel.readInt();
        this.text = parcel.readString();
        this.title = parcel.readString();
        this.target = parcel.readString();
        this.targetButtonText = parcel.readString();
        this.duration = parcel.readString();
        // The class loader of NotificationDeepLink is passed so that list elements of that type
        // can be resolved while reading.
        this.params = parcel.readArrayList(NotificationDeepLink.class.getClassLoader());
        this.creationDate = parcel.readString();
        this.sendDate = parcel.readString();
        // Any nonzero byte reads back as true.
        this.isRead = parcel.readByte() != 0;
    }

    public NotificationCenterResponse() {
    }
}
