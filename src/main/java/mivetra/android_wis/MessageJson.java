/*
 * Converts inbox messages between three forms over one fixed set of twelve keys: "zbid" plus
 * eleven "wisibx" keys. filterMessageJson copies only those keys from a JSONObject into a fresh
 * JSON string. parseMessage turns a stored JSON string into an InboxMessage for
 * MessageInbox.getAllMessages. buildMessageJson assembles a JSON string from a map, supplying a
 * default read flag and a per-message id for push_api messages. Apart from that read flag, keys
 * absent from the input are left out of the output rather than written as null.
 */
package mivetra.android_wis;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import inbox.InboxMessage;

public abstract class MessageJson {

    public static String filterMessageJson(JSONObject messageJson) {
        String filteredMessageJson = "";
        try {
            // Any key outside the fixed set is dropped. isNull skips keys that are missing or hold
            // JSON null.
            Map<String, String> keyValue = new HashMap<>();
            if (!messageJson.isNull("zbid")) {
                keyValue.put("zbid", messageJson.getString("zbid"));
            }
            if (!messageJson.isNull("wisibxttl")) {
                // getInt accepts a numeric string, so "30" and 30 both come out as the string
                // "30", which parseMessage later reads back with getInt. A value like "abc"
                // throws, and the whole method then returns the empty string.
                keyValue.put("wisibxttl", String.valueOf(messageJson.getInt("wisibxttl")));
            }
            if (!messageJson.isNull("wisibxmt")) {
                keyValue.put("wisibxmt", messageJson.getString("wisibxmt"));
            }
            if (!messageJson.isNull("wisibxcap")) {
                keyValue.put("wisibxcap", messageJson.getString("wisibxcap"));
            }
            if (!messageJson.isNull("wisibxbody")) {
                keyValue.put("wisibxbody", messageJson.getString("wisibxbody"));
            }
            if (!messageJson.isNull("wisibxu")) {
                keyValue.put("wisibxu", messageJson.getString("wisibxu"));
            }
            if (!messageJson.isNull("wisibximg")) {
                keyValue.put("wisibximg", messageJson.getString("wisibximg"));
            }
            if (!messageJson.isNull("wisibxr")) {
                keyValue.put("wisibxr", messageJson.getString("wisibxr"));
            }
            if (!messageJson.isNull("wisibxdate")) {
                keyValue.put("wisibxdate", messageJson.getString("wisibxdate"));
            }
            if (!messageJson.isNull("wisibxchannel")) {
                keyValue.put("wisibxchannel", messageJson.getString("wisibxchannel"));
            }
            if (!messageJson.isNull("wisibxzbid")) {
                keyValue.put("wisibxzbid", messageJson.getString("wisibxzbid"));
            }
            if (!messageJson.isNull("wisibxtimeout")) {
                keyValue.put("wisibxtimeout", messageJson.getString("wisibxtimeout"));
            }
            filteredMessageJson = new JSONObject(keyValue).toString();
        } catch (NullPointerException e) {

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A null input ends in the NullPointerException branch and also yields the empty string.
        return filteredMessageJson;
    }

    public static InboxMessage parseMessage(String messageJson) {
        // Fields are set in key order. A JSONException stops at the failing key and keeps the
        // fields already set, and unparseable text returns a message with none set.
        InboxMessage message = new InboxMessage();
        try {
            JSONObject json = new JSONObject(messageJson);
            if (!json.isNull("zbid")) {
                // This id is the storage key that MessageInbox writes under and that deleteMessage
                // removes by.
                message.setId(json.getString("zbid"));
            }
            if (!json.isNull("wisibxttl")) {
                message.setTtl(json.getInt("wisibxttl"));
            }
            if (!json.isNull("wisibxmt")) {
                message.setMessageType(json.getString("wisibxmt"));
            }
            if (!json.isNull("wisibxcap")) {
                message.setCaption(json.getString("wisibxcap"));
            }
            if (!json.isNull("wisibxbody")) {
                message.setBody(json.getString("wisibxbody"));
            }
            if (!json.isNull("wisibxu")) {
                message.setUrl(json.getString("wisibxu"));
            }
            if (!json.isNull("wisibximg")) {
                message.setImage(json.getString("wisibximg"));
            }
            if (!json.isNull("wisibxr")) {
                message.setReadStatus(json.getString("wisibxr"));
            }
            if (!json.isNull("wisibxdate")) {
                message.setDate(json.getString("wisibxdate"));
            }
            if (!json.isNull("wisibxchannel")) {
                message.setChannel(json.getString("wisibxchannel"));
            }
            if (!json.isNull("wisibxzbid")) {
                message.setInboxZbid(json.getString("wisibxzbid"));
            }
            if (!json.isNull("wisibxtimeout")) {
                message.setTimeout(json.getString("wisibxtimeout"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }


    /**
     * Values are copied as they are, so numbers stay numbers in the output JSON. An empty map
     * gives only the read flag, {"wisibxr":"2"}, and any exception gives the empty string.
     */
    public static String buildMessageJson(Map columnJSON) {
        String messageJsonString = "";
        Map<String, Object> keyValue = new HashMap<>();
        try {
            // When zbid is set, a missing or non-string wisibxchannel is treated as not
            // push_api.
            if (columnJSON.get("zbid") != null) {
                keyValue.put("zbid", columnJSON.get("zbid"));
                // push_api messages get a unique id built from the time and a random number
                if ("push_api".equals(columnJSON.get("wisibxchannel"))) {
                    Random rand = new Random();
                    int pushCount = rand.nextInt(1000000);
                    // With zbid "abc", nowSeconds 1700000000 and a draw of 42, the id becomes
                    // "abc170000000042". A non-string zbid fails the cast and the method returns
                    // the empty string.
                    keyValue.put("zbid", (String) columnJSON.get("zbid") + String.valueOf(WisTracker.nowSeconds) + rand.nextInt(1000000));
                }
            }
            if (columnJSON.get("wisibxttl") != null) {
                keyValue.put("wisibxttl", columnJSON.get("wisibxttl"));
            }
            if (columnJSON.get("wisibxmt") != null) {
                keyValue.put("wisibxmt", columnJSON.get("wisibxmt"));
            }
            if (columnJSON.get("wisibxcap") != null) {
                keyValue.put("wisibxcap", columnJSON.get("wisibxcap"));
            }
            if (columnJSON.get("wisibxbody") != null) {
                keyValue.put("wisibxbody", columnJSON.get("wisibxbody"));
            }
            if (columnJSON.get("wisibxu") != null) {
                keyValue.put("wisibxu", columnJSON.get("wisibxu"));
            }
            if (columnJSON.get("wisibximg") != null) {
                keyValue.put("wisibximg", columnJSON.get("wisibximg"));
            }
            if (columnJSON.get("wisibxr") != null) {
                keyValue.put("wisibxr", columnJSON.get("wisibxr"));
            } else {
                // A message built without a read flag gets "2"; markRead later replaces it with
                // "1".
                keyValue.put("wisibxr", "2");
            }
            if (columnJSON.get("wisibxdate") != null) {
                keyValue.put("wisibxdate", columnJSON.get("wisibxdate"));
            }
            if (columnJSON.get("wisibxchannel") != null) {
                keyValue.put("wisibxchannel", columnJSON.get("wisibxchannel"));
            }
            if (columnJSON.get("wisibxzbid") != null) {
                keyValue.put("wisibxzbid", columnJSON.get("wisibxzbid"));
            }
            if (columnJSON.get("wisibxtimeout") != null) {
                keyValue.put("wisibxtimeout", columnJSON.get("wisibxtimeout"));
            }
            messageJsonString = new JSONObject(keyValue).toString();
        } catch (Exception e) {
            e.getMessage();
        }
        return messageJsonString;
    }

}
