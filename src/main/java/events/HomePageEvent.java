/*
 * Immutable event carrying an account string that is set at construction.
 */
package events;

public class HomePageEvent {
    private final String account;

    public HomePageEvent(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
