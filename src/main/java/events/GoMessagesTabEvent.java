/*
 * Immutable event carrying an account string, read through getAccount.
 */
package events;

public class GoMessagesTabEvent {
    private final String account;

    public GoMessagesTabEvent(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
