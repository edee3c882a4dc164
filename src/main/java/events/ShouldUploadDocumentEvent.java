/*
 * No fields or methods, so the class identity is all it holds.
 */
package events;

public class ShouldUploadDocumentEvent {
}
