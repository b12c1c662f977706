/*
 * Draws ContentBottomSheetSkipPinCode once, with a null first argument and two callbacks, $1$1 and
 * $1$2, that do nothing. The holder class registers the INSTANCE as a composable lambda. Compose
 * calls the generic invoke, which unboxes the flag word. The typed invoke then either skips the
 * group or draws the sheet between the trace start and end events.
 */
package ru.melnenia.features.signin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$ContentBottomSheetSkipPinCodeKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$ContentBottomSheetSkipPinCodeKt$1 INSTANCE = new ComposableSingletons$ContentBottomSheetSkipPinCodeKt$1();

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
                // Uses the same key, 461693146, that the holder class registers this lambda under.
                ComposerKt.traceEventStart(461693146, changed, -1,
                        "ru.melnenia.features.signin.ui.ComposableSingletons$ContentBottomSheetSkipPinCodeKt.lambda-1.<anonymous> (ContentBottomSheetSkipPinCode.kt:113)");
            }
            // Both callbacks have empty bodies, so any action the sheet calls does nothing here.
            // The flags 432 and 1 go to the sheet unchanged.
            ContentBottomSheetSkipPinCodeKt.ContentBottomSheetSkipPinCode(null,
                    ComposableSingletons$ContentBottomSheetSkipPinCodeKt$1$1.INSTANCE,
                    ComposableSingletons$ContentBottomSheetSkipPinCodeKt$1$2.INSTANCE, composer, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$ContentBottomSheetSkipPinCodeKt$1() {
        // Arity 2 matches Function2: a composer and the flag word.
        super(2);
    }
}
