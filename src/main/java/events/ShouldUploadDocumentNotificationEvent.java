/*
 * Holds no data; its type alone is what an instance carries.
 */
package events;

public class ShouldUploadDocumentNotificationEvent {
}
