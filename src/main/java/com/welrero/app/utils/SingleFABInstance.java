/*
 * Holds one process-wide floating action button, built with the context of the first getInstance
 * call; later contexts are ignored until removeInstance clears it.
 */
package com.welrero.app.utils;

import android.content.Context;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SingleFABInstance extends FloatingActionButton {

    private static SingleFABInstance fab;

    SingleFABInstance(Context context) {
        super(context);
    }

    public static SingleFABInstance getInstance(Context context) {
        if (fab == null) {
            fab = new SingleFABInstance(context);
        }
        return fab;
    }

    public static void removeInstance() {
        fab = null;
    }
}
