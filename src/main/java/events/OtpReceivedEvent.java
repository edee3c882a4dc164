/*
 * Carries no data; the class identity is all it holds.
 */
package events;

public class OtpReceivedEvent {
}
