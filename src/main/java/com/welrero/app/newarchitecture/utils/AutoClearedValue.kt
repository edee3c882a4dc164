/*
 * Creates an AutoClearedValue tied to the receiving fragment.
 */
package com.welrero.app.newarchitecture.utils

import androidx.fragment.app.Fragment

fun <T : Any?> Fragment.autoCleared() = AutoClearedValue<T>(this)
