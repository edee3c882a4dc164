/*
 * Carries a flag telling whether an urgent job exists, plus a warning title and text. The
 * no-argument constructor sets both strings to empty and leaves the flag at its default of false.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response;

public final class UrgentExistResponse {
    public static final int $stable = 0;

    private boolean isUrgentJobExist;

    private final String warningTitle;

    private final String warningText;

    public UrgentExistResponse() {
        warningTitle = "";
        warningText = "";
    }

    public final String getWarningText() {
        return warningText;
    }

    public final String getWarningTitle() {
        return warningTitle;
    }

    public final boolean isUrgentJobExist() {
        return isUrgentJobExist;
    }
}
