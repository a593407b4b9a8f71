package android.slc.core.ui.delegate;

import android.os.Bundle;

/**
 * ui接口，为了解耦
 */
public interface ISupportView {

    /**
     * 绑定视图之前调用
     */
    void onBindViewBefore();

    /**
     * 设置内容视图
     * <p>
     * 返回值可以是布局id(int)或View
     *
     * @return view
     */
    Object setContentView();

    /**
     * 绑定视图之后调用
     */
    void onBindViewLater();

    /**
     * view init
     *
     * @param savedInstanceState 保存的状态
     */
    void onBindView(Bundle savedInstanceState);

    /**
     * 懒加载
     */
    void onLazyLoad();
}
