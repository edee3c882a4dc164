/*
 * Wraps a suspend call in a cold Flow of State, emitting Loading first, then Success with the
 * call's result.
 */
package com.welrero.app.newarchitecture.core.data.base

import com.welrero.app.newarchitecture.utils.extensions.handleError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

abstract class BaseRepository {

    fun <T> apiCall(call: suspend () -> T): Flow<State<T>> {
        return flow {
            emit(State.Loading)
            emit(State.Success(call.invoke()))
        }.catch { it ->
            it.printStackTrace()
            // Loading was already emitted, so a failing call yields Loading then Error, and flowOn
            // runs the call on the IO dispatcher.
            emit(State.Error(it))
        }.flowOn(Dispatchers.IO)
    }

    fun <T> apiCallNew(call: suspend () -> T): Flow<State<T>> {
        return flow {
            emit(State.Loading)
            emit(State.Success(call.invoke()))
        }.handleError {
            emit(State.Error(it))
        }
    }
}
