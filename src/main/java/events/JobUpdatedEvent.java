/*
 * Immutable event naming the id of the job that was updated.
 */
package events;

public class JobUpdatedEvent {
    private final String jobId;

    public JobUpdatedEvent(String jobId) {
        this.jobId = jobId;
    }

    public String getJobId() {
        return jobId;
    }
}
