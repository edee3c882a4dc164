/*
 * Immutable touch sample holding a position and a millisecond timestamp.
 */
package app.window;

public final class Sample {
    public final int x;
    public final int y;
    public final int timeMillis;

    public Sample(int x, int y, int timeMillis) {
        this.x = x;
        this.y = y;
        this.timeMillis = timeMillis;
    }

    @Override
    public final String toString() {
        // Integer division prints whole seconds, so 2500 ms gives 2.
        return x + "," + y + "," + (timeMillis / 1000);
    }
}
