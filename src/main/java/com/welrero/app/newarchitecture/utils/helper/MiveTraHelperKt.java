/*
 * Holds a single private string constant and declares no other members.
 */
package com.welrero.app.newarchitecture.utils.helper;

public final class MiveTraHelperKt {

    private static final String USER_COOKIE = "0";
}
