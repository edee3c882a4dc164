package app.window;

/**
 * Immutable pair of values with a time in milliseconds.
 */
public final class Sample {
    public final int firstValue;
    public final int secondValue;
    public final int timeMillis;

    public Sample(int firstValue, int secondValue, int timeMillis) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.timeMillis = timeMillis;
    }

    @Override
    public final String toString() {
        // Integer division truncates the time to whole seconds, so 1999 ms prints as 1.
        return firstValue + "," + secondValue + "," + (timeMillis / 1000);
    }
}
