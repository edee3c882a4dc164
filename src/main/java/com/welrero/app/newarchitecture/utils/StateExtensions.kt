/*
 * Operators that run a suspend side effect on one kind of State and re-emit every value unchanged,
 * so they can be chained; mapOnState converts one State's payload.
 */
package com.welrero.app.newarchitecture.utils

import com.welrero.app.newarchitecture.core.data.base.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

inline fun <T> Flow<State<out T>>.doOnError(crossinline action: suspend (error: Throwable) -> Unit): Flow<State<T>> {
    return transform { value ->
        if (value is State.Error) {
            action(value.exception)
        }

        // The value is emitted after the action, so downstream collectors see it only once the
        // action has returned.
        emit(value)
    }
}

inline fun <T> Flow<State<out T>>.doOnLoading(crossinline action: suspend () -> Unit): Flow<State<T>> {
    return transform { value ->
        if (value is State.Loading) {
            action()
        }

        emit(value)
    }
}

inline fun <T> Flow<State<out T>>.doOnSuccess(crossinline action: suspend (value: T) -> Unit): Flow<State<T>> {
    return transform { value ->
        if (value is State.Success) {
            action(value.data)
        }

        emit(value)
    }
}

/**
 * Only Success runs transform; Error keeps its exception, and Loading and Idle pass through as the
 * same objects.
 */
fun <T, R> State<T>.mapOnState(transform: (T) -> R): State<R> {
    return when (this) {
        is State.Success -> State.Success(transform(this.data))
        is State.Error -> State.Error(this.exception)
        is State.Loading -> State.Loading
        is State.Idle -> State.Idle
    }
}
