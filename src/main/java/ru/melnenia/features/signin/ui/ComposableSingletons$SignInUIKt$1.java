/*
 * Draws the ic_help icon, tagged SIGN_IN_BUTTON_HELP so UI tests can find it. The holder class
 * registers the INSTANCE as a composable lambda. Compose calls the generic invoke, which unboxes
 * the flag word. The typed invoke skips the group or loads the painter and draws the icon between
 * the trace events.
 */
package ru.melnenia.features.signin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ru.melnenia.coreui.ui.uikit.ModifierKt;
import ru.melnenia.features.signin.ui.tag.SignInTestTag;
import ru.melnenia.uikit.icon.IconKt;

final class ComposableSingletons$SignInUIKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$SignInUIKt$1 INSTANCE = new ComposableSingletons$SignInUIKt$1();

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
                // Uses the same key, 816311025, that the holder class registers this lambda under.
                ComposerKt.traceEventStart(816311025, changed, -1,
                        "ru.melnenia.features.signin.ui.ComposableSingletons$SignInUIKt.lambda-1.<anonymous> (SignInUI.kt:201)");
            }
            // The tag goes on a fresh Modifier chain. A test looking up SIGN_IN_BUTTON_HELP finds
            // the node only while this icon is drawn.
            Modifier modifier = ModifierKt.testTag(Modifier.Companion, SignInTestTag.SIGN_IN_BUTTON_HELP);
            // painterResource loads ic_help through the current composer. Icon then gets that
            // painter, null, the tagged modifier, 0L and the flags 56 and 8 unchanged.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(ru.melnenia.features.signin.R.drawable.ic_help,
                    composer, 0), null, modifier, 0L, composer, 56, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$SignInUIKt$1() {
        super(2);
    }
}
