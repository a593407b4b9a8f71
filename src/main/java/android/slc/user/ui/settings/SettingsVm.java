/*
 * Backs the settings and account-safety screens. It exposes LiveData fields that layouts bind to,
 * turns click handlers into activity launches or web pages, and runs network calls through service
 * interfaces created by SlcNu. Each request is composed with
 * SlcRxJavaUtils.applyOoAndroidSchedulers and handled by an SlcObserver, whose onSucceed writes a
 * LiveData field or updates the shared user in UserShareVm. The screen fills captcha, newMobile
 * and logoutAgreementChecked, which getCaptcha, submitChangeMobile, submitLogoutAccount and
 * outLogin then read, so those fields must be set before those calls. Both successful logout paths
 * clear local publish records and hand the top activity to ConstantsLogin.outLogin.
 */
package android.slc.user.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.slc.attchment.ui.webview.AppWebViewActivity;
import android.slc.attchment.upload.UploadRecordUtils;
import android.slc.auth.config.ConstantsLogin;
import android.slc.base.api.UserApi;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.api.slc.config.ApiConfig;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.scaffold.repository.local.ScaffoldUiService;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.UserPrivateEntity;
import android.slc.bizbase.widget.dialog.FastDialogItem;
import android.slc.component.dict.entity.TreeDictWrap;
import android.slc.component.dict.repository.local.LocalDictRepository;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;
import android.slc.user.R;
import android.slc.user.repository.remote.UserService;
import android.slc.user.ui.adolescent.AdolescentActivity;
import android.slc.user.ui.auth.RealNameAuthActivity;
import android.slc.user.ui.black.BlackActivity;
import android.slc.user.ui.info.UserInfoActivity;
import android.slc.user.ui.settings.account_safe.AccountSafeActivity;
import android.slc.user.ui.settings.account_safe.ChangeMobileActivity;
import android.slc.user.ui.settings.account_safe.LogoutAccountActivity;
import android.slc.user.ui.settings.account_safe.StrangerSetActivity;
import android.slc.user.utils.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.qmuiteam.qmui.layout.QMUIButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SettingsVm extends AppBaseViewModel {
    /**
     * Computed once when the view model is built, from the size of Glide's photo cache directory,
     * so OkDownloadProvider.context must already be set by then; onClearCacheClick recomputes it
     * after deleting.
     */
    public MutableLiveData<String> cacheSize = new MutableLiveData<>(FileUtils.getSize(Glide.getPhotoCacheDir(OkDownloadProvider.context.getApplicationContext())));
    /**
     * Phone number typed for a mobile change; getCaptcha reads it when type is 2, and
     * submitChangeMobile reads it both before the request and again on success.
     */
    public MutableLiveData<String> newMobile = new MutableLiveData<>("");
    /**
     * Set by getPrivateSetting: the returned entity on success, null on failure.
     */
    public MutableLiveData<UserPrivateEntity> userPrivateData = new MutableLiveData<>();
    public MutableLiveData<UserPrivateEntity> updatePrivateResult = new MutableLiveData<>();

    /**
     * One code field serves both the change-mobile flow and the account-logout flows.
     */
    public MutableLiveData<String> captcha = new MutableLiveData<>("");
    /**
     * Starts as an empty string, which LiveData hands to each new observer before any logout
     * result arrives; submitLogoutAccount replaces it with the server's data on success.
     */
    public MutableLiveData<Object> outLoginData = new MutableLiveData<>("");
    /**
     * Text of the get-code button; getCaptcha swaps it for a countdown and restores this string
     * when the countdown completes.
     */
    public MutableLiveData<String> captchaLabel = new MutableLiveData<>(StringUtils.getString(R.string.user_label_get_captcha));
    public MutableLiveData<Boolean> captchaClickEnable = new MutableLiveData<>(true);
    /**
     * Starts false, so the user has to tick the agreement before submitLogoutAccount will send
     * anything.
     */
    public MutableLiveData<Boolean> logoutAgreementChecked = new MutableLiveData<>(false);
    public MutableLiveData<FastDialogItem> currentNewMessageNoticeSet = new MutableLiveData<>();
    public MutableLiveData<String> sexString = new MutableLiveData<>("");
    public MutableLiveData<Boolean> newMessageNoticeTitle = new MutableLiveData<>();
    public MutableLiveData<Boolean> newMessageShowAllNoticeBanner = new MutableLiveData<>();
    public MutableLiveData<Boolean> newMessageAllNoticeBannerOn = new MutableLiveData<>();

    /**
     * Builds the profile summary text from the shared user's sex, birthday, city and area; does
     * nothing when no user is loaded.
     */
    public void initSex(){
        if(UserShareVm.getInstance().getUser()!=null) {
            String sex = UserShareVm.getInstance().getUser().getSex();
            String cityName = UserShareVm.getInstance().getUser().getCityName();
            String birthday = UserShareVm.getInstance().getUser().getBirthday();
            String areaName =UserShareVm.getInstance().getUser().getAreaName();
            String age = Utils.calculateGeneration(birthday);
            // Only sex codes "1" and "2" are handled; any other value leaves sexString as it was.
            // For "1" with city "X" and area "Y" the text becomes "男 | <age> | XY", city and area
            // joined with no separator; if either is null the location part is dropped entirely.
            if("1".equals(sex))
            {
                if(cityName !=null&&areaName!=null){
                    sexString.setValue("男 | "+age+" | "+cityName+areaName);
                }else {
                    sexString.setValue("男 | "+age);
                }
            }
            if("2".equals(sex))
            {
                if(cityName !=null&&areaName!=null){
                    sexString.setValue("女 | "+age+" | "+cityName+areaName);
                }else {
                    sexString.setValue("女 | "+age);
                }
            }

        }

    }

    /**
     * Screen launches go through the base class startActivity with a class literal; the other
     * simple on...Click handlers below follow the same pattern.
     */
    public void onEditMyInfoClick() {
        startActivity(UserInfoActivity.class);
    }

    public void onAccountSafeClick() {
        startActivity(AccountSafeActivity.class);
    }

    public void onChangeMobileClick() {
        startActivity(ChangeMobileActivity.class);
    }

    /**
     * Requests an SMS code. With type 2 the code goes to the number in newMobile; any other type
     * sends it to the logged-in user's phone, so UserShareVm must hold a user in that case. The
     * type value is passed to the server unchanged.
     */
    public void getCaptcha(int type) {
        SlcNu.getInstance()
                .create(UserService.class)
                .smsCode(SlcParam.newBuilder()
                        .put("phone", type == 2 ? newMobile.getValue() : UserShareVm.getInstance().getUser().getPhone())
                        .put("type", type)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        // intervalRange(1, 60, 0, 1, SECONDS) emits 1 through 60, one per second
                        // starting at once, so the label reads 59, 58 … 0 followed by the seconds
                        // suffix; 60 - v is evaluated as a number before the string concatenation.
                        // The button stays disabled until completion restores both the label and
                        // the enable flag.
                        Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(v -> {
                                    captchaLabel.postValue(60 - v + StringUtils.getString(R.string.user_label_seconds));
                                    captchaClickEnable.postValue(false);
                                })
                                .doOnComplete(() -> {
                                    captchaLabel.postValue(StringUtils.getString(R.string.user_label_get_captcha));
                                    captchaClickEnable.postValue(true);
                                })
                                .subscribe();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        ToastUtils.showShort("验证码发送失败");
                    }
                });
    }

    /**
     * Both fields are checked for emptiness locally first; a blank value only shows a toast and no
     * request is made.
     */
    public void submitChangeMobile() {
        if (StringUtils.isEmpty(newMobile.getValue())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(captcha.getValue())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        SlcNu.getInstance()
                .create(UserService.class)
                .updatePhone(SlcParam.newBuilder()
                        .put("phone", newMobile.getValue())
                        .put("code", captcha.getValue())
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        // Writes newMobile into the cached shared user when the response arrives,
                        // then calls notifyChange on userOf so views bound to the user redraw the
                        // phone number.
                        UserShareVm.getInstance().getUser().setPhone(newMobile.getValue());
                        UserShareVm.getInstance().userOf.notifyChange();
                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
    }

    /**
     * Loads the privacy settings of the given user id into userPrivateData.
     */
    public void getPrivateSetting(long userId) {
        SlcNu.getInstance()
                .create(UserService.class)
                .getUserPrivate(userId)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<UserPrivateEntity>() {
                    @Override
                    public void onSucceed(UserPrivateEntity entity) {
                        // A null success body leaves the previous value in place, while a failure
                        // clears it to null, so observers see null only after a failed request or
                        // before any load.
                        if (entity != null)
                            userPrivateData.setValue(entity);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        userPrivateData.setValue(null);
                    }
                });
    }

    /**
     * The params map goes to the server as given; the returned entity is published to
     * updatePrivateResult, and on failure that field keeps its earlier value.
     */
    public void updatePrivateSetting(Map<String, Object> params) {
        SlcNu.getInstance()
                .create(UserService.class)
                .updateUserPrivate(params)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<UserPrivateEntity>() {
                    @Override
                    protected void onSucceed(UserPrivateEntity entity) {
                        updatePrivateResult.setValue(entity);
                    }

                    @Override
                    protected void onFailed(int code, String message) {

                    }
                });
    }

    public void submitLogoutAccount() {
        if (StringUtils.isEmpty(captcha.getValue())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // Boolean.FALSE.equals lets a null checkbox value through; only an explicit false stops
        // the request.
        if (Boolean.FALSE.equals(logoutAgreementChecked.getValue())) {
            ToastUtils.showShort("请阅读并同意《注销账号协议》");
            return;
        }
        SlcNu.getInstance()
                .create(UserService.class)
                .logoutCan(SlcParam.newBuilder()
                        .put("code", captcha.getValue())
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        outLoginData.setValue(data);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // These three server codes show the server message in a modal dialog that
                        // must be tapped to dismiss; every other failure code shows the message as
                        // a short toast.
                        if(code == 902||code ==903||code ==904){
                            MessageShowDialog(message);
                        }else {
                            ToastUtils.showShort(message);
                        }

                    }
                });
    }

    /**
     * Sends the current captcha value to the logout endpoint; on success it clears local upload
     * publish records before ConstantsLogin.outLogin, which receives whichever activity is on top
     * at that moment.
     */
    public void outLogin(){
        SlcNu.getInstance()
                .create(UserService.class)
                .logout(SlcParam.newBuilder()
                        .put("code", captcha.getValue())
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        UploadRecordUtils.Companion.clearLocalPublishInfo();
                        ConstantsLogin.outLogin(ActivityUtils.getTopActivity());
                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
    }

    /**
     * Shows a modal dialog inflated from popup_notification1: the content view gets the message,
     * the sure button dismisses the dialog, and the mask uses dialogMaskerColor.
     */
    public void MessageShowDialog(String message){
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.popup_notification1) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView  content = v.findViewById(R.id.content);
                QMUIButton sure = v.findViewById(R.id.sure);
                content.setText(message);
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });
            }
        }).setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor));
    }

    /**
     * The page URL is the service API address with the path appended directly, no separator added;
     * the three other agreement pages below build their URLs the same way, each with its own id
     * and title.
     */
    public void onReadLogoutPolicyClick() {
        String url = ApiConfig.getInstance().getServiceApiAddress() + "user/agreement/getHtml?id=9";
        AppWebViewActivity.Companion.startAppWebView(ActivityUtils.getTopActivity(), "注销账号协议", url);
    }

    public void onRealNameAuthClick() {
        startActivity(RealNameAuthActivity.class);
    }

    public void onLogoutAccountClick() {
        startActivity(LogoutAccountActivity.class);
    }

    public void onPrivacySetClick() {
        startActivity(PrivacySetActivity.class);
    }

    /**
     * Subscribes to the local dictionary list under the key new_msg_notice; unlike the network
     * calls, no scheduler transformer is composed here.
     */
    public void getConfigSet() {
        LocalDictRepository.INSTANCE.getDictList("new_msg_notice")
                .subscribe(new SlcObserver<TreeDictWrap>() {


                    @Override
                    public void onFailed(int code, String message) {

                    }

                    @Override
                    public void onSucceed(TreeDictWrap treeDictWrap) {

                    }
                });
    }

    public void onNewMessageNoticeClick() {
    }

    public void onNewMessageNotificationClick() {
        startActivity(NewMessageNotificationActivity.class);
    }

    public void onAdolescentClick() {
        startActivity(AdolescentActivity.class);
    }

    /**
     * Deletion runs on the calling thread between the wait dialog and the tip; the boolean from
     * deleteFilesInDir is only logged together with the directory, so the tip shows success
     * whatever it returned. cacheSize is then read again from the same directory.
     */
    public void onClearCacheClick() {
        WaitDialog.show(StringUtils.getString(R.string.user_label_clean_cache));
        LogUtils.d(FileUtils.deleteFilesInDir(Glide.getPhotoCacheDir(OkDownloadProvider.context.getApplicationContext())), Glide.getPhotoCacheDir(OkDownloadProvider.context.getApplicationContext()));
        TipDialog.show(StringUtils.getString(R.string.user_label_complete_clean), WaitDialog.TYPE.SUCCESS);
        cacheSize.setValue(FileUtils.getSize(Glide.getPhotoCacheDir(OkDownloadProvider.context.getApplicationContext())));
    }

    public void onPersonalInformationCollectionChecklistClick() {
        String url = ApiConfig.getInstance().getServiceApiAddress() + "user/agreement/getHtml?id=4";
        AppWebViewActivity.Companion.startAppWebView(ActivityUtils.getTopActivity(), StringUtils.getString(R.string.user_label_personal_info_collect_list), url);
    }

    public void onPrivacyAgreementClick() {
        String url = ApiConfig.getInstance().getServiceApiAddress() + "user/agreement/getHtml?id=2";
        AppWebViewActivity.Companion.startAppWebView(ActivityUtils.getTopActivity(), StringUtils.getString(R.string.user_label_privacy_agreement), url);
    }

    public void onThirdPartListClick() {
        String url = ApiConfig.getInstance().getServiceApiAddress() + "user/agreement/getHtml?id=24";
        AppWebViewActivity.Companion.startAppWebView(ActivityUtils.getTopActivity(), StringUtils.getString(R.string.user_label_third_part), url);
    }

    /**
     * The about screen class is not fixed here: AutoServiceUtils loads a ScaffoldUiService
     * implementation, and its getAboutClass decides which activity starts.
     */
    public void onAboutUsClick() {
        startActivity(AutoServiceUtils.load(ScaffoldUiService.class).getAboutClass());
    }

    /**
     * Calls UserApi.exit with no parameters; on success it runs the same cleanup as outLogin,
     * clearing publish records and then calling ConstantsLogin.outLogin.
     */
    public void exit() {
        SlcNu.getInstance()
                .create(UserApi.class)
                .exit()
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        UploadRecordUtils.Companion.clearLocalPublishInfo();
                        ConstantsLogin.outLogin(ActivityUtils.getTopActivity());
                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
    }

    /**
     * Opens the system app-details page for this package. The start goes through an application
     * context rather than an Activity, which is why FLAG_ACTIVITY_NEW_TASK is set.
     */
    public void onPermissionSetClick() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", OkDownloadProvider.context.getPackageName(), null));
        OkDownloadProvider.context.startActivity(intent);
    }

    public void onStrangerSetClick() {
        startActivity(StrangerSetActivity.class);
    }

    public void goBlackList() {
        startActivity(BlackActivity.class);
    }

    public void getPermissionSet() {
    }
}
