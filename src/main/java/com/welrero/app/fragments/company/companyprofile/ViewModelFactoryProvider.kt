/*
 * Picks the ViewModelProvider.Factory for a view model request, resolving the store owner lazily
 * only when invoked.
 */
package com.welrero.app.fragments.company.companyprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment : Fragment,private val ownerLazy : Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        var factoryPromise = ownerLazy.value
            .let { owner: ViewModelStoreOwner? -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
        // Owners that don't implement HasDefaultViewModelProviderFactory give null here, so the
        // fragment's own default factory is used instead.
        if (factoryPromise == null) {
            factoryPromise = fragment.defaultViewModelProviderFactory
        }
        return factoryPromise
    }

}
