/*
 * Couples two VmSubs through their notifyRefreshByGlobal fields. A change in the own VmSub's field
 * is pushed into the linked VmSub's field, and a change in the linked field makes the own VmSub
 * refresh. Without a linked VmSub, a change in the own field refreshes the own VmSub directly.
 * Listeners are attached in init and detached in onDestroy.
 */
package android.slc.base.ui.vd.base;

import android.slc.base.ui.vd.list.BaseCommonPageShelfVmSub;
import android.view.View;

import androidx.activity.result.ActivityResultCaller;
import androidx.databinding.Observable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * 推荐使用 viewModel  方式进行 共享数据通讯
 * <p>
 * 数据源头 VmSub =》 vmSubNotifyRefreshByGlobalCallback 数据源变化 -》 通知 目标列表 notifyRefreshByGlobal ===》 主入口重新进行 VmSub 匹配
 * ==》 目标列表来源走的事 linkageDataChangeVmSub linkageDataChangeNotifyRefreshByGlobalCallback  数据源变化 -》  通知 VmSub 进行数据刷新 notifyVmRefresh ===》 目标列表重新
 */
public class BaseDataChangeVd<VB extends BaseDataChangeVmSub> extends BaseAppVd<VB> {

    protected BaseDataChangeVmSub linkageDataChangeVmSub;

    public void init(ActivityResultCaller activityResultCaller, View contentView, VB vmSub, /*关联数据源变化更新vmSub*/BaseDataChangeVmSub linkageDataChangeVmSub) {
        // Assigned before super.init because super.init calls initMustCondition, which reads this
        // field to attach its listener.
        this.linkageDataChangeVmSub = linkageDataChangeVmSub;

        super.init(activityResultCaller, contentView, vmSub);
    }

    /**
     * 注册监听器
     */

    private final Observable.OnPropertyChangedCallback vmSubNotifyRefreshByGlobalCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            notifyPageShelfRefresh(vmSub.notifyRefreshByGlobal.get());
        }
    };

    private final Observable.OnPropertyChangedCallback linkageDataChangeNotifyRefreshByGlobalCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            notifyVmRefresh(linkageDataChangeVmSub.notifyRefreshByGlobal.get());
        }
    };

    @Override
    protected void initMustCondition() {
        if (vmSub != null) {
            vmSub.notifyRefreshByGlobal.addOnPropertyChangedCallback(vmSubNotifyRefreshByGlobalCallback);
        }
        /**
         * 监听
         */
        if (linkageDataChangeVmSub != null) {
            linkageDataChangeVmSub.notifyRefreshByGlobal.addOnPropertyChangedCallback(linkageDataChangeNotifyRefreshByGlobalCallback);
        }
    }


    /**
     * notifyRefreshByGlobalCallback  数据源变化 -》  通知 vmSub 进行数据刷新 ===》 vmSub单独刷新
     */
    protected void notifyVmRefresh(Object o) {
        if (vmSub != null) {
            vmSub.refresh();
        }
    }

    /**
     * vmSubNotifyRefreshByGlobalCallback  数据源变化 -》 通知 目标列表 notifyRefreshByGlobal  ===》 主入口重新进行
     * notifyRefreshByGlobal.notify 1. 先判断是否相等，相等 notifyChange 2. 不相等 set
     */
    protected void notifyPageShelfRefresh(Object o) { /*主动通知*/
        // ObservableField.set does not notify when the new value equals the current one, so an
        // equal value is announced with notifyChange to make the linked listeners fire anyway. For
        // example, if the own field becomes true while the linked field already holds true, this
        // branch runs; the linked callback then calls notifyVmRefresh and the own VmSub refreshes.
        if (linkageDataChangeVmSub != null) {
            // 通知外在整个页面刷新重新去match新的 VmSub
            if (ObjectUtils.equals(linkageDataChangeVmSub.notifyRefreshByGlobal.get(), o)) {
                /*相等*/
                linkageDataChangeVmSub.notifyRefreshByGlobal.notifyChange();
            } else {
                // set 会同时赋值并通知
                linkageDataChangeVmSub.notifyRefreshByGlobal.set(o);
            }
        } else {
            notifyVmRefresh(o);
        }

    }


    public <T extends BaseCommonPageShelfVmSub> T getLinkageDataChangeVmSub() {
        // Unchecked cast: the type the caller asks for is not verified here, so a different
        // subclass fails with ClassCastException where the result is assigned.
        if (linkageDataChangeVmSub != null) {
            return (T) linkageDataChangeVmSub;
        }
        return null;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Both removals mirror initMustCondition, so the shared observable fields stop holding
        // this helper once the screen is destroyed.
        if (vmSub != null) {
            vmSub.notifyRefreshByGlobal.removeOnPropertyChangedCallback(vmSubNotifyRefreshByGlobalCallback);
        }
        if (linkageDataChangeVmSub != null) {
            linkageDataChangeVmSub.notifyRefreshByGlobal.removeOnPropertyChangedCallback(linkageDataChangeNotifyRefreshByGlobalCallback);
        }
    }

    @Override
    protected void initView() {
    }
}
