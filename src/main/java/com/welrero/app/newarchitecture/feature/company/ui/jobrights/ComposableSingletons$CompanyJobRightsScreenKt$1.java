/*
 * Emits the job-rights title text as the first singleton composable lambda of the screen.
 * invoke(Object, Object) unboxes the int and calls the typed invoke. That method either skips the
 * group or builds titleStyle and passes the literal title with it to TextKt.b. When tracing is
 * active, the work is bracketed by trace start and end events.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrights;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

final class ComposableSingletons$CompanyJobRightsScreenKt$1 implements Function2 {
    /**
     * ComposableSingletons$CompanyJobRightsScreenKt wraps this one shared INSTANCE under the key
     * -1482093561, the same key passed to traceEventStart below.
     */
    public static final ComposableSingletons$CompanyJobRightsScreenKt$1 INSTANCE = new ComposableSingletons$CompanyJobRightsScreenKt$1();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; its intValue becomes changed. Unit is returned
        // because the lambda yields no value.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body always runs when the low two bits of changed are not 2. For example, changed =
        // 6 gives 2, and then composer.getSkipping() decides between the body and composer.skipToGroupEnd().
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key and label identify this lambda in traces. The key is the same one
                // used when the lambda is wrapped in
                // ComposableSingletons$CompanyJobRightsScreenKt.
                ComposerKt.traceEventStart(-1482093561, changed, -1, "com.welrero.app.newarchitecture.feature.company.ui.jobrights.ComposableSingletons$CompanyJobRightsScreenKt.lambda-1.<anonymous> (CompanyJobRightsScreen.kt:106)");
            }
            TextStyle textStyle = MaterialTheme.a.c(composer, MaterialTheme.b).b();
            // The size is built with getSp(14) and passed to TextStyle.c together with a fixed
            // color, FontWeight bold and the textStyle obtained just above.
            long fontSize = TextUnitKt.getSp(14);
            TextStyle titleStyle = TextStyle.c(textStyle, ColorKt.Color(4281545523L), fontSize, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            TextKt.b("İlan Hakkı Detayları", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534);
            // ComposerKt.traceEventEnd() runs only when ComposerKt.isTraceInProgress() is true, pairing with the ComposerKt.Q call above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Both branches return. The traced branch returns only after closing its event, so
                // start and end events stay balanced.
                return;
            }
            return;
        }
        // Reached only when changed & 3 is 2 and the composer reports skipping, so the previously
        // emitted content is kept.
        composer.skipToGroupEnd();
    }
}
