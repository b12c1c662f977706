package ru.melnenia.features.baseklkapplyingfeature.generated.callback;

import android.view.View;

// Click listener that forwards onClick to a shared Listener together with the source id.
public final class OnClickListener implements View.OnClickListener {
    /**
     * sourceId lets one Listener tell apart the several views that share it. It is passed
     * unchanged to the Listener on every click.
     */
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
