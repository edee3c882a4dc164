package handlers;

import android.app.Activity;

/**
 * A step to run on an activity of the SDK; handle() runs it.
 */
public abstract class ActivityHandler {
    protected ActivityHandler(Activity activity) {
    }

    public abstract void handle();
}
