// Stand-in for Huawei AGConnect crash: AGConnectNativeInfo (a native crash as stored in JSON).
package com.huawei.agconnect.crash.internal;

import com.google.gson.Gson;
import com.huawei.agconnect.crash.internal.bean.LogInfo;
import com.huawei.agconnect.crash.internal.bean.StatusInfo;

import java.util.List;

public class AGConnectNativeInfo {
    private String summary;
    private long eventtime;
    private List<LogInfo> logInfos;
    private List<StatusInfo> statusInfos;
    private String userId;
    private String stack;

    /** The info stored in json, or null when it cannot be read. */
    public static AGConnectNativeInfo creatByJson(String json) {
        try {
            return new Gson().fromJson(json, AGConnectNativeInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getSummary() {
        return summary;
    }

    public long getEventtime() {
        return eventtime;
    }

    public List<LogInfo> getLogInfos() {
        return logInfos;
    }

    public List<StatusInfo> getStatusInfos() {
        return statusInfos;
    }

    public String getUserId() {
        return userId;
    }

    public String getStack() {
        return stack;
    }
}
