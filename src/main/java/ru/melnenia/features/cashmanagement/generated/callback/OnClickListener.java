/*
 * Adapts View.OnClickListener to the single Listener callback. Each click passes the sourceId
 * fixed at construction, so one listener target can tell several click sources apart.
 */
package ru.melnenia.features.cashmanagement.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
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
    /**
     * A listener for callbacks
     */
    public interface Listener {
        /**
         * Listener for OnClickListener
         */
        public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
