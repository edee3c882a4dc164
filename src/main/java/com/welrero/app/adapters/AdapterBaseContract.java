/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.welrero.app.adapters;

public abstract class AdapterBaseContract {
}
