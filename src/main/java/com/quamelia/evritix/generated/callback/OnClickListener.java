/*
 * Adapts Android's View.OnClickListener so that one Listener can serve many views. Each instance
 * pairs a Listener with an integer source id, and onClick hands that id plus the clicked view to
 * _internalCallbackOnClick.
 */
package com.quamelia.evritix.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    
    public OnClickListener(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    
    @Override
    public void onClick(final View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
