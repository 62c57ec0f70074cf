package com.fensanix.sdk.generated.callback;

/**
 * A click listener that forwards each click to its binding together with a fixed source id, so one
 * binding can tell its click callbacks apart in _internalCallbackOnClick.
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
        // The view that was clicked is passed on unchanged.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
