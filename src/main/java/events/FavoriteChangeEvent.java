/*
 * Immutable favorite change for a job. It carries the job id, the new favorite value, a search
 * flag and an optional position name.
 */
package events;

public class FavoriteChangeEvent {
    private final String jobId;
    private final boolean favorite;
    private final boolean search;
    private final String positionName;

    public FavoriteChangeEvent(String jobId, boolean favorite, boolean search, String positionName) {
        this.jobId = jobId;
        this.favorite = favorite;
        this.search = search;
        this.positionName = positionName;
    }

    /**
     * The position name becomes null here, so code that reads events built this way must handle a
     * null name.
     */
    public FavoriteChangeEvent(String jobId, boolean favorite, boolean search) {
        this(jobId, favorite, search, null);
    }

    public String getJobId() {
        return jobId;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isSearch() {
        return search;
    }

    public String getPositionName() {
        return positionName;
    }
}
