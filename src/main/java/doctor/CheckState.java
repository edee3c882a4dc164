package doctor;

/**
 * State of the doctor app's check (the callers name only NATIVE_CHECK_STARTED, ordinal 1).
 */
public enum CheckState {
    NOT_STARTED,
    NATIVE_CHECK_STARTED
}
