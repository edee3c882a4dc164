/*
 * Empty class; its type is the whole of what it carries.
 */
package events;

public class SearchResultJobBlockedEvent {
}
