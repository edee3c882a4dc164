/*
 * Immutable event carrying one saved flag that is fixed at construction.
 */
package events;

public class MissingInfoSavedEvent {
    private final boolean saved;

    public MissingInfoSavedEvent(boolean saved) {
        this.saved = saved;
    }

    public boolean isSaved() {
        return saved;
    }
}
