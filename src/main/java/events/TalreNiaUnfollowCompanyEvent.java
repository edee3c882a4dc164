/*
 * Empty class whose type alone is what it carries.
 */
package events;

public class TalreNiaUnfollowCompanyEvent {
}
