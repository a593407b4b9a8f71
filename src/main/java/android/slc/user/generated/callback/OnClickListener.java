/*
 * Forwards each click to one shared Listener, tagged with the sourceId fixed at construction. Many
 * views can then share a single callback and be told apart by that id.
 */
package android.slc.user.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    /**
     * Set once in the constructor. The same value reaches the listener on every click from this
     * instance.
     */
    final int mSourceId;

    public OnClickListener(Listener mListener, int mSourceId) {
        this.mListener = mListener;
        this.mSourceId = mSourceId;
    }

    @Override
    public void onClick(android.view.View v) {
            mListener._internalCallbackOnClick(mSourceId, v);

    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
