/*
 * Holds fixed tables of int values, each a public static final array, along with int constants
 * that name positions inside some of those arrays. The class has no methods and no instance state.
 * All of its state is in these static fields, which are set when the class is initialized. Readers
 * take an array and index it, either with a named position constant or with a literal number where
 * no constant exists. The order of each array is set only by its declaration here. An array and
 * its position constants therefore have to be edited together: inserting or removing one value
 * shifts every later position.
 */
package app.resources;

// Attribute id sets; each ATTRS_n_INDEX_k is the position of an attribute inside ATTRS_n.
public abstract class ResourceIds {

    /**
     * Holds 29 values, with indices 0 to 28, and no position constants are declared for it, so
     * code reading an entry must use a literal index. Several values recur in other arrays at
     * other positions. For example, 2130969115 is at index 12 here, index 3 in ATTRS_11, index 2
     * in ATTRS_22 and index 0 in ATTRS_47. A position learned in one array never carries over to
     * another.
     */
    public static final int[] ATTRS_1 = new int[]{2130968673, 2130968680, 2130968681, 2130968975, 2130968976, 2130968977,
            2130968978, 2130968979, 2130968980, 2130969022, 2130969058, 2130969059, 2130969115, 2130969250, 2130969258,
            2130969266, 2130969267, 2130969273, 2130969294, 2130969320, 2130969468, 2130969680, 2130969749, 2130969768,
            2130969769, 2130969961, 2130969965, 2130970114, 2130970128};
    /**
     * A single-entry array, so index 0 is the only valid index and any other index throws
     * ArrayIndexOutOfBoundsException. Its value, 16842931, also opens ATTRS_44, ATTRS_69 and
     * ATTRS_102, each of which is a separate, longer array.
     */
    public static final int[] ATTRS_2 = new int[]{16842931};
    /**
     * Holds only 16843071. The same value is index 0 of ATTRS_27 and index 11 of ATTRS_39, so
     * reaching it depends on which array is read.
     */
    public static final int[] ATTRS_3 = new int[]{16843071};
    /**
     * An empty array of length 0. A loop over it runs zero times, and reading any index, even 0,
     * throws ArrayIndexOutOfBoundsException, so callers must check the length before indexing.
     * ATTRS_14 is also empty but is a distinct object, so the two are equal in content but are not
     * the same reference.
     */
    public static final int[] ATTRS_4 = new int[0];
    /**
     * Six values. The first two match the first two of ATTRS_1 (2130968673 and 2130968680), and
     * then the arrays diverge: index 2 here is 2130968873, while ATTRS_1[2] is 2130968681. No
     * position constants exist, so readers use literal indices 0 to 5.
     */
    public static final int[] ATTRS_5 = new int[]{2130968673, 2130968680, 2130968873, 2130969250, 2130969965, 2130970128};
    public static final int[] ATTRS_6 = new int[]{2130969149, 2130969301};
    public static final int[] ATTRS_7 = new int[]{16842994, 2130968764, 2130968767, 2130969455, 2130969456, 2130969675,
            2130969886, 2130969905};
    /**
     * Holds the same six values, in the same order, as ATTRS_124, yet the two fields are separate
     * array objects. Arrays.equals on them returns true while == returns false, and writing an
     * element through one field leaves the other unchanged.
     */
    public static final int[] ATTRS_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_9 = new int[]{16842960, 16843161};
    public static final int[] ATTRS_10 = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * Nine values, with a position constant below for each index from 0 to 8. The constants only
     * mirror the written order. For instance, ATTRS_11[ATTRS_11_INDEX_3] is 2130969115 because
     * that value is fourth in the list. Inserting a value ahead of it would move it to index 4,
     * while ATTRS_11_INDEX_3 would still say 3.
     */
    public static final int[] ATTRS_11 = new int[]{16842964, 16843919, 16844096, 2130969115, 2130969150, 2130969443,
            2130969444, 2130969445, 2130969950};
    /**
     * Each position constant is a compile-time constant, so any class that reads one gets the
     * number copied in when that class is built. Changing a value here reaches other classes only
     * after they are rebuilt. The arrays behave differently, because their elements are read at
     * run time.
     */
    public static final int ATTRS_11_INDEX_0 = 0;
    public static final int ATTRS_11_INDEX_1 = 1;
    public static final int ATTRS_11_INDEX_2 = 2;
    public static final int ATTRS_11_INDEX_3 = 3;
    public static final int ATTRS_11_INDEX_4 = 4;
    public static final int ATTRS_11_INDEX_5 = 5;
    public static final int ATTRS_11_INDEX_6 = 6;
    public static final int ATTRS_11_INDEX_7 = 7;
    public static final int ATTRS_11_INDEX_8 = 8;
    public static final int[] ATTRS_12 = new int[]{2130969940, 2130969941, 2130969945, 2130969946};
    /**
     * Three values, 2130969438 to 2130969440, with a constant for each. The valid range is 0 to 2,
     * and ATTRS_13_INDEX_2 selects 2130969440.
     */
    public static final int[] ATTRS_13 = new int[]{2130969438, 2130969439, 2130969440};
    public static final int ATTRS_13_INDEX_0 = 0;
    public static final int ATTRS_13_INDEX_1 = 1;
    public static final int ATTRS_13_INDEX_2 = 2;
    /**
     * A second empty array of length 0. The same rules as ATTRS_4 apply: no index can be read and
     * iteration yields nothing.
     */
    public static final int[] ATTRS_14 = new int[0];
    public static final int[] ATTRS_15 = new int[]{16843033, 2130969928, 2130970111, 2130970112};
    public static final int[] ATTRS_16 = new int[]{16843074, 2130970104, 2130970105, 2130970106};
    public static final int[] ATTRS_17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Opens with 16842804, the same first value as ATTRS_17, ATTRS_30, ATTRS_87, ATTRS_114,
     * ATTRS_115, ATTRS_134 and ATTRS_136. Of those, only ATTRS_30, ATTRS_87 and ATTRS_134 declare
     * an INDEX_0 constant for that slot. This array declares none.
     */
    public static final int[] ATTRS_18 = new int[]{16842804, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669,
            2130969082, 2130969084, 2130969086, 2130969088, 2130969092, 2130969093, 2130969095, 2130969097, 2130969119,
            2130969184, 2130969223, 2130969233, 2130969353, 2130969447, 2130970018, 2130970073};
    /**
     * One of the largest tables here, and it has no position constants. Anyone adding one must
     * count entries from 0 in the written order, starting with 16842839 at index 0 and 16842926 at
     * index 1, and count again after any edit above the chosen entry.
     */
    public static final int[] ATTRS_19 = new int[]{16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
            2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
            2130968612, 2130968618, 2130968627, 2130968628, 2130968629, 2130968630, 2130968663, 2130968736, 2130968756,
            2130968757, 2130968758, 2130968759, 2130968760, 2130968769, 2130968770, 2130968805, 2130968816, 2130968886,
            2130968887, 2130968888, 2130968890, 2130968891, 2130968892, 2130968893, 2130968918, 2130968920, 2130968942,
            2130968990, 2130969048, 2130969053, 2130969054, 2130969064, 2130969069, 2130969103, 2130969104, 2130969108,
            2130969109, 2130969111, 2130969266, 2130969287, 2130969451, 2130969452, 2130969453, 2130969454, 2130969457,
            2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969716,
            2130969717, 2130969718, 2130969748, 2130969750, 2130969777, 2130969779, 2130969780, 2130969781, 2130969821,
            2130969852, 2130969854, 2130969855, 2130969916, 2130969917, 2130969979, 2130970041, 2130970043, 2130970044,
            2130970045, 2130970047, 2130970048, 2130970049, 2130970050, 2130970061, 2130970062, 2130970131, 2130970132,
            2130970134, 2130970135, 2130970210, 2130970227, 2130970228, 2130970229, 2130970230, 2130970231, 2130970232,
            2130970233, 2130970234, 2130970235, 2130970236};
    /**
     * Twenty-seven values, with a constant below for every index from 0 to 26, so no position in
     * this array is unnamed. As a worked example, ATTRS_20_INDEX_18 is 18, and counting the list
     * from 0 lands on 2130969268, the first value after 2130968700.
     */
    public static final int[] ATTRS_20 = new int[]{2130968661, 2130968674, 2130968684, 2130968685, 2130968686, 2130968687,
            2130968688, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697,
            2130968698, 2130968699, 2130968700, 2130969268, 2130969269, 2130969352, 2130969543, 2130969548, 2130969689,
            2130969691, 2130970207, 2130970208};
    public static final int ATTRS_20_INDEX_0 = 0;
    public static final int ATTRS_20_INDEX_1 = 1;
    public static final int ATTRS_20_INDEX_2 = 2;
    public static final int ATTRS_20_INDEX_3 = 3;
    public static final int ATTRS_20_INDEX_4 = 4;
    public static final int ATTRS_20_INDEX_5 = 5;
    public static final int ATTRS_20_INDEX_6 = 6;
    public static final int ATTRS_20_INDEX_7 = 7;
    public static final int ATTRS_20_INDEX_8 = 8;
    public static final int ATTRS_20_INDEX_9 = 9;
    public static final int ATTRS_20_INDEX_10 = 10;
    public static final int ATTRS_20_INDEX_11 = 11;
    public static final int ATTRS_20_INDEX_12 = 12;
    public static final int ATTRS_20_INDEX_13 = 13;
    public static final int ATTRS_20_INDEX_14 = 14;
    public static final int ATTRS_20_INDEX_15 = 15;
    public static final int ATTRS_20_INDEX_16 = 16;
    public static final int ATTRS_20_INDEX_17 = 17;
    public static final int ATTRS_20_INDEX_18 = 18;
    public static final int ATTRS_20_INDEX_19 = 19;
    public static final int ATTRS_20_INDEX_20 = 20;
    public static final int ATTRS_20_INDEX_21 = 21;
    public static final int ATTRS_20_INDEX_22 = 22;
    public static final int ATTRS_20_INDEX_23 = 23;
    public static final int ATTRS_20_INDEX_24 = 24;
    public static final int ATTRS_20_INDEX_25 = 25;
    /**
     * The highest constant for this array equals ATTRS_20.length - 1, so it selects the last
     * entry, 2130970208. A value appended after it would have no name until a constant for 27 is
     * added.
     */
    public static final int ATTRS_20_INDEX_26 = 26;
    public static final int[] ATTRS_21 = new int[]{16843065, 2130969255, 2130969295, 2130969300, 2130969561, 2130969874,
            2130969876, 2130970144, 2130970147, 2130970154};
    public static final int[] ATTRS_22 = new int[]{2130968625, 2130968682, 2130969115, 2130969168, 2130969169, 2130969170,
            2130969171, 2130969172, 2130969173, 2130969174, 2130969259, 2130969555, 2130969679, 2130969708, 2130969710,
            2130969711, 2130969791};
    public static final int[] ATTRS_23 = new int[]{16843072, 2130968965, 2130969314, 2130969860, 2130969868};
    /**
     * Twenty-four values, with indices 0 to 23. Constants follow for 0 to 21 and for 23, but not
     * for 22. The entry at index 22, 2130969868, can only be reached with a literal 22, while
     * ATTRS_24_INDEX_23 selects the last entry, 2130969873.
     */
    public static final int[] ATTRS_24 = new int[]{16843039, 16843040, 16843840, 2130968682, 2130968722, 2130968723,
            2130968724, 2130968725, 2130968726, 2130968728, 2130968729, 2130968730, 2130968731, 2130969241, 2130969490,
            2130969491, 2130969492, 2130969708, 2130969710, 2130969711, 2130969715, 2130969860, 2130969868, 2130969873};
    public static final int ATTRS_24_INDEX_0 = 0;
    public static final int ATTRS_24_INDEX_1 = 1;
    public static final int ATTRS_24_INDEX_2 = 2;
    public static final int ATTRS_24_INDEX_3 = 3;
    public static final int ATTRS_24_INDEX_4 = 4;
    public static final int ATTRS_24_INDEX_5 = 5;
    public static final int ATTRS_24_INDEX_6 = 6;
    public static final int ATTRS_24_INDEX_7 = 7;
    public static final int ATTRS_24_INDEX_8 = 8;
    public static final int ATTRS_24_INDEX_9 = 9;
    public static final int ATTRS_24_INDEX_10 = 10;
    public static final int ATTRS_24_INDEX_11 = 11;
    public static final int ATTRS_24_INDEX_12 = 12;
    public static final int ATTRS_24_INDEX_13 = 13;
    public static final int ATTRS_24_INDEX_14 = 14;
    public static final int ATTRS_24_INDEX_15 = 15;
    public static final int ATTRS_24_INDEX_16 = 16;
    public static final int ATTRS_24_INDEX_17 = 17;
    public static final int ATTRS_24_INDEX_18 = 18;
    public static final int ATTRS_24_INDEX_19 = 19;
    public static final int ATTRS_24_INDEX_20 = 20;
    public static final int ATTRS_24_INDEX_21 = 21;
    /**
     * Jumps from 21 to 23, yet it still equals the real position. Positions come from the array
     * order, not from how many constants are declared.
     */
    public static final int ATTRS_24_INDEX_23 = 23;
    public static final int[] ATTRS_25 = new int[]{2130968638};
    public static final int[] ATTRS_26 = new int[]{2130969776, 2130969871};
    /**
     * Thirteen values but only one position constant, ATTRS_27_INDEX_3. It selects 2130968781, the
     * fourth entry. The other twelve slots have no name here.
     */
    public static final int[] ATTRS_27 = new int[]{16843071, 16843072, 2130968780, 2130968781, 2130968782, 2130968784,
            2130968785, 2130968786, 2130968981, 2130968982, 2130968984, 2130968985, 2130968987};
    public static final int ATTRS_27_INDEX_3 = 3;
    /**
     * Eleven consecutive values, from 2130968788 to 2130968798. Only index 0 has a constant, and
     * it selects 2130968788.
     */
    public static final int[] ATTRS_28 = new int[]{2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793,
            2130968794, 2130968795, 2130968796, 2130968797, 2130968798};
    public static final int ATTRS_28_INDEX_0 = 0;
    public static final int[] ATTRS_29 = new int[]{16843016, 2130968802, 2130968803, 2130968804};
    /**
     * Forty-two values, with indices 0 to 41. The constants below cover every index except 2
     * (16842904) and 38 (2130969868). ATTRS_30_INDEX_41 selects the last entry, 2130970078.
     */
    public static final int[] ATTRS_30 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968808, 2130968809, 2130968813, 2130968814, 2130968817, 2130968818, 2130968819, 2130968821, 2130968822,
            2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968832, 2130968833, 2130968834, 2130968836,
            2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130969133, 2130969256,
            2130969274, 2130969279, 2130969797, 2130969860, 2130969868, 2130969882, 2130970063, 2130970078};
    public static final int ATTRS_30_INDEX_0 = 0;
    public static final int ATTRS_30_INDEX_1 = 1;
    /**
     * Comes straight after INDEX_1, so position 2 is unnamed. The value is still 3 because it
     * counts array slots, not declared constants.
     */
    public static final int ATTRS_30_INDEX_3 = 3;
    public static final int ATTRS_30_INDEX_4 = 4;
    public static final int ATTRS_30_INDEX_5 = 5;
    public static final int ATTRS_30_INDEX_6 = 6;
    public static final int ATTRS_30_INDEX_7 = 7;
    public static final int ATTRS_30_INDEX_8 = 8;
    public static final int ATTRS_30_INDEX_9 = 9;
    public static final int ATTRS_30_INDEX_10 = 10;
    public static final int ATTRS_30_INDEX_11 = 11;
    public static final int ATTRS_30_INDEX_12 = 12;
    public static final int ATTRS_30_INDEX_13 = 13;
    public static final int ATTRS_30_INDEX_14 = 14;
    public static final int ATTRS_30_INDEX_15 = 15;
    public static final int ATTRS_30_INDEX_16 = 16;
    public static final int ATTRS_30_INDEX_17 = 17;
    public static final int ATTRS_30_INDEX_18 = 18;
    public static final int ATTRS_30_INDEX_19 = 19;
    public static final int ATTRS_30_INDEX_20 = 20;
    public static final int ATTRS_30_INDEX_21 = 21;
    public static final int ATTRS_30_INDEX_22 = 22;
    public static final int ATTRS_30_INDEX_23 = 23;
    public static final int ATTRS_30_INDEX_24 = 24;
    public static final int ATTRS_30_INDEX_25 = 25;
    public static final int ATTRS_30_INDEX_26 = 26;
    public static final int ATTRS_30_INDEX_27 = 27;
    public static final int ATTRS_30_INDEX_28 = 28;
    public static final int ATTRS_30_INDEX_29 = 29;
    public static final int ATTRS_30_INDEX_30 = 30;
    public static final int ATTRS_30_INDEX_31 = 31;
    public static final int ATTRS_30_INDEX_32 = 32;
    public static final int ATTRS_30_INDEX_33 = 33;
    public static final int ATTRS_30_INDEX_34 = 34;
    public static final int ATTRS_30_INDEX_35 = 35;
    public static final int ATTRS_30_INDEX_36 = 36;
    public static final int ATTRS_30_INDEX_37 = 37;
    /**
     * Resumes at 39 after 37, leaving position 38 unnamed. ATTRS_30_INDEX_39 selects 2130969882.
     */
    public static final int ATTRS_30_INDEX_39 = 39;
    public static final int ATTRS_30_INDEX_40 = 40;
    public static final int ATTRS_30_INDEX_41 = 41;
    public static final int[] ATTRS_31 = new int[]{2130968807, 2130968828, 2130968829, 2130968830, 2130969857, 2130969906,
            2130969908};
    public static final int[] ATTRS_32 = new int[]{2130969296, 2130969298, 2130969299};
    public static final int[] ATTRS_33 = new int[]{2130968862, 2130968865};
    public static final int ATTRS_33_INDEX_0 = 0;
    public static final int ATTRS_33_INDEX_1 = 1;
    public static final int[] ATTRS_34 = new int[]{2130968863, 2130969521, 2130969858};
    public static final int ATTRS_34_INDEX_0 = 0;
    public static final int ATTRS_34_INDEX_1 = 1;
    public static final int ATTRS_34_INDEX_2 = 2;
    /**
     * Twenty-four values, with a constant for every index from 0 to 23. ATTRS_35_INDEX_3 selects
     * 2130968988, and the last constant, ATTRS_35_INDEX_23, selects 2130970130.
     */
    public static final int[] ATTRS_35 = new int[]{2130968877, 2130968878, 2130968879, 2130968988, 2130969152, 2130969153,
            2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969167, 2130969235, 2130969547,
            2130969805, 2130969807, 2130969951, 2130970114, 2130970116, 2130970117, 2130970124, 2130970127, 2130970130};
    public static final int ATTRS_35_INDEX_0 = 0;
    public static final int ATTRS_35_INDEX_1 = 1;
    public static final int ATTRS_35_INDEX_2 = 2;
    public static final int ATTRS_35_INDEX_3 = 3;
    public static final int ATTRS_35_INDEX_4 = 4;
    public static final int ATTRS_35_INDEX_5 = 5;
    public static final int ATTRS_35_INDEX_6 = 6;
    public static final int ATTRS_35_INDEX_7 = 7;
    public static final int ATTRS_35_INDEX_8 = 8;
    public static final int ATTRS_35_INDEX_9 = 9;
    public static final int ATTRS_35_INDEX_10 = 10;
    public static final int ATTRS_35_INDEX_11 = 11;
    public static final int ATTRS_35_INDEX_12 = 12;
    public static final int ATTRS_35_INDEX_13 = 13;
    public static final int ATTRS_35_INDEX_14 = 14;
    public static final int ATTRS_35_INDEX_15 = 15;
    public static final int ATTRS_35_INDEX_16 = 16;
    public static final int ATTRS_35_INDEX_17 = 17;
    public static final int ATTRS_35_INDEX_18 = 18;
    public static final int ATTRS_35_INDEX_19 = 19;
    public static final int ATTRS_35_INDEX_20 = 20;
    public static final int ATTRS_35_INDEX_21 = 21;
    public static final int ATTRS_35_INDEX_22 = 22;
    public static final int ATTRS_35_INDEX_23 = 23;
    public static final int[] ATTRS_36 = new int[]{2130969368, 2130969369};
    public static final int ATTRS_36_INDEX_0 = 0;
    public static final int ATTRS_36_INDEX_1 = 1;
    public static final int[] ATTRS_37 = new int[]{16843173, 16843551, 16844359, 2130968639, 2130969348};
    public static final int[] ATTRS_38 = new int[]{16843015, 2130968761, 2130968771, 2130968772};
    /**
     * Shares its first thirteen values, at indices 0 to 12, with ATTRS_42. ATTRS_42 then inserts
     * 16843189 and 16843190, so from that point equal values sit at different indices. For
     * example, 16843551 is at index 13 here and at index 15 in ATTRS_42. Neither array has
     * position constants.
     */
    public static final int[] ATTRS_39 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968644, 2130968647, 2130968704, 2130968705, 2130968706, 2130968800, 2130968970, 2130968971, 2130969080,
            2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
            2130969212, 2130969213, 2130969214, 2130969215, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
            2130969245, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377,
            2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386,
            2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395,
            2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404,
            2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413,
            2130969414, 2130969415, 2130969417, 2130969418, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426,
            2130969427, 2130969428, 2130969431, 2130969442, 2130969613, 2130969614, 2130969724, 2130969732, 2130969741,
            2130969771, 2130969772, 2130969773, 2130970157, 2130970161, 2130970163, 2130970216};
    /**
     * Starts with the same value as ATTRS_39 and ATTRS_42, 16842948, but its second value is
     * 16842965 rather than 16842960. Position 1 already differs from those arrays, so no index can
     * be shared with them.
     */
    public static final int[] ATTRS_40 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968704, 2130968705,
            2130968706, 2130968800, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968967, 2130968970,
            2130968971, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210,
            2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969217, 2130969218, 2130969219, 2130969220,
            2130969221, 2130969245, 2130969361, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375,
            2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384,
            2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393,
            2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402,
            2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411,
            2130969412, 2130969413, 2130969414, 2130969415, 2130969417, 2130969418, 2130969422, 2130969423, 2130969424,
            2130969425, 2130969426, 2130969427, 2130969428, 2130969431, 2130969436, 2130969442};
    public static final int[] ATTRS_41 = new int[]{2130968973, 2130969737};
    public static final int[] ATTRS_42 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968644, 2130968647, 2130968704, 2130968705, 2130968706, 2130968800, 2130968966,
            2130968970, 2130968971, 2130969046, 2130969080, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
            2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969217,
            2130969218, 2130969219, 2130969220, 2130969221, 2130969245, 2130969370, 2130969371, 2130969372, 2130969373,
            2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382,
            2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969389, 2130969390, 2130969391, 2130969392,
            2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401,
            2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410,
            2130969412, 2130969413, 2130969414, 2130969415, 2130969417, 2130969418, 2130969422, 2130969423, 2130969424,
            2130969425, 2130969426, 2130969427, 2130969428, 2130969431, 2130969442, 2130969613, 2130969614, 2130969724,
            2130969732, 2130969741, 2130969773, 2130970161, 2130970163};
    public static final int[] ATTRS_43 = new int[]{2130969347, 2130969949};
    public static final int[] ATTRS_44 = new int[]{16842931, 2130969365, 2130969366, 2130969367, 2130969416, 2130969429,
            2130969430};
    public static final int[] ATTRS_45 = new int[]{2130968660, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020,
            2130969021, 2130969023, 2130969024, 2130969025, 2130969557};
    public static final int[] ATTRS_46 = new int[]{2130968656, 2130968657, 2130968701, 2130968885, 2130969089, 2130969240,
            2130969915, 2130970084};
    /**
     * Holds only 2130969115, a value that recurs inside many other arrays here. It is at index 0
     * in this array, index 1 in ATTRS_48 and index 4 in ATTRS_50, where ATTRS_50_INDEX_4 names it.
     */
    public static final int[] ATTRS_47 = new int[]{2130969115};
    public static final int[] ATTRS_48 = new int[]{2130968876, 2130969115, 2130969160, 2130969161, 2130969256, 2130969882,
            2130969896};
    public static final int[] ATTRS_49 = new int[]{2130968720, 2130968721};
    public static final int ATTRS_49_INDEX_0 = 0;
    public static final int ATTRS_49_INDEX_1 = 1;
    /**
     * Seventeen values, with indices 0 to 16. Constants cover 0 to 12, 15 and 16, leaving 13
     * (2130969860) and 14 (2130969868) unnamed. ATTRS_50_INDEX_15 is the first constant after
     * ATTRS_50_INDEX_12 and selects 2130969882.
     */
    public static final int[] ATTRS_50 = new int[]{16842766, 2130968682, 2130968683, 2130968735, 2130969115, 2130969133,
            2130969175, 2130969176, 2130969256, 2130969272, 2130969545, 2130969766, 2130969797, 2130969860, 2130969868,
            2130969882, 2130970199};
    public static final int ATTRS_50_INDEX_0 = 0;
    public static final int ATTRS_50_INDEX_1 = 1;
    public static final int ATTRS_50_INDEX_2 = 2;
    public static final int ATTRS_50_INDEX_3 = 3;
    public static final int ATTRS_50_INDEX_4 = 4;
    public static final int ATTRS_50_INDEX_5 = 5;
    public static final int ATTRS_50_INDEX_6 = 6;
    public static final int ATTRS_50_INDEX_7 = 7;
    public static final int ATTRS_50_INDEX_8 = 8;
    public static final int ATTRS_50_INDEX_9 = 9;
    public static final int ATTRS_50_INDEX_10 = 10;
    public static final int ATTRS_50_INDEX_11 = 11;
    public static final int ATTRS_50_INDEX_12 = 12;
    /**
     * Jumps from 12 to 15. The unnamed slots 13 and 14 do not shift this value, which is fixed by
     * the written order.
     */
    public static final int ATTRS_50_INDEX_15 = 15;
    public static final int ATTRS_50_INDEX_16 = 16;
    /**
     * Holds only 2130968720, which is also ATTRS_49[0]. ATTRS_51_INDEX_0 and ATTRS_49_INDEX_0 are
     * therefore both 0 and select the same value from two different arrays.
     */
    public static final int[] ATTRS_51 = new int[]{2130968720};
    public static final int ATTRS_51_INDEX_0 = 0;
    public static final int[] ATTRS_52 = new int[]{2130969331, 2130969448};
    public static final int[] ATTRS_53 = new int[]{2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229,
            2130969230, 2130969231};
    public static final int[] ATTRS_54 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969222,
            2130969232, 2130969233, 2130969234, 2130970169};
    public static final int[] ATTRS_55 = new int[]{16843017, 16843264, 2130969237};
    public static final int ATTRS_55_INDEX_0 = 0;
    public static final int ATTRS_55_INDEX_1 = 1;
    public static final int ATTRS_55_INDEX_2 = 2;
    public static final int[] ATTRS_56 = new int[]{16842755, 16842960, 16842961};
    /**
     * The same as ATTRS_56 without its middle value, 16842960, so 16842961 moves from index 2
     * there to index 1 here. An index taken from ATTRS_56 would read the wrong value here, and
     * index 2 would run past the end of this two-entry array.
     */
    public static final int[] ATTRS_57 = new int[]{16842755, 16842961};
    public static final int[] ATTRS_58 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_59 = new int[]{16843173, 16844052};
    public static final int[] ATTRS_60 = new int[]{2130968641, 2130968732, 2130968754, 2130968989, 2130969011, 2130969288,
            2130969289, 2130969290, 2130969291, 2130969706, 2130969799, 2130969800, 2130969802, 2130970219};
    public static final int[] ATTRS_61 = new int[]{2130969490, 2130969491, 2130969492, 2130969708, 2130969710, 2130969711,
            2130969713, 2130969715};
    public static final int[] ATTRS_62 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969015, 2130969239, 2130969613, 2130969615,
            2130970157, 2130970161, 2130970163};
    public static final int[] ATTRS_63 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969015, 2130969239, 2130969613, 2130969615, 2130970161, 2130970163,
            2130970221, 2130970222, 2130970223, 2130970224, 2130970225};
    public static final int[] ATTRS_64 = new int[]{2130969015, 2130969080, 2130969239, 2130969345, 2130969615, 2130969724,
            2130969726, 2130969727, 2130969728, 2130969729, 2130969909, 2130970161};
    /**
     * Matches ATTRS_63 for its first 16 entries, then runs 2130970220 to 2130970224, where
     * ATTRS_63 runs 2130970221 to 2130970225. Both arrays have 21 entries, but 2130970221 is at
     * index 17 here and index 16 there.
     */
    public static final int[] ATTRS_65 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969015, 2130969239, 2130969613, 2130969615, 2130970161, 2130970163,
            2130970220, 2130970221, 2130970222, 2130970223, 2130970224};
    public static final int[] ATTRS_66 = new int[]{2130969239, 2130969615, 2130969616, 2130969617, 2130969692, 2130969694,
            2130969695, 2130970166, 2130970167, 2130970168, 2130970213, 2130970214, 2130970215};
    public static final int[] ATTRS_67 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968704, 2130968705, 2130968706, 2130968800, 2130968970, 2130968971, 2130969245,
            2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378,
            2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387,
            2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396,
            2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969405, 2130969406,
            2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415,
            2130969417, 2130969418, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428,
            2130969431, 2130969442, 2130969544, 2130969550, 2130969560, 2130969564};
    public static final int[] ATTRS_68 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969059,
            2130969067, 2130969553, 2130969880};
    public static final int[] ATTRS_69 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_70 = new int[]{2130969293, 2130969297, 2130970153};
    public static final int[] ATTRS_71 = new int[]{16843436, 16843437};
    /**
     * Five values, with constants for 0 to 4. The last value, 2130968682, also appears at index 1
     * of ATTRS_22 and index 3 of ATTRS_24, so it has a different position in each array.
     */
    public static final int[] ATTRS_72 = new int[]{2130968675, 2130968676, 2130968677, 2130968678, 2130968682};
    public static final int ATTRS_72_INDEX_0 = 0;
    public static final int ATTRS_72_INDEX_1 = 1;
    public static final int ATTRS_72_INDEX_2 = 2;
    public static final int ATTRS_72_INDEX_3 = 3;
    public static final int ATTRS_72_INDEX_4 = 4;
    public static final int[] ATTRS_73 = new int[]{2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498};
    public static final int[] ATTRS_74 = new int[]{16843296, 16843916, 2130969102, 2130969901, 2130969902, 2130969903,
            2130969904};
    public static final int ATTRS_74_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_1 = 1;
    public static final int ATTRS_74_INDEX_2 = 2;
    public static final int ATTRS_74_INDEX_3 = 3;
    public static final int ATTRS_74_INDEX_4 = 4;
    public static final int ATTRS_74_INDEX_5 = 5;
    public static final int ATTRS_74_INDEX_6 = 6;
    /**
     * Twenty-two values, with indices 0 to 21. Constants cover 0 to 16 and 19 to 21. Index 17
     * (2130969860) and index 18 (2130969868) are unnamed.
     */
    public static final int[] ATTRS_75 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968682,
            2130968683, 2130968999, 2130969115, 2130969273, 2130969275, 2130969276, 2130969277, 2130969280, 2130969281,
            2130969797, 2130969860, 2130969868, 2130969953, 2130969954, 2130970129};
    public static final int ATTRS_75_INDEX_0 = 0;
    public static final int ATTRS_75_INDEX_1 = 1;
    public static final int ATTRS_75_INDEX_2 = 2;
    public static final int ATTRS_75_INDEX_3 = 3;
    public static final int ATTRS_75_INDEX_4 = 4;
    public static final int ATTRS_75_INDEX_5 = 5;
    public static final int ATTRS_75_INDEX_6 = 6;
    public static final int ATTRS_75_INDEX_7 = 7;
    public static final int ATTRS_75_INDEX_8 = 8;
    public static final int ATTRS_75_INDEX_9 = 9;
    public static final int ATTRS_75_INDEX_10 = 10;
    public static final int ATTRS_75_INDEX_11 = 11;
    public static final int ATTRS_75_INDEX_12 = 12;
    public static final int ATTRS_75_INDEX_13 = 13;
    public static final int ATTRS_75_INDEX_14 = 14;
    public static final int ATTRS_75_INDEX_15 = 15;
    public static final int ATTRS_75_INDEX_16 = 16;
    /**
     * Resumes at 19 after 16. ATTRS_75_INDEX_19 selects 2130969953.
     */
    public static final int ATTRS_75_INDEX_19 = 19;
    public static final int ATTRS_75_INDEX_20 = 20;
    public static final int ATTRS_75_INDEX_21 = 21;
    /**
     * Four values, all named. Its first value, 16842766, also opens ATTRS_50, ATTRS_90, ATTRS_119
     * and ATTRS_133, and in ATTRS_50 it is named by ATTRS_50_INDEX_0.
     */
    public static final int[] ATTRS_76 = new int[]{16842766, 2130968806, 2130969857, 2130969908};
    public static final int ATTRS_76_INDEX_0 = 0;
    public static final int ATTRS_76_INDEX_1 = 1;
    public static final int ATTRS_76_INDEX_2 = 2;
    public static final int ATTRS_76_INDEX_3 = 3;
    /**
     * Eleven values. Constants exist only for 1 to 5 and for 7 to 10, so index 0 (16843277) and
     * index 6 (2130969686) are unnamed. ATTRS_77_INDEX_10 selects the last entry, 2130970239.
     */
    public static final int[] ATTRS_77 = new int[]{16843277, 2130968682, 2130969029, 2130969030, 2130969031, 2130969032,
            2130969686, 2130969778, 2130970237, 2130970238, 2130970239};
    public static final int ATTRS_77_INDEX_1 = 1;
    public static final int ATTRS_77_INDEX_2 = 2;
    public static final int ATTRS_77_INDEX_3 = 3;
    public static final int ATTRS_77_INDEX_4 = 4;
    public static final int ATTRS_77_INDEX_5 = 5;
    public static final int ATTRS_77_INDEX_7 = 7;
    public static final int ATTRS_77_INDEX_8 = 8;
    public static final int ATTRS_77_INDEX_9 = 9;
    public static final int ATTRS_77_INDEX_10 = 10;
    /**
     * Ten values, with constants for 0 to 9. Its first four values, 16843191 to 16843194, also
     * appear in ATTRS_75, but at indices 1 to 4 there, so ATTRS_78_INDEX_0 and ATTRS_75_INDEX_1
     * select the same value.
     */
    public static final int[] ATTRS_78 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969312, 2130969324,
            2130969325, 2130969332, 2130969333, 2130969338};
    public static final int ATTRS_78_INDEX_0 = 0;
    public static final int ATTRS_78_INDEX_1 = 1;
    public static final int ATTRS_78_INDEX_2 = 2;
    public static final int ATTRS_78_INDEX_3 = 3;
    public static final int ATTRS_78_INDEX_4 = 4;
    public static final int ATTRS_78_INDEX_5 = 5;
    public static final int ATTRS_78_INDEX_6 = 6;
    public static final int ATTRS_78_INDEX_7 = 7;
    public static final int ATTRS_78_INDEX_8 = 8;
    public static final int ATTRS_78_INDEX_9 = 9;
    /**
     * Thirteen values. Constants cover 0 to 7, 11 and 12, leaving 8 (2130969860), 9 (2130969868)
     * and 10 (2130969942) unnamed.
     */
    public static final int[] ATTRS_79 = new int[]{16843237, 2130968783, 2130968808, 2130968810, 2130968811, 2130968812,
            2130968813, 2130969797, 2130969860, 2130969868, 2130969942, 2130969953, 2130969954};
    public static final int ATTRS_79_INDEX_0 = 0;
    public static final int ATTRS_79_INDEX_1 = 1;
    public static final int ATTRS_79_INDEX_2 = 2;
    public static final int ATTRS_79_INDEX_3 = 3;
    public static final int ATTRS_79_INDEX_4 = 4;
    public static final int ATTRS_79_INDEX_5 = 5;
    public static final int ATTRS_79_INDEX_6 = 6;
    public static final int ATTRS_79_INDEX_7 = 7;
    public static final int ATTRS_79_INDEX_11 = 11;
    public static final int ATTRS_79_INDEX_12 = 12;
    /**
     * Eleven values. Every index except 5 has a constant, and the entry at index 5 is 2130968771.
     */
    public static final int[] ATTRS_80 = new int[]{16843015, 2130968761, 2130968763, 2130968765, 2130968766, 2130968771,
            2130968799, 2130968815, 2130969137, 2130969144, 2130970201};
    public static final int ATTRS_80_INDEX_0 = 0;
    public static final int ATTRS_80_INDEX_1 = 1;
    public static final int ATTRS_80_INDEX_2 = 2;
    public static final int ATTRS_80_INDEX_3 = 3;
    public static final int ATTRS_80_INDEX_4 = 4;
    public static final int ATTRS_80_INDEX_6 = 6;
    public static final int ATTRS_80_INDEX_7 = 7;
    public static final int ATTRS_80_INDEX_8 = 8;
    public static final int ATTRS_80_INDEX_9 = 9;
    public static final int ATTRS_80_INDEX_10 = 10;
    public static final int[] ATTRS_81 = new int[]{2130969943, 2130969944};
    public static final int[] ATTRS_82 = new int[]{2130969060, 2130969065, 2130969066, 2130969068, 2130969354};
    /**
     * Two values. The first, 2130968771, is the entry left unnamed at index 5 of ATTRS_80, while
     * here ATTRS_83_INDEX_0 names it. The second, 2130970201, is the last entry of ATTRS_80 and
     * the only entry of ATTRS_128.
     */
    public static final int[] ATTRS_83 = new int[]{2130968771, 2130970201};
    public static final int ATTRS_83_INDEX_0 = 0;
    public static final int ATTRS_83_INDEX_1 = 1;
    /**
     * Holds just the pair 2130969860 and 2130969868, and names both. The same pair appears side by
     * side in several larger arrays, for instance at indices 21 and 22 of ATTRS_24 and at 13 and
     * 14 of ATTRS_50, where one or both slots have no constant.
     */
    public static final int[] ATTRS_84 = new int[]{2130969860, 2130969868};
    public static final int ATTRS_84_INDEX_0 = 0;
    public static final int ATTRS_84_INDEX_1 = 1;
    public static final int[] ATTRS_85 = new int[]{2130970089, 2130970090, 2130970091, 2130970092, 2130970148, 2130970149,
            2130970150};
    public static final int[] ATTRS_86 = new int[]{16843958, 16844159, 2130969447};
    public static final int ATTRS_86_INDEX_0 = 0;
    public static final int ATTRS_86_INDEX_1 = 1;
    public static final int ATTRS_86_INDEX_2 = 2;
    /**
     * Differs from ATTRS_86 only at index 0, which holds 16842804 here and 16843958 there. Indices
     * 1 and 2 hold the same values in both arrays, so the INDEX_1 and INDEX_2 constants of the two
     * arrays select equal values.
     */
    public static final int[] ATTRS_87 = new int[]{16842804, 16844159, 2130969447};
    public static final int ATTRS_87_INDEX_0 = 0;
    public static final int ATTRS_87_INDEX_1 = 1;
    public static final int ATTRS_87_INDEX_2 = 2;
    public static final int[] ATTRS_88 = new int[]{2130968682, 2130968864, 2130969346};
    public static final int[] ATTRS_89 = new int[]{2130969469, 2130969471, 2130969679, 2130969962, 2130970115};
    public static final int ATTRS_89_INDEX_0 = 0;
    public static final int ATTRS_89_INDEX_1 = 1;
    public static final int ATTRS_89_INDEX_2 = 2;
    public static final int ATTRS_89_INDEX_3 = 3;
    public static final int ATTRS_89_INDEX_4 = 4;
    public static final int[] ATTRS_90 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Begins with 16842754, so 16842766 sits at index 1 here but at index 0 in ATTRS_90. The
     * arrays are not aligned, and ATTRS_90 also holds 16843232, which this array does not.
     */
    public static final int[] ATTRS_91 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615,
            2130968640, 2130968974, 2130969280, 2130969281, 2130969690, 2130969875, 2130970137};
    public static final int[] ATTRS_92 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969765, 2130969955};
    public static final int[] ATTRS_93 = new int[]{2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572};
    public static final int[] ATTRS_94 = new int[]{2130968644, 2130968647, 2130969080, 2130969612, 2130969614, 2130969724,
            2130969771, 2130969772, 2130969773, 2130970161};
    public static final int[] ATTRS_95 = new int[]{2130969693, 2130969696};
    public static final int[] ATTRS_96 = new int[]{2130968653, 2130969012, 2130969361, 2130969573, 2130969613, 2130969883};
    public static final int[] ATTRS_97 = new int[]{2130969033, 2130969362};
    public static final int[] ATTRS_98 = new int[]{2130970015, 2130970016, 2130970017};
    public static final int[] ATTRS_99 = new int[]{16843093, 16843097, 16843173, 2130969489, 2130969860};
    public static final int[] ATTRS_100 = new int[]{2130968616, 2130968682, 2130969115, 2130969310, 2130969311, 2130969316,
            2130969317, 2130969321, 2130969322, 2130969323, 2130969335, 2130969336, 2130969337, 2130969338, 2130969351,
            2130969554};
    public static final int[] ATTRS_101 = new int[]{2130969249, 2130969319, 2130969556, 2130969708, 2130969713, 2130969715,
            2130969860, 2130969868};
    public static final int[] ATTRS_102 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968738, 2130969065,
            2130969066, 2130969100, 2130969115, 2130969249, 2130969311, 2130969313, 2130969315, 2130969316, 2130969317,
            2130969318, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330,
            2130969334, 2130969336, 2130969338, 2130969339, 2130969554, 2130969860, 2130969868, 2130969956, 2130969957,
            2130969958, 2130969959, 2130970138};
    public static final int[] ATTRS_103 = new int[]{2130968861, 2130970013};
    public static final int[] ATTRS_104 = new int[]{2130968662, 2130969077, 2130969078, 2130969079, 2130969446, 2130969540,
            2130969549, 2130969619, 2130969684, 2130969698, 2130969798, 2130969923, 2130969924, 2130969925, 2130969926,
            2130969927, 2130970139, 2130970140, 2130970141};
    public static final int[] ATTRS_105 = new int[]{16843126, 16843465, 2130969705};
    public static final int[] ATTRS_106 = new int[]{2130969939};
    public static final int[] ATTRS_107 = new int[]{16842972, 16843551, 2130969404, 2130969613, 2130970216};
    /**
     * Holds only 2130969521, which is also at index 1 of ATTRS_34. The same value is reached with
     * ATTRS_34_INDEX_1 there and ATTRS_108_INDEX_0 here.
     */
    public static final int[] ATTRS_108 = new int[]{2130969521};
    public static final int ATTRS_108_INDEX_0 = 0;
    public static final int[] ATTRS_109 = new int[]{2130969562, 2130970206};
    public static final int[] ATTRS_110 = new int[]{2130969707, 2130969714};
    /**
     * Twelve values, with a constant only for index 0. That constant selects 16842948, the same
     * value that opens ATTRS_39, ATTRS_40, ATTRS_42 and the one-entry ATTRS_142.
     */
    public static final int[] ATTRS_111 = new int[]{16842948, 16842987, 16842993, 2130969177, 2130969178, 2130969179,
            2130969180, 2130969181, 2130969363, 2130969796, 2130969914, 2130969929};
    public static final int ATTRS_111_INDEX_0 = 0;
    public static final int[] ATTRS_112 = new int[]{2130969303};
    public static final int[] ATTRS_113 = new int[]{2130968727};
    public static final int ATTRS_113_INDEX_0 = 0;
    public static final int[] ATTRS_114 = new int[]{16842804, 16843087, 16843088, 2130968682, 2130969035, 2130969038,
            2130969115, 2130969236, 2130969257, 2130969679, 2130969953, 2130969954, 2130970113};
    public static final int[] ATTRS_115 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130968645, 2130968646, 2130968664, 2130968672, 2130968682, 2130968866, 2130968964, 2130969037, 2130969242,
            2130969249, 2130969257, 2130969282, 2130969360, 2130969774, 2130969775, 2130969817, 2130969818, 2130969819,
            2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831,
            2130969832, 2130969833, 2130969834, 2130969835, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841,
            2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969960, 2130969969, 2130970200,
            2130970217};
    public static final int[] ATTRS_116 = new int[]{2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130969000,
            2130969001, 2130969002, 2130969003, 2130969004};
    public static final int ATTRS_116_INDEX_0 = 0;
    public static final int ATTRS_116_INDEX_1 = 1;
    public static final int ATTRS_116_INDEX_2 = 2;
    public static final int ATTRS_116_INDEX_3 = 3;
    public static final int ATTRS_116_INDEX_4 = 4;
    public static final int ATTRS_116_INDEX_5 = 5;
    public static final int ATTRS_116_INDEX_6 = 6;
    public static final int ATTRS_116_INDEX_7 = 7;
    public static final int ATTRS_116_INDEX_8 = 8;
    public static final int ATTRS_116_INDEX_9 = 9;
    /**
     * Eleven values. Constants cover 0 to 6, 9 and 10, leaving 7 (2130969860) and 8 (2130969868)
     * unnamed.
     */
    public static final int[] ATTRS_117 = new int[]{2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986,
            2130968987, 2130969860, 2130969868, 2130969953, 2130969954};
    public static final int ATTRS_117_INDEX_0 = 0;
    public static final int ATTRS_117_INDEX_1 = 1;
    public static final int ATTRS_117_INDEX_2 = 2;
    public static final int ATTRS_117_INDEX_3 = 3;
    public static final int ATTRS_117_INDEX_4 = 4;
    public static final int ATTRS_117_INDEX_5 = 5;
    public static final int ATTRS_117_INDEX_6 = 6;
    public static final int ATTRS_117_INDEX_9 = 9;
    public static final int ATTRS_117_INDEX_10 = 10;
    /**
     * Eight values, but only indices 2 to 6 are named. The first two entries (16843039 and
     * 16843040) and the last entry (2130969868) have no constant. Its first five values match
     * ATTRS_24 indices 0 to 4 in the same order, so ATTRS_118_INDEX_2 to _4 select the same values
     * as ATTRS_24_INDEX_2 to _4.
     */
    public static final int[] ATTRS_118 = new int[]{16843039, 16843040, 16843840, 2130968682, 2130968722, 2130968993,
            2130969860, 2130969868};
    public static final int ATTRS_118_INDEX_2 = 2;
    public static final int ATTRS_118_INDEX_3 = 3;
    public static final int ATTRS_118_INDEX_4 = 4;
    public static final int ATTRS_118_INDEX_5 = 5;
    public static final int ATTRS_118_INDEX_6 = 6;
    public static final int[] ATTRS_119 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969246,
            2130969247, 2130969349, 2130969350, 2130969563, 2130970086, 2130970087, 2130970088, 2130970093, 2130970094,
            2130970095, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970107, 2130970108, 2130970109,
            2130970144, 2130970145, 2130970146, 2130970151, 2130970152, 2130970153};
    public static final int[] ATTRS_120 = new int[]{2130969911, 2130969912, 2130969913};
    /**
     * Ten values, all named from 0 to 9. This includes 2130969860 and 2130969868 at indices 8 and
     * 9, a pair that several other arrays here leave unnamed.
     */
    public static final int[] ATTRS_121 = new int[]{16843039, 2130968614, 2130968649, 2130968679, 2130968682, 2130968683,
            2130969115, 2130969541, 2130969860, 2130969868};
    public static final int ATTRS_121_INDEX_0 = 0;
    public static final int ATTRS_121_INDEX_1 = 1;
    public static final int ATTRS_121_INDEX_2 = 2;
    public static final int ATTRS_121_INDEX_3 = 3;
    public static final int ATTRS_121_INDEX_4 = 4;
    public static final int ATTRS_121_INDEX_5 = 5;
    public static final int ATTRS_121_INDEX_6 = 6;
    public static final int ATTRS_121_INDEX_7 = 7;
    public static final int ATTRS_121_INDEX_8 = 8;
    public static final int ATTRS_121_INDEX_9 = 9;
    public static final int[] ATTRS_122 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969749};
    public static final int[] ATTRS_123 = new int[]{16842960, 2130968972};
    /**
     * Has the same contents as ATTRS_8, so 16843532 is at index 4 in both. It is still an
     * independent array object, and an edit to the order of one does not carry over to the other.
     */
    public static final int[] ATTRS_124 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Holds only 16843161, which is also index 1 of ATTRS_9 and index 0 of ATTRS_10.
     */
    public static final int[] ATTRS_125 = new int[]{16843161};
    public static final int[] ATTRS_126 = new int[]{2130969039};
    public static final int[] ATTRS_127 = new int[]{16843044, 16843045, 16843074, 2130969885, 2130969922, 2130969975,
            2130969976, 2130969980, 2130970096, 2130970097, 2130970098, 2130970143, 2130970155, 2130970156};
    public static final int[] ATTRS_128 = new int[]{2130970201};
    public static final int[] ATTRS_129 = new int[]{16842754, 16842994, 16843087};
    /**
     * Twenty-seven values, with a constant for every index from 0 to 26. Positions follow the
     * listed entries, not the arithmetic of the values. Counting from 0, ATTRS_130_INDEX_13 lands
     * on 2130969997, not 2130969996, because 2130969996 does not appear in the list.
     */
    public static final int[] ATTRS_130 = new int[]{2130969983, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988,
            2130969989, 2130969990, 2130969991, 2130969992, 2130969993, 2130969994, 2130969995, 2130969997, 2130969998,
            2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970007, 2130970008,
            2130970010, 2130970011, 2130970012};
    public static final int ATTRS_130_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_1 = 1;
    public static final int ATTRS_130_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_3 = 3;
    public static final int ATTRS_130_INDEX_4 = 4;
    public static final int ATTRS_130_INDEX_5 = 5;
    public static final int ATTRS_130_INDEX_6 = 6;
    public static final int ATTRS_130_INDEX_7 = 7;
    public static final int ATTRS_130_INDEX_8 = 8;
    public static final int ATTRS_130_INDEX_9 = 9;
    public static final int ATTRS_130_INDEX_10 = 10;
    public static final int ATTRS_130_INDEX_11 = 11;
    public static final int ATTRS_130_INDEX_12 = 12;
    public static final int ATTRS_130_INDEX_13 = 13;
    public static final int ATTRS_130_INDEX_14 = 14;
    public static final int ATTRS_130_INDEX_15 = 15;
    public static final int ATTRS_130_INDEX_16 = 16;
    public static final int ATTRS_130_INDEX_17 = 17;
    public static final int ATTRS_130_INDEX_18 = 18;
    public static final int ATTRS_130_INDEX_19 = 19;
    public static final int ATTRS_130_INDEX_20 = 20;
    public static final int ATTRS_130_INDEX_21 = 21;
    public static final int ATTRS_130_INDEX_22 = 22;
    public static final int ATTRS_130_INDEX_23 = 23;
    public static final int ATTRS_130_INDEX_24 = 24;
    public static final int ATTRS_130_INDEX_25 = 25;
    public static final int ATTRS_130_INDEX_26 = 26;
    /**
     * Sixteen values, with indices 0 to 15. Constants cover 0 to 10, 12 and 14. Index 11
     * (16844165), index 13 (2130969233) and index 15 (2130970073) are unnamed.
     */
    public static final int[] ATTRS_131 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969223, 2130969233, 2130970018, 2130970073};
    public static final int ATTRS_131_INDEX_0 = 0;
    public static final int ATTRS_131_INDEX_1 = 1;
    public static final int ATTRS_131_INDEX_2 = 2;
    public static final int ATTRS_131_INDEX_3 = 3;
    public static final int ATTRS_131_INDEX_4 = 4;
    public static final int ATTRS_131_INDEX_5 = 5;
    public static final int ATTRS_131_INDEX_6 = 6;
    public static final int ATTRS_131_INDEX_7 = 7;
    public static final int ATTRS_131_INDEX_8 = 8;
    public static final int ATTRS_131_INDEX_9 = 9;
    public static final int ATTRS_131_INDEX_10 = 10;
    public static final int ATTRS_131_INDEX_12 = 12;
    public static final int ATTRS_131_INDEX_14 = 14;
    public static final int[] ATTRS_132 = new int[]{2130970068};
    public static final int ATTRS_132_INDEX_0 = 0;
    /**
     * Seventy-four values, with indices 0 to 73. Every index except 62 (2130969860) and 63
     * (2130969868) has a constant. ATTRS_133_INDEX_73 selects the last entry, 2130969968.
     */
    public static final int[] ATTRS_133 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751,
            2130968752, 2130968753, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969013,
            2130969014, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130,
            2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969145, 2130969146, 2130969151,
            2130969251, 2130969252, 2130969253, 2130969254, 2130969262, 2130969263, 2130969264, 2130969265, 2130969719,
            2130969720, 2130969721, 2130969722, 2130969723, 2130969734, 2130969735, 2130969736, 2130969762, 2130969763,
            2130969764, 2130969860, 2130969868, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937,
            2130969938, 2130969966, 2130969967, 2130969968};
    public static final int ATTRS_133_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_1 = 1;
    public static final int ATTRS_133_INDEX_2 = 2;
    public static final int ATTRS_133_INDEX_3 = 3;
    public static final int ATTRS_133_INDEX_4 = 4;
    public static final int ATTRS_133_INDEX_5 = 5;
    public static final int ATTRS_133_INDEX_6 = 6;
    public static final int ATTRS_133_INDEX_7 = 7;
    public static final int ATTRS_133_INDEX_8 = 8;
    public static final int ATTRS_133_INDEX_9 = 9;
    public static final int ATTRS_133_INDEX_10 = 10;
    public static final int ATTRS_133_INDEX_11 = 11;
    public static final int ATTRS_133_INDEX_12 = 12;
    public static final int ATTRS_133_INDEX_13 = 13;
    public static final int ATTRS_133_INDEX_14 = 14;
    public static final int ATTRS_133_INDEX_15 = 15;
    public static final int ATTRS_133_INDEX_16 = 16;
    public static final int ATTRS_133_INDEX_17 = 17;
    public static final int ATTRS_133_INDEX_18 = 18;
    public static final int ATTRS_133_INDEX_19 = 19;
    public static final int ATTRS_133_INDEX_20 = 20;
    public static final int ATTRS_133_INDEX_21 = 21;
    public static final int ATTRS_133_INDEX_22 = 22;
    public static final int ATTRS_133_INDEX_23 = 23;
    public static final int ATTRS_133_INDEX_24 = 24;
    public static final int ATTRS_133_INDEX_25 = 25;
    public static final int ATTRS_133_INDEX_26 = 26;
    public static final int ATTRS_133_INDEX_27 = 27;
    public static final int ATTRS_133_INDEX_28 = 28;
    public static final int ATTRS_133_INDEX_29 = 29;
    public static final int ATTRS_133_INDEX_30 = 30;
    public static final int ATTRS_133_INDEX_31 = 31;
    public static final int ATTRS_133_INDEX_32 = 32;
    public static final int ATTRS_133_INDEX_33 = 33;
    public static final int ATTRS_133_INDEX_34 = 34;
    public static final int ATTRS_133_INDEX_35 = 35;
    public static final int ATTRS_133_INDEX_36 = 36;
    public static final int ATTRS_133_INDEX_37 = 37;
    public static final int ATTRS_133_INDEX_38 = 38;
    public static final int ATTRS_133_INDEX_39 = 39;
    public static final int ATTRS_133_INDEX_40 = 40;
    public static final int ATTRS_133_INDEX_41 = 41;
    public static final int ATTRS_133_INDEX_42 = 42;
    public static final int ATTRS_133_INDEX_43 = 43;
    public static final int ATTRS_133_INDEX_44 = 44;
    public static final int ATTRS_133_INDEX_45 = 45;
    public static final int ATTRS_133_INDEX_46 = 46;
    public static final int ATTRS_133_INDEX_47 = 47;
    public static final int ATTRS_133_INDEX_48 = 48;
    public static final int ATTRS_133_INDEX_49 = 49;
    public static final int ATTRS_133_INDEX_50 = 50;
    public static final int ATTRS_133_INDEX_51 = 51;
    public static final int ATTRS_133_INDEX_52 = 52;
    public static final int ATTRS_133_INDEX_53 = 53;
    public static final int ATTRS_133_INDEX_54 = 54;
    public static final int ATTRS_133_INDEX_55 = 55;
    public static final int ATTRS_133_INDEX_56 = 56;
    public static final int ATTRS_133_INDEX_57 = 57;
    public static final int ATTRS_133_INDEX_58 = 58;
    public static final int ATTRS_133_INDEX_59 = 59;
    public static final int ATTRS_133_INDEX_60 = 60;
    public static final int ATTRS_133_INDEX_61 = 61;
    /**
     * Skips from 61 to 64. The value is still 64 because the two unnamed entries keep their slots
     * in the array.
     */
    public static final int ATTRS_133_INDEX_64 = 64;
    public static final int ATTRS_133_INDEX_65 = 65;
    public static final int ATTRS_133_INDEX_66 = 66;
    public static final int ATTRS_133_INDEX_67 = 67;
    public static final int ATTRS_133_INDEX_68 = 68;
    public static final int ATTRS_133_INDEX_69 = 69;
    public static final int ATTRS_133_INDEX_70 = 70;
    public static final int ATTRS_133_INDEX_71 = 71;
    public static final int ATTRS_133_INDEX_72 = 72;
    public static final int ATTRS_133_INDEX_73 = 73;
    public static final int[] ATTRS_134 = new int[]{16842804, 2130969131, 2130969132};
    public static final int ATTRS_134_INDEX_0 = 0;
    public static final int ATTRS_134_INDEX_1 = 1;
    public static final int ATTRS_134_INDEX_2 = 2;
    /**
     * Holds 2130968975 to 2130968980 at indices 5 to 10. The same six values sit at indices 3 to 8
     * of ATTRS_1, so the run is shared but its positions are not.
     */
    public static final int[] ATTRS_135 = new int[]{16842927, 16843072, 2130968762, 2130968874, 2130968875, 2130968975,
            2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130969468, 2130969470, 2130969542, 2130969554,
            2130969677, 2130969678, 2130969749, 2130969961, 2130969963, 2130969964, 2130970114, 2130970118, 2130970119,
            2130970120, 2130970121, 2130970122, 2130970123, 2130970125, 2130970126};
    public static final int[] ATTRS_136 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968682, 2130969881};
    public static final int[] ATTRS_137 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130970157};
    public static final int[] ATTRS_138 = new int[]{16842960, 2130968670, 2130968968, 2130968969, 2130969106, 2130969362,
            2130969610, 2130969724, 2130969930, 2130970160, 2130970162};
    public static final int[] ATTRS_139 = new int[]{2130968972, 2130969787, 2130969788, 2130969789, 2130969790};
    public static final int[] ATTRS_140 = new int[]{16842752, 16842970, 2130969709, 2130969712, 2130970083};
    public static final int[] ATTRS_141 = new int[]{16842964, 2130968682, 2130968683};
    public static final int[] ATTRS_142 = new int[]{16842948};
    /**
     * Three values and no constants. Its first value, 16842960, is also index 0 of ATTRS_123, and
     * it is index 1 of ATTRS_39 and ATTRS_42.
     */
    public static final int[] ATTRS_143 = new int[]{16842960, 16842994, 16842995};
}
