/*
 * Extends MutableLiveData so that each set value reaches observers only once: setValue raises a
 * pending flag and the wrapped observer clears it atomically before forwarding.
 */
package com.welrero.app.newarchitecture.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // With several observers, only the first to win the compare-and-set receives the value;
        // the rest see the flag already cleared.
        super.observe(owner) { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    /**
     * Emits a null value so observers are notified without data.
     */
    fun call() {
        value = null
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before super.setValue dispatches, so observers called during that
        // dispatch see it pending.
        mPending.set(true)
        super.setValue(value)
    }
}
