/*
 * Event holding one boolean request flag that is fixed at construction.
 */
package events;

public class HomeRequestEvent {
    private final boolean request;

    public HomeRequestEvent(boolean request) {
        this.request = request;
    }
}
