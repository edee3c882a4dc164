/*
 * Reports a job's new applied state: the job id and whether the job is now applied. Both values
 * are immutable.
 */
package events;

public class ApplyStateChangedEvent {
    private final String jobId;
    private final boolean appliedState;

    public ApplyStateChangedEvent(String jobId, boolean appliedState) {
        this.jobId = jobId;
        this.appliedState = appliedState;
    }

    public String getJobId() {
        return jobId;
    }

    public boolean isAppliedState() {
        return appliedState;
    }
}
