/*
 * Empty class; the type alone is what an instance carries.
 */
package events;

public class TalreNiaMakeOfferEvent {
}
