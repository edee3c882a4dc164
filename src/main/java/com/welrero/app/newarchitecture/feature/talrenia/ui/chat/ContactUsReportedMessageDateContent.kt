package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.compose.foundation.layout.o_2
import androidx.compose.ui.e_2

import com.welrero.app.R
import com.welrero.app.utils.DateUtils

import e2.g_2

import h2.j_2

import jo.p_2

import m1.v1_2

import q0.i2_2

import q2.b0_2

import t0.f4_2
import t0.k_2
import t0.n_2
import t0.q_2

import x2.i_2
import x2.y_2

import y.b_2
import y.g0_2

/**
 * Row content of a reported message: the date title, followed by the formatted date when one is present.
 */
internal class ContactUsReportedMessageDateContent(
    private val dateText: String?,
) : p_2<n_2, Int, Unit> {
    /**
     * Draws the title, then the formatted date when dateText is non-null.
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
        // the same way, so they stay paired.
        if (q_2.H()) {
            q_2.Q(
                -890570567,
                changed,
                -1,
                "com.welrero.app.newarchitecture.feature.talrenia.ui.chat.ContactUsReportedMessage.<anonymous>.<anonymous>.<anonymous> (TalreNiaChatScreen.kt:1259)",
            )
        }

        val modifierCompanion = e_2.a_5
        val modifier = o_2.i(modifierCompanion, i_2.g(14f), i_2.g(12f))
        val verticalAlignment = f1.c_2.a.i()
        val measurePolicy = g0_2.b(b_2.a.e(), verticalAlignment, composer, 48)
        val compositeKeyHash = k_2.a(composer, 0)
        val localMap = composer.p()
        val materializedModifier = androidx.compose.ui.c_2.f(composer, modifier)
        val nodeCompanion = g_2.m0
        val nodeFactory = nodeCompanion.a()
        // The same node sequence is emitted for every row built here. Keep its order when changing
        // this block.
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
        // An unchanged hash causes no write.
        if (updater.e() || updater.B() != compositeKeyHash) {
            updater.r(compositeKeyHash)
            updater.j(compositeKeyHash, setCompositeKeyHash)
        }
        f4_2.b(updater, materializedModifier, nodeCompanion.f())

        val title = j_2.a(R.string.chat_contact_us_reported_date_title, composer, 6)
        val colorCompanion = v1_2.b
        i2_2.b(
            title, null, colorCompanion.a(), y_2.i(14), null, b0_2.b.f(), null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 200064, 0, 131026,
        )
        // The date text is emitted only for a non-null dateText. A null date leaves the title
        // standing alone in the row.
        composer.S(1971031575)
        if (dateText != null) {
            // dateText is passed to DateUtils.formatDate unchanged, so its format must match what
            // that helper expects.
            val formattedDate: String = DateUtils.formatDate(dateText)
            i2_2.b(
                formattedDate, o_2.l(modifierCompanion, i_2.g(4f), 0.0f, 0.0f, 0.0f, 14, null), colorCompanion.a(),
                y_2.i(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056,
            )
        }
        composer.M()
        composer.u()

        if (q_2.H()) {
            q_2.P()
        }
    }
}
