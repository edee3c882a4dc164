package com.welrero.app.newarchitecture.feature.company.ui.jobrights;

import jo.p_2;

import m0.b_2;

import m1.x1_2;

import t0.n_2;
import t0.q_2;

import xn.k0_2;

final class ComposableSingletons$CompanyJobRightsScreenKt$2 implements p_2 {
    public static final ComposableSingletons$CompanyJobRightsScreenKt$2 INSTANCE = new ComposableSingletons$CompanyJobRightsScreenKt$2();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((n_2) obj, ((Number) obj2).intValue());
        return k0_2.a;
    }

    public final void invoke(n_2 composer, int changed) {
        // The rule is the same as in lambda-1. When changed & 3 is 2 (for example changed = 2),
        // composer.i() may route to composer.I() instead.
        if ((changed & 3) != 2 || !composer.i()) {
            if (q_2.H()) {
                // This key must stay equal to the one lambda_2 is created with.
                q_2.Q(-964257767, changed, -1, "com.welrero.app.newarchitecture.feature.company.ui.jobrights.ComposableSingletons$CompanyJobRightsScreenKt.lambda-2.<anonymous> (CompanyJobRightsScreen.kt:120)");
            }
            q0.k0_2.b(o0.b_2.a(b_2.a.a()), "Kapat", null, x1_2.d(4281545523L), composer, 3120, 4);
            if (q_2.H()) {
                q_2.P();
                return;
            }
            return;
        }
        composer.I();
    }
}
