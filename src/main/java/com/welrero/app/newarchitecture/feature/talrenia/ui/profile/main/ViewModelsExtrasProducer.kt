/*
 * Supplies CreationExtras for ViewModel creation. The caller's producer wins when one is given.
 * Otherwise the lazily resolved owner's default extras are used, or CreationExtras.Empty when the
 * owner offers none, and the owner is resolved only on that fallback path.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                               private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }

}
