/*
 * Lombok accessors cover description, name, product group id and title. The two Boolean flags turn
 * Lombok off and use hand-written isActive and isDefault getters with setActive and setDefault
 * setters.
 */
package com.welrero.app.model.response;

import androidx.annotation.Nullable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class CompanyProductGroupsResponse {
    public static final int $stable = 8;

    @Nullable
    private String description;

    @Nullable
    private String name;

    /**
     * Starts at 0 rather than null.
     */
    @Nullable
    private Integer productGroupId = 0;

    @Nullable
    private String title;

    /**
     * Starts as FALSE rather than null, though setDefault can still store null.
     */
    @Nullable
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean isDefault = Boolean.FALSE;

    @Nullable
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean isActive = Boolean.FALSE;

    /**
     * Returns the boxed value, so callers unboxing it must allow for null.
     */
    public final Boolean isActive() {
        return isActive;
    }

    public final Boolean isDefault() {
        return isDefault;
    }

    public final void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public final void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }
}
