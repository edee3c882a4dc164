/*
 * Holds a company id and a boxed Long position id; the one-argument constructor passes null for
 * the position, and only the company id has a getter.
 */
package events;

public class TalreNiaCompanyProfileEvent {
    private final String companyId;
    private final Long positionId;

    public TalreNiaCompanyProfileEvent(String companyId, Long positionId) {
        this.companyId = companyId;
        this.positionId = positionId;
    }

    public TalreNiaCompanyProfileEvent(String companyId) {
        this(companyId, null);
    }

    public String getCompanyId() {
        return companyId;
    }
}
