/*
 * The contract a fragment must implement to use SupportFragmentDelegate: lazy first init, visible
 * and invisible callbacks, a visibility query, and access to its delegate.
 */
package android.slc.enhancenav.helper;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface ISupportFragment {
    /**
     * 懒加载初始化回调
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState);

    /**
     * 当Fragment对用户可见时回调
     */
    public void onSupportVisible();

    /**
     * 当Fragment对用户不可见时回调
     */
    public void onSupportInvisible();

    /**
     * 当前Fragment是否对用户可见
     */
    public boolean isSupportVisible();

    /**
     * Returns the delegate that receives this fragment's lifecycle calls.
     */
    public SupportFragmentDelegate getSupportDelegate();
}
