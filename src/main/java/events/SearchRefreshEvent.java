/*
 * No fields or methods; only the class identity is carried.
 */
package events;

public class SearchRefreshEvent {
}
