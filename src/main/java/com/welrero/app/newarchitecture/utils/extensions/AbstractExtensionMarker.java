/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.welrero.app.newarchitecture.utils.extensions;

public abstract class AbstractExtensionMarker {
}
