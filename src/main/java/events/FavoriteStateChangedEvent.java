/*
 * Immutable pair of a job id and its new favorite state, both set at construction.
 */
package events;

public class FavoriteStateChangedEvent {
    private final String jobId;
    private final boolean favoriteState;

    public FavoriteStateChangedEvent(String jobId, boolean favoriteState) {
        this.jobId = jobId;
        this.favoriteState = favoriteState;
    }

    public String getJobId() {
        return jobId;
    }

    public boolean isFavoriteState() {
        return favoriteState;
    }
}
