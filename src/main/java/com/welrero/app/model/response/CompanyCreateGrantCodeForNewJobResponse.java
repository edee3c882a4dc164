/*
 * Declares no instance fields; only the static constant is present.
 */
package com.welrero.app.model.response;

public final class CompanyCreateGrantCodeForNewJobResponse {
    public static final int $stable = 0;
}
