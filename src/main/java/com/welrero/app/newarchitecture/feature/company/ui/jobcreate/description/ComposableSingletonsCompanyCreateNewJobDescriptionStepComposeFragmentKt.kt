package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description

import b1.c_2
import com.welrero.app.R
import h2.e_2
import m1.x1_2
import q0.i2_2
import q0.k0_2
import q2.b0_2
import t0.n_2
import t0.q_2
import x2.y_2
import y.j0_2

/**
 * Object members are created once, so every caller shares each lambda instance.
 */
internal object `ComposableSingletons$CompanyCreateNewJobDescriptionStepComposeFragmentKt` {

    // Close icon
    internal val lambda_1: (n_2, Int) -> Unit = c_2.c(865906592, false) { composer: n_2, changed: Int ->
        if ((changed and 3) == 2 && composer.i()) {
            // Taken when the low two bits of changed equal 2 and composer.i() is true, e.g.
            // changed 2 or 6.
            composer.I()
        } else {
            if (q_2.H()) {
                // Keep Q paired with P below, since both sit under the q_2.H() guard. Q reuses key
                // 865906592 from c_2.c.
                q_2.Q(
                    865906592, changed, -1,
                    "com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.ComposableSingletons\$CompanyCreateNewJobDescriptionStepComposeFragmentKt.lambda-1.<anonymous> (CompanyCreateNewJobDescriptionStepComposeFragment.kt:464)"
                )
            }
            k0_2.a(e_2.c(R.drawable.ic_create_job_step_cross, composer, 6), "Kapat", null, x1_2.d(4280361249L), composer, 3120, 4)
            if (q_2.H()) {
                q_2.P()
            }
        }
    }

    // Save button content
    internal val lambda_2: (j0_2, n_2, Int) -> Unit = c_2.c(-1919824392, false) { buttonScope: j0_2, composer: n_2, changed: Int ->
        if ((changed and 0x11) == 16 && composer.i()) {
            // Mask 0x11 checks bits 0 and 4: changed 16 takes this branch, 17 does not.
            composer.I()
        } else {
            if (q_2.H()) {
                q_2.Q(
                    -1919824392, changed, -1,
                    "com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.ComposableSingletons\$CompanyCreateNewJobDescriptionStepComposeFragmentKt.lambda-2.<anonymous> (CompanyCreateNewJobDescriptionStepComposeFragment.kt:509)"
                )
            }
            i2_2.b(
                "Kaydet", null, 0L, y_2.i(14), null, b0_2.b.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 199686, 0, 131030
            )
            if (q_2.H()) {
                q_2.P()
            }
        }
    }
}
