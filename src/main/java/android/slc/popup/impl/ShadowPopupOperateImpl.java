/*
 * Shows a ShadowPopupWindow and tracks it in SlcPopup's key registry until its exit animation
 * finishes. show() skips when the key is already registered. Otherwise it gives the window wrapper
 * listeners that weakly hold the user's show and dismiss listeners, shows it and registers itself.
 * The window calls those wrappers only when its enter and exit animators end. As a result the
 * operate stays registered and keeps its window reference during the exit animation.
 * getListPopupWindow returns the shadow window.
 */
package android.slc.popup.impl;

import android.slc.popup.SlcPopup;
import android.slc.popup.fast.ShadowPopupWindow;

import java.lang.ref.WeakReference;

/**
 * 简单popup实现
 */
public class ShadowPopupOperateImpl extends BaseOperateImpl<ShadowPopupWindow> implements SlcPopup.ShadowPopupOperate {
    private final OnOperateDismissListener mOnOperateDismissListener;
    private final OnOperateShowListener mOnOperateShowListener;
    /**
     * Null before show() and after dismissal; dismiss() then does nothing.
     */
    private ShadowPopupWindow mShadowPopupWindow;
    private ShadowPopupWindow.OnDismissListener mOnDismissListener;
    private ShadowPopupWindow.OnShowListener mOnShowListener;

    public ShadowPopupOperateImpl() {
        super();
        mOnOperateDismissListener = new OnOperateDismissListener(this);
        mOnOperateShowListener = new OnOperateShowListener();
    }

    @Override
    public SlcPopup.ShadowPopupOperate setOnDismissListener(ShadowPopupWindow.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }


    @Override
    public SlcPopup.ShadowPopupOperate setOnShowListener(ShadowPopupWindow.OnShowListener onShowListener) {
        mOnShowListener = onShowListener;
        return this;
    }

    @Override
    public ShadowPopupWindow getListPopupWindow() {
        return mShadowPopupWindow;
    }

    @Override
    public void dismiss() {
        if (mShadowPopupWindow != null) {
            // Starts the window's animated dismissal. The dismiss wrapper clears the reference and
            // the registry entry only when the exit animation ends, so a second call during the
            // animation reaches the window again.
            mShadowPopupWindow.dismiss();
        }
    }


    @Override
    public void show(ShadowPopupWindow shadowPopupWindow) {
        if (SlcPopup.existOperateByKey(getKey())) {
            return;
        }
        // Reassigned each time because onDismiss nulls it after a previous dismissal.
        mOnOperateDismissListener.baseOperate = this;
        mOnOperateDismissListener.setKey(getKey());
        mOnOperateDismissListener.setOnDismissListener(mOnDismissListener);
        mOnOperateShowListener.setOnShowListener(mOnShowListener);
        mShadowPopupWindow = shadowPopupWindow;
        // These replace any listeners set directly on the window, since the window keeps only one
        // of each.
        mShadowPopupWindow.setOnDismissListener(mOnOperateDismissListener);
        mShadowPopupWindow.setOnShowListener(mOnOperateShowListener);
        // Returns before the enter animation ends, so the key is registered right after this and
        // before onShow is forwarded.
        mShadowPopupWindow.show();
        SlcPopup.addOperate(getKey(), this);
    }


    private static class OnOperateDismissListener implements ShadowPopupWindow.OnDismissListener {
        private WeakReference<ShadowPopupWindow.OnDismissListener> onDismissListenerWeakReference;
        private ShadowPopupOperateImpl baseOperate;
        private String key;

        private OnOperateDismissListener(ShadowPopupOperateImpl baseOperate) {
            this.baseOperate = baseOperate;
        }

        private void setOnDismissListener(ShadowPopupWindow.OnDismissListener onDismissListener) {
            this.onDismissListenerWeakReference = new WeakReference<>(onDismissListener);
        }

        public void setKey(String key) {
            this.key = key;
        }

        @Override
        public void onDismiss() {
            ShadowPopupWindow.OnDismissListener onDismissListener = onDismissListenerWeakReference.get();
            // Cleared before the user callback, so dismiss() does nothing and getListPopupWindow
            // returns null from inside it.
            baseOperate.mShadowPopupWindow = null;
            baseOperate = null;
            SlcPopup.removeOperate(key);
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        }
    }

    private static class OnOperateShowListener implements ShadowPopupWindow.OnShowListener {
        private WeakReference<ShadowPopupWindow.OnShowListener> onShowListenerWeakReference;

        private void setOnShowListener(ShadowPopupWindow.OnShowListener onShowListener) {
            this.onShowListenerWeakReference = new WeakReference<>(onShowListener);
        }

        @Override
        public void onShow() {
            ShadowPopupWindow.OnShowListener onShowListener = onShowListenerWeakReference.get();
            if (onShowListener != null) {
                onShowListener.onShow();
            }
        }
    }
}
