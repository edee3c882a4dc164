/*
 * Empty class; only the type distinguishes an instance.
 */
package events;

public class WaitingApprovalDocumentEvent {
}
