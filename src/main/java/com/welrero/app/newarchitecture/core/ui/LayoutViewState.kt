/*
 * Exposes a State as three boolean checks for views, together with an error message that defaults
 * to empty.
 */
package com.welrero.app.newarchitecture.core.ui

import com.welrero.app.newarchitecture.core.data.base.State

class LayoutViewState(private val state: State<*>, val errorMessage: String = "") {

    val isError: Boolean get() = state is State.Error
    val isLoading: Boolean get() = state is State.Loading
    val isSuccess: Boolean get() = state is State.Success<*>
}
