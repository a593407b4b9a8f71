/*
 * Updates the message of the showing loading dialog by setting the text of its
 * android.R.id.message view. Does nothing when no dialog is showing or the dialog has no such
 * TextView.
 */
package android.slc.popup.impl;

import android.slc.popup.SlcPopup;
import android.widget.TextView;

/**
 * @description Loading弹窗实现
 */
public class LoadingDialogOperateImpl extends DialogOperateImpl implements SlcPopup.LoadingDialogOperate {

    @Override
    public void updateMessage(String message) {
        if (getDialog() == null || getDialog().getWindow().getDecorView() == null) {
            return;
        }
        TextView textView = getDialog().findViewById(android.R.id.message);
        if (textView != null) {
            textView.setText(message);
        }
    }
}
