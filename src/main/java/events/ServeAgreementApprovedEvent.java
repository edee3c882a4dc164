/*
 * Keeps three final values set at construction: a boolean approved flag, an int agreement id and
 * the AgreementType nested in CommonAgreementActivity.
 */
package events;

import com.welrero.app.activities.CommonAgreementActivity;

public class ServeAgreementApprovedEvent {
    private final boolean approved;
    private final int agreementId;
    private final CommonAgreementActivity.AgreementType agreementType;

    public ServeAgreementApprovedEvent(boolean approved, int agreementId, CommonAgreementActivity.AgreementType agreementType) {
        this.approved = approved;
        this.agreementId = agreementId;
        this.agreementType = agreementType;
    }
}
