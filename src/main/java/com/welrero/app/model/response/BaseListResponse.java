/*
 * Generic page of items with a total and an unread message count; Gson fills list from the JSON
 * key items.
 */
package com.welrero.app.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import annotation.ScreenView;

@ScreenView
public class BaseListResponse<T> {
    private int total;

    @SerializedName("items")
    private ArrayList<T> list;

    private int unreadMessageCount;

    public ArrayList<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Gives an empty string for zero and a suffix otherwise; for example 3 yields ", 3 okunmamış".
     */
    public String getUnreadCount() {
        if (unreadMessageCount == 0) {
            return "";
        } else {
            return ", " + unreadMessageCount + " okunmamış";
        }
    }

    public int getUnreadMsgCount() {
        return unreadMessageCount;
    }
}
