package android.slc.popup.impl;

import android.slc.popup.SlcPopup;

/**
 * @description 简单Dialog实现
 */
public class AlertDialogOperateImpl extends DialogOperateImpl implements SlcPopup.AlertDialogOperate {
}
