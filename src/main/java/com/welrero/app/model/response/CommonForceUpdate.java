/*
 * Read-only holder with a Lombok getter for one int application state.
 */
package com.welrero.app.model.response;

import lombok.Getter;

@Getter
public final class CommonForceUpdate {
    public static final int $stable = 0;
    private int applicationState;
}
