/*
 * Immutable holder for one int count, set once and read back.
 */
package events;

public class NotificationCountEvent {
    private final int count;

    public NotificationCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
