/*
 * Has no fields; an instance conveys nothing but its type.
 */
package events;

public class TalreNiaCompanyUpdatedEvent {
}
