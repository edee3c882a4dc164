/*
 * Keeps inbox messages as JSON strings in the "wis_messages" preferences file, one entry per
 * message id. setMessage stores a message under its "zbid". Once the count reaches the history
 * size read from "wis_defaults", it first evicts the entry whose expire time sorts lowest.
 * checkMessages removes entries whose expire time is before WisTracker.nowSeconds unless
 * "store_expired_messages" is "1", and markRead rewrites one entry with "wisibxr" set to "1". Each
 * method catches its own exceptions and reports failure through a false or empty result.
 */
package mivetra.android_wis;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import inbox.InboxMessage;

public abstract class MessageInbox {

    /**
     * Cap on stored entries. It starts at 20, is replaced by each successful read in
     * readHistorySize, and that method then uses it as its own fallback.
     */
    protected static int historySize = 20;
    private static SharedPreferences prefs;

    public static void checkMessages(Context context) {
        try {
            // A message whose expire time does not parse is skipped. Any other exception ends the
            // whole pass silently.
            for (InboxMessage message : (List<InboxMessage>) getAllMessages(context)) {
                long expireTime;
                try {
                    expireTime = Long.parseLong(message.getExpireTime());
                } catch (NumberFormatException e) {
                    continue;
                }
                // Strictly later only: with an expire time of 1000, a message survives at
                // nowSeconds 1000 and is deleted at 1001.
                if (WisTracker.nowSeconds > expireTime && !shouldStoreExpired(context)) {
                    deleteMessage(context, message.getId());
                    WisLogger.log(context, "WisInbox checkMessages deleted message. id : " + message.getId());
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static boolean deleteMessage(Context context, String id) {
        WisLogger.log(context,"WisInbox deleteMessage called.with id : " + id);
        boolean hasDeleted = false;
        try {
            prefs = context.getSharedPreferences("wis_messages", Context.MODE_PRIVATE);
            // True only when the id holds a string. apply changes the in-memory copy at once, so
            // later reads in this process no longer see the entry.
            if (prefs.getString(id, null) != null) {
                prefs.edit().remove(id).apply();
                hasDeleted = true;
            }
        } catch (Exception e) {
            e.getMessage();
            WisLogger.log(context,"WisInbox deleteMessage failed.with id : " + id);
        }
        return hasDeleted;
    }

    public static List getAllMessages(Context context) {
        List messages = new ArrayList();
        WisLogger.log(context,"WisInbox getAllMessages called.");
        try {
            prefs = context.getSharedPreferences("wis_messages", Context.MODE_PRIVATE);
            for (Map.Entry<String, ?> item : prefs.getAll().entrySet()) {
                // A bad entry inside parseMessage yields a partly filled message rather than an
                // exception. Any other failure stops the loop and returns the messages gathered so
                // far, in getAll's own order.
                messages.add(MessageJson.parseMessage(item.getValue().toString()));
            }
        } catch (Exception e) {
            WisLogger.log(context,"WisInbox getAllMessages failed.");
        }
        return messages;
    }

    private static int readHistorySize(Context context) {
        int size = historySize;
        try {
            if (context != null) {
                // A stored "50" sets the size to 50 and a missing key yields the current size. A
                // non-numeric string or a null context leaves the size unchanged.
                size = Integer.parseInt(context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE)
                        .getString("_inbox_history_size", String.valueOf(historySize)));
            }
        } catch (Exception e) {
            e.getMessage();
        }
        historySize = size;
        return historySize;
    }

    public static boolean shouldStoreExpired(Context context) {
        boolean should = false;
        try {
            prefs = context.getSharedPreferences("wis_messages", Context.MODE_PRIVATE);
            should = prefs.getString("store_expired_messages", "").equals("1");
        } catch (Exception e) {
            e.getMessage();
        }
        return should;
    }

    public static boolean markRead(Context context, String id) {
        WisLogger.log(context,"WisInbox markReadMessage called.");
        boolean hasMarked = false;
        try {
            prefs = context.getSharedPreferences("wis_messages", Context.MODE_PRIVATE);
            if (prefs.getString(id, null) != null) {
                JSONObject jsonObject = new JSONObject(prefs.getString(id, null));
                // Overwrites any earlier value, such as the "2" that buildMessageJson puts in when
                // no read flag is given.
                jsonObject.put("wisibxr", "1");
                prefs.edit().putString(id, jsonObject.toString()).apply();
                hasMarked = true;
            }
        } catch (Exception e) {
            e.getMessage();
            WisLogger.log(context,"WisInbox markReadMessage failed.");
        }
        return hasMarked;
    }

    private static boolean deleteOldestMessage(Context context) {
        boolean hasDeleted = false;
        try {
            // keyed by expiry time so the first entry of the sorted map is the oldest message
            Map<String, InboxMessage> map = new HashMap<>();
            for (InboxMessage message : (List<InboxMessage>) getAllMessages(context)) {
                // Messages sharing an expire time collapse to the last one read, so only that one
                // can be chosen.
                map.put(message.getExpireTime(), message);
            }
            // String keys sort character by character. That matches numeric order only when all
            // expire times have the same digit count, e.g. "1700000000" before "1700000500". An
            // empty inbox makes firstEntry null and the method returns false.
            TreeMap<String, InboxMessage> sorted = new TreeMap<>(map);
            hasDeleted = deleteMessage(context, sorted.firstEntry().getValue().getId());
        } catch (Exception e) {
            e.getMessage();
        }
        return hasDeleted;
    }

    public static boolean setMessage(Context context, String messageJson) {

        WisLogger.log(context,"WisInbox setMessage called. message : " + messageJson);
        boolean hasSet = false;
        try {
            prefs = context.getSharedPreferences("wis_messages", Context.MODE_PRIVATE);
            boolean canStore = true;
            JSONObject jsonObject = new JSONObject(messageJson);
            // The count is taken before writing, so storing an id already present at the cap still
            // evicts one entry. With a size of 20 and 20 entries, one is removed and the total
            // stays 20.
            if (prefs.getAll().size() >= readHistorySize(context)) {
                canStore = deleteOldestMessage(context);
            }
            // A missing "zbid" throws before this write, so nothing is stored. The write happens
            // even when eviction failed, and the result is then false.
            prefs.edit().putString(jsonObject.getString("zbid"), messageJson).apply();
            hasSet = canStore;
            WisLogger.log(context,"WisInbox messageCallback not set.");
        } catch (Exception e) {
            e.getMessage();
            WisLogger.log(context,"WisInbox setMessage failed.");
        }
        return hasSet;
    }
}
