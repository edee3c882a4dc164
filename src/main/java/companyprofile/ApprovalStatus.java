/*
 * Approval states, each carrying a fixed integer code from 0 to 5 that getValue returns.
 */
package companyprofile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApprovalStatus {
    None(0),
    NotUploaded(1),
    WaitingApproval(2),
    Approved(3),
    Declined(4),
    AIWaitingApproval(5);

    private static final EnumEntries ENTRIES;

    static {
        // Built once from values(), so getEntries returns the same list in declaration order.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private final int value;

    ApprovalStatus(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
