/*
 * Holds one cached composable lambda that serves as a lazy-list item in the applicant list. When
 * it is not skipped, it opens a reusable layout node and applies a measure policy, the enclosing
 * composition locals and a modifier built from Modifier and 16 dp. It then emits one child
 * coloured by getCompanyBlue() and closes the node. Trace events bracket this work only while a
 * trace is in progress.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist

import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.ui.materializeModifier

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.ui.Modifier

import androidx.compose.ui.layout.MeasurePolicy

import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailActivityComposeKt.getCompanyBlue

import androidx.compose.ui.node.ComposeUiNode

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

import l0.a0_2

import t0.f4_2
import t0.k_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

import androidx.compose.ui.unit.Dp

import kotlin.Unit

import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Composable-singletons holder for the applicant list.
 *
 * [lambda_1] is a lazy-list item: a padded box holding a single child
 * drawn in the company colour.
 */
internal object `ComposableSingletons$ApplicantListKt` {

    /**
     * The body runs unless i masked with 0x11 equals 16 (bit 0x10 set, bit 0x01 clear) and
     * composer.skipping returns true; then only composer.skipToGroupEnd() runs. The key -1447231297 is also passed
     * to Q, so change both together.
     */
    internal val lambda_1: Function3<LazyItemScope, Composer, Int, Any?> =
        composableLambdaInstance(
            -1447231297,
            false,
        ) { _: LazyItemScope, composer: Composer, i: Int ->
            if (i and 0x11 != 16 || !composer.skipping) {
                if (isTraceInProgress()) {
                    // The dirty flags i and the changed value -1 go into the trace record along
                    // with the source label, and traceEventEnd at the bottom closes this event.
                    traceEventStart(
                        -1447231297,
                        i,
                        -1,
                        "com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist.ComposableSingletons\$ApplicantListKt.lambda-1.<anonymous> (ApplicantList.kt:349)",
                    )
                }
                // Dp.g(16) is the only size given here; the 0f, 1 and null arguments are passed
                // through as they stand.
                val spinnerModifier: Modifier = o_2.h(r_2.h(Modifier, 0f, 1, null), Dp.g(16))
                val columnSlotPolicy: MeasurePolicy = d_2.h(androidx.compose.ui.Alignment.a.e(), false)
                val composeKeyRef: Int = k_2.a(composer, 0)
                // It is read before the node is started, so it holds the locals of the surrounding
                // composition rather than anything set inside the node.
                val columnCurrentPtr: CompositionLocalMap = composer.currentCompositionLocalMap
                // materializeModifier resolves the modifier against this composer before it is
                // stored on the node.
                val columnSelfNode: Modifier = composer.materializeModifier(spinnerModifier)
                val columnSlotsCallback: ComposeUiNode.a_2 = ComposeUiNode.m0
                val columnFactory: Function0<androidx.compose.ui.node.ComposeUiNode> = columnSlotsCallback.a()
                if (composer.applier !is androidx.compose.runtime.Applier) {
                    k_2.c()
                }
                // startReusableNode must be balanced by endNode below. On first insertion
                // createNode builds the node from columnFactory; on recomposition useNode keeps
                // the existing node, so the factory is not called then.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                val columnComposerPtr: Composer = f4_2.a(composer)
                f4_2.b(columnComposerPtr, columnSlotPolicy, columnSlotsCallback.e())
                f4_2.b(columnComposerPtr, columnCurrentPtr, columnSlotsCallback.g())
                val columnReconcilePtr: Function2<androidx.compose.ui.node.ComposeUiNode, Int, Unit> = columnSlotsCallback.b()
                // r and j receive composeKeyRef only when e() returns true or B() no longer
                // matches the key. An unchanged key leaves the node untouched.
                if (columnComposerPtr.e() || columnComposerPtr.B() != composeKeyRef) {
                    columnComposerPtr.r(composeKeyRef)
                    columnComposerPtr.j(composeKeyRef, columnReconcilePtr)
                }
                f4_2.b(columnComposerPtr, columnSelfNode, columnSlotsCallback.f())
                val columnChildrenScope: BoxScopeInstance = BoxScopeInstance.a
                // This runs while the node is still open, so whatever it emits becomes the node's
                // only child; 48 and 29 are passed through unchanged.
                l0.a0_2.a(null, getCompanyBlue(), 0f, 0L, 0, composer, 48, 29)
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping leaves the output of the previous composition in place, with no node
                // work and no trace events.
                composer.skipToGroupEnd()
            }
            return@composableLambdaInstance Unit
        }
}
