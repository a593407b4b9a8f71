/*
 * Holds the signed-in user, the login result and the real-name info in one view model scoped to
 * the app, so every caller of getInstance reads and writes the same fields. The two getters just
 * return the current value of the user field and of the real-name live data, which stay null until
 * something sets them.
 */
package android.slc.bizapi.user.domain;

import android.app.Application;
import android.slc.base.vm.ShareViewModel;
import android.slc.bizapi.auth.entity.LoginResult;
import android.slc.bizapi.user.entity.UserInfo;
import android.slc.bizapi.user.entity.UserRealEntity;
import android.slc.commonlibrary.util.ViewModelProviderFactory;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public class UserShareVm extends ShareViewModel {

    public final ObservableField<UserInfo> userOf = new ObservableField<>();
    public final ObservableField<LoginResult> loginResultOf = new ObservableField<>();

    /*实名信息*/
    public MutableLiveData<UserRealEntity> userRealInfo = new MutableLiveData<>();

    public static UserShareVm getInstance() {
        return ViewModelProviderFactory.getAppViewModelProvider().get(UserShareVm.class);
    }

    public UserShareVm(Application application) {
        super(application);
    }

    public UserInfo getUser() {
        return userOf.get();
    }

    public UserRealEntity getRealAuthInfo() {
        return userRealInfo.getValue();
    }

    @Override
    public void clearShare() {
        super.clearShare();
    }
}
