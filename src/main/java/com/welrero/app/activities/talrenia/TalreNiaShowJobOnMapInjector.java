package com.welrero.app.activities.talrenia;

/**
 * Hilt_TalreNiaShowJobOnMapActivity casts its component to this interface, and a missing
 * implementation throws ClassCastException.
 */
public interface TalreNiaShowJobOnMapInjector {
    void injectTalreNiaShowJobOnMapActivity(TalreNiaShowJobOnMapActivity talreNiaShowJobOnMapActivity);
}
