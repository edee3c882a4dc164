/*
 * Holds no state; an instance stands only for its type.
 */
package events;

public class PermissionSettingsEvent {
}
