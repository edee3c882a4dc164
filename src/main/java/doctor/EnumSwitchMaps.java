/*
 * Fills ordinal lookup tables in a static initializer: ordinal 0 maps to case 1 and ordinal 1 to
 * case 2, with each write guarded by a NoSuchFieldError catch.
 */
package doctor;

import modes.TimedMode;
import modes.TimedModeCompanion;

public abstract class EnumSwitchMaps {
    /**
     * Holds the array sized by TimedMode.values(); for example, two constants give {1, 2}.
     */
    public static final int[] $SwitchMap$doctor$CheckState;

    static {
        // The CheckState table is built, but only the TimedMode table is stored
        int[] stateMap = new int[CheckState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CheckState state = CheckState.NATIVE_CHECK_STARTED;
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] modeMap = new int[TimedMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TimedModeCompanion companion = TimedMode.Companion;
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$doctor$CheckState = modeMap;
    }
}
