/*
 * Turns clicks from many views into calls on one shared listener, tagging each call with the fixed
 * source id given at construction so that one handler can tell the views apart.
 */
package ru.melnenia.features.terminaldeferredmode.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // A null listener makes every click throw a NullPointerException here.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
