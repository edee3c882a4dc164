/*
 * observe does nothing for a null LiveData. set emits value and then at once replaces it with
 * finalState, which is null by default.
 */
package com.welrero.app.newarchitecture.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow

fun <T> LifecycleOwner.observe(liveData: LiveData<T>?, observer: (T) -> Unit) =
    liveData?.observe(this, observer)

fun <T> MutableStateFlow<T?>.set(value: T?, finalState: T? = null) {
    this.value = value
    this.value = finalState
}
