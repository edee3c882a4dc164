/*
 * Lombok getters and setters for four strings: state, description, image URL and title.
 */
package com.welrero.app.model.response;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class CommonForceUpdateNew {
    public static final int $stable = 8;
    private String applicationState;
    private String description;
    private String imageUrl;
    private String title;
}
