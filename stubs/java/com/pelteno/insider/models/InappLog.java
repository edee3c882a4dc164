// Stand-in for the Insider SDK: models.InappLog, the in-app and lead logs of a session.
package com.pelteno.insider.models;

import org.json.JSONArray;

public class InappLog {
    private final JSONArray inappLogArray = new JSONArray();
    private final JSONArray leadLogArray = new JSONArray();

    public JSONArray getInappLogArray() {
        return inappLogArray;
    }

    public JSONArray getLeadLogArray() {
        return leadLogArray;
    }
}
