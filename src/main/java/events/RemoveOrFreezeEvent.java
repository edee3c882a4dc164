/*
 * Has no fields; an instance conveys nothing beyond its type.
 */
package events;

public class RemoveOrFreezeEvent {
}
