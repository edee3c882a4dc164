/*
 * isEnabled returns true unconditionally; the class holds no state.
 */
package app.experience.edit;

public abstract class FeatureToggle {
	public static boolean isEnabled() {
		return true;
	}
}
