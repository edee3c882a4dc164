/*
 * Emits an icon as the second singleton composable lambda of the job-rights screen. It passes the
 * filled Close image, the literal "Kapat" and a fixed color to IconKt.b. It uses the same skip and
 * trace pattern as lambda-1.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrights;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComposableSingletons$CompanyJobRightsScreenKt$2 implements Function2 {
    /**
     * The wrapper class builds its lambda_2 from this single shared INSTANCE under the key
     * -964257767.
     */
    public static final ComposableSingletons$CompanyJobRightsScreenKt$2 INSTANCE = new ComposableSingletons$CompanyJobRightsScreenKt$2();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes changed from the Number argument. It returns Unit because the lambda produces no
        // value.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The rule is the same as in lambda-1. When changed & 3 is 2 (for example changed = 2),
        // composer.getSkipping() may route to composer.skipToGroupEnd() instead.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key matches the one passed to composableLambdaInstance for lambda_2, tying
                // trace events to that lambda.
                ComposerKt.traceEventStart(-964257767, changed, -1, "com.welrero.app.newarchitecture.feature.company.ui.jobrights.ComposableSingletons$CompanyJobRightsScreenKt.lambda-2.<anonymous> (CompanyJobRightsScreen.kt:120)");
            }
            androidx.compose.material3.IconKt.b(androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE), "Kapat", null, ColorKt.Color(4281545523L), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // The event is closed before returning, so every traceEventStart in this body is
                // matched.
                return;
            }
            return;
        }
        // Runs only when changed & 3 is 2 and the composer is skipping; the icon is then not
        // emitted again.
        composer.skipToGroupEnd();
    }
}
