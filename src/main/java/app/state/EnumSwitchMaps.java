/*
 * Builds lookup tables that turn enum ordinals into small case numbers for switch statements over
 * Category, Mode and ResultStatus. Each table is an int array sized to its enum's constant count
 * and filled in a static initializer, so it is complete before any code reads the class. Only the
 * Category table is published, through the public field. Any slot that is never assigned stays 0,
 * which matches no case.
 */
package app.state;

import model.Mode;
import model.ModeCompanion;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by a Category ordinal. The value is the case number a switch uses, or 0 for an
     * ordinal that got no entry.
     */
    public static final int[] $SwitchMap$app$state$Category;

    static {
        int[] categoryMap = new int[Category.values().length];
        try {
            // Each assignment sits in its own try block, so a NoSuchFieldError in one entry leaves
            // that slot at 0 and the remaining entries still run.
            categoryMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            // Example: the constant with ordinal 4 maps to case 2, so a switch on it takes the
            // branch numbered 2.
            categoryMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[15] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[11] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[16] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[19] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[3] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[14] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[18] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[7] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[6] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[8] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[9] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[12] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[13] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[17] = 19;
        } catch (NoSuchFieldError e) {}
        // Mode uses the same scheme: ordinal 0 becomes case 1 and ordinal 1 becomes case 2.
        int[] modeMap = new int[Mode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ModeCompanion companion = Mode.Companion;
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // In the ResultStatus table, ordinals 1 and 2 become cases 1 and 2, and ordinal 0 keeps
        // the value 0.
        int[] statusMap = new int[ResultStatus.values().length];
        try {
            statusMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ResultStatus status = ResultStatus.SUCCESS;
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        // The field is assigned last, after every Category entry has been written.
        $SwitchMap$app$state$Category = categoryMap;
    }
}
