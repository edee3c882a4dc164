/*
 * Supplies the activity's view model store as a function object.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Looked up on every call, not cached.
        return activity.viewModelStore
    }
}
