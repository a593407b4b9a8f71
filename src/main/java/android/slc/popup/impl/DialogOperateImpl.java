/*
 * Shows a Dialog and tracks it in SlcPopup's key registry for as long as it is visible. The
 * setters store the user's show, cancel and dismiss listeners. At show() time these are handed to
 * small wrapper listeners installed on the dialog, which hold them only weakly and forward events.
 * show() does nothing while an operate with the same key is registered; otherwise it applies the
 * cancelable flag, wires the wrappers, shows the dialog and registers itself. Dismissal clears the
 * dialog reference and the registry entry before the user listener runs, so the operate can be
 * shown again.
 */
package android.slc.popup.impl;

import android.app.Dialog;
import android.content.DialogInterface;
import android.slc.popup.SlcPopup;

import java.lang.ref.WeakReference;

/**
 * @description 简单Dialog实现
 */
public class DialogOperateImpl extends BaseOperateImpl<Dialog> implements SlcPopup.DialogOperate {
    private final OnOperateDismissListener mOnOperateDismissListener;
    private final OnOperateCancelListener mOnOperateCancelListener;
    private final OnOperateShowListener mOnOperateShowListener;
    private DialogInterface.OnCancelListener mOnCancelListener;
    private DialogInterface.OnDismissListener mOnDismissListener;
    private DialogInterface.OnShowListener mOnShowListener;
    /**
     * Null before show() and again after dismissal; dismiss() then does nothing.
     */
    private Dialog mDialog;

    public DialogOperateImpl() {
        super();
        mOnOperateDismissListener = new OnOperateDismissListener(this);
        mOnOperateCancelListener = new OnOperateCancelListener();
        mOnOperateShowListener = new OnOperateShowListener();
    }

    @Override
    public SlcPopup.DialogOperate setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        mOnCancelListener = cancelListener;
        return this;
    }

    @Override
    public SlcPopup.DialogOperate setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        mOnDismissListener = dismissListener;
        return this;
    }

    @Override
    public SlcPopup.DialogOperate setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        mOnShowListener = onShowListener;
        return this;
    }


    @Override
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public Dialog getDialog() {
        return mDialog;
    }

    @Override
    public void show(Dialog dialog) {
        // An already registered key blocks the show, for example when show is called twice on one
        // operate without a dismissal in between.
        if (SlcPopup.existOperateByKey(getKey())) {
            return;
        }
        // The key and listeners are captured here, so setters called after show() take effect only
        // on the next show.
        mOnOperateDismissListener.setKey(getKey());
        // onDismiss clears this back reference, so it must be restored before every show or the
        // next dismissal would hit a null.
        mOnOperateDismissListener.baseOperate = this;
        mOnOperateDismissListener.setOnDismissListener(mOnDismissListener);
        mOnOperateCancelListener.setOnCancelListener(mOnCancelListener);
        mOnOperateShowListener.setOnShowListener(mOnShowListener);
        mDialog = dialog;
        mDialog.setCancelable(isCancelable());
        mDialog.setOnDismissListener(mOnOperateDismissListener);
        mDialog.setOnCancelListener(mOnOperateCancelListener);
        mDialog.setOnShowListener(mOnOperateShowListener);
        mDialog.show();
        SlcPopup.addOperate(getKey(), this);
    }


    private static class OnOperateDismissListener implements DialogInterface.OnDismissListener {
        /**
         * Weak, so the wrapper never keeps the user listener alive by itself; the operate's own
         * field holds it strongly.
         */
        private WeakReference<DialogInterface.OnDismissListener> onDismissListenerWeakReference;
        private DialogOperateImpl baseOperate;
        private String key;

        private OnOperateDismissListener(DialogOperateImpl baseOperate) {
            this.baseOperate = baseOperate;
        }

        private void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListenerWeakReference = new WeakReference<>(onDismissListener);
        }

        public void setKey(String key) {
            this.key = key;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            DialogInterface.OnDismissListener onDismissListener = onDismissListenerWeakReference.get();
            // Cleared before the registry removal and the user callback, so dismiss() and
            // getDialog() see no dialog from within the callback.
            baseOperate.mDialog = null;
            baseOperate = null;
            SlcPopup.removeOperate(key);
            if (onDismissListener != null) {
                onDismissListener.onDismiss(dialog);
            }
        }
    }

    /**
     * Forwards cancel events only; the dismissal that follows a cancel still goes through the
     * dismiss wrapper.
     */
    private static class OnOperateCancelListener implements DialogInterface.OnCancelListener {
        private WeakReference<DialogInterface.OnCancelListener> onCancelListenerWeakReference;

        private void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListenerWeakReference = new WeakReference<>(onCancelListener);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            DialogInterface.OnCancelListener onCancelListener = onCancelListenerWeakReference.get();
            if (onCancelListener != null) {
                onCancelListener.onCancel(dialog);
            }
        }
    }

    private static class OnOperateShowListener implements DialogInterface.OnShowListener {
        private WeakReference<DialogInterface.OnShowListener> onShowListenerWeakReference;

        private void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
            this.onShowListenerWeakReference = new WeakReference<>(onShowListener);
        }

        @Override
        public void onShow(DialogInterface dialog) {
            DialogInterface.OnShowListener onShowListener = onShowListenerWeakReference.get();
            if (onShowListener != null) {
                onShowListener.onShow(dialog);
            }
        }
    }
}
