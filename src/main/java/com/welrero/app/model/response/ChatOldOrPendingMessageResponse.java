/*
 * Holds a list of chat messages and an int method type. The list is read with getData and written
 * with setChatMessageList, which stores the reference it is given.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.ChatMessage;

import java.util.ArrayList;

public class ChatOldOrPendingMessageResponse {

    /**
     * Starts null until setChatMessageList runs.
     */
    private ArrayList<ChatMessage> data;
    private int methodType;

    public ArrayList<ChatMessage> getData() {
        return data;
    }

    public int getMethodType() {
        return methodType;
    }

    public void setChatMessageList(ArrayList<ChatMessage> data) {
        this.data = data;
    }

    public void setMethodType(int methodType) {
        this.methodType = methodType;
    }
}
