/*
 * Shows a ListPopupWindow and tracks it in SlcPopup's key registry while it is visible. show()
 * does nothing if the key is already registered. Otherwise it installs a dismiss wrapper that
 * weakly holds the user's dismiss listener, shows the window and registers itself. Only the
 * dismiss event is forwarded, and the base class's cancelable flag plays no part here. On
 * dismissal the wrapper clears the window reference and the registry entry, then calls the user
 * listener.
 */
package android.slc.popup.impl;

import android.slc.popup.SlcPopup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import java.lang.ref.WeakReference;

/**
 * 简单popup实现
 */
public class PopupOperateImpl extends BaseOperateImpl<ListPopupWindow> implements SlcPopup.PopupOperate {
    private final PopupOperateImpl.OnOperateDismissListener mOnOperateDismissListener;
    /**
     * Null before show() and after dismissal; dismiss() then does nothing.
     */
    private ListPopupWindow mListPopupWindow;
    private PopupWindow.OnDismissListener mOnDismissListener;

    public PopupOperateImpl() {
        mOnOperateDismissListener = new OnOperateDismissListener(this);
    }

    @Override
    public SlcPopup.PopupOperate setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    @Override
    public ListPopupWindow getListPopupWindow() {
        return mListPopupWindow;
    }

    @Override
    public void dismiss() {
        if (mListPopupWindow != null) {
            mListPopupWindow.dismiss();
        }
    }


    @Override
    public void show(ListPopupWindow listPopupWindow) {
        if (SlcPopup.existOperateByKey(getKey())) {
            return;
        }
        mOnOperateDismissListener.setKey(getKey());
        // Restored on each show because onDismiss nulls it after the previous dismissal.
        mOnOperateDismissListener.baseOperate = this;
        // A listener set after show() applies only from the next show.
        mOnOperateDismissListener.setOnDismissListener(mOnDismissListener);
        mListPopupWindow = listPopupWindow;
        mListPopupWindow.setOnDismissListener(mOnOperateDismissListener);
        mListPopupWindow.show();
        SlcPopup.addOperate(getKey(), this);
    }


    private static class OnOperateDismissListener implements PopupWindow.OnDismissListener {
        private WeakReference<PopupWindow.OnDismissListener> onDismissListenerWeakReference;
        private PopupOperateImpl baseOperate;
        private String key;

        private OnOperateDismissListener(PopupOperateImpl baseOperate) {
            this.baseOperate = baseOperate;
        }

        private void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            this.onDismissListenerWeakReference = new WeakReference<>(onDismissListener);
        }

        public void setKey(String key) {
            this.key = key;
        }

        @Override
        public void onDismiss() {
            PopupWindow.OnDismissListener onDismissListener = onDismissListenerWeakReference.get();
            // Cleared first, so dismiss() is a no-op and getListPopupWindow returns null during
            // the user callback.
            baseOperate.mListPopupWindow = null;
            baseOperate = null;
            SlcPopup.removeOperate(key);
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        }
    }
}
