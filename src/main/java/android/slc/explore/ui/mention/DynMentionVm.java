/*
 * Holds the like state shared with DynMentionActivity and issues the like and delete requests.
 * likePosition is written by the activity before getLike runs, and a successful like reply sets
 * likeLiveData, which the activity observes to flip that row.
 */
package android.slc.explore.ui.mention;

import ad.anhao.uni.wxapi.service.ShareService;

import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.dynamics.repository.remote.DaynamicsServiceJava;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;

public class DynMentionVm extends AppBaseViewModel {
    //点赞的结果数据监听
    public MutableLiveData<Object> likeLiveData = new MutableLiveData<>();
    //通知显示的点赞数据的按钮，当前点击的索引
    public MutableLiveData<Integer> likePosition = new MutableLiveData<>();


    /**
     * 点赞
     * @param type
     * @param dataid
     */
    public void getLike(int type, long dataid){
        // Posts type and dataId. A failed request runs only the empty onFailed, so likeLiveData is
        // not set and the row is not flipped.
        SlcNu.getInstance()
                .create(DaynamicsServiceJava.class)
                .getLike(SlcParam.newBuilder()
                .put("type",type)
                .put("dataId",dataid)
                .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>(){
                    @Override
                    public void onSucceed(Object data) {
                        // The activity uses this only as a signal and does not read the value
                        // itself.
                        likeLiveData.setValue(data);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {

                    }
                });
    }

    /**
     * 删除动态
     * @param id
     */
    public void deleteDynItem(long id){
        // Sends the id to the share service's delete call and reports either outcome with a short
        // toast.
        SlcNu.getInstance().create(ShareService.class)
                .getdeleteDynamic(SlcParam.newBuilder()
                        .put("id", id).build()
                ).compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object s) {
                        ToastUtils.showShort("删除成功");
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        ToastUtils.showShort("删除失败");
                    }
                });

    }

}
