/*
 * Immutable event holding one company type id, given at construction.
 */
package events;

public class BlueCollarIdentityNumberNotVerifiedEvent {
    private final int companyTypeId;

    public BlueCollarIdentityNumberNotVerifiedEvent(int companyTypeId) {
        this.companyTypeId = companyTypeId;
    }

    public int getCompanyTypeId() {
        return companyTypeId;
    }
}
