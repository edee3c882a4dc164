/*
 * Models an operation's state: success with data, loading, error with its throwable, or idle.
 */
package com.welrero.app.newarchitecture.core.data.base

sealed class State<out T> {
    class Success<T>(val data: T) : State<T>()
    object Loading : State<Nothing>()
    class Error(val exception: Throwable) : State<Nothing>()
    object Idle : State<Nothing>()
}
