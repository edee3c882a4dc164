/*
 * Resolves the CreationExtras for a view model request, preferring a caller-supplied producer.
 */
package com.welrero.app.fragments.company.companyprofile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer : Function0<CreationExtras>? , private val ownerLazy : Lazy<ViewModelStoreOwner>) : Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        // Without a producer, uses the owner's default extras if it has a default factory, else
        // CreationExtras.Empty; ownerLazy is resolved only in that case.
        return extrasProducer?.invoke() ?: ownerLazy.value.let { owner: ViewModelStoreOwner? -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras } ?: CreationExtras.Empty
    }
}
