/*
 * Builds ordinal lookup arrays for StateEvent, ActionType and DoctorAction, mapping ordinal i to
 * case number i + 1. Only the StateEvent array is stored, in $SwitchMap$enummap$StateEvent.
 */
package enummap;

import actions.ActionType;
import actions.DoctorAction;

// Ordinal lookup tables used by switch statements over enums
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$enummap$StateEvent;

    static {
        // The arrays are sized by values().length. An enum with fewer constants than the indices
        // written here would throw ArrayIndexOutOfBoundsException during class initialization.
        int[] stateEventMap = new int[StateEvent.values().length];
        stateEventMap[0] = 1;
        stateEventMap[1] = 2;
        stateEventMap[2] = 3;
        stateEventMap[3] = 4;
        stateEventMap[4] = 5;
        stateEventMap[5] = 6;
        stateEventMap[6] = 7;
        stateEventMap[7] = 8;
        stateEventMap[8] = 9;
        stateEventMap[9] = 10;
        stateEventMap[10] = 11;
        stateEventMap[11] = 12;
        int[] actionTypeMap = new int[ActionType.values().length];
        actionTypeMap[0] = 1;
        $SwitchMap$enummap$StateEvent = stateEventMap;
        int[] doctorActionMap = new int[DoctorAction.values().length];
        doctorActionMap[0] = 1;
        doctorActionMap[1] = 2;
        doctorActionMap[2] = 3;
    }
}
