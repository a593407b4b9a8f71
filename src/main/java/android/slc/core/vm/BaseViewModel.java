/*
 * Exposes one-shot events that an observing view turns into finishing, back presses, activity
 * starts and result delivery; each action method only sets the matching SingleLiveEvent. VmSub
 * helpers registered here are attached to this ViewModel and cleared together with it in
 * onCleared.
 */
package android.slc.core.vm;

import android.os.Bundle;
import android.slc.core.domain.ActivityResultWrapper;
import android.slc.core.domain.StartActivityWrapper;
import android.slc.core.domain.VmSub;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel基类，以事件驱动视图的结束、后退、启动活动与填充结果
 */
public class BaseViewModel extends ViewModel {
    /**
     * SingleLiveEvent makes each request reach an observer once, so it is not replayed when the
     * view subscribes again after a configuration change.
     */
    private final SingleLiveEvent<Void> finishLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> backPressedLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<StartActivityWrapper> startActivityLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<ActivityResultWrapper> fillResultLiveData = new SingleLiveEvent<>();
    private final List<VmSub> vmSubList = new ArrayList<>();

    public LiveData<Void> getFinishLiveData() {
        return finishLiveData;
    }

    public LiveData<Void> getBackPressedLiveData() {
        return backPressedLiveData;
    }

    public LiveData<StartActivityWrapper> getStartActivityLiveData() {
        return startActivityLiveData;
    }

    public LiveData<ActivityResultWrapper> getFillResultLiveData() {
        return fillResultLiveData;
    }

    /**
     * 注册VmSub，其事件经由本ViewModel发给视图，本ViewModel清除时一并清除
     */
    protected void registerVmSub(VmSub vmSub) {
        // The VmSub is attached before it is stored; the list is emptied only in onCleared, and a
        // VmSub registered twice is cleared twice.
        vmSub.attachViewModel(this);
        vmSubList.add(vmSub);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        // SingleLiveEvent.setValue is a main-thread method, so this and the other action methods
        // must be called on the main thread.
        startActivityLiveData.setValue(new StartActivityWrapper(clazz, bundle));
    }

    public void finish() {
        finishLiveData.call();
    }

    public void backPressed() {
        backPressedLiveData.call();
    }

    public void fillResult(Bundle bundle) {
        fillResultLiveData.setValue(ActivityResultWrapper.createBuilder().setBundle(bundle).build());
    }

    public void fillResultAndFinish(Bundle bundle) {
        // Same as fillResult but with the finish flag set, so the result and the finish arrive as
        // one event.
        fillResultLiveData.setValue(ActivityResultWrapper.createBuilder().setBundle(bundle).setFinish(true).build());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        for (VmSub vmSub : vmSubList) {
            vmSub.clear();
        }
        vmSubList.clear();
    }
}
