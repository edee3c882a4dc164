// Stand-in for Huawei AGConnect crash: CrashFileStore, the stored crash files (files/agc_crash, logs in files/agc_crash_log), oldest first.
package com.huawei.agconnect.crash.internal;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public enum CrashFileStore {
    INSTANCE;

    public List<File> loadFiles(Context context, boolean logs) {
        return listOldestFirst(new File(context.getFilesDir(), logs ? "agc_crash_log" : "agc_crash"));
    }

    static List<File> listOldestFirst(File dir) {
        File[] files = dir.listFiles(File::isFile);
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        list.sort(Comparator.comparingLong(File::lastModified));
        return list;
    }
}
