/*
 * Function object that defers to the wrapped provider on every call and returns whatever owner it
 * yields.
 */
package com.welrero.app.fragments.company.companyprofile

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val provider : Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner>{
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
