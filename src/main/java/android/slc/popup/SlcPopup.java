/*
 * Creates dialog and popup operations and keeps a static registry of them by key, so other code
 * can check for or close a popup it did not create. The BaseOperate interfaces share one contract:
 * key, cancelable flag, show on an object of the window type, and dismiss. Sub-interfaces add one
 * for dialogs, one for a loading dialog whose message can change, one for a ListPopupWindow and
 * one for a ShadowPopupWindow. The registry changes only through addOperate and removeOperate;
 * dismissByKey does not remove the entry.
 */
package android.slc.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.slc.popup.fast.ShadowPopupWindow;
import android.slc.popup.impl.AlertDialogOperateImpl;
import android.slc.popup.impl.LoadingDialogOperateImpl;
import android.slc.popup.impl.ShadowPopupOperateImpl;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 弹窗管理，以key登记正在显示的弹窗
 */
public class SlcPopup {
    /**
     * Static, so an entry and its operate stay reachable for the life of the process until
     * removed. LinkedHashMap keeps insertion order.
     */
    private static final Map<String, BaseOperate<?>> OPERATE_MAP = new LinkedHashMap<>();

    /**
     * 创建普通弹窗操作
     */
    public static AlertDialogOperate createAlertDialogOperate() {
        return new AlertDialogOperateImpl();
    }

    /**
     * 创建loading弹窗操作
     */
    public static LoadingDialogOperate createLoadingDialogOperate() {
        return new LoadingDialogOperateImpl();
    }

    /**
     * 创建阴影popup操作
     */
    public static ShadowPopupOperate createShadowPopupOperate() {
        return new ShadowPopupOperateImpl();
    }

    public static void addOperate(String key, BaseOperate<?> operate) {
        // A key already in use is replaced, which drops the earlier operate from the registry
        // without dismissing it.
        OPERATE_MAP.put(key, operate);
    }

    public static void removeOperate(String key) {
        // Only drops the entry; a popup that is showing stays shown.
        OPERATE_MAP.remove(key);
    }

    public static boolean existOperateByKey(String key) {
        return OPERATE_MAP.containsKey(key);
    }

    /**
     * 关闭key对应的弹窗，没有时不做任何事
     */
    public static void dismissByKey(String key) {
        // An unknown or null key finds nothing, and nothing happens.
        BaseOperate<?> operate = OPERATE_MAP.get(key);
        if (operate != null) {
            // The entry stays in the map after dismiss unless removeOperate is also called.
            operate.dismiss();
        }
    }

    /**
     * 屏幕的真实高度，含状态栏和导航栏
     */
    public static int getScreenHeight(Context context) {
        // getRealSize counts the status and navigation bars, so this is the full display height in
        // pixels for the current orientation.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /**
     * T is the window type that each sub-interface fixes. The setters return the operate for
     * chaining.
     */
    public interface BaseOperate<T> {
        BaseOperate<T> setKey(String key);

        BaseOperate<T> setCancelable(boolean cancelable);

        boolean isCancelable();

        String getKey();

        void show(T t);

        void dismiss();
    }

    public interface DialogOperate extends BaseOperate<Dialog> {
        /**
         * Adds the platform Dialog listeners and access to the Dialog itself.
         */
        DialogOperate setOnCancelListener(DialogInterface.OnCancelListener cancelListener);

        DialogOperate setOnDismissListener(DialogInterface.OnDismissListener dismissListener);

        DialogOperate setOnShowListener(DialogInterface.OnShowListener onShowListener);

        Dialog getDialog();
    }

    public interface AlertDialogOperate extends DialogOperate {
    }

    public interface LoadingDialogOperate extends DialogOperate {
        /**
         * Changes the text of the loading dialog.
         */
        void updateMessage(String message);
    }

    public interface PopupOperate extends BaseOperate<ListPopupWindow> {
        PopupOperate setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

        ListPopupWindow getListPopupWindow();
    }

    public interface ShadowPopupOperate extends BaseOperate<ShadowPopupWindow> {
        ShadowPopupOperate setOnDismissListener(ShadowPopupWindow.OnDismissListener onDismissListener);

        ShadowPopupOperate setOnShowListener(ShadowPopupWindow.OnShowListener onShowListener);

        ShadowPopupWindow getListPopupWindow();
    }
}
