/*
 * Adapts View.OnClickListener to one shared Listener. Each instance carries a source id, and
 * onClick passes that id with the clicked view so the listener can tell the click sources apart.
 */
package ru.melnenia.features.moneyoperationbybnplnew.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        this.mListener._internalCallbackOnClick(mSourceId , view);
    }
}
