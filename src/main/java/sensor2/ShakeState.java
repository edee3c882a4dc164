/*
 * Holds a static last-shake timestamp in milliseconds, shared across the whole process.
 */
package sensor2;

public abstract class ShakeState {
    public static long lastShakeTime;
}
