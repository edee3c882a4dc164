/*
 * Builds CreationExtras by delegating function invocation to a lambda that tries up to three
 * sources.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras by {
        /**
         * An explicit producer wins; otherwise the owner's default extras are used if it has a
         * default factory, else Empty.
         */
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
