/*
 * Produces view model creation extras as a function object.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer, or one returning null, falls back to the activity's default extras.
        return (extrasProducer?.invoke()) ?: activity.defaultViewModelCreationExtras
    }
}
