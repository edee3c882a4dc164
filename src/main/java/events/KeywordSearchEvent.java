/*
 * Immutable event carrying the keyword string given at construction.
 */
package events;

public class KeywordSearchEvent {
    private final String keyword;

    public KeywordSearchEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
