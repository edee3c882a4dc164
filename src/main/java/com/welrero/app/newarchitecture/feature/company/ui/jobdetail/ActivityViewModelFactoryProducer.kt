/*
 * Supplies the activity's default view model factory as a function object.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Read on each call rather than stored at construction.
        return activity.defaultViewModelProviderFactory
    }
}
