/*
 * Offers a static initialization entry point whose body does nothing.
 */
package com.welrero.app.utils;

public final class AppSeeUtils {

    public static void initAppSee() {
        // Intentionally empty.
    }
}
