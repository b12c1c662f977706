/*
 * Forwards a view click to a shared Listener along with the integer source id fixed at
 * construction, so one listener can serve many clickable views and tell them apart.
 */
package ru.melnenia.features.fiscalization.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(this.mSourceId, view);
    }

    // callback impl
    public  interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
