/*
 * Forwards a view click to a Listener together with the source id fixed at construction, so one
 * Listener can serve several views and tell them apart by that id.
 */
package ru.melnenia.features.cashout.generated.callback;

import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(@Nullable Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
