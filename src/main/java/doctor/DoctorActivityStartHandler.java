package doctor;

import com.dalvitro.mobile_sdk.doctor_app.ui.HSDoctorActivity;

import kotlin.jvm.functions.Function0;

import handlers.ActivityHandler;

import kotlin.Unit;

/**
 * Calls {@code U(false, ...)} on the activity with a callback that runs and clears
 * {@link HSDoctorActivity#j}.
 */
public final class DoctorActivityStartHandler extends ActivityHandler {

    public DoctorActivityStartHandler(HSDoctorActivity activity){
        super(activity);
        this.activity = activity;
    }

    public final HSDoctorActivity activity;

    /**
     * Reads j once, invokes it if set, then clears it, so a later invocation will not repeat the
     * same callback.
     */
    public static Unit invokeAndClearCallback() {
        Function0 callback = HSDoctorActivity.j;
        if (callback != null) {
            callback.invoke();
        }
        HSDoctorActivity.j = null;
        return Unit.INSTANCE;
    }

    @Override
    public void handle() {
        // The method reference reads j when it is invoked, not when handle() runs.
        activity.U(false, DoctorActivityStartHandler::invokeAndClearCallback);
    }
}
