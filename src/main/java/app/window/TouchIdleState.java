/*
 * Mutable holder that starts in WAITING_FOR_TOUCHES with an empty map of pending touches.
 */
package app.window;

import java.util.HashMap;

public final class TouchIdleState {
    public TouchState state;
    public final HashMap pendingTouches;

    public TouchIdleState() {
        this.state = TouchState.WAITING_FOR_TOUCHES;
        this.pendingTouches = new HashMap();
    }
}
