// Stand-in for the Insider SDK: models.Sales, one purchase as the session payload's JSON.
package com.pelteno.insider.models;

import org.json.JSONObject;

public class Sales {
    private final JSONObject salesJsonObject = new JSONObject();

    public JSONObject getSalesJsonObject() {
        return salesJsonObject;
    }
}
