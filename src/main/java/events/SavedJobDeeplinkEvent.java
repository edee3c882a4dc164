/*
 * Empty class, so the type itself is the only information carried.
 */
package events;

public class SavedJobDeeplinkEvent {
}
