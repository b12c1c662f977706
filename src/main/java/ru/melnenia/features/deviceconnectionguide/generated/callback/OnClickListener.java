/*
 * Forwards each view click to a shared Listener together with the sourceId fixed at construction,
 * so one listener can serve many views and tell them apart.
 */
package ru.melnenia.features.deviceconnectionguide.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId_, android.view.View callbackArg_0);
    }
}
