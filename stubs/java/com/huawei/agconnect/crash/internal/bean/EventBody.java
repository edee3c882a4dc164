// Stand-in for Huawei AGConnect crash: bean.EventBody (a crash report as stored in JSON).
package com.huawei.agconnect.crash.internal.bean;

import com.google.gson.Gson;

public class EventBody {
    private Event event = new Event();

    /** The body stored in json, or null when it cannot be read. */
    public static EventBody creatByJson(String json) {
        try {
            return new Gson().fromJson(json, EventBody.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public Event getEvent() {
        return event;
    }
}
