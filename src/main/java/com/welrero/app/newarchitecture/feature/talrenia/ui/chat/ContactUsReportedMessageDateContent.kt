/*
 * Acts as a composable lambda: invoke receives a Composer and a change mask and emits one layout
 * node whose children are a localized title text and, when dateText is non-null, a second text
 * built by DateUtils.formatDate. Between startReusableNode and endNode the node is first given its
 * measure policy, composition locals, key hash and modifier, and only then filled with children,
 * so the calls must stay in that order.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.compose.ui.materializeModifier

import androidx.compose.foundation.layout.o_2
import androidx.compose.ui.Modifier

import com.welrero.app.R
import com.welrero.app.utils.DateUtils

import androidx.compose.ui.node.ComposeUiNode

import h2.j_2

import kotlin.jvm.functions.Function2

import androidx.compose.ui.graphics.Color

import q0.i2_2

import androidx.compose.ui.text.font.FontWeight

import t0.f4_2
import t0.k_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import androidx.compose.ui.unit.Dp
import x2.y_2

import androidx.compose.foundation.layout.Arrangement
import y.g0_2

/**
 * Row content of a reported message: the date title, followed by the formatted date when one is present.
 */
internal class ContactUsReportedMessageDateContent(
    private val dateText: String?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Returns before emitting anything only when the low two bits of changed equal 2 and
        // composer.skipping also holds.
        if ((changed and 3) == 2 && composer.skipping) {
            // When the composer may skip, the node from an earlier pass is kept as it is, and
            // returning right away keeps any node calls from running inside the skipped group.
            composer.skipToGroupEnd()
            return
        }
        // Trace calls run only when isTraceInProgress() is true. The matching traceEventEnd() at the end is guarded
        // the same way, so they stay paired.
        if (isTraceInProgress()) {
            traceEventStart(
                -890570567,
                changed,
                -1,
                "com.welrero.app.newarchitecture.feature.talrenia.ui.chat.ContactUsReportedMessage.<anonymous>.<anonymous>.<anonymous> (TalreNiaChatScreen.kt:1259)",
            )
        }

        val modifierCompanion = Modifier
        val modifier = o_2.i(modifierCompanion, Dp.g(14f), Dp.g(12f))
        val verticalAlignment = androidx.compose.ui.Alignment.a.i()
        val measurePolicy = g0_2.b(Arrangement.a.e(), verticalAlignment, composer, 48)
        val compositeKeyHash = k_2.a(composer, 0)
        val localMap = composer.currentCompositionLocalMap
        // Resolves the modifier against this composer before it is written to the node below.
        val materializedModifier = composer.materializeModifier(modifier)
        val nodeCompanion = ComposeUiNode.m0
        val nodeFactory = nodeCompanion.a()
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            k_2.c()
        }
        // Opens the node group; every call up to endNode either configures this one node or adds a
        // child to it.
        composer.startReusableNode()
        // On first composition no node exists at this slot, so one is built from nodeFactory; on
        // recomposition the node already there is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = f4_2.a(composer)
        f4_2.b(updater, measurePolicy, nodeCompanion.e())
        f4_2.b(updater, localMap, nodeCompanion.g())
        val setCompositeKeyHash = nodeCompanion.b()
        // When e() is false and B() already equals compositeKeyHash, both key-hash calls are
        // skipped.
        if (updater.e() || updater.B() != compositeKeyHash) {
            updater.r(compositeKeyHash)
            updater.j(compositeKeyHash, setCompositeKeyHash)
        }
        f4_2.b(updater, materializedModifier, nodeCompanion.f())

        val title = j_2.a(R.string.chat_contact_us_reported_date_title, composer, 6)
        val colorCompanion = Color.b
        i2_2.b(
            title, null, colorCompanion.a(), y_2.i(14), null, FontWeight.b.f(), null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 200064, 0, 131026,
        )
        // The optional date sits in its own replace group, so switching dateText between null and
        // non-null replaces only this group and leaves the title's slots in place.
        composer.startReplaceGroup(1971031575)
        if (dateText != null) {
            // formatDate runs on every pass that reaches this branch, since its result is not
            // remembered; with dateText null, the row ends after the title.
            val formattedDate: String = DateUtils.formatDate(dateText)
            i2_2.b(
                formattedDate, o_2.l(modifierCompanion, Dp.g(4f), 0.0f, 0.0f, 0.0f, 14, null), colorCompanion.a(),
                y_2.i(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056,
            )
        }
        // Runs in both branches, so the replace group opened above is always closed before the
        // node is.
        composer.endReplaceGroup()
        composer.endNode()

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
