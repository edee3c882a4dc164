/*
 * Holds three immutable flags: whether the favorite state changed, the current favorite value, and
 * whether the profile should be fetched again. The flags are independent, so favorite can be true
 * even when nothing changed.
 */
package events;

public class CompareFavoriteStateModel {
    private final boolean favoriteStateChanged;
    private final boolean favorite;
    private final boolean shouldFetchProfileAgain;

    public CompareFavoriteStateModel(boolean favoriteStateChanged, boolean favorite, boolean shouldFetchProfileAgain) {
        this.favoriteStateChanged = favoriteStateChanged;
        this.favorite = favorite;
        this.shouldFetchProfileAgain = shouldFetchProfileAgain;
    }

    public boolean isFavoriteStateChanged() {
        return favoriteStateChanged;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean shouldFetchProfileAgain() {
        return shouldFetchProfileAgain;
    }
}
