/*
 * Adapts the platform click listener. Each instance carries a fixed source id and forwards every
 * click, with that id and the clicked view, to one shared Listener, so a single handler can serve
 * several views.
 */
package ru.melnenia.features.moneyoperationbycashlessnew.generated.callback;

/**
 * Represent OnClickListener
 */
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
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
