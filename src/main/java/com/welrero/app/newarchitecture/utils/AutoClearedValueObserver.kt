/*
 * Adapts a lambda into a LiveData Observer. Equality and hash come from the wrapped function, so
 * two wrappers of the same lambda count as one observer, for example when the observer is removed.
 */
package com.welrero.app.newarchitecture.utils

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AutoClearedValueObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
               getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
