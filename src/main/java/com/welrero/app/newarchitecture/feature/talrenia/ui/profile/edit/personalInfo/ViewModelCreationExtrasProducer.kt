/*
 * Produces the CreationExtras for building a ViewModel, as a zero-argument function.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The order of fallbacks is: the producer's non-null result, then the owner's default
        // extras if it offers them, then CreationExtras.Empty. The lazy owner is read only when
        // the producer is absent or returns null.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
