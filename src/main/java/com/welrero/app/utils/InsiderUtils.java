package com.welrero.app.utils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Gives the device's push token to the screens that register or drop it on the server.
 */
public class InsiderUtils {

    private static final InsiderUtils INSTANCE = new InsiderUtils();

    public static InsiderUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The token Firebase already holds; null while Firebase has not answered yet (this never waits,
     * so it may run on the main thread).
     */
    public String getToken() {
        Task<String> task = FirebaseMessaging.getInstance().getToken();
        return task.isComplete() && task.isSuccessful() ? task.getResult() : null;
    }
}
