/*
 * Event holding a message string that is fixed at construction.
 */
package events;

public class ComplainSuccessEvent {
    private final String message;

    public ComplainSuccessEvent(String message) {
        this.message = message;
    }
}
