/*
 * Supplies the ViewModel factory. It returns the owner's default factory when the owner provides
 * one, otherwise the fragment's own. Reading the owner triggers its lazy initialisation.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelProvider.Factory by {
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
