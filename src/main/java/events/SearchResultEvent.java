/*
 * Immutable holder for a query string, returned as given.
 */
package events;

public class SearchResultEvent {
    private final String query;

    public SearchResultEvent(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
