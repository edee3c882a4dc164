/*
 * Runs network calls away from the calling thread. Each public method queues one task on a fixed
 * pool of five threads, so up to five requests can run at once and tasks from different calls can
 * finish in any order. URLs come from string resources through StaticUtils, and failures inside a
 * task are reported to Insider.Instance.putErrorLog rather than to the caller.
 */
package com.pelteno.insider;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestUtils {

    private ExecutorService mExecutorService;
    private Context mApplicationContext;

    /**
     * Stores the context as given and creates the single five-thread pool that every method
     * shares.
     */
    RequestUtils(Context context) {
        this.mApplicationContext = context;
        this.mExecutorService = Executors.newFixedThreadPool(5);
    }

    /**
     * The resource holds a format string that is filled in order with the product id and the
     * partner name. The response must parse as a JSON array. The callback runs on a pool thread,
     * so any UI work inside it has to be moved to the main thread.
     */
    public void getRecommendationData(final String productID, final Recommendation recommendation) {
        this.mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String recommendationUrl = StaticUtils.getStringById(mApplicationContext, "insider_rec_engine");

                    String data = StaticUtils.startRequest(String.format(recommendationUrl, productID, Config.partnerName), new JSONObject(), mApplicationContext, false);
                    recommendation.loadRecommendationData(new JSONArray(data));
                } catch (Exception e) {
                    Insider.Instance.putErrorLog(e);
                }
            }
        });
    }

    /**
     * Posts the session payload first and then the error payload, but only when that payload is
     * non-empty; getExceptionPayload returns an empty object when no traces were logged. Both
     * posts run in one task, so the error post waits for the session post, and if the first call
     * throws, the second is skipped.
     */
    public void postStopData(final JSONObject sessionData, final JSONObject errorData) {
        this.mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String sessionCustomStop = StaticUtils.getSessionUrl(mApplicationContext, "insider_custom_endpoint", "insider_session_custom_stop", "insider_session_stop");
                    StaticUtils.startRequest(sessionCustomStop, sessionData, mApplicationContext, true);
                    if (errorData.length() == 0)
                        return;
                    String errorURL = StaticUtils.getStringById(mApplicationContext, "insider_error_log");
                    StaticUtils.startRequest(errorURL, errorData, mApplicationContext, false);
                } catch (Exception e) {
                    Insider.Instance.putErrorLog(e);
                }
            }
        });
    }

    public void postDeviceToken(final JSONObject data) {
        this.mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String sessionCustomDeviceToken = StaticUtils.getSessionUrl(mApplicationContext, "insider_custom_device_token", "insider_device_token");
                    StaticUtils.startRequest(sessionCustomDeviceToken, data, mApplicationContext, false);
                } catch (Exception e) {
                    Insider.Instance.putErrorLog(e);
                }
            }
        });
    }

    /**
     * Fetches the advertising ID on a pool thread, because the Play services call blocks, and
     * forwards it as the idfa user attribute. Missing or repairable Play services and I/O failures
     * are ignored silently; any other error is logged.
     */
    public void getAdvertisingID() {
        this.mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (StaticUtils.checkPlayServices(mApplicationContext)) {
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mApplicationContext);
                        if (adInfo == null) {
                            return;
                        }
                        String deviceId = adInfo.getId();

                        if (deviceId != null) {
                            HashMap<String, Object> attributes = new HashMap<>();
                            attributes.put("idfa", deviceId);
                            Insider.Instance.setUserAttributes(attributes);
                        }
                    }
                } catch (IOException ignored) {
                } catch (GooglePlayServicesNotAvailableException ignored) {
                } catch (GooglePlayServicesRepairableException ignored) {
                } catch (Exception e) {
                    Insider.Instance.putErrorLog(e);
                }
            }
        });
    }

    /**
     * Callback for getRecommendationData, called on a worker thread with the parsed response.
     */
    public interface Recommendation {
        void loadRecommendationData(JSONArray array);
    }
}
