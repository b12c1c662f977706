/*
 * Draws ContentHeader once with a null first argument and the text "Organization". The holder
 * class registers the INSTANCE as a composable lambda. Compose calls the generic invoke, which
 * unboxes the flag word and hands it to the typed invoke.
 */
package ru.melnenia.features.signin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$ContentHeaderKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$ContentHeaderKt$1 INSTANCE = new ComposableSingletons$ContentHeaderKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        // The boxed flag is unboxed through Number, so an argument that is not numeric throws
        // ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip recomposition when nothing changed and the composer allows it
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Uses the same key, -858471458, that the holder class registers this lambda
                // under.
                ComposerKt.traceEventStart(-858471458, changed, -1,
                        "ru.melnenia.features.signin.ui.ComposableSingletons$ContentHeaderKt.lambda-1.<anonymous> (ContentHeader.kt:64)");
            }
            // The composer is passed down so the header joins the current composition, and 48 and
            // 1 go to it unchanged.
            ContentHeaderKt.ContentHeader(null, "Organization", composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$ContentHeaderKt$1() {
        super(2);
    }
}
