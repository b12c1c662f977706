/*
 * Draws ContentControls once with null, false and three callbacks that do nothing: $1$1, $1$2 and
 * $1$3. The holder class registers the INSTANCE as a composable lambda. Compose calls the generic
 * invoke, which unboxes the flag word. The typed invoke skips the group or draws the controls
 * between the trace events.
 */
package ru.melnenia.features.signin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$ContentControlsKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$ContentControlsKt$1 INSTANCE = new ComposableSingletons$ContentControlsKt$1();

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
                // Uses the same key, 90009100, that the holder class registers this lambda under.
                ComposerKt.traceEventStart(90009100, changed, -1,
                        "ru.melnenia.features.signin.ui.ComposableSingletons$ContentControlsKt.lambda-1.<anonymous> (ContentControls.kt:80)");
            }
            // Every callback is empty, so no control here changes any state. The flags 28032 and 3
            // go to ContentControls unchanged.
            ContentControlsKt.ContentControls(null, false,
                    ComposableSingletons$ContentControlsKt$1$1.INSTANCE,
                    ComposableSingletons$ContentControlsKt$1$2.INSTANCE,
                    ComposableSingletons$ContentControlsKt$1$3.INSTANCE, composer, 28032, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$ContentControlsKt$1() {
        super(2);
    }
}
