/*
 * Empty class; an instance carries nothing but its type.
 */
package events;

public class ServeOfferChosenEvent {
}
