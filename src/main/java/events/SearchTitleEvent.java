/*
 * Carries no fields; an instance stands just for its type.
 */
package events;

public class SearchTitleEvent {
}
