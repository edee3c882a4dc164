/*
 * Empty class with no fields, so only its type tells it apart.
 */
package events;

public class OpenEditProfileEvent {
}
