/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.welrero.app.newarchitecture.utils.push;

public abstract class PushEventBase {}
