/*
 * Forwards each call to the wrapped producer, so the owner is fetched anew every time.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke() = ownerProducer()

}
