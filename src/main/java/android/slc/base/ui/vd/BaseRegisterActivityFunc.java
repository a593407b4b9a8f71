/*
 * Base for opening another screen for a result. It pairs a target, given either as an explicit
 * class or as an intent action, with a callback that turns the returned Bundle into a typed
 * Serializable. Subclasses supply the Bundle-to-Bundle contract, and callers register that
 * contract with the callback from getOnTargetActivityResultCallback before launching. The callback
 * may come through the constructor or be set later, but it must be in place before registration
 * reads it.
 */
package android.slc.base.ui.vd;

import android.os.Bundle;
import android.slc.base.utils.AppIntentUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import com.blankj.utilcode.util.LogUtils;

import java.io.Serializable;

/**
 * 申明注册实体类，负责逻辑主要分为3块
 * 1）定义响应结果对象
 * 2）外部获取跳转逻辑（ActivityResultContract，参数为Bundle）
 * 3）处理回调信息
 * <p>
 * 默认为直接跳转到目标页
 * <p>
 * 主要涉及3个方法
 * 1）BaseRegisterActivityFunc.getTargetActivityResultContract()
 * 2）BaseRegisterActivityFunc.OnActivityResultCallback
 * 3）BaseRegisterActivityFunc.getOnTargetActivityResultCallback()
 * <p>
 * 2）3）需配合调用处一起使用
 */
public abstract class BaseRegisterActivityFunc<T extends Serializable> {

    /**
     * 目标组件封装类
     */
    public static class IntentTargetWrapper {
        private Class<?> targetClass;
        private String intentAction;

        public Class<?> getTargetClass() {
            return targetClass;
        }

        public void setTargetClass(Class<?> targetClass) {
            this.targetClass = targetClass;
        }

        public String getIntentAction() {
            return intentAction;
        }

        public void setIntentAction(String intentAction) {
            this.intentAction = intentAction;
        }

        /**
         * The factories set only one of the two fields; if both are set through the setters, both
         * modes report true and SimpleRegisterActivityFunc checks class mode first.
         */
        public boolean isTargetClassMode() {
            return targetClass != null;
        }

        public boolean isIntentActionMode() {
            // An empty action counts as no action, so a wrapper holding only an empty string is in
            // neither mode.
            return intentAction != null && !intentAction.isEmpty();
        }
    }


    public interface OnActivityResultCallback<T extends Serializable> extends
            ActivityResultCallback<Bundle> {
        @Override
        default void onActivityResult(Bundle result) {
            // By default a null result, such as one from a cancelled screen, is dropped without
            // calling either hook; overriding notifyNull to return true lets null through to both
            // hooks.
            if (result != null || notifyNull()) {
                Serializable res = AppIntentUtils.getDataByBundle(result);
                // Because of erasure the cast is not checked here. A mismatched payload fails
                // inside the implementation's typed onIntentData, and this catch logs the error so
                // that onIntentBundle still runs.
                try {
                    onIntentData((T) res);
                } catch (ClassCastException e) {
                    LogUtils.e(e);
                }
                onIntentBundle(result);
            }
        }

        /**
         * 是否通知处理 null 值
         *
         * @return 是否处理 null 值
         */
        default boolean notifyNull() {
            return false;
        }

        /**
         * 处理 响应结果
         *
         * @param data data
         */
        void onIntentData(T data);

        /**
         * 原始的回调结果
         *
         * @param bundle bundle
         */
        default void onIntentBundle(Bundle bundle) {

        }

    }

    public interface IIntegrationRegisterActivityFunc {
        IntentTargetWrapper getGotoTargetActivityItw();

        BaseRegisterActivityFunc<Serializable> createActionRegisterActivityFunc();
    }

    private IntentTargetWrapper intentTargetWrapper;
    private OnActivityResultCallback<T> onActivityResultCallback;

    /**
     * No callback is set; one must be supplied through setOnActivityResultCallback before
     * registration.
     */
    public BaseRegisterActivityFunc(IntentTargetWrapper intentTargetWrapper) {
        this(intentTargetWrapper, null);
    }

    public BaseRegisterActivityFunc(IntentTargetWrapper intentTargetWrapper, OnActivityResultCallback<T> onActivityResultCallback) {
        this.intentTargetWrapper = intentTargetWrapper;
        this.onActivityResultCallback = onActivityResultCallback;
    }

    public IntentTargetWrapper getIntentTargetWrapper() {
        return intentTargetWrapper;
    }

    /**
     * 设置 onActivityResult 回调
     *
     * @param onActivityResultCallback onActivityResultCallback
     */
    public void setOnActivityResultCallback(OnActivityResultCallback<T> onActivityResultCallback) {
        this.onActivityResultCallback = onActivityResultCallback;
    }

    /**
     * 获取 onActivityResult 回调
     *
     * @return onActivityResultCallback
     */
    public OnActivityResultCallback<T> getOnTargetActivityResultCallback() {
        return onActivityResultCallback;
    }

    /**
     * 获取目标Activity ActivityResultContract
     *
     * @return ActivityResultContract
     */
    abstract public ActivityResultContract<Bundle, Bundle> getTargetActivityResultContract();

    /**
     * 根据 class 创建
     *
     * @param targetClass targetClass 显式启动
     * @return IntentTargetWrapper bean
     */
    public static IntentTargetWrapper createItByTargetClass(Class<?> targetClass) {
        // Explicit-launch target; the action stays null.
        IntentTargetWrapper bean = new IntentTargetWrapper();
        bean.setTargetClass(targetClass);
        return bean;
    }

    /**
     * 根据 intentAction 创建
     *
     * @param intentAction intentAction 隐式启动
     * @return IntentTargetWrapper bean
     */
    public static IntentTargetWrapper createItByIntentAction(String intentAction) {
        // Implicit-launch target resolved by action; the class stays null, so
        // SimpleRegisterActivityFunc takes the action branch.
        IntentTargetWrapper bean = new IntentTargetWrapper();
        bean.setIntentAction(intentAction);
        return bean;
    }

}
