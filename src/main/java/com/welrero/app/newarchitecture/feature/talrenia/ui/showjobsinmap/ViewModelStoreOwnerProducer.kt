/*
 * Casts the producer's result to ViewModelStoreOwner on each call; any other type throws
 * ClassCastException.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner by { ownerProducer() as ViewModelStoreOwner }
