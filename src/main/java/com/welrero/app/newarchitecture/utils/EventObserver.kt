/*
 * Passes an Event's content to the callback only when getContentIfNotHandled returns non-null.
 */
package com.welrero.app.newarchitecture.utils

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit): Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let { event ->
            onEventUnhandledContent(event)
        }
    }
}
