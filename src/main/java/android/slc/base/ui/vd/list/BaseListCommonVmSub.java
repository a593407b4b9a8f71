/*
 * Shared list view model that owns the observable data list and error message, and maps item
 * clicks to a bundle for the next screen. It builds actionRegisterActivityFunc from a lazily
 * created target wrapper, with a default result callback that sends returned data to the global
 * refresh. Subclasses fill the list and report failures through onFailed, and refresh is left
 * abstract.
 */
package android.slc.base.ui.vd.list;

import android.os.Bundle;
import android.slc.base.entity.ErrorMsg;
import android.slc.base.ui.vd.BaseRegisterActivityFunc;
import android.slc.base.ui.vd.SimpleRegisterActivityFunc;
import android.slc.base.ui.vd.base.BaseDataChangeVmSub;
import android.slc.base.utils.AppIntentUtils;
import android.slc.core.vm.SingleLiveEvent;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：vmsub base（list）
 */
public abstract class BaseListCommonVmSub<T extends Serializable> extends BaseDataChangeVmSub implements BaseRegisterActivityFunc.IIntegrationRegisterActivityFunc {
    private BaseRegisterActivityFunc.IntentTargetWrapper intentTargetWrapper;
    /**
     * Starts with an empty list so getDataList is non-null before any load; the adapter holds this
     * same list instance.
     */
    protected ObservableField<List<T>> dataListOf = new ObservableField<>(new ArrayList<>());
    protected ObservableField<ErrorMsg> errorMsgOf = new ObservableField<>();
    public SingleLiveEvent<Bundle> showItemClickUiOf = new SingleLiveEvent<>();

    /**
     * Runs during field initialization, before any subclass field is assigned, so
     * createGotoTargetActivityItw overrides must not rely on subclass state.
     */
    public final BaseRegisterActivityFunc<Serializable> actionRegisterActivityFunc = createActionRegisterActivityFunc();

    public BaseListCommonVmSub() {
        if (actionRegisterActivityFunc != null) {
            if (actionRegisterActivityFunc.getOnTargetActivityResultCallback() == null) {
                actionRegisterActivityFunc.setOnActivityResultCallback(new BaseRegisterActivityFunc.OnActivityResultCallback<Serializable>() {
                    @Override
                    public void onIntentData(Serializable t) {
                        notifyRefreshByGlobal(t);
                    }

                    @Override
                    public void onIntentBundle(Bundle nextIntentBundle) {
                        BaseListCommonVmSub.this.onActivityResult(nextIntentBundle);
                    }
                });
            }
        }
    }

    @Override
    public BaseRegisterActivityFunc<Serializable> createActionRegisterActivityFunc() {
        return new SimpleRegisterActivityFunc<>(getGotoTargetActivityItw());
    }

    @Override
    public final BaseRegisterActivityFunc.IntentTargetWrapper getGotoTargetActivityItw() {
        if (intentTargetWrapper == null) {
            intentTargetWrapper = createGotoTargetActivityItw();
        }
        return intentTargetWrapper;
    }

    /**
     * 获取list的被观察者
     *
     * @return list Observable
     */
    public Observable getDataListOf() {
        return dataListOf;
    }

    /**
     * 获取list
     *
     * @return list
     */
    public  List<T> getDataList() {
        // Returns the live list, not a copy; changes made through it are seen by the adapter.
        return dataListOf.get();
    }

    /**
     * 获取错误信息的被观察者
     *
     * @return error Observable
     */
    public Observable getErrorMsgObservable() {
        return errorMsgOf;
    }

    /**
     * 获取错误信息
     *
     * @return error msg
     */
    public ErrorMsg getErrorMsg() {
        return errorMsgOf.get();
    }

    /**
     * item被点击的事件
     *
     * @param position position
     * @param item     item data
     */
    public void itemClick(int position, T item) {
        // Without a target wrapper, clicks emit nothing; the position argument is not used.
        if (getGotoTargetActivityItw() != null) {
            // 从子项到下一项
            showItemClickUiOf.setValue(AppIntentUtils.getBundleByData(item));
        }
    }

    /**
     * item被长按的事件
     *
     * @param position position
     * @param item     item data
     */
    public void itemLongClick(int position, T item) {
    }

    protected void onFailed(int errCode, String msg) {
        // A new ErrorMsg is set each time, so ObservableField sees a different object and notifies
        // even when code and text repeat.
        errorMsgOf.set(new ErrorMsg(errCode, msg));
    }

    protected BaseRegisterActivityFunc.IntentTargetWrapper createGotoTargetActivityItw() {
        return null;
    }

    /**
     * Redeclared abstract so every concrete list model must provide refresh.
     */
    @Override
    public abstract void refresh();
}
