/*
 * Immutable event carrying the company type id passed to its constructor.
 */
package events;

public class IdentityVerificationEvent {
    private final int companyTypeId;

    public IdentityVerificationEvent(int companyTypeId) {
        this.companyTypeId = companyTypeId;
    }

    public int getCompanyTypeId() {
        return companyTypeId;
    }
}
