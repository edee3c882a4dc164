/*
 * Holds no data, so an instance means only its type.
 */
package events;

public class SearchResultCompanyBlockedEvent {
}
