/*
 * Carries a flag that starts false and that handle() sets to true.
 */
package events;

public class ReActivateJobEvent {
    private boolean handled;

    public void handle() {
        handled = true;
    }
}
