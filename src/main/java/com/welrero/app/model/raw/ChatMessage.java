/*
 * Chat message model that is parcelled between Android components and can expand a JSON system
 * payload. fillSystemMessage parses the raw message text into a SystemMessage only when
 * messageType equals the SYSTEM type, so it must run after both fields are set. isMessageMe
 * compares the sender userId with the account id stored in Hawk for the current login kind, and
 * isMessageFromOtherUser builds on it. writeToParcel and the Parcel constructor walk the same
 * eleven fields in the same order.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.welrero.app.enums.ChatMessageType;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;

public class ChatMessage implements Parcelable {

    private String message;
    /**
     * Stays null until fillSystemMessage parses a SYSTEM message or a Parcel restores it.
     */
    private SystemMessage systemMessage;
    private int messageType;
    private String userId;
    private String chatId;
    /**
     * Starts at 0 and changes only through setChatMessageId or a Parcel.
     */
    private int chatMessageId = 0;
    private int lastChatMessageId;
    /**
     * Starts at 10 and has no setter, so only a Parcel can give it another value.
     */
    private int pageSize = 10;
    private String creationDate;
    private String informationMessage;
    private int userType;

    public ChatMessage() {
    }

    /**
     * Leaves systemMessage as it was for non-system types; Gson throws JsonSyntaxException if a
     * system message's text is not valid JSON for SystemMessage.
     */
    public void fillSystemMessage() {
        if (messageType == ChatMessageType.SYSTEM.getType()) {
            this.systemMessage = new Gson().fromJson(message, SystemMessage.class);
        }
    }

    public int getChatMessageId() {
        return chatMessageId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getInformationMessage() {
        return informationMessage;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageType() {
        return messageType;
    }

    public SystemMessage getSystemMessage() {
        return systemMessage;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * True only when the sender is neither receiverId nor the signed-in account: userId "7" with
     * receiverId 42 and stored id 5 gives true, while userId "42" gives false.
     */
    public boolean isMessageFromOtherUser(int receiverId) {
        return (!userId.equalsIgnoreCase(String.valueOf(receiverId)) && !isMessageMe());
    }

    public boolean isMessageMe() {
        boolean isCompanyLogin = UserHelper.getInstance().isCompanyLogin();
        // The key is chosen by login kind; when nothing is stored under it Hawk returns the
        // default 0, so only a userId of "0" would then match.
        Integer accountId =
                (isCompanyLogin) ? Hawk.get("key_company_account_id", 0)
                        : Hawk.get("key_blue_collar_account_id", 0);
        return userId.equalsIgnoreCase(String.valueOf(accountId));
    }

    public void setChatMessageId(int chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public void setInformationMessage(String informationMessage) {
        this.informationMessage = informationMessage;
    }

    public void setLastChatMessageId(int lastChatMessageId) {
        this.lastChatMessageId = lastChatMessageId;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly; userType comes before
     * informationMessage in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeParcelable(this.systemMessage, flags);
        dest.writeInt(this.messageType);
        dest.writeString(this.userId);
        dest.writeString(this.chatId);
        dest.writeInt(this.chatMessageId);
        dest.writeInt(this.lastChatMessageId);
        dest.writeInt(this.pageSize);
        dest.writeString(this.creationDate);
        dest.writeInt(this.userType);
        dest.writeString(this.informationMessage);
    }

    /**
     * Sets only the ids; message, messageType and userType keep their defaults.
     */
    public ChatMessage(String userId,
                       String chatId) {
        this.chatId = chatId;
        this.userId = userId;
    }

    public ChatMessage(String message,
                       int messageType,
                       String userId,
                       String chatId) {
        this.message = message;
        this.chatId = chatId;
        this.messageType = messageType;
        this.userId = userId;
    }

    /**
     * Same as the four-argument constructor but also records userType, which otherwise stays 0.
     */
    public ChatMessage(String message,
                       int messageType,
                       String userId,
                       String chatId,
                       int userType) {
        this.message = message;
        this.chatId = chatId;
        this.messageType = messageType;
        this.userId = userId;
        this.userType = userType;
    }

    /**
     * Reads the values in the order writeToParcel wrote them; SystemMessage's class loader lets
     * the nested Parcelable be found.
     */
    protected ChatMessage(Parcel in) {
        this.message = in.readString();
        this.systemMessage = in.readParcelable(SystemMessage.class.getClassLoader());
        this.messageType = in.readInt();
        this.userId = in.readString();
        this.chatId = in.readString();
        this.chatMessageId = in.readInt();
        this.lastChatMessageId = in.readInt();
        this.pageSize = in.readInt();
        this.creationDate = in.readString();
        this.userType = in.readInt();
        this.informationMessage = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild messages and arrays of them from a Parcel.
     */
    public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel source) {
            return new ChatMessage(source);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };
}
