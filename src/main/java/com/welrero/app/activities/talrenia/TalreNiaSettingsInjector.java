/*
 * Declares the single method a component exposes to receive a TalreNiaSettingsActivity for
 * injection.
 */
package com.welrero.app.activities.talrenia;

public interface TalreNiaSettingsInjector {
    void injectTalreNiaSettingsActivity(TalreNiaSettingsActivity talreNiaSettingsActivity);
}
