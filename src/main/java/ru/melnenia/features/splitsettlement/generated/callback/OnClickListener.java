/*
 * Turns a View click into a call on one shared Listener, passing along the integer sourceId fixed
 * at construction so a single listener can tell many click sources apart.
 */
package ru.melnenia.features.splitsettlement.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The clicked view is forwarded together with the stored id, and a null mListener fails
        // here with a NullPointerException.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
