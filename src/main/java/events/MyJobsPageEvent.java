/*
 * Mutable holder for an application id, a company name and a position name. Each starts null and
 * is set through its own setter, so readers must expect null for any field left unset.
 */
package events;

public class MyJobsPageEvent {
    private String applicationId;
    private String companyName;
    private String positionName;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
