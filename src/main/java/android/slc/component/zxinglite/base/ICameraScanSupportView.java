/*
 * Host contract for the scan delegates, which read their views, context and lifecycle owner from
 * it; the context defaults to that of the content view.
 */
package android.slc.component.zxinglite.base;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * 将自定义相机扫描封装到其代理类中，如果要支持 相机扫描 则需要实现该接口
 */
public interface ICameraScanSupportView {

	LifecycleOwner getLifecycleOwner();

	/**
	 * @return 返回你布局实现扫码的布局View
	 */
	View getOwnerContentView();

	/**
	 * @return 返回扫码的布局View的上下文
	 */
	default Context getOwnerContext() {
		return getOwnerContentView().getContext();
	}

}
