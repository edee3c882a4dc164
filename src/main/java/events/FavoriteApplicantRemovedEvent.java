package events;

public class FavoriteApplicantRemovedEvent {
    private boolean removed;
    private boolean shouldFetchAgain;

    public boolean isRemoved() {
        return removed;
    }

    public boolean getShouldFetchAgain() {
        return shouldFetchAgain;
    }
}
