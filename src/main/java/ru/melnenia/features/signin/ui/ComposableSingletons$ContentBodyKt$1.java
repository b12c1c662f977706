/*
 * Draws ContentBody once with fixed arguments: null, the text "123", true and false. The holder
 * class wraps the single INSTANCE in a composable lambda. Compose calls the generic invoke, which
 * unboxes the flag word and hands it to the typed invoke.
 */
package ru.melnenia.features.signin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$ContentBodyKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$ContentBodyKt$1 INSTANCE = new ComposableSingletons$ContentBodyKt$1();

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
                // This trace key is the same key the holder class uses to register this lambda.
                ComposerKt.traceEventStart(-508637644, changed, -1,
                        "ru.melnenia.features.signin.ui.ComposableSingletons$ContentBodyKt.lambda-1.<anonymous> (ContentBody.kt:82)");
            }
            // The composer is passed down so ContentBody joins the current composition, and the
            // last two ints go to it unchanged.
            ContentBodyKt.ContentBody(null, "123", true, false, composer, 3504, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$ContentBodyKt$1() {
        super(2);
    }
}
