/*
 * Adapts Android's View.OnClickListener to the one-method Listener interface and passes along the
 * integer source id fixed at construction, so one listener can tell which view was clicked.
 */
package ru.melnenia.features.quickpaymentspreprocessing.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
