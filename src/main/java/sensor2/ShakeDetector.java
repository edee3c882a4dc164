/*
 * Detects device shakes from accelerometer readings and, for each shake that passes the checks,
 * shows the selected session configuration. onSensorChanged turns the three axes into a force
 * measured in g, drops readings under 1.7 g, and ignores shakes closer than 400 ms to the previous
 * one. State lives in public fields, so the counter and timestamp persist across events on the
 * same listener. The trigger needs an owner to be set and a static session on HSDoctorActivity
 * that is open and has a selected configuration.
 */
package sensor2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.dalvitro.mobile_sdk.doctor_app.ui.HSDoctorActivity;

import doctor.SensorHolder;

import doctordata.SessionConfig;

import enummap.DoctorSession;

public final class ShakeDetector implements SensorEventListener {
    /**
     * Reset to zero when more than 1500 ms have passed since the last shake, and also right after
     * each increment, so it never stays above zero between events.
     */
    public int shakeCount;
    /**
     * Wall-clock time in milliseconds of the last accepted shake; it starts at zero, so the first
     * strong reading always passes the timing checks.
     */
    public long lastShakeTime;
    /**
     * Must be non-null for a shake to show anything; only its presence is checked.
     */
    public SensorHolder owner;

    @Override
    public final void onAccuracyChanged(Sensor sensor,
                                        int accuracy) {

    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // A null event is ignored, and any exception below, such as an event with fewer than three
        // values, is swallowed.
        if (event == null) return;
        try {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // Dividing each axis by standard gravity makes the magnitude unitless in g; a device
            // at rest reads about 1.0, and 17 m/s² on one axis alone gives about 1.73, just over
            // the threshold.
            float x2 = x / SensorManager.GRAVITY_EARTH;
            float y2 = y / SensorManager.GRAVITY_EARTH;
            float z2 = z / SensorManager.GRAVITY_EARTH;

            float gForce = (float) Math.sqrt(x2 * x2 + y2 * y2 + z2 * z2);
            if (!(gForce > 1.7F)) return;
            final long time = System.currentTimeMillis();
            // ignore shakes that follow the previous one too closely
            if (lastShakeTime + 400 > time)
                return;

            // A gap longer than 1500 ms starts a new shake sequence. Example: with the last shake
            // at 1000 ms, a reading at 1300 ms is dropped by the 400 ms check above, and one at
            // 2600 ms resets the count.
            if (((lastShakeTime + 1500) < time)) {
                shakeCount = 0;
            }

            lastShakeTime = time;
            shakeCount++;
            // The count has just been incremented from zero, so every accepted shake reaches the
            // session step.
            if (shakeCount > 0) {
                shakeCount = 0;
                if (owner != null) {
                    DoctorSession session = HSDoctorActivity.session;
                    if (session != null && !session.closed) {
                        // Reads the currently selected configuration from the session's store
                        // state; with nothing selected, nothing is shown.
                        SessionConfig config = session.store.getState().getSelected();
                        if (config != null) {
                            session.show(config);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
