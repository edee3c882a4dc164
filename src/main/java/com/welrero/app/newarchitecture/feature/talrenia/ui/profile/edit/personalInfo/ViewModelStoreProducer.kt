/*
 * Yields the ViewModelStore of the owner held in the lazy delegate.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first access to value may resolve the owner. The store itself is read from the owner
        // on every call and is not kept here.
        return ownerDelegate.value.viewModelStore
    }
}
