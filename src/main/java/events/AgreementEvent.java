/*
 * Immutable event for an agreement that was checked or unchecked. It carries the agreement's id
 * and an integer type code, all fixed at construction.
 */
package events;

public class AgreementEvent {
    private final boolean checked;
    private final int agreementId;
    private final int agreementType;

    public AgreementEvent(boolean checked, int agreementId, int agreementType) {
        this.checked = checked;
        this.agreementId = agreementId;
        this.agreementType = agreementType;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getAgreementId() {
        return agreementId;
    }

    public int getAgreementType() {
        return agreementType;
    }
}
