package com.welrero.app.newarchitecture.feature.company.ui.jobrights;

import b1.c_2;

import jo.p_2;

public final class ComposableSingletons$CompanyJobRightsScreenKt {
    public static final ComposableSingletons$CompanyJobRightsScreenKt INSTANCE = new ComposableSingletons$CompanyJobRightsScreenKt();

    /**
     * Both are created once, at class initialisation. Each key must match the one its lambda body
     * passes to q_2.Q.
     */
    private static p_2 lambda_1 = c_2.c(-1482093561, false, ComposableSingletons$CompanyJobRightsScreenKt$1.INSTANCE);
    private static p_2 lambda_2 = c_2.c(-964257767, false, ComposableSingletons$CompanyJobRightsScreenKt$2.INSTANCE);

    public final p_2 getLambda_1$app_productionHuaweiRelease() {
        return lambda_1;
    }

    public final p_2 getLambda_2$app_productionHuaweiRelease() {
        return lambda_2;
    }
}
