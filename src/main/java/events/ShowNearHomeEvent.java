/*
 * Empty class with no members, conveying only its type.
 */
package events;

public class ShowNearHomeEvent {
}
