/*
 * Adapts an owner-producing function to this producer type. invoke calls ownerProducer again each
 * time, so this class does no caching of its own.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
