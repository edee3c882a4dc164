/*
 * Returns the lazily resolved owner's ViewModelStore; the first call forces the Lazy, and later
 * calls reuse that owner.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke() = ownerDelegate.value.viewModelStore

}
