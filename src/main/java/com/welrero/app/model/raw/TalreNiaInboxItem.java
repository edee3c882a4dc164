/*
 * Holds one chat entry of an inbox list and can be passed between Android components as a
 * Parcelable. Through IOListInterface, the list shows the contact name as first title, the company
 * name as second and the formatted last modification date as third, with the small company image
 * as its picture. The field names, plus the SerializedName key on the banner field, define its
 * Gson JSON mapping. writeToParcel and the Parcel constructor must keep the same field order, and
 * the evaluation banner travels last as a nested Parcelable.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;
import com.welrero.app.utils.DateUtils;

public class TalreNiaInboxItem implements IOListInterface {
    private String chatId;
    private int companyId;
    private int companyAccountId;
    private int chatParentType;
    /**
     * messageDirection and messageDirectionType are not written to the Parcel, so an item rebuilt
     * from one has them null and 0.
     */
    private String messageDirection;
    private int messageDirectionType;
    private boolean hasUnreadMessage;
    private boolean isSystemChat;
    /**
     * The JSON key companyEvaluationBannerActivity is read into this field, while the other fields
     * use their own names as keys.
     */
    @SerializedName("companyEvaluationBannerActivity")
    EvaluationBannerInfo evaluationBannerInfo;
    private String companyNameSurname;
    private String companyName;

    /**
     * Both dates are kept as the strings received; only lastModifyDate is formatted, in
     * getThirdTitle.
     */
    private String creationDate;
    private String lastModifyDate;

    /**
     * companyImageUrl feeds getImageUrl, while companyLargeImageUrl has no getter here and is only
     * set and parceled.
     */
    private String companyImageUrl;
    private String companyLargeImageUrl;

    public String getChatId() {
        return chatId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getCompanyAccountId() {
        return companyAccountId;
    }

    public int getChatParentType() {
        return chatParentType;
    }

    public EvaluationBannerInfo getEvaluationBannerInfo() {
        return evaluationBannerInfo;
    }

    public String getMessageDirection() {
        return messageDirection;
    }

    public int getMessageDirectionType() {
        return messageDirectionType;
    }

    public String getCompanyNameSurname() {
        return companyNameSurname;
    }

    public boolean isSystemChat() {
        return isSystemChat;
    }

    public String getCompanyName() {
        return companyName;
    }

    public boolean isHasUnreadMessage() {
        return hasUnreadMessage;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyAccountId(int companyAccountId) {
        this.companyAccountId = companyAccountId;
    }

    public void setChatParentType(int chatParentType) {
        this.chatParentType = chatParentType;
    }

    /**
     * Fills the banner field that JSON supplies under companyEvaluationBannerActivity.
     */
    public void setEvaluationBannerActivity(EvaluationBannerInfo evaluationBannerInfo) {
        this.evaluationBannerInfo = evaluationBannerInfo;
    }

    public void setMessageDirection(String messageDirection) {
        this.messageDirection = messageDirection;
    }

    public void setMessageDirectionType(int messageDirectionType) {
        this.messageDirectionType = messageDirectionType;
    }

    public void setCompanyNameSurname(String companyNameSurname) {
        this.companyNameSurname = companyNameSurname;
    }

    public void setSystemChat(boolean systemChat) {
        isSystemChat = systemChat;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setHasUnreadMessage(boolean hasUnreadMessage) {
        this.hasUnreadMessage = hasUnreadMessage;
    }

    public void setCompanyImageUrl(String companyImageUrl) {
        this.companyImageUrl = companyImageUrl;
    }

    public void setCompanyLargeImageUrl(String companyLargeImageUrl) {
        this.companyLargeImageUrl = companyLargeImageUrl;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setLastModifyDate(String lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    @Override
    public String getFirstTitle() {
        return this.companyNameSurname;
    }

    @Override
    public String getSecondTitle() {
        return this.companyName;
    }

    @Override
    public String getThirdTitle() {
        // Formats lastModifyDate through DateUtils on each call rather than storing the formatted
        // text.
        return DateUtils.formatChatInboxDateFromString(this.lastModifyDate);
    }

    @Override
    public String getImageUrl() {
        return this.companyImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds an empty item for the setters to fill one field at a time.
     */
    public TalreNiaInboxItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chatId);
        dest.writeInt(this.companyId);
        dest.writeInt(this.companyAccountId);
        dest.writeInt(this.chatParentType);
        // Booleans travel as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.hasUnreadMessage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSystemChat ? (byte) 1 : (byte) 0);
        dest.writeString(this.companyNameSurname);
        dest.writeString(this.companyName);
        dest.writeString(this.creationDate);
        dest.writeString(this.lastModifyDate);
        dest.writeString(this.companyImageUrl);
        dest.writeString(this.companyLargeImageUrl);
        // The banner is written last and may be null, and writeParcelable records a null so the
        // reader gets null back.
        dest.writeParcelable(this.evaluationBannerInfo, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a change on one side must be
     * mirrored on the other, or every later field reads shifted data.
     */
    protected TalreNiaInboxItem(Parcel in) {
        this.chatId = in.readString();
        this.companyId = in.readInt();
        this.companyAccountId = in.readInt();
        this.chatParentType = in.readInt();
        this.hasUnreadMessage = in.readByte() != 0;
        this.isSystemChat = in.readByte() != 0;
        this.companyNameSurname = in.readString();
        this.companyName = in.readString();
        this.creationDate = in.readString();
        this.lastModifyDate = in.readString();
        this.companyImageUrl = in.readString();
        this.companyLargeImageUrl = in.readString();
        // The banner is rebuilt with the class loader of the Phone class used to locate its type.
        this.evaluationBannerInfo = in.readParcelable(Phone.class.getClassLoader());
    }

    /**
     * Android uses this creator to turn a Parcel back into an item or to allocate a typed array of
     * them.
     */
    public static final Parcelable.Creator<TalreNiaInboxItem> CREATOR = new Parcelable.Creator<TalreNiaInboxItem>() {
        @Override
        public TalreNiaInboxItem createFromParcel(Parcel source) {
            return new TalreNiaInboxItem(source);
        }

        @Override
        public TalreNiaInboxItem[] newArray(int size) {
            return new TalreNiaInboxItem[size];
        }
    };
}
