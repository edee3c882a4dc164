/*
 * Immutable pair of a job id and a position name, both strings set at construction and returned by
 * their getters.
 */
package events;

public class ServeJobOffersEvent {
    private final String jobId;
    private final String positionName;

    public ServeJobOffersEvent(String jobId, String positionName) {
        this.jobId = jobId;
        this.positionName = positionName;
    }

    public String getJobId() {
        return jobId;
    }

    public String getPositionName() {
        return positionName;
    }
}
