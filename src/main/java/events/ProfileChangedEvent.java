/*
 * No fields or methods, so the type alone is its content.
 */
package events;

public class ProfileChangedEvent {
}
