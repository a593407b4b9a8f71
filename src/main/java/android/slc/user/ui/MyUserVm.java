/*
 * Backs MyFragment's personal page. Calls through UserService publish menu rows, bank links and
 * completeness state into LiveData that the fragment observes, while real-name data goes to the
 * shared UserShareVm and an EventBus UsageTimeEvent. The remaining methods start screens, either
 * through the inherited startActivity helpers or the app web view; those that read bankMenuInfo do
 * nothing until showBankAndWithdrawal has succeeded once. A failed request shows the server's
 * message as a toast and leaves the previous LiveData value in place.
 */
package android.slc.user.ui;

import android.Manifest;
import android.os.Bundle;
import android.slc.attchment.ui.webview.AppWebViewActivity;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.activity.repository.local.ActivityUiService;
import android.slc.bizapi.dynamics.repository.local.DynamicsUiService;
import android.slc.bizapi.explore.repository.local.ExploreUiService;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.UserInfo;
import android.slc.bizapi.user.entity.UserRealEntity;
import android.slc.bizbase.entity.UsageTimeEvent;
import android.slc.component.permission.domian.SimplePermissionUtils;
import android.slc.dynamics.ui.main.OtherHomeActivity;
import android.slc.or.SlcNu;
import android.slc.rx.SlcRxJavaUtils;
import android.slc.user.R;
import android.slc.user.entity.BankMenuInfo;
import android.slc.user.entity.MenuEntity;
import android.slc.user.repository.remote.UserService;
import android.slc.user.ui.auth.RealNameAuthActivity;
import android.slc.user.ui.browhistory.BrowHistoryActivity;
import android.slc.user.ui.info.UserInfoActivity;
import android.slc.user.ui.orders.OrdersActivity;
import android.slc.user.ui.qrcode.ScanActivity;
import android.slc.user.ui.settings.SettingsActivity;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyUserVm extends AppBaseViewModel {
    public MutableLiveData<List<MenuEntity>> menuListData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCompleteInfo = new MutableLiveData<>(false);
    public MutableLiveData<BankMenuInfo> bankMenuInfo = new MutableLiveData<>();

    /**
     * Read from preferences once, at construction; later changes to the stored flag are not seen
     * by this LiveData.
     */
    public MutableLiveData<Boolean> isPolicyRead = new MutableLiveData<>(SPStaticUtils.getBoolean("HAVE_READ_PRIVATE_POLICY", false));

    /**
     * Starts as an empty string, so it is never null before initSex finds a user.
     */
    public MutableLiveData<String> sexString = new MutableLiveData<>("");

    public void getMenu() {
        SlcNu.getInstance().create(UserService.class).getMenu()
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<List<MenuEntity>>() {
                    @Override
                    public void onSucceed(List<MenuEntity> menuList) {
                        // setValue must run on the main thread; the callback relies on the
                        // composed schedulers delivering results there.
                        menuListData.setValue(menuList);
                    }

                    @Override
                    public void onFailed(int code, String errorMessage) {
                        ToastUtils.showShort(errorMessage);
                    }
                });
    }

    public void showBankAndWithdrawal() {
        // Called from MyFragment.onResume, so bankMenuInfo is refreshed each time the page is
        // shown.
        SlcNu.getInstance().create(UserService.class).showBankAndWithdrawal()
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<BankMenuInfo>() {
                    @Override
                    public void onSucceed(BankMenuInfo info) {
                        bankMenuInfo.setValue(info);
                    }

                    @Override
                    public void onFailed(int code, String errorMessage) {
                        ToastUtils.showShort(errorMessage);
                    }
                });
    }

    public void initSex() {
        // When the shared user is null, sexString keeps its previous value.
        if (UserShareVm.getInstance().getUser() == null) {
            return;
        }
        sexString.setValue(UserShareVm.getInstance().getUser().getSex());
    }

    public void getUserReal() {
        SlcNu.getInstance().create(UserService.class).getUserReal()
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<UserRealEntity>() {
                    @Override
                    public void onSucceed(UserRealEntity entity) {
                        // postValue is usable from any thread. If entity is null, userRealInfo
                        // receives null, getRealStatus then throws, and the catch skips the event.
                        try {
                            UserShareVm.getInstance().userRealInfo.postValue(entity);
                            EventBus.getDefault().post(new UsageTimeEvent(entity.getRealStatus(),entity.getMinorModeFlag()));
                        }catch (Exception ignore){

                        }

                    }

                    @Override
                    public void onFailed(int code, String errorMessage) {
                        ToastUtils.showShort(errorMessage);
                    }
                });
    }

    /**
     * isCompleteInfo becomes true only when nickname, info, sex and birthday are all non-empty.
     * For example, a user with a nickname but an empty birthday gives false, and a null user gives
     * false too.
     */
    public void checkCheckInfoCompleteStatus(UserInfo userInfo) {
        if (userInfo == null) {
            isCompleteInfo.setValue(false);
            return;
        }
        if (StringUtils.isEmpty(userInfo.getNickName()) ||
                StringUtils.isEmpty(userInfo.getInfo()) ||
                StringUtils.isEmpty(userInfo.getSex()) ||
                StringUtils.isEmpty(userInfo.getBirthday())) {
            isCompleteInfo.setValue(false);
        } else {
            isCompleteInfo.setValue(true);
        }
    }

    /**
     * 实名认证警示
     */
    public void onRealNameAuthenticationGuideClick() {
        // Same target as onRealNameAuthenticationClick; the guide and the menu entry lead to one
        // screen.
        startActivity(RealNameAuthActivity.class);
    }

    /**
     * 完善信息警示
     */
    public void onCompleteInformationGuideClick() {
        startActivity(UserInfoActivity.class);
    }

    /**
     * Opens the bank card page with an empty title and does nothing until a BankMenuInfo is
     * stored; onMyBankListClick opens the same link.
     */
    public void addBankInfo() {
        if (bankMenuInfo.getValue() == null) {
            return;
        }
        AppWebViewActivity.Companion.startAppWebView(ActivityUtils.getTopActivity(), "", bankMenuInfo.getValue().getMyBankUrl());
    }

    public void onSettingClick() {
        startActivity(SettingsActivity.class);
    }

    public void onScanClick() {
        // The camera permission is requested first; the callback does not inspect the granted list
        // before starting ScanActivity.
        SimplePermissionUtils.INSTANCE.requestPermission(List.of(Manifest.permission.CAMERA), R.string.app_label_permission_camera_hint, R.string.app_label_permission_camera_hint, (requestedPermissions, grantedPermissions) -> {
            startActivity(ScanActivity.class);
        });
    }

    /**
     * 实名认证
     */
    public void onRealNameAuthenticationClick() {
        startActivity(RealNameAuthActivity.class);
    }

    /**
     * 我的钱包
     */
    public void onMyWalletClick() {
        if (bankMenuInfo.getValue() == null) {
            return;
        }
        // The wallet uses the income link rather than the bank link.
        AppWebViewActivity.Companion.startAppWebView(ActivityUtils.getTopActivity(), "", bankMenuInfo.getValue().getIncomeUrl());
    }

    /**
     * 我的银行卡
     */
    public void onMyBankListClick() {
        if (bankMenuInfo.getValue() == null) {
            return;
        }
        AppWebViewActivity.Companion.startAppWebView(ActivityUtils.getTopActivity(), "", bankMenuInfo.getValue().getMyBankUrl());
    }

    /**
     * 我的信息
     */
    public void onMyInfoClick() {
        startActivity(UserInfoActivity.class);
    }

    /**
     * 我的报名
     */
    public void onMyActClick() {
        // The activity class comes from the implementation AutoServiceUtils loads for
        // ActivityUiService, so this module names no class from that feature; footprints and
        // dynamics use the same pattern.
        startActivity(AutoServiceUtils.load(ActivityUiService.class).getMyActivitysActivity());
    }

    /**
     * 我的订单
     */
    public void onMyOrdersClick() {
        startActivity(OrdersActivity.class);
    }

    /**
     * 我的足迹
     */
    public void onMyFootprintsClick() {
        startActivity(AutoServiceUtils.load(ExploreUiService.class).getExpMyListActivity());
    }

    /**
     * 我的动态
     */
    public void onMyDynamicsClick() {
        startActivity(AutoServiceUtils.load(DynamicsUiService.class).getDynMyListActivity());
    }

    /**
     * 浏览记录
     */
    public void onBrowsingHistoryClick() {
        startActivity(BrowHistoryActivity.class);
    }

    public void toHeadUserInfo() {
        if (UserShareVm.getInstance().getUser() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The profile screen receives the current user's id under the key userId; with no shared
        // user, nothing opens.
        bundle.putLong("userId", UserShareVm.getInstance().getUser().getId());
        startActivity(OtherHomeActivity.class, bundle);
    }

}
