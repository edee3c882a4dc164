/*
 * Immutable holder of a boolean shouldFinish flag and a title string, both set at construction and
 * returned by their getters.
 */
package events;

public class TalreNiaContactUsEvent {
    private final boolean shouldFinish;
    private final String title;

    public TalreNiaContactUsEvent(boolean shouldFinish, String title) {
        this.shouldFinish = shouldFinish;
        this.title = title;
    }

    public boolean getShouldFinish() {
        return shouldFinish;
    }

    public String getTitle() {
        return title;
    }
}
