/*
 * Immutable holder of three strings, an application id, a company name and a position name, all
 * set together in the constructor; each getter returns its field as given, null included.
 */
package events;

public class StartToSurveyPushEvent {
    private final String applicationId;
    private final String companyName;
    private final String positionName;

    public StartToSurveyPushEvent(String applicationId, String companyName, String positionName) {
        this.applicationId = applicationId;
        this.companyName = companyName;
        this.positionName = positionName;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPositionName() {
        return positionName;
    }
}
