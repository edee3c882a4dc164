/*
 * Immutable event carrying one integer tab value, set at construction.
 */
package events;

public class GoMyJobsEvent {
    private final int tab;

    public GoMyJobsEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
