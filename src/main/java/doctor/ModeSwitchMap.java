/*
 * A static initializer fills the table once at class load: ordinal 0 becomes 1 and ordinal 1
 * becomes 2.
 */
package doctor;

import modes.TimedMode;
import modes.TimedModeCompanion;

/**
 * Ordinal lookup table for switches over {@link TimedMode}.
 */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$modes$TimedMode;

    static {
        // Length equals the TimedMode constant count, and any ordinal not listed stays 0.
        int[] modeMap = new int[TimedMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TimedModeCompanion companion = TimedMode.Companion;
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$modes$TimedMode = modeMap;
    }
}
