package doctor;

import com.dalvitro.mobile_sdk.doctor_app.ui.HSDoctorActivity;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that calls {@code close(false, callback)} on the activity.
 */
public final class DoctorActivityRunnable implements Runnable {
    public final HSDoctorActivity activity;
    public final Function0 callback;

    /**
     * Captures the activity and callback so the close call happens later, on whichever thread calls
     * run().
     */
    public DoctorActivityRunnable(HSDoctorActivity activity,
                                  Function0 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        activity.close(false, callback);
    }
}
