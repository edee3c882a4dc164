/*
 * Immutable pair of a job id and its new favorite state, the state read through getFavoriteState.
 */
package events;

public class MapFavoriteStateChangeEvent {
    private final String jobId;
    private final boolean favoriteState;

    public MapFavoriteStateChangeEvent(String jobId, boolean favoriteState) {
        this.jobId = jobId;
        this.favoriteState = favoriteState;
    }

    public String getJobId() {
        return jobId;
    }

    public boolean getFavoriteState() {
        return favoriteState;
    }
}
