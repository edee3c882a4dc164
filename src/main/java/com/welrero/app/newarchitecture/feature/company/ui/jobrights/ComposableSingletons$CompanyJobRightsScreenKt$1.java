package com.welrero.app.newarchitecture.feature.company.ui.jobrights;

import jo.p_2;

import l2.p0_2;

import m1.x1_2;

import q0.i2_2;
import q0.m0_2;

import q2.b0_2;

import t0.n_2;
import t0.q_2;

import x2.y_2;

import xn.k0_2;

final class ComposableSingletons$CompanyJobRightsScreenKt$1 implements p_2 {
    public static final ComposableSingletons$CompanyJobRightsScreenKt$1 INSTANCE = new ComposableSingletons$CompanyJobRightsScreenKt$1();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((n_2) obj, ((Number) obj2).intValue());
        return k0_2.a;
    }

    public final void invoke(n_2 composer, int changed) {
        // The body always runs when the low two bits of changed are not 2. For example, changed =
        // 6 gives 2, and then composer.i() decides between the body and composer.I().
        if ((changed & 3) != 2 || !composer.i()) {
            if (q_2.H()) {
                // This key must stay equal to the one lambda_1 is created with.
                q_2.Q(-1482093561, changed, -1, "com.welrero.app.newarchitecture.feature.company.ui.jobrights.ComposableSingletons$CompanyJobRightsScreenKt.lambda-1.<anonymous> (CompanyJobRightsScreen.kt:106)");
            }
            p0_2 textStyle = m0_2.a.c(composer, m0_2.b).b();
            long fontSize = y_2.i(14);
            p0_2 titleStyle = p0_2.c(textStyle, x1_2.d(4281545523L), fontSize, b0_2.b.b(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            i2_2.b("İlan Hakkı Detayları", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534);
            // q_2.P() runs only when q_2.H() is true, pairing with the q_2.Q call above.
            if (q_2.H()) {
                q_2.P();
                return;
            }
            return;
        }
        composer.I();
    }
}
