/*
 * Creates a fragment's view binding on first read and caches it until the fragment's view is
 * destroyed. An observer registered at construction watches the fragment's view-owner LiveData
 * from onCreate to onDestroy, and drops the cached binding when that owner turns null. Reads are
 * valid only while the fragment has a view.
 */
package com.welrero.app.newarchitecture.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Drops the binding once the fragment's view is destroyed
            val viewLifecycleOwnerObserver = Observer<LifecycleOwner?> {
                if (it == null) {
                    binding = null
                }
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever is not tied to any lifecycle, so only the matching removeObserver
                // in onDestroy ends this subscription.
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Return the existing binding if it is not null and matches the fragment's view to keep the same binding reference
        binding?.takeIf { it.root == thisRef.view }?.let { return it }

        val view = thisRef.view
            ?: error("Should not attempt to get bindings when the Fragment's view is null.")

        // This is reached on the first read, or after the view was recreated so that the cached
        // root no longer matches. The factory runs again and its result replaces the cache.
        return viewBindingFactory(view).also { this.binding = it }
    }
}
