/*
 * Immutable holder for a job id string, set once.
 */
package events;

public class TalreNiaLoginEvent {
    private final String jobId;

    public TalreNiaLoginEvent(String jobId) {
        this.jobId = jobId;
    }

    public String getJobId() {
        return jobId;
    }
}
