package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.favoritelist

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.ui.e_2

import c2.i0_2

import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyBlue

import e2.g_2

import jo.a_2
import jo.p_2
import jo.q_2

import l0.a0_2

import t0.f4_2
import t0.k_2
import t0.n_2
import t0.z_2

import x2.i_2

import xn.k0_2

import z.c_2

/**
 * Composable-singletons holder for the favourites content.
 *
 * [lambda_1] is a lazy-list item: a padded box holding a single child
 * drawn in the company colour.
 */
internal object `ComposableSingletons$FavouritesContentKt` {

    /**
     * The body runs unless i masked with 0x11 equals 16 (bit 0x10 set, bit 0x01 clear) and
     * composer.i() returns true; then only composer.I() runs. The key -310027454 is also passed to
     * Q, so change both together.
     */
    internal val lambda_1: q_2<c_2, n_2, Int, Any?> =
        b1.c_2.c(
            -310027454,
            false,
        ) { _: c_2, composer: n_2, i: Int ->
            if (i and 0x11 != 16 || !composer.i()) {
                if (t0.q_2.H()) {
                    // Q and P sit under the same H() check and must stay paired.
                    t0.q_2.Q(
                        -310027454,
                        i,
                        -1,
                        "com.welrero.app.newarchitecture.feature.company.ui.jobdetail.favoritelist.ComposableSingletons\$FavouritesContentKt.lambda-1.<anonymous> (FavouritesContent.kt:235)",
                    )
                }
                val spinnerModifier: e_2 = o_2.h(r_2.h(e_2.a_5, 0f, 1, null), i_2.g(16))
                val columnSlotPolicy: i0_2 = d_2.h(f1.c_2.a.e(), false)
                val composeKeyRef: Int = k_2.a(composer, 0)
                val columnCurrentPtr: z_2 = composer.p()
                val columnSelfNode: e_2 = androidx.compose.ui.c_2.f(composer, spinnerModifier)
                val columnSlotsCallback: g_2.a_2 = g_2.m0
                val columnFactory: a_2<e2.g_2> = columnSlotsCallback.a()
                if (composer.k() !is t0.g_2) {
                    k_2.c()
                }
                // G() and the later u() both run on every non-skipped pass, bracketing the child
                // call; keep that order.
                composer.G()
                if (composer.e()) {
                    composer.A(columnFactory)
                } else {
                    composer.q()
                }
                val columnComposerPtr: n_2 = f4_2.a(composer)
                f4_2.b(columnComposerPtr, columnSlotPolicy, columnSlotsCallback.e())
                f4_2.b(columnComposerPtr, columnCurrentPtr, columnSlotsCallback.g())
                val columnReconcilePtr: p_2<e2.g_2, Int, k0_2> = columnSlotsCallback.b()
                // r() and j() run only when e() is true or B() differs from composeKeyRef, so an
                // unchanged key skips them.
                if (columnComposerPtr.e() || columnComposerPtr.B() != composeKeyRef) {
                    columnComposerPtr.r(composeKeyRef)
                    columnComposerPtr.j(composeKeyRef, columnReconcilePtr)
                }
                f4_2.b(columnComposerPtr, columnSelfNode, columnSlotsCallback.f())
                val columnChildrenScope: f_2 = f_2.a
                l0.a0_2.a(null, CompanyBlue, 0f, 0L, 0, composer, 48, 29)
                composer.u()
                if (t0.q_2.H()) {
                    t0.q_2.P()
                }
            } else {
                composer.I()
            }
            return@c k0_2.a
        }
}
