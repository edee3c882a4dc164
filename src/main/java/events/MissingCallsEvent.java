/*
 * Immutable event carrying an account string that is set at construction.
 */
package events;

public class MissingCallsEvent {
    private final String account;

    public MissingCallsEvent(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
