/*
 * Read-only record of an account status management type, holding a boxed id, a name and a
 * description. It has no setters, so callers can only read these values.
 */
package com.welrero.app.model.response;

import annotation.ScreenView;

@ScreenView
public final class TalreNiaAccountStatusManagementTypeResponse {
    public static final int $stable = 0;
    private Integer accountStatusManagementTypeId;
    private String description;
    private String name;

    public final Integer getAccountStatusManagementTypeId() {
        return accountStatusManagementTypeId;
    }

    public final String getDescription() {
        return description;
    }

    public final String getName() {
        return name;
    }
}
