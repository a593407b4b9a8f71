/*
 * Builds and shows dialogs from a layout resource and returns the inflated view so callers can
 * bind it. The two bottom-sheet variants register with SlcPopup under a fresh UUID key and return
 * that key, which is later passed to dismissCustomDialog. They differ in whether dragging is
 * disabled and whether the dialog_back background is applied. The centered variant uses a plain
 * AlertDialog that the user cannot cancel, so callers keep the returned dialog and close it
 * through dismissDialog.
 */
package ad.anhao.uni.wxapi.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.slc.base.R;
import android.slc.popup.SlcPopup;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.hutool.core.util.IdUtil;

import com.google.android.material.bottomsheet.SlcBottomSheetAlertDialog;

import kotlin.Pair;

public class DialogUtlis {

    /**
     * Shows the layout as a bottom sheet that cannot be dragged. It is registered with SlcPopup
     * under a fresh UUID key. Returns the inflated view for binding and the key, which
     * dismissCustomDialog needs to close it.
     */
    public static Pair<View, String> showCustomDialog(Context context, int layoutResID) {
        // With a null parent, the root view's own layout params are ignored, and the dialog window
        // decides the size.
        View customView = LayoutInflater.from(context).inflate(layoutResID, null);
        customView.setBackgroundResource(R.drawable.dialog_back);
        String popupKey = IdUtil.fastUUID();
        SlcBottomSheetAlertDialog bottomSheetDialog = new SlcBottomSheetAlertDialog.Builder(context)
                .setDisableDragging(true)
                .setView(customView)
                .create();

        // 设置弹窗的窗口类型
        if (bottomSheetDialog.getWindow() != null) {
            // Both bottom-sheet builders set this window type before SlcPopup shows the dialog.
            bottomSheetDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        }

        // 显示弹窗
        SlcPopup.createAlertDialogOperate().setKey(popupKey).show(bottomSheetDialog);

        return new Pair<>(customView, popupKey);
    }

    /**
     * 关闭指定Key的弹窗
     */
    public static void dismissCustomDialog(String key) {
        // The key must be one returned by showCustomDialog or showDraggableCustomDialog.
        SlcPopup.dismissByKey(key);
    }

    public static Pair<View, AlertDialog> showCenterDialog(Context context, int layoutResID) {
        View customView = LayoutInflater.from(context).inflate(layoutResID, null);
        customView.setBackgroundResource(R.drawable.dialog_back);
        IdUtil.fastUUID();

        // 使用AlertDialog创建对话框
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(customView)
                .setCancelable(false)
                .create();

        Window window = dialog.getWindow();
        // 设置AlertDialog的位置和大小
        if (window != null) {
            window.setGravity(android.view.Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width and wrap-content height are applied again after show(). The transparent
            // background below lets the view's dialog_back drawable give the visible shape.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;  // 弹窗宽度填充父容器
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;  // 弹窗高度自适应内容
            window.setAttributes(params);

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // 设置背景透明
        }
        // 显示弹窗
        dialog.show();
        if (window != null) window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        return new Pair<>(customView, dialog);
    }

    public static Pair<View, String> showDraggableCustomDialog(Context context, int layoutResID) {
        // Unlike showCustomDialog, this method applies no dialog_back background, so the layout's
        // own background shows.
        View customView = LayoutInflater.from(context).inflate(layoutResID, null);

        String popupKey = IdUtil.fastUUID();
        SlcBottomSheetAlertDialog bottomSheetDialog = new SlcBottomSheetAlertDialog.Builder(context)
                .setDisableDragging(false)
                .setView(customView)
                .create();

        // 设置弹窗的窗口类型
        if (bottomSheetDialog.getWindow() != null) {
            bottomSheetDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        }

        // 显示弹窗
        SlcPopup.createAlertDialogOperate().setKey(popupKey).show(bottomSheetDialog);

        // The key is returned so the caller can later close this draggable sheet through
        // dismissCustomDialog.
        return new Pair<>(customView, popupKey);
    }

    /**
     * 关闭弹窗
     */
    public static void dismissDialog(AlertDialog dialog) {
        // A null dialog or one that is not showing is ignored, so repeated calls do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
