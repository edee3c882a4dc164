/*
 * Has no members; an instance conveys nothing beyond its type.
 */
package events;

public class TcknProfileEvent {
}
