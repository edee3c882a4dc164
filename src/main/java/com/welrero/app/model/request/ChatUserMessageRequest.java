/*
 * Builds a text-type ChatMessage from a chat id, message and sender id, and both public
 * constructors fix the method type at 1; the request can be written to and rebuilt from an Android
 * Parcel.
 */
package com.welrero.app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrero.app.enums.ChatMessageType;
import com.welrero.app.model.raw.ChatMessage;

public class ChatUserMessageRequest implements Parcelable {
    private ChatMessage data;
    private int methodType;

    public ChatUserMessageRequest(String chatId, String message, String senderId) {
        this.data = new ChatMessage(chatId, ChatMessageType.TEXT.getType(), message, senderId);
        this.methodType = 1;
    }

    public ChatMessage getData() {
        return data;
    }

    /**
     * Replaces the default method type of 1 that the constructors set.
     */
    public void setMethodType(int methodType) {
        this.methodType = methodType;
    }

    public static final Creator<ChatUserMessageRequest> CREATOR = new Creator<ChatUserMessageRequest>() {
        @Override
        public ChatUserMessageRequest createFromParcel(Parcel source) {
            return new ChatUserMessageRequest(source);
        }

        @Override
        public ChatUserMessageRequest[] newArray(int size) {
            return new ChatUserMessageRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor, which reads the method type first and
        // then the message; if either side changes order, the data is misread.
        dest.writeInt(this.methodType);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Called by CREATOR, and reads the fields in the same order that writeToParcel wrote them.
     */
    protected ChatUserMessageRequest(Parcel in) {
        this.methodType = in.readInt();
        this.data = in.readParcelable(ChatMessage.class.getClassLoader());
    }

    /**
     * Same as the three-argument constructor, but also passes isShow on to ChatMessage.
     */
    public ChatUserMessageRequest(String chatId, String message, String senderId, int isShow) {
        this.data = new ChatMessage(chatId, ChatMessageType.TEXT.getType(), message, senderId, isShow);
        this.methodType = 1;
    }
}
