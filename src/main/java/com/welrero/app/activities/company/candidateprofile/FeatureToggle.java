/*
 * A class holding one static check that always returns true.
 */
package com.welrero.app.activities.company.candidateprofile;

public abstract class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
