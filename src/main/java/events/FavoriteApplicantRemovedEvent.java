/*
 * Event with two flags: whether the applicant was removed and whether to fetch again.
 */
package events;

public class FavoriteApplicantRemovedEvent {
    private boolean removed;
    private boolean shouldFetchAgain;

    /**
     * The no-argument form leaves both flags false.
     */
    public FavoriteApplicantRemovedEvent() {
    }

    public FavoriteApplicantRemovedEvent(boolean removed, boolean shouldFetchAgain) {
        this.removed = removed;
        this.shouldFetchAgain = shouldFetchAgain;
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean getShouldFetchAgain() {
        return shouldFetchAgain;
    }
}
