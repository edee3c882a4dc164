package companyprofile;

import do_.a_2;
import do_.b_2;

/**
 * Each constant carries an explicit int code; use getValue(), not ordinal(), when persisting.
 */
public enum ApprovalStatus {
    None(0),
    NotUploaded(1),
    WaitingApproval(2),
    Approved(3),
    Declined(4),
    AIWaitingApproval(5);

    private static final a_2 ENTRIES;

    static {
        // Built once at class load from values(), in declaration order.
        ENTRIES = b_2.a(values());
    }

    private final int value;

    ApprovalStatus(int value) {
        this.value = value;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
