// Stand-in for Huawei HMF tasks: TaskExecutors.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    private TaskExecutors() {
    }

    public static Executor immediate() {
        return Runnable::run;
    }

    public static Executor uiThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
