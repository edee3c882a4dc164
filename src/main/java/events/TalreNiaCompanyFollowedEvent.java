/*
 * Holds no state; the class identity is all it conveys.
 */
package events;

public class TalreNiaCompanyFollowedEvent {
}
