/*
 * Immutable holder for a deeplink string, set once at construction and read back.
 */
package events;

public class SearchResultSeoDeeplinkEvent {
    private final String deeplink;

    public SearchResultSeoDeeplinkEvent(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
