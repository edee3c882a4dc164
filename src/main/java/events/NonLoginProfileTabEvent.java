/*
 * Holds no data; an instance carries nothing but its type.
 */
package events;

public class NonLoginProfileTabEvent {
}
