/*
 * Turns a view click into a call on a shared Listener, passing a fixed source id so one listener
 * can tell which click handler fired.
 */
package ru.melnenia.coreui.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Fixed at construction and passed back with every click.
     */
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /**
     * Listener interface
     */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
