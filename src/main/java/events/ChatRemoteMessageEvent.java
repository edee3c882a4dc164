/*
 * Immutable event carrying one message string, read through getMessage.
 */
package events;

public class ChatRemoteMessageEvent {
    private final String message;

    public ChatRemoteMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
