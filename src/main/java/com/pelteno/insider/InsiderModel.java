/*
 * Collects one session's analytics state in memory and turns it into JSON payloads. The
 * constructor registers the attribute, sales, event, push-log, session and location maps inside
 * main by reference, so later writes to those maps show up in the payload without another put.
 * getPostPayload adds experiment logs, purchases and cart changes before converting main, and
 * clearData empties the collections in place after a send. Methods with a try block catch their
 * own exceptions and record the stack trace through putErrorLog, and getExceptionPayload drains
 * those traces into a separate error payload.
 */
package com.pelteno.insider;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.pelteno.insider.experiments.ExperimentUtils;
import com.pelteno.insider.models.InappLog;
import com.pelteno.insider.models.Sales;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsiderModel {

    /**
     * Root map that getPostPayload serializes; most of its values are the maps below, held by
     * reference rather than copied.
     */
    private Map<String, Object> main;
    private Map<String, Object> details;
    private Map<String, Object> deepLinkData;
    private Map<String, Integer> sales;
    /**
     * Purchases as JSON objects; clearData replaces it instead of clearing it, which is why
     * getPostPayload puts it under purchased_items again on every call.
     */
    private JSONArray salesArray;
    /**
     * Cart items added since the last send, keyed by SKU; a SKU is never in both this map and
     * removedItemMaps, because each add or remove either takes it out of the other map or leaves
     * the other map alone.
     */
    private Map<String, Map<String, Object>> abandonedItemMaps;
    private Map<String, Boolean> removedItemMaps;
    private Map<String, Integer> events;
    private Map<String, String> pushLog;
    private Map<String, String> userLocation;
    private Map<String, Long> session;
    /**
     * Placed in main under inapp_logs only by clearData; setInAppLogData overwrites that entry
     * with JSON arrays.
     */
    private Map<Integer, Map<String, Integer>> inappLog;
    /**
     * Stack traces waiting to be uploaded, capped at 10 by putErrorLog and drained by
     * getExceptionPayload; both methods lock this object.
     */
    private ArrayList<String> exceptions;
    /**
     * sessionStop compares this against SystemClock.elapsedRealtime, so setCreatedAt should
     * receive a value on that clock; it stays 0 until set.
     */
    private long createdAt;
    private Utils mUtils;

    public InsiderModel(Utils mUtils) {
        try {
            this.main = new HashMap<>();
            this.details = new HashMap<>();
            this.deepLinkData = new HashMap<>();
            this.sales = new HashMap<>();
            this.salesArray = new JSONArray();
            this.abandonedItemMaps = new HashMap<>();
            this.removedItemMaps = new HashMap<>();
            this.events = new HashMap<>();
            this.pushLog = new HashMap<>();
            this.userLocation = new HashMap<>();
            this.session = new HashMap<>();
            this.inappLog = new HashMap<>();
            this.exceptions = new ArrayList<>();
            this.mUtils = mUtils;
            // The nested maps go in by reference, so entries added later through putEvent,
            // putDetails and similar calls appear in main without another put.
            this.main.put("attributes", details);
            this.main.put("sales", sales);
            this.main.put("events", events);
            this.main.put("push_log", pushLog);
            this.main.put("session", session);
            this.main.put("user_location", userLocation);
            // Copies the partner name as it is now; a later change to Config.partnerName does not
            // reach this model.
            this.main.put("partner_name", Config.partnerName);
            // Runs after the maps are wired, so the attributes land in the details map that main
            // already holds.
            initDetails(mUtils.getContext());
        } catch (Exception e) {
            putErrorLog(e);
        }
    }

    /**
     * Stores every attribute as a string; one failing lookup skips all attributes after it,
     * because a single catch wraps the whole list.
     */
    public void initDetails(Context context) {
        try {
            details.put("platform", StaticUtils.getStringById(mUtils.getContext(), "insider_platform"));
            details.put("udid", StaticUtils.getAndroidId(context));
            details.put("carrier", mUtils.getCarrier());
            details.put("model", StaticUtils.getDevice());
            details.put("app_version", mUtils.getAppVersion());
            details.put("os_version", StaticUtils.getOSVersion());
            details.put("screen_width", String.valueOf(mUtils.getDisplayMetrics().widthPixels));
            details.put("screen_height", String.valueOf(mUtils.getDisplayMetrics().heightPixels));
            // Falls back to an empty string when there is no default locale or language; the
            // timezone line follows the same rule.
            details.put("device_language", Locale.getDefault() != null && Locale.getDefault().getLanguage() != null ? Locale.getDefault().getLanguage() : "");
            details.put("timezone", TimeZone.getDefault() != null && TimeZone.getDefault().getID() != null ? TimeZone.getDefault().getID() : "");
            details.put("sdk_version", StaticUtils.getStringById(mUtils.getContext(), "insider_sdk_version"));
            details.put("package_name", mUtils.getPackageName());
            // Encoded as the strings "1" or "0", not as a boolean.
            details.put("push_enabled", mUtils.isNotificationEnabled() ? "1" : "0");
        } catch (Exception e) {
            putErrorLog(e);
        }
    }

    /**
     * Empties the collected data in place, so main keeps pointing at the same map objects.
     * userLocation is not cleared and carries over to the next send. details is emptied as well,
     * so attributes stay empty until something puts them again.
     */
    public void clearData() {
        try {
            this.sales.clear();
            this.salesArray = new JSONArray();
            this.events.clear();
            this.details.clear();
            this.session.clear();
            this.pushLog.clear();
            this.inappLog.clear();
            this.deepLinkData.clear();

            // Registers the now-empty inappLog map again, overwriting any arrays that
            // setInAppLogData stored under inapp_logs.
            this.main.put("inapp_logs", inappLog);
            // Log entries set by other methods are dropped so the next payload carries only newly
            // recorded ones; getPostPayload puts experiment_log back on every call.
            this.main.remove("lead_logs");
            this.main.remove("experiment_log");
            this.main.remove("interactive_log");
            cartCleared();
        } catch (Exception e) {
            putErrorLog(e);
        }
    }

    /**
     * Counts the location fields stored: 0 before putLocation and 4 after it, since putLocation
     * always writes the same four keys.
     */
    public int getLocationSize() {
        try {
            if(this.userLocation != null)
            return this.userLocation.size();
        } catch (Exception e) {
            putErrorLog(e);
        }
        return 0;
    }

    public Context getContext() {
        return this.mUtils.getContext();
    }

    /**
     * The first add of a SKU wins, and a repeat call keeps the original price, currency and image.
     * For example, adding sku1 at 9.5 and then at 12.0 keeps 9.5. Any pending removal of that SKU
     * is cancelled.
     */
    public void putAbandonedItem(String skuId, float unitPrice, String currency, String imageUrl) {
        try {
            if (!this.abandonedItemMaps.containsKey(skuId)) {
                Map<String, Object> abandonedItemMap = new HashMap<>();
                abandonedItemMap.put("title", skuId);
                abandonedItemMap.put("price", unitPrice);
                abandonedItemMap.put("currency", currency);
                abandonedItemMap.put("image_url", imageUrl);

                this.abandonedItemMaps.put(skuId, abandonedItemMap);
            }
            this.removedItemMaps.remove(skuId);
        } catch (Exception e) {
            putErrorLog(e);
        }
    }

    /**
     * Cancels a pending add if there is one and otherwise records the SKU as removed. For example,
     * adding A and then removing A sends nothing for A, while removing B alone sends B in
     * removed_items.
     */
    public void removeAbandonedItem(String skuId) {
        try {
            if (this.abandonedItemMaps.containsKey(skuId)) {
                this.abandonedItemMaps.remove(skuId);
            } else {
                this.removedItemMaps.put(skuId, true);
            }
        } catch (Exception e) {
            putErrorLog(e);
        }
    }

    /**
     * Stores live views of the maps (values and keySet), not copies. Each key is added only when
     * its map is non-empty, and only cartCleared removes it.
     */
    private void setAbandonedItems() {
        try {
            if (!this.abandonedItemMaps.isEmpty()) {
                this.main.put("abandoned_items", this.abandonedItemMaps.values());
            }
            if (!this.removedItemMaps.isEmpty()) {
                this.main.put("removed_items", this.removedItemMaps.keySet());
            }
        } catch (Exception e) {
            putErrorLog(e);
        }
    }

    /**
     * Clears both cart maps and their entries in main; clearData also calls this.
     */
    public void cartCleared() {
        try {
            this.abandonedItemMaps.clear();
            this.removedItemMaps.clear();

            this.main.remove("abandoned_items");
            this.main.remove("removed_items");
        } catch (Exception e) {
            putErrorLog(e);
        }
    }

    /**
     * Overwrites all four fields together; they persist until the next putLocation, because
     * clearData does not touch userLocation.
     */
    public void putLocation(String latitude, String longitude, String city, String country) {
        try {
            this.userLocation.put("latitude", latitude);
            this.userLocation.put("longitude", longitude);
            this.userLocation.put("city", city);
            this.userLocation.put("country", country);
        } catch (Exception e) {
            putErrorLog(e);
        }
    }

    /**
     * Returns an empty string when no latitude is stored; getLongitude below works the same way
     * for longitude.
     */
    public String getLatitude() {
        try {
            if (this.userLocation != null) {
                if (this.userLocation.containsKey("latitude")) {
                    return this.userLocation.get("latitude");
                }
            }
        } catch (Exception e) {
            putErrorLog(e);
        }
        return "";
    }

    public String getLongitude() {
        try {
            if (this.userLocation != null) {
                if (this.userLocation.containsKey("longitude")) {
                    return this.userLocation.get("longitude");
                }
            }
        } catch (Exception e) {
            putErrorLog(e);
        }
        return "";
    }

    /**
     * Read-once lookup: the value is removed as it is returned, so a second call with the same key
     * yields null. null is also returned when the map is empty or the key is missing.
     */
    public Object getDeepLink(String key) {
        try {
            if (this.deepLinkData != null && this.deepLinkData.size() > 0) {
                Object obj = this.deepLinkData.get(key);
                this.deepLinkData.remove(key);
                return obj;
            }
        } catch (Exception e) {
            putErrorLog(e);
        }
        return null;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Keyed by SKU, so a later sale of the same SKU replaces the earlier price instead of adding
     * to it.
     */
    public void putSales(String skuId, int unitPrice) {
        this.sales.put(skuId, unitPrice);
    }

    public void addSales(Sales sales) {
        this.salesArray.put(sales.getSalesJsonObject());
    }

    public void putDetails(String key, Object value) {
        this.details.put(key, value);
    }

    /**
     * Counts occurrences per event type: the first call stores 1 and each later call adds 1.
     */
    public void putEvent(String eventType) {
        try {
            Integer val = this.events.get(eventType);
            if (val == null) {
                this.events.put(eventType, 1);
            } else {
                this.events.put(eventType, val + 1);
            }
        } catch (Exception e) {
            putErrorLog(e);
        }
    }

    /**
     * Returns 0 for an event that has not been seen; clearData resets every count, so this also
     * returns 0 after a clear.
     */
    public int getEventCount(String eventName) {
        try {
            if (this.events.containsKey(eventName)) {
                return this.events.get(eventName);
            }
        } catch (Exception e) {
            putErrorLog(e);
        }
        return 0;
    }

    public void putPushLog(String key, String pushId) {
        this.pushLog.put(key, pushId);
    }

    /**
     * The type is the first of carousel, slider or discovery that is present as an extra. Every
     * named key, and the extra for that type, must hold an integer string. If no type matches, or
     * a value is missing or not numeric, parseInt throws; the error is logged and interactive_log
     * is left as it was.
     */
    public void putInteractiveLog(Intent switchIntent, String... keys) {
        try {
            String type = "";

            if (switchIntent.hasExtra("carousel"))
                type = "carousel";
            else if (switchIntent.hasExtra("slider"))
                type = "slider";
            else if (switchIntent.hasExtra("discovery"))
                type = "discovery";

            JSONObject interactiveLogObj = new JSONObject();
            for (String key : keys) {
                interactiveLogObj.put(key, Integer.parseInt(switchIntent.getStringExtra(key)));
            }

            // Example: extras carousel="7" and position="2" with keys ("position") give
            // {position:2, interactive_id:7}.
            interactiveLogObj.put("interactive_id", Integer.parseInt(switchIntent.getStringExtra(type)));
            this.main.put("interactive_log", interactiveLogObj);
        } catch (Exception e) {
            putErrorLog(e);
        }
    }

    public void putDeepLinkingData(String key, Object value) {
        this.deepLinkData.put(key, value);
    }

    /**
     * Stores the duration that StaticUtils.getSessionDuration derives from createdAt, together
     * with the saved device token, so it must run before getPostPayload for those values to be
     * sent.
     */
    public void sessionStop() {
        try {
            long createdAt = StaticUtils.getSessionDuration(this.createdAt, SystemClock.elapsedRealtime());

            this.session.put("session_duration", createdAt);
            this.details.put("device_token", this.mUtils.getToken());
        } catch (Exception e) {
            putErrorLog(e);
        }
    }

    /**
     * Refreshes the entries not held by reference (experiment logs, purchases and cart changes),
     * then converts main; returns an empty object if any step throws.
     */
    public JSONObject getPostPayload() {
        JSONObject jsonObject = new JSONObject();
        try {
            this.main.put("experiment_log", ExperimentUtils.getLogs());
            this.main.put("purchased_items", this.salesArray);
            setAbandonedItems();

            jsonObject = StaticUtils.mapToJson(this.main);
        } catch (Exception e) {
            putErrorLog(e);
        }
        return jsonObject;
    }

    /**
     * Builds a standalone payload for the device-token post and leaves main unchanged.
     */
    public JSONObject getDeviceTokenPayload(String deviceToken, String partnerName, String androidId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_token", deviceToken);
            jsonObject.put("partner_name", partnerName);
            jsonObject.put("udid", androidId);
        } catch (Exception e) {
            putErrorLog(e);
        }
        return jsonObject;
    }

    /**
     * Ignores an empty string so an earlier apps value is not replaced with nothing; a null
     * argument throws and is logged.
     */
    public void putApps(String s) {
        try {
            if (s.length() == 0) {
                return;
            }
            this.details.put("apps", s);
        } catch (Exception e) {
            putErrorLog(e);
        }
    }

    /**
     * Synchronized with putErrorLog so traces are not added while the list is being drained.
     * Returns an empty object when nothing was logged, which RequestUtils.postStopData treats as
     * nothing to send. The list is cleared in both cases.
     */
    public synchronized JSONObject getExceptionPayload(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (this.exceptions.size() > 0) {
                jsonObject.put("udid", StaticUtils.getAndroidId(context));
                // All traces are joined into one string field through the list's toString.
                jsonObject.put("error", this.exceptions.toString());
                jsonObject.put("sdk_version", StaticUtils.getStringById(context, "insider_sdk_version"));
                jsonObject.put("platform", "Android");
                jsonObject.put("app_name", Config.partnerName);
            }
            this.exceptions.clear();
        } catch (Exception e) {
            putErrorLog(e);
        }
        return jsonObject;
    }

    public void setInAppLogData(InappLog inappLog) {
        try {
            if (inappLog.getInappLogArray().length() > 0)
                this.main.put("inapp_logs", inappLog.getInappLogArray());
            if (inappLog.getLeadLogArray().length() > 0)
                this.main.put("lead_logs", inappLog.getLeadLogArray());
        } catch (Exception e) {
            putErrorLog(e);
        }
    }

    /**
     * Keeps at most 10 stack traces between drains; later ones are dropped until
     * getExceptionPayload clears the list.
     */
    public synchronized void putErrorLog(Exception e) {
        try {
            if (this.exceptions.size() < 10) {
                StringWriter errors = new StringWriter();
                e.printStackTrace(new PrintWriter(errors));

                this.exceptions.add(errors.toString());
            }
        } catch (Exception ex) {
            putErrorLog(ex);
        }
    }
}
