/*
 * Forwards each View click to one shared Listener together with the fixed source id given at
 * construction, so a single listener can tell several click sources apart.
 */
package ru.melnenia.features.terminalkeysdeletingfeature.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
