/*
 * Keeps the query string passed to its constructor in a final field.
 */
package events;

public class SearchRequestEvent {
    private final String query;

    public SearchRequestEvent(String query) {
        this.query = query;
    }
}
