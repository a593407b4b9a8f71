/*
 * Immutable UI settings for a request: whether to show a loading dialog and close it
 * automatically, the dialog message, and whether to toast a failure and with which text. A config
 * can only be made through Builder. defSlcCallbackConfig is Builder's untouched defaults: dialog
 * on and auto-dismissed, toast on with net_date_acquisition_failed.
 */
package android.slc.or;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.StringUtils;

/**
 * 请求的界面配置：是否显示加载弹窗、失败时是否弹吐司
 */
public class SlcCallbackConfig {
    /**
     * 默认配置：显示加载弹窗并自动关闭，失败时弹吐司
     */
    public static final SlcCallbackConfig defSlcCallbackConfig = newBuilder().build();

    private final boolean showDialog;
    private final boolean autoDismissDialog;
    /**
     * Null unless setDialogMsg was called on the builder.
     */
    private final CharSequence dialogMsg;
    private final boolean showToast;
    /**
     * Kept as a string resource id, unlike dialogMsg, which holds text that is already resolved.
     */
    private final int toastRes;

    private SlcCallbackConfig(Builder builder) {
        this.showDialog = builder.showDialog;
        this.autoDismissDialog = builder.autoDismissDialog;
        this.dialogMsg = builder.dialogMsg;
        this.showToast = builder.showToast;
        this.toastRes = builder.toastRes;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public boolean isAutoDismissDialog() {
        return autoDismissDialog;
    }

    public CharSequence getDialogMsg() {
        return dialogMsg;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public int getToastRes() {
        return toastRes;
    }

    /**
     * showDialog and autoDismissDialog have no setters here, so every built config keeps both
     * true.
     */
    public static class Builder {
        private boolean showDialog = true;
        private boolean autoDismissDialog = true;
        private CharSequence dialogMsg;
        private boolean showToast = true;
        private int toastRes = R.string.net_date_acquisition_failed;

        public Builder setDialogMsg(@StringRes int dialogMsgRes) {
            // The resource is turned into text now, when the builder is called, not when the
            // dialog is shown.
            this.dialogMsg = StringUtils.getString(dialogMsgRes);
            return this;
        }

        public Builder setToastRes(@StringRes int toastRes) {
            this.toastRes = toastRes;
            return this;
        }

        public Builder showToast(boolean showToast) {
            this.showToast = showToast;
            return this;
        }

        /**
         * Copies the builder's current values, so later changes to the builder only affect configs
         * built afterwards.
         */
        public SlcCallbackConfig build() {
            return new SlcCallbackConfig(this);
        }
    }
}
