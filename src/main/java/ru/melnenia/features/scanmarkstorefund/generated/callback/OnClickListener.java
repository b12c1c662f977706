/*
 * Forwards each click on a view to one shared listener, passing along a fixed source id set at
 * construction, so one listener can tell many click sources apart.
 */
package ru.melnenia.features.scanmarkstorefund.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {  this.mListener = listener;  this.mSourceId = sourceId;  }
    @Override
    public void onClick(android.view.View callbackArg_0) {  mListener._internalCallbackOnClick(mSourceId, callbackArg_0);  }
    // callback contract implemented by the binding/adapter
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
