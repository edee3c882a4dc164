/*
 * Has no state, so only the type itself is conveyed.
 */
package events;

public class ServeOfferAppliedEvent {
}
