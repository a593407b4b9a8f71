/*
 * Shows a bottom-sheet list of string items and passes clicks to a
 * DialogInterface.OnClickListener. Each shorter overload fills in defaults: the top activity as
 * context, no title and non-cancelable. The full overload then builds an SlcBottomSheetAlertDialog
 * and hands it to SlcPopup's alert-dialog operator to show.
 */
package android.slc.base.ui.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.slc.popup.SlcPopup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.SlcBottomSheetAlertDialog;

/**
 * @desc: 快速 Popup 工具。
 */
public class SlcPopupFastUtils {

    public static void showItemDialog(DialogInterface.OnClickListener onClickListener, String... items) {
        // Takes the context from whichever activity ActivityUtils reports on top, so call it while
        // an activity is in the foreground.
        showItemDialog(ActivityUtils.getTopActivity(), onClickListener, items);
    }

    public static void showItemDialog(Context context, DialogInterface.OnClickListener onClickListener, String... items) {
        // Defaults to non-cancelable, so the back key does not dismiss the sheet.
        showItemDialog(context, onClickListener, false, items);
    }

    public static void showItemDialog(Context context, DialogInterface.OnClickListener onClickListener, boolean cancelable, String... items) {
        showItemDialog(context, null, onClickListener, cancelable, items);
    }


    public static void showItemDialog(Context context, String title, DialogInterface.OnClickListener onClickListener, String... items) {
        showItemDialog(context, title, onClickListener, false, items);
    }

    public static void showItemDialog(Context context, String title, DialogInterface.OnClickListener onClickListener, boolean cancelable, String... items) {
        SlcBottomSheetAlertDialog.Builder builder = new SlcBottomSheetAlertDialog.Builder(context);

        // A null or empty title leaves the sheet without a title.
        if (!StringUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        builder.setItems(items, onClickListener);

        SlcBottomSheetAlertDialog dialog = builder.create();
        // Set on the built dialog, so it takes effect before the sheet is shown.
        dialog.setCancelable(cancelable);
        SlcPopup.createAlertDialogOperate().show(dialog);
    }

}
