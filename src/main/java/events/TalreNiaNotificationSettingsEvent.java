/*
 * No fields or methods, so only its type is conveyed.
 */
package events;

public class TalreNiaNotificationSettingsEvent {
}
