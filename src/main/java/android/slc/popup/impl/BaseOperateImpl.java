/*
 * Holds the key and cancelable flag shared by the popup operates. The key defaults to the
 * construction time in milliseconds, so two instances built in the same millisecond share one
 * unless setKey is called. Cancelable defaults to true.
 */
package android.slc.popup.impl;

import android.slc.popup.SlcPopup;

/**
 * @description 基类
 */
public abstract class BaseOperateImpl<T> implements SlcPopup.BaseOperate<T> {
    private boolean mCancelable = true;
    private String mKey;

    public BaseOperateImpl() {
        mKey = System.currentTimeMillis() + "";
    }

    @Override
    public SlcPopup.BaseOperate<T> setKey(String key) {
        mKey = key;
        return this;
    }

    @Override
    public SlcPopup.BaseOperate<T> setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    @Override
    public boolean isCancelable() {
        return mCancelable;
    }


    @Override
    public String getKey() {
        return mKey;
    }

}
