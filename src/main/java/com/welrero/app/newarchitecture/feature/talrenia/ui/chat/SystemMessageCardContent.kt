package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.ui.e_2

import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.MessageContent

import e2.g_2

import h2.j_2

import jo.p_2

import m1.v1_2
import m1.x1_2

import q0.i2_2

import q2.b0_2

import t0.f4_2
import t0.k_2
import t0.n_2
import t0.q_2

import w2.u_2

import x2.i_2
import x2.y_2

import y.b_2
import y.g0_2

/**
 * Row of a system message card: the applied date, plus a job detail label for users who are not the company.
 */
internal class SystemMessageCardContent(
    private val content: MessageContent,
    private val isCurrentUserCompany: Boolean,
) : p_2<n_2, Int, Unit> {
    /**
     * Always shows the applied date. Adds the job detail label only when the current user is not
     * the company.
     */
    override fun invoke(
        composer: n_2,
        changed: Int,
    ) {
        // Returns before emitting anything only when the low two bits of changed equal 2 and
        // composer.i() also holds.
        if ((changed and 3) == 2 && composer.i()) {
            composer.I()
            return
        }
        // Trace calls run only when q_2.H() is true. The matching q_2.P() at the end is guarded
        // the same way.
        if (q_2.H()) {
            q_2.Q(
                -1500248587,
                changed,
                -1,
                "com.welrero.app.newarchitecture.feature.talrenia.ui.chat.SystemMessageCard.<anonymous>.<anonymous>.<anonymous> (TalreNiaChatScreen.kt:1134)",
            )
        }

        val modifierCompanion = e_2.a_5
        val modifier = o_2.j(r_2.f(modifierCompanion, 0.0f, 1, null), i_2.g(20f), 0.0f, 2, null)
        val verticalAlignment = f1.c_2.a.i()
        val horizontalArrangement = b_2.a.d()
        val measurePolicy = g0_2.b(horizontalArrangement, verticalAlignment, composer, 54)
        val compositeKeyHash = k_2.a(composer, 0)
        val localMap = composer.p()
        val materializedModifier = androidx.compose.ui.c_2.f(composer, modifier)
        val nodeCompanion = g_2.m0
        val nodeFactory = nodeCompanion.a()
        if (composer.k() !is t0.g_2<*>) {
            k_2.c()
        }
        composer.G()
        if (composer.e()) {
            composer.A(nodeFactory)
        } else {
            composer.q()
        }
        val updater = f4_2.a(composer)
        f4_2.b(updater, measurePolicy, nodeCompanion.e())
        f4_2.b(updater, localMap, nodeCompanion.g())
        val setCompositeKeyHash = nodeCompanion.b()
        // The key hash is written only when the updater reports e() or the stored value differs.
        if (updater.e() || updater.B() != compositeKeyHash) {
            updater.r(compositeKeyHash)
            updater.j(compositeKeyHash, setCompositeKeyHash)
        }
        f4_2.b(updater, materializedModifier, nodeCompanion.f())

        val rowScope = y.k0_2.a
        // The label is the resource text, one space, then content.appliedDate, so the date never
        // runs into the title.
        val dateLabel = j_2.a(R.string.group_chat_adapter_date_text, composer, 6) + " " + content.appliedDate
        // weightModifier gives the date label a 1.0f share of the row. For company users it is the
        // only child.
        val weightModifier = y.i0_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null)
        val dateFontSize = y_2.i(12)
        val dateColor = v1_2.b.a()
        val fontWeightCompanion = b0_2.b
        i2_2.b(
            dateLabel, weightModifier, dateColor, dateFontSize, null, fontWeightCompanion.f(), null, 0L, null, null,
            0L, u_2.a.b(), false, 1, 0, null, null, composer, 200064, 3120, 120784,
        )
        // Company users get the date alone. Everyone else also gets the job detail label, padded
        // 13 from the date.
        composer.S(1372386013)
        if (!isCurrentUserCompany) {
            val jobDetailLabel = j_2.a(R.string.common_group_chat_show_job_detail, composer, 6)
            val jobDetailModifier = o_2.l(modifierCompanion, i_2.g(13f), 0.0f, 0.0f, 0.0f, 14, null)
            val jobDetailFontSize = y_2.i(14)
            i2_2.b(
                jobDetailLabel, jobDetailModifier, x1_2.d(4292878891L), jobDetailFontSize, null,
                fontWeightCompanion.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0,
                131024,
            )
        }
        composer.M()
        composer.u()

        if (q_2.H()) {
            q_2.P()
        }
    }
}
