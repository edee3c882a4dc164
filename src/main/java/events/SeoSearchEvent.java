/*
 * Holds one deeplink string, fixed in the constructor and returned unchanged.
 */
package events;

public class SeoSearchEvent {
    private final String deeplink;

    public SeoSearchEvent(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
