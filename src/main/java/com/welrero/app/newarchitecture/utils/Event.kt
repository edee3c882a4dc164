package com.welrero.app.newarchitecture.utils

/**
 * A LiveData value that EventObserver hands on once: the first getContentIfNotHandled gives the
 * content, later calls give null.
 */
class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
