package modes;

/**
 * The companion object of {@link TimedMode}.
 */
public final class TimedModeCompanion {
}
