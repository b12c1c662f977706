/*
 * A callback that takes no arguments and does nothing. Its single INSTANCE is the third callback
 * passed to ContentControls.
 */
package ru.melnenia.features.signin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$ContentControlsKt$1$3 extends Lambda implements Function0 {
    public static final ComposableSingletons$ContentControlsKt$1$3 INSTANCE = new ComposableSingletons$ContentControlsKt$1$3();

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    ComposableSingletons$ContentControlsKt$1$3() {
        super(0);
    }

    /**
     * An empty body, so this action has no effect.
     */
    public final void doInvoke() {}
}
