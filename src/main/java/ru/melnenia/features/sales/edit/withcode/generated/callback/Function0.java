/*
 * Adapts a Kotlin no-argument function to a Listener: invoke forwards the source id fixed at
 * construction and returns the listener's result, so one listener can serve several sources.
 */
package ru.melnenia.features.sales.edit.withcode.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Listener mListener; final int mSourceId;
    public Function0(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @androidx.annotation.Nullable
    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId );
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
}
