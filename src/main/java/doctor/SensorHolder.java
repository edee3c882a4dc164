package doctor;

/**
 * Owner of the doctor app's shake listener; a ShakeDetector with no owner opens nothing.
 */
public final class SensorHolder {
}
