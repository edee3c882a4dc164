/*
 * Immutable holder for one keyword string, set in the constructor.
 */
package events;

public class SearchKeywordEvent {
    private final String keyword;

    public SearchKeywordEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
