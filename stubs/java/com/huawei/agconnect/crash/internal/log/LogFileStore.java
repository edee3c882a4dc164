// Stand-in for Huawei AGConnect crash: log.LogFileStore (no custom crash logs are written here, so there are none to send).
package com.huawei.agconnect.crash.internal.log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class LogFileStore {
    private static final LogFileStore INSTANCE = new LogFileStore();

    public static LogFileStore getInstance() {
        return INSTANCE;
    }

    public List<File> getFiles() {
        return new ArrayList<>();
    }
}
