package callbacks;

import org.json.JSONObject;

/**
 * Receives the message fetched by the tracker's MessageFetcher.
 */
public interface MessageResponseListener {
    void onResponse(JSONObject jsonObject);
}
