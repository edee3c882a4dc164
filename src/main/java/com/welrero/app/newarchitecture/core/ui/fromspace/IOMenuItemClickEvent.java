/*
 * Immutable EventBus event wrapping one clicked menu item; Lombok generates its constructor and
 * getSpaceMenuItem.
 */
package com.welrero.app.newarchitecture.core.ui.fromspace;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;

@Getter
@RequiredArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public final class IOMenuItemClickEvent<T> {
    T spaceMenuItem;
}
