/*
 * Immutable holder for one int count, read back by getCount.
 */
package events;

public class UnreadCountEvent {
    private final int count;

    public UnreadCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
