/*
 * A callback that takes no arguments and does nothing. Its single INSTANCE is the first callback
 * passed to ContentControls.
 */
package ru.melnenia.features.signin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$ContentControlsKt$1$1 extends Lambda implements Function0 {
    public static final ComposableSingletons$ContentControlsKt$1$1 INSTANCE = new ComposableSingletons$ContentControlsKt$1$1();

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    ComposableSingletons$ContentControlsKt$1$1() {
        super(0);
    }

    /**
     * An empty body, so this action has no effect.
     */
    public final void doInvoke() {}
}
