/*
 * Adapts View.OnClickListener to a shared Listener callback: each instance carries a source id, so
 * one Listener can serve several views and tell by that id which one was clicked.
 */
package ru.melnenia.features.cashin.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
