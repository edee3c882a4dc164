/*
 * Immutable event with a job id and a serve-job flag, both fixed at construction.
 */
package events;

public class JobDetailEvent {
    private final String jobId;
    private final boolean serveJob;

    public JobDetailEvent(String jobId, boolean serveJob) {
        this.jobId = jobId;
        this.serveJob = serveJob;
    }

    public String getJobId() {
        return jobId;
    }

    public boolean isServeJob() {
        return serveJob;
    }
}
