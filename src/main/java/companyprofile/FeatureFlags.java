/*
 * Feature check that takes no input and returns true on every call.
 */
package companyprofile;

public abstract class FeatureFlags {
    public static boolean isFeatureEnabled() {
        return true;
    }
}
