package modes;

/**
 * The doctor app's two timing modes (the callers switch on the ordinals only; the names are not known).
 */
public enum TimedMode {
    ONCE,
    REPEATED;

    public static final TimedModeCompanion Companion = new TimedModeCompanion();
}
