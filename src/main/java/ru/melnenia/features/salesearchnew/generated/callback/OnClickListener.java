/*
 * Adapts Android's View.OnClickListener to the nested Listener interface, forwarding each click
 * along with the integer sourceId fixed at construction.
 */
package ru.melnenia.features.salesearchnew.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The id goes to the listener unchanged, so one Listener can tell apart clicks from
        // instances built with different ids.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
