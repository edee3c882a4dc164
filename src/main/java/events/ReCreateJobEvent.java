/*
 * Holds the CompanyJob reference it was built with and returns that same reference.
 */
package events;

import com.welrero.app.model.raw.CompanyJob;

public class ReCreateJobEvent {
    private final CompanyJob job;

    public ReCreateJobEvent(CompanyJob job) {
        this.job = job;
    }

    public CompanyJob getJob() {
        return job;
    }
}
