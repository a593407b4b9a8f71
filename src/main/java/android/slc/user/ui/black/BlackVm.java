/*
 * Removes a user from the blacklist on the server and signals success through removeUserBlack,
 * which BlackActivity observes so it can reload its list.
 */
package android.slc.user.ui.black;

import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;
import android.slc.user.repository.remote.UserService;

import androidx.lifecycle.MutableLiveData;

public class BlackVm extends AppBaseViewModel {
    /**
     * Holds the server's success result; observers react to the change, not to the value.
     */
    public MutableLiveData<Object> removeUserBlack = new MutableLiveData<>();
    public void removeBlack(Integer userId) {
        // Sends the id as targetUserId; a failure leaves the LiveData untouched, so the list is
        // not reloaded.
        SlcNu.getInstance().create(UserService.class).removeBlack(SlcParam.newBuilder()
                .put("targetUserId", userId)
                .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object object) {
                        removeUserBlack.setValue(object);
                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
    }
}
