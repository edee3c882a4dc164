/*
 * No fields or methods; an instance stands only for its type.
 */
package events;

public class SurveyCompletedEvent {
}
