package ru.melnenia.features.opensale.generated.callback;

/**
 * Listener stub implementation
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Fixed at construction and handed back on every click, so one Listener can tell apart the
     * views that share it.
     */
    final int mSourceId;

    public interface Listener {
        /**
         * Callback that will fire when onClick is called.
         */
        public abstract void _internalCallbackOnClick(int sourceId, android.view.View view);
    }

    /**
     *  Create a new OnClickListener.  
     */
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    /**
     *  Calls the {@link Listener Listener} method, passing the source id
     *  and the view to {@link Listener Listener}.
     *  @param view The View to pass into 
     *  {@link Listener#_internalCallbackOnClick}.
     */
    @Override
    public void onClick(android.view.View view) {
        // Clicks are forwarded without any check, so the listener sees every click with this
        // listener's source id.
        mListener._internalCallbackOnClick(mSourceId, view);
    }
}
