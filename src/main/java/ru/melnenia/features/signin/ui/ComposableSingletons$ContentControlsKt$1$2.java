/*
 * A callback that takes one int and does nothing. Its single INSTANCE is the second callback
 * passed to ContentControls.
 */
package ru.melnenia.features.signin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$ContentControlsKt$1$2 extends Lambda implements Function1 {
    public static final ComposableSingletons$ContentControlsKt$1$2 INSTANCE = new ComposableSingletons$ContentControlsKt$1$2();

    @Override
    public Object invoke(Object value) {
        // The value is unboxed through Number, so an argument that is not numeric throws
        // ClassCastException before the empty body runs.
        invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    ComposableSingletons$ContentControlsKt$1$2() {
        super(1);
    }

    /**
     * Ignores the value it gets.
     */
    public final void invoke(int value) {}
}
