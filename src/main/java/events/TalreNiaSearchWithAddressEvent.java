/*
 * Holds no state; the class identity is its only content.
 */
package events;

public class TalreNiaSearchWithAddressEvent {
}
