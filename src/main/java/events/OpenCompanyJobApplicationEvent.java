/*
 * Immutable pair of a string job id and an int tab position, both set at construction and returned
 * as given.
 */
package events;

public class OpenCompanyJobApplicationEvent {
    private final String jobId;
    private final int tabPosition;

    public OpenCompanyJobApplicationEvent(String jobId, int tabPosition) {
        this.jobId = jobId;
        this.tabPosition = tabPosition;
    }

    public String getJobId() {
        return jobId;
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
