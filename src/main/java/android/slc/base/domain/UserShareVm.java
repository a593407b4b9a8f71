/*
 * Holds user state shared across the app: the current user and login result as data-binding
 * observables, and the real-name entity as LiveData. getInstance takes it from the app-level
 * ViewModelProvider, so callers using that provider share one instance.
 */
package android.slc.base.domain;

import android.app.Application;
import android.slc.base.bean.LoginResult;
import android.slc.base.bean.UserInfo;
import android.slc.base.bean.UserRealEntity;
import android.slc.base.vm.ShareViewModel;
import android.slc.commonlibrary.util.ViewModelProviderFactory;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public class UserShareVm extends ShareViewModel {

    //-------------------------------------Start Field---------------------------------------------
    public final ObservableField<UserInfo> userOf = new ObservableField<>();
    public final ObservableField<LoginResult> loginResultOf = new ObservableField<>();
    public MutableLiveData<UserRealEntity> userRealInfo = new MutableLiveData<>();
    //-------------------------------------End Field-----------------------------------------------

    public UserShareVm(Application application) {
        super(application);
    }

    public static UserShareVm getInstance() {
        return ViewModelProviderFactory.getAppViewModelProvider().get(UserShareVm.class);
    }

    public UserInfo getUser() {
        // Returns null until some caller sets userOf.
        return userOf.get();
    }

    public UserRealEntity getRealAuthInfo() {

        // getValue is null until a value is set or posted.
        return userRealInfo.getValue();
    }

    @Override
    public void clearShare() {
        super.clearShare();
    }

}
