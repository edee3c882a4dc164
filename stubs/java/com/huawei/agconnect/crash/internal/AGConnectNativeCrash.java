// Stand-in for Huawei AGConnect crash: AGConnectNativeCrash, the stored native crash files (files/agc_native_crash) and a report body to fill.
package com.huawei.agconnect.crash.internal;

import android.content.Context;

import com.huawei.agconnect.crash.internal.bean.EventBody;

import java.io.File;
import java.util.List;

public class AGConnectNativeCrash {
    private final EventBody eventBody = new EventBody();

    public AGConnectNativeCrash(Context context) {
    }

    public List<File> loadFile(Context context, boolean logs) {
        return CrashFileStore.listOldestFirst(new File(context.getFilesDir(), logs ? "agc_native_crash_log" : "agc_native_crash"));
    }

    /** The stand-in collects no device details. */
    public void collectInfo() {
    }

    public EventBody getEventBody() {
        return eventBody;
    }
}
