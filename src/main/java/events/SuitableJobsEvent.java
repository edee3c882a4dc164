/*
 * Carries no data; only the type distinguishes an instance.
 */
package events;

public class SuitableJobsEvent {
}
