/*
 * Immutable holder for one account string, fixed at construction and returned unchanged.
 */
package events;

public class NotificationCenterTabEvent {
    private final String account;

    public NotificationCenterTabEvent(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
