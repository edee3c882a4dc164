/*
 * Represents one chat row in a company's inbox with a candidate: chat and candidate ids, name,
 * dates, images, block and unread flags, phone and applied positions. It feeds a generic list
 * through IOListInterface. The first title is the candidate name, the second a comma-joined list
 * of position names, the third the formatted last-modified date, and the small image is the
 * picture. As a Parcelable it can be passed in intents or bundles. writeToParcel and the Parcel
 * constructor must keep one shared field order.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;
import com.welrero.app.utils.DateUtils;

import java.util.List;

public class CompanyInboxItem implements IOListInterface, Parcelable {

    /**
     * Dates are kept as raw strings. Only lastModifyDate is formatted, and only when the third
     * title is requested.
     */
    private String chatId, candidateNameSurname, creationDate, lastModifyDate, candidateImageUrl, candidateLargeImageUrl,messageDirection;
    private int candidateAge, candidateId, candidateAccountId, chatParentType, messageDirectionType;
    /**
     * isMessageSendable starts as true, so an item built with the no-arg constructor allows
     * sending until told otherwise. The other flags on this line start false.
     */
    private boolean isBlockedCandidate, isBlocked, hasUnreadMessage, isSystemChat, isMessageSendable = true;
    private Phone candidatePhone;
    private String applicationId, accountCode;
    /**
     * Source of the second list title. No setter for it appears here and it may be null, which the
     * joining method absorbs.
     */
    private List<CandidatePositionInfo> candidatePositions;
    /**
     * Both of these flags start false and are carried through the parcel like the other booleans.
     */
    private boolean isComingFromBid = false;
    private boolean isDeletedCandidate = false;

    public CompanyInboxItem() {
    }

    public String getChatId() {
        return chatId;
    }

    public String getCandidateNameSurname() {
        return candidateNameSurname;
    }

    public String getCandidateImageUrl() {
        return candidateImageUrl;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    /**
     * Returns the isBlockedCandidate field, which is separate from isBlocked and is changed
     * through setBlockedCandidate.
     */
    public boolean isBlockedByCandidate() {
        return isBlockedCandidate;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setBlockedCandidate(boolean blockedCandidate) {
        isBlockedCandidate = blockedCandidate;
    }

    public void setCandidateNameSurname(String candidateNameSurname) {
        this.candidateNameSurname = candidateNameSurname;
    }

    public void setHasUnreadMessage(boolean hasUnreadMessage) {
        this.hasUnreadMessage = hasUnreadMessage;
    }

    public void setCandidateAge(int candidateAge) {
        this.candidateAge = candidateAge;
    }

    public int getCandidateId() {
        return candidateId;
    }

    public void setCandidateId(int candidateId) {
        this.candidateId = candidateId;
    }

    public int getCandidateAccountId() {
        return candidateAccountId;
    }

    public void setCandidateAccountId(int candidateAccountId) {
        this.candidateAccountId = candidateAccountId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setLastModifyDate(String lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public void setCandidateImageUrl(String candidateImageUrl) {
        this.candidateImageUrl = candidateImageUrl;
    }

    public void setCandidateLargeImageUrl(String candidateLargeImageUrl) {
        this.candidateLargeImageUrl = candidateLargeImageUrl;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public boolean isHasUnreadMessage() {
        return hasUnreadMessage;
    }

    public int getChatParentType() {
        return chatParentType;
    }

    public void setChatParentType(int chatParentType) {
        this.chatParentType = chatParentType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public Phone getCandidatePhone() {
        return candidatePhone;
    }

    public void setCandidatePhone(Phone candidatePhone) {
        this.candidatePhone = candidatePhone;
    }

    public boolean isSystemChat() {
        return isSystemChat;
    }

    public void setSystemChat(boolean systemChat) {
        isSystemChat = systemChat;
    }

    public boolean isMessageSendable() {
        return isMessageSendable;
    }

    public void setMessageSendable(boolean messageSendable) {
        isMessageSendable = messageSendable;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public boolean isComingFromBid() {
        return isComingFromBid;
    }

    public void setComingFromBid(boolean comingFromBid) {
        isComingFromBid = comingFromBid;
    }

    public boolean isDeletedCandidate() {
        return isDeletedCandidate;
    }

    public void setDeletedCandidate(boolean deletedCandidate) {
        isDeletedCandidate = deletedCandidate;
    }

    @Override
    public String getFirstTitle() {
        return candidateNameSurname;
    }

    @Override
    public String getSecondTitle() {
        return getCandidatePositionNamesWithComma();
    }

    @Override
    public String getThirdTitle() {
        // Formatting is delegated to DateUtils, which gets the raw lastModifyDate string. The
        // result for a null or unexpected string is whatever that helper returns.
        return DateUtils.formatChatInboxDateFromString(lastModifyDate);
    }

    @Override
    public String getImageUrl() {
        // The list image is the small candidateImageUrl, not candidateLargeImageUrl.
        return candidateImageUrl;
    }

    public String getMessageDirection() {return messageDirection;}

    public void setMessageDirection(String messageDirection) {this.messageDirection = messageDirection;}

    public int getMessageDirectionType() {return messageDirectionType;}

    public void setMessageDirectionType(int messageDirectionType) {this.messageDirectionType = messageDirectionType;}

    /**
     * Puts ", " only between entries. Positions A, B and C give "A, B, C", one position gives just
     * its name, and an empty list gives "". Any exception returns "" instead. That includes the
     * NullPointerException the for-each loop throws when candidatePositions is null.
     */
    private String getCandidatePositionNamesWithComma() {
        try {
            StringBuilder candidatePositionNames = new StringBuilder();
            for (CandidatePositionInfo candidatePositionInfo : candidatePositions) {
                if (candidatePositionNames.length() > 0) {
                    candidatePositionNames.append(", ");
                }
                candidatePositionNames.append(candidatePositionInfo.getPositionName());
            }
            return candidatePositionNames.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chatId);
        dest.writeInt(this.candidateAge);
        dest.writeInt(this.candidateId);
        dest.writeInt(this.candidateAccountId);
        dest.writeInt(this.chatParentType);
        dest.writeByte(this.isBlockedCandidate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBlocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasUnreadMessage ? (byte) 1 : (byte) 0);
        dest.writeString(this.candidateNameSurname);
        dest.writeString(this.creationDate);
        dest.writeString(this.lastModifyDate);
        dest.writeString(this.candidateImageUrl);
        dest.writeString(this.candidateLargeImageUrl);
        // The phone is nested through its own Parcelable form and is read back with Phone's class
        // loader.
        dest.writeParcelable(this.candidatePhone, flags);
        dest.writeString(this.applicationId);
        dest.writeByte(this.isSystemChat ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMessageSendable ? (byte) 1 : (byte) 0);
        dest.writeString(this.accountCode);
        dest.writeByte(this.isComingFromBid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDeletedCandidate ? (byte) 1 : (byte) 0);
    }

    protected CompanyInboxItem(Parcel in) {
        // Reads mirror the write sequence one for one. Each boolean is restored as true for any
        // nonzero byte.
        this.chatId = in.readString();
        this.candidateAge = in.readInt();
        this.candidateId = in.readInt();
        this.candidateAccountId = in.readInt();
        this.chatParentType = in.readInt();
        this.isBlockedCandidate = in.readByte() != 0;
        this.isBlocked = in.readByte() != 0;
        this.hasUnreadMessage = in.readByte() != 0;
        this.candidateNameSurname = in.readString();
        this.creationDate = in.readString();
        this.lastModifyDate = in.readString();
        this.candidateImageUrl = in.readString();
        this.candidateLargeImageUrl = in.readString();
        this.candidatePhone = in.readParcelable(Phone.class.getClassLoader());
        this.applicationId = in.readString();
        this.isSystemChat = in.readByte() != 0;
        this.isMessageSendable = in.readByte() != 0;
        this.accountCode = in.readString();
        this.isComingFromBid = in.readByte() != 0;
        this.isDeletedCandidate = in.readByte() != 0;
    }

    /**
     * Android finds this field by name to recreate items from a parcel. newArray only sizes an
     * empty array.
     */
    public static final Parcelable.Creator<CompanyInboxItem> CREATOR = new Parcelable.Creator<CompanyInboxItem>() {
        @Override
        public CompanyInboxItem createFromParcel(Parcel source) {
            return new CompanyInboxItem(source);
        }

        @Override
        public CompanyInboxItem[] newArray(int size) {
            return new CompanyInboxItem[size];
        }
    };
}
