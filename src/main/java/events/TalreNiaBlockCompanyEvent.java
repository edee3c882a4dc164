/*
 * Empty class, so its type is the only thing it carries.
 */
package events;

public class TalreNiaBlockCompanyEvent {
}
