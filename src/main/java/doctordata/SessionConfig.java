package doctordata;

/**
 * One configuration the doctor app can show; the session's store holds the selected one.
 */
public final class SessionConfig {
}
