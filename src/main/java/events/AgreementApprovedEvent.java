/*
 * Immutable event for an agreement decision. It carries whether the agreement was approved, its id
 * and its type from CommonAgreementActivity, all set once in the constructor.
 */
package events;

import com.welrero.app.activities.CommonAgreementActivity;

public class AgreementApprovedEvent {
    private final boolean approved;
    private final int agreementId;
    /**
     * This field is typed as the activity's enum, unlike AgreementEvent, which keeps its type as
     * an int.
     */
    private final CommonAgreementActivity.AgreementType agreementType;

    public AgreementApprovedEvent(boolean approved, int agreementId, CommonAgreementActivity.AgreementType agreementType) {
        this.approved = approved;
        this.agreementId = agreementId;
        this.agreementType = agreementType;
    }

    public boolean isApproved() {
        return approved;
    }

    public int getAgreementId() {
        return agreementId;
    }

    public CommonAgreementActivity.AgreementType getAgreementType() {
        return agreementType;
    }
}
