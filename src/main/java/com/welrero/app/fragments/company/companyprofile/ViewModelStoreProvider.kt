/*
 * Function object returning the ViewModelStore of the lazily resolved owner; the first call forces
 * ownerLazy.
 */
package com.welrero.app.fragments.company.companyprofile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy : Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
