/*
 * Builds two composable lambdas once through composableLambdaInstance, each keyed by a fixed
 * integer and given false as its second argument. Each lambda tests its changed flags against
 * composer.skipping and, when skipping, jumps to the group end. Otherwise it runs one content call
 * wrapped in traceEventStart and traceEventEnd, both guarded by isTraceInProgress(). lambda_1
 * takes a Composer and flags, while lambda_2 also takes a RowScope that it does not use.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description

import androidx.compose.runtime.internal.composableLambdaInstance
import com.welrero.app.R
import h2.e_2
import m1.x1_2
import q0.i2_2
import q0.k0_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import x2.y_2
import androidx.compose.foundation.layout.RowScope

/**
 * Object vals are set up when the object is first used, so each lambda instance is built once and
 * then shared.
 */
internal object `ComposableSingletons$CompanyCreateNewJobDescriptionStepComposeFragmentKt` {

    // Close icon
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(865906592, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            // Taken when the low two bits of changed equal 2 and composer.skipping is true, e.g.
            // changed 2 or 6.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Keep Q paired with P below, since both sit under the isTraceInProgress() guard. Q reuses key
                // 865906592 from composableLambdaInstance.
                traceEventStart(
                    865906592, changed, -1,
                    "com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.ComposableSingletons\$CompanyCreateNewJobDescriptionStepComposeFragmentKt.lambda-1.<anonymous> (CompanyCreateNewJobDescriptionStepComposeFragment.kt:464)"
                )
            }
            k0_2.a(e_2.c(R.drawable.ic_create_job_step_cross, composer, 6), "Kapat", null, x1_2.d(4280361249L), composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Save button content
    internal val lambda_2: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-1919824392, false) { buttonScope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            // Mask 0x11 tests bits 0 and 4, so changed 16 or 48 leads here when skipping, but 17
            // does not.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Uses -1919824392, the same key given to composableLambdaInstance for lambda_2.
                traceEventStart(
                    -1919824392, changed, -1,
                    "com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.ComposableSingletons\$CompanyCreateNewJobDescriptionStepComposeFragmentKt.lambda-2.<anonymous> (CompanyCreateNewJobDescriptionStepComposeFragment.kt:509)"
                )
            }
            // Of the 17 values before composer, only the first, fourth and sixth are something
            // other than null, 0, 0L or false.
            i2_2.b(
                "Kaydet", null, 0L, y_2.i(14), null, FontWeight.b.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 199686, 0, 131030
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
