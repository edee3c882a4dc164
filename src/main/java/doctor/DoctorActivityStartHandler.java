package doctor;

import com.dalvitro.mobile_sdk.doctor_app.ui.HSDoctorActivity;

import kotlin.jvm.functions.Function0;

import handlers.ActivityHandler;

import kotlin.Unit;

/**
 * Calls {@code close(false, ...)} on the activity with a callback that runs and clears
 * {@link HSDoctorActivity#onClosed}.
 */
public final class DoctorActivityStartHandler extends ActivityHandler {

    public DoctorActivityStartHandler(HSDoctorActivity activity){
        super(activity);
        this.activity = activity;
    }

    public final HSDoctorActivity activity;

    /**
     * Reads onClosed once, invokes it if set, then clears it, so a later invocation will not repeat the
     * same callback.
     */
    public static Unit invokeAndClearCallback() {
        Function0 callback = HSDoctorActivity.onClosed;
        if (callback != null) {
            callback.invoke();
        }
        HSDoctorActivity.onClosed = null;
        return Unit.INSTANCE;
    }

    @Override
    public void handle() {
        // The method reference reads onClosed when it is invoked, not when handle() runs.
        activity.close(false, DoctorActivityStartHandler::invokeAndClearCallback);
    }
}
