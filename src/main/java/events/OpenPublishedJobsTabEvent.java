/*
 * Has no fields or methods; an instance conveys just its type.
 */
package events;

public class OpenPublishedJobsTabEvent {
}
