/*
 * Carries no data; an instance stands just for its type.
 */
package events;

public class TalreNiaReportCompanyEvent {
}
