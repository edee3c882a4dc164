/*
 * Timer callback that, when fired, sets IdleController's state to idle without touch.
 */
package app.window;

import java.util.TimerTask;

public final class IdleTimerTask extends TimerTask {
    @Override
    public final void run() {
        IdleController.updateState(TouchState.IDLE_WITHOUT_TOUCH);
    }
}
