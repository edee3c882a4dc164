/*
 * Picks the ViewModelProvider.Factory for a ViewModel, preferring the lazily resolved owner's
 * default factory over the fragment's.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {

        // Reading value resolves the lazy owner. If that owner has no default factory, the
        // fragment's own default factory is used instead.
        val owner = ownerDelegate.value
        return owner.let {
            (it as? HasDefaultViewModelProviderFactory)
        }?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
