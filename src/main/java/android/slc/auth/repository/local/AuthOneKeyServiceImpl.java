/*
 * Exposes LoginPasswordLessVm through the AuthOneKeyService interface by forwarding each call to
 * it. createVm must run first: it fetches the view model from the given provider and stores it in
 * the field that init, sdkInit, oneKeyLogin and getVm all read, so those calls rely on a prior
 * createVm.
 */
package android.slc.auth.repository.local;

import android.os.Bundle;
import android.slc.auth.ui.onekey.LoginPasswordLessVm;
import android.slc.bizapi.auth.repository.local.AuthOneKeyService;
import android.slc.core.vm.BaseViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class AuthOneKeyServiceImpl implements AuthOneKeyService {

    private LoginPasswordLessVm loginPasswordLessVm;

    @Override
    public ViewModel createVm(ViewModelProvider viewModelProvider) {
        loginPasswordLessVm = viewModelProvider.get(LoginPasswordLessVm.class);
        return loginPasswordLessVm;
    }

    @Override
    public void init(Bundle bundle,boolean isShop) {
        loginPasswordLessVm.init(bundle,isShop);
    }

    @Override
    public void sdkInit() {
        loginPasswordLessVm.sdkInit();
    }

    @Override
    public void oneKeyLogin() {
        loginPasswordLessVm.oneKeyLogin();
    }

    @Override
    public BaseViewModel getVm() {
        return loginPasswordLessVm;
    }
}
