/*
 * Holds the job-rights screen's two composable lambdas as static fields. Each is created once at
 * class load by composableLambdaInstance, using the same key its body passes to traceEventStart.
 * The getters return these stored objects unchanged, so every caller shares one instance of each
 * lambda.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrights;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CompanyJobRightsScreenKt {
    public static final ComposableSingletons$CompanyJobRightsScreenKt INSTANCE = new ComposableSingletons$CompanyJobRightsScreenKt();

    /**
     * The key -1482093561 must stay equal to the traceEventStart key inside
     * ComposableSingletons$CompanyJobRightsScreenKt$1, and likewise -964257767 for $2.
     */
    private static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1482093561, false, ComposableSingletons$CompanyJobRightsScreenKt$1.INSTANCE);
    private static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-964257767, false, ComposableSingletons$CompanyJobRightsScreenKt$2.INSTANCE);

    public final Function2 getLambda_1$app_productionHuaweiRelease() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_productionHuaweiRelease() {
        return lambda_2;
    }
}
