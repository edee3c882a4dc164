/*
 * Follows the same sequence as ContactUsReportedMessageDateContent: an optional early skip, a
 * trace start, creation or reuse of one layout node, setting its measure policy, locals, key hash
 * and modifier, then its children, endNode and the trace end. The first child is a text that joins
 * a localized prefix, one space and content.appliedDate, and it takes a modifier built with the
 * row scope. The second child, a localized job detail text, sits in a replace group and is emitted
 * only when isCurrentUserCompany is false.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.compose.ui.materializeModifier

import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.ui.Modifier

import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.MessageContent

import androidx.compose.ui.node.ComposeUiNode

import h2.j_2

import kotlin.jvm.functions.Function2

import androidx.compose.ui.graphics.Color
import m1.x1_2

import q0.i2_2

import androidx.compose.ui.text.font.FontWeight

import t0.f4_2
import t0.k_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import androidx.compose.ui.text.style.TextOverflow

import androidx.compose.ui.unit.Dp
import x2.y_2

import androidx.compose.foundation.layout.Arrangement
import y.g0_2

/**
 * Row of a system message card: the applied date, plus a job detail label for users who are not the company.
 */
internal class SystemMessageCardContent(
    private val content: MessageContent,
    private val isCurrentUserCompany: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Returns before emitting anything only when the low two bits of changed equal 2 and
        // composer.skipping also holds.
        if ((changed and 3) == 2 && composer.skipping) {
            // Keeps the node from an earlier pass untouched, and returning here stops the node
            // calls below from running inside a skipped group.
            composer.skipToGroupEnd()
            return
        }
        // Trace calls run only when isTraceInProgress() is true. The matching traceEventEnd() at the end is guarded
        // the same way.
        if (isTraceInProgress()) {
            traceEventStart(
                -1500248587,
                changed,
                -1,
                "com.welrero.app.newarchitecture.feature.talrenia.ui.chat.SystemMessageCard.<anonymous>.<anonymous>.<anonymous> (TalreNiaChatScreen.kt:1134)",
            )
        }

        val modifierCompanion = Modifier
        val modifier = o_2.j(r_2.f(modifierCompanion, 0.0f, 1, null), Dp.g(20f), 0.0f, 2, null)
        val verticalAlignment = androidx.compose.ui.Alignment.a.i()
        val horizontalArrangement = Arrangement.a.d()
        val measurePolicy = g0_2.b(horizontalArrangement, verticalAlignment, composer, 54)
        val compositeKeyHash = k_2.a(composer, 0)
        val localMap = composer.currentCompositionLocalMap
        // Resolved against this composer before it is written to the node below.
        val materializedModifier = composer.materializeModifier(modifier)
        val nodeCompanion = ComposeUiNode.m0
        val nodeFactory = nodeCompanion.a()
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            k_2.c()
        }
        // Every call from here to endNode belongs to this single node.
        composer.startReusableNode()
        // A new node is built from nodeFactory only while inserting; otherwise the node already at
        // this slot is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = f4_2.a(composer)
        f4_2.b(updater, measurePolicy, nodeCompanion.e())
        f4_2.b(updater, localMap, nodeCompanion.g())
        val setCompositeKeyHash = nodeCompanion.b()
        // Both key-hash calls run only if e() is true or B() differs from compositeKeyHash.
        if (updater.e() || updater.B() != compositeKeyHash) {
            updater.r(compositeKeyHash)
            updater.j(compositeKeyHash, setCompositeKeyHash)
        }
        f4_2.b(updater, materializedModifier, nodeCompanion.f())

        val rowScope = androidx.compose.foundation.layout.RowScopeInstance.a
        // The date is appended just as content.appliedDate holds it, unformatted, whereas the
        // reported-date row passes its date through DateUtils.formatDate; for example, prefix P
        // and date D give "P D".
        val dateLabel = j_2.a(R.string.group_chat_adapter_date_text, composer, 6) + " " + content.appliedDate
        val weightModifier = y.i0_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null)
        val dateFontSize = y_2.i(12)
        val dateColor = Color.b.a()
        val fontWeightCompanion = FontWeight.b
        i2_2.b(
            dateLabel, weightModifier, dateColor, dateFontSize, null, fontWeightCompanion.f(), null, 0L, null, null,
            0L, TextOverflow.Ellipsis, false, 1, 0, null, null, composer, 200064, 3120, 120784,
        )
        // The replace group keeps the optional label's slots apart, so flipping
        // isCurrentUserCompany swaps only this group and leaves the date text's slots as they
        // were.
        composer.startReplaceGroup(1372386013)
        // With isCurrentUserCompany true, the row holds only the date text.
        if (!isCurrentUserCompany) {
            val jobDetailLabel = j_2.a(R.string.common_group_chat_show_job_detail, composer, 6)
            val jobDetailModifier = o_2.l(modifierCompanion, Dp.g(13f), 0.0f, 0.0f, 0.0f, 14, null)
            val jobDetailFontSize = y_2.i(14)
            i2_2.b(
                jobDetailLabel, jobDetailModifier, x1_2.d(4292878891L), jobDetailFontSize, null,
                fontWeightCompanion.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0,
                131024,
            )
        }
        // Closed in both branches to balance startReplaceGroup.
        composer.endReplaceGroup()
        // Closes the node; the date text and, when present, the job detail text are its children.
        composer.endNode()

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
