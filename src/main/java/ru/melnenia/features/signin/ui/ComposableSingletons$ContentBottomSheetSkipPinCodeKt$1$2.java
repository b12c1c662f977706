/*
 * A callback that takes no arguments and does nothing: invoke runs the empty doInvoke and returns
 * Unit. Its single INSTANCE is the second of two callbacks passed to
 * ContentBottomSheetSkipPinCode.
 */
package ru.melnenia.features.signin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$ContentBottomSheetSkipPinCodeKt$1$2 extends Lambda implements Function0 {
    public static final ComposableSingletons$ContentBottomSheetSkipPinCodeKt$1$2 INSTANCE = new ComposableSingletons$ContentBottomSheetSkipPinCodeKt$1$2();

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    ComposableSingletons$ContentBottomSheetSkipPinCodeKt$1$2() {
        // Arity 0 matches Function0.
        super(0);
    }

    /**
     * An empty body, so calling this action has no effect.
     */
    public final void doInvoke() {}
}
