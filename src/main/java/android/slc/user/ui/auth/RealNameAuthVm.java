/*
 * Holds the state and network calls of the real-name verification screen. init copies any stored
 * verification info from the shared UserShareVm into the name and ID LiveData, then asks the
 * server for a fresh status. onStartClick checks the input and the agreement before updateReal
 * submits both values. fullIdCard keeps the unmasked ID, while idCard holds what the screen shows,
 * and showIdCardNo switches between them based on isAuthed and the caller's flag. Successful calls
 * publish the result to UserShareVm and post a UsageTimeEvent on EventBus.
 */
package android.slc.user.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.slc.attchment.ui.webview.AppWebViewActivity;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.api.slc.config.ApiConfig;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.UserRealEntity;
import android.slc.bizbase.entity.UsageTimeEvent;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;
import android.slc.user.R;
import android.slc.user.repository.remote.UserService;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import org.greenrobot.eventbus.EventBus;

public class RealNameAuthVm extends AppBaseViewModel {

    private final UserShareVm userShareVm = UserShareVm.getInstance();
    /**
     * Name field value; init swaps in a new instance holding the stored name when stored info
     * exists.
     */
    public MutableLiveData<String> realName = new MutableLiveData<>();
    public MutableLiveData<String> idCard = new MutableLiveData<>();
    /**
     * Unmasked ID number, kept so showIdCardNo can restore it after idCard was masked; it stays
     * empty until init or a successful submit sets it.
     */
    private String fullIdCard = "";
    /**
     * True only when the known real status is 0.
     */
    public MutableLiveData<Boolean> isAuthed = new MutableLiveData<>(false);
    /**
     * Eye toggle; the activity observes it and passes each value to showIdCardNo.
     */
    public MutableLiveData<Boolean> isSee = new MutableLiveData<>(false);


    private Context context;
    private Activity activity;
    /**
     * Agreement state; onStartClick refuses to submit while it is not true.
     */
    public MutableLiveData<Boolean> isAgree = new MutableLiveData<>(false);


    public void init(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

        // With no stored info nothing is loaded and no server query runs, so both fields start
        // empty.
        if (userShareVm.getRealAuthInfo() != null) {
            realName = new MutableLiveData<>(userShareVm.getRealAuthInfo().getRealName());
            // The stored name is shown masked once authenticated. For example, "ABCD" is shown as "A**D".
            if (userShareVm.getRealAuthInfo().getRealStatus() == 0) {
                realName.setValue(desensitizeName(realName.getValue()));
            }
            fullIdCard = userShareVm.getRealAuthInfo().getIdCard();
            idCard = new MutableLiveData<>(fullIdCard);

            // A real status of 0 is the only value treated as verified, here and in every later
            // check.
            boolean isA = userShareVm.getRealAuthInfo().getRealStatus() == 0;


            isAuthed.setValue(isA);
            // The stored values fill the screen at once, and this request then replaces the status
            // with the server's view.
            getUserReal();
        }

    }



    /**
     * Shows the full number when act is true or the user is not verified, and the masked form
     * otherwise; e.g. a verified user with act false and an 18-character ID sees its first and
     * last characters with 16 asterisks between.
     */
    public void showIdCardNo(boolean act){
        if (act ||!Boolean.TRUE.equals(isAuthed.getValue())){
            idCard.setValue(fullIdCard);
        }else {
            idCard.setValue(desensitizedIdNumber(fullIdCard));

        }
    }

    /**
     * On success isAuthed follows the returned status, the shared info is replaced, and a
     * UsageTimeEvent carries the status and the minor-mode flag; on failure only a toast is shown.
     */
    private void getUserReal() {
        SlcNu.getInstance().create(UserService.class).getUserReal().compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<UserRealEntity>() {


            @Override
            public void onSucceed(UserRealEntity entity) {
                isAuthed.postValue(entity.getRealStatus() == 0);
                userShareVm.userRealInfo.postValue(entity);
                EventBus.getDefault().post(new UsageTimeEvent(entity.getRealStatus(), entity.getMinorModeFlag()));

            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Submits the current name and ID field values, with a wait dialog shown until the call
     * completes.
     */
    private void updateReal() {
        WaitDialog.show("实名认证中");
        SlcNu.getInstance().create(UserService.class).updateReal(SlcParam.newBuilder()
                .put("realName", realName.getValue())
                .put("idCard", idCard.getValue())
                .build()).compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<Object>() {
            @Override
            protected void onSucceed(Object data) {
                TipDialog.show("认证成功", WaitDialog.TYPE.SUCCESS);
                UserRealEntity realE = new UserRealEntity();
                realE.setRealStatus(0);
                realE.setRealName(realName.getValue());
                realE.setIdCard(idCard.getValue());
                try {
                    // The result is turned into a string and cut at the first dot, so a numeric
                    // 1.0 yields "1"; the try keeps any error here from skipping the state updates
                    // that follow.
                    realE.setMinorModeFlag(String.valueOf(data).split("\\.")[0]);
                    EventBus.getDefault().post(new UsageTimeEvent(0, String.valueOf(data).split("\\.")[0]));
                } catch (Exception e) {

                }
                userShareVm.userRealInfo.postValue(realE);
                // With fullIdCard and isAuthed updated, resetting isSee to false makes the
                // activity's observer show the new ID masked.
                fullIdCard = idCard.getValue();
                isAuthed.postValue(true);
                isSee.postValue(false);
            }

            @Override
            protected void onFailed(int code, String message) {

            }

            @Override
            public void onComplete() {
                // Closes the wait dialog opened at the start of updateReal.
                WaitDialog.dismiss();
            }
        });
    }


    private QMUIFullScreenPopup popup(String content) {

        QMUIFullScreenPopup popup = QMUIPopups.fullScreenPopup(context);
        View shortSurePopupContentView = activity.getLayoutInflater().inflate(R.layout.popup_notification1, null);

        TextView contentText = shortSurePopupContentView.findViewById(R.id.content);

        contentText.setText(content);
        shortSurePopupContentView.findViewById(R.id.sure).setOnClickListener(v -> {
            popup.dismiss();
        });
        popup.addView(shortSurePopupContentView)
                .skinManager(QMUISkinManager.defaultInstance(context))
                .onBlankClick(QMUIFullScreenPopup::dismiss);

        return popup;
    }


    /**
     * 身份证号脱敏
     *
     * @param idNumber 身份证号
     * @return 脱敏后的身份证号
     */
    public static String desensitizedIdNumber(String idNumber) {
        // Only lengths 15 and 18 are masked, keeping the first and last character; e.g. a
        // 15-character number becomes its first character, 13 asterisks and its last. Null, empty
        // and other lengths come back unchanged.
        if (!StringUtils.isEmpty(idNumber)) {
            if (idNumber.length() == 15) {
                idNumber = idNumber.replaceAll("(\\w{1})\\w*(\\w{1})", "$1*************$2");
            }
            if (idNumber.length() == 18) {
                idNumber = idNumber.replaceAll("(\\w{1})\\w*(\\w{1})", "$1****************$2");
            }
        }
        return idNumber;
    }

    /**
     * 人名脱敏
     *
     * @param name 人名
     * @return 脱敏后的人名
     */
    public static String desensitizeName(String name) {
        // For any name of at least two characters the length is kept; e.g. a three-character name
        // keeps its first and last characters with one asterisk between.
        if (name == null || name.isEmpty()) {
            return name; // 如果名字为空或者为null，则直接返回原数据
        }

        StringBuilder desensitizedName = new StringBuilder();
        desensitizedName.append(name.charAt(0)); // 首字母不脱敏

        // 中间部分用*号替换
        for (int i = 1; i < name.length() - 1; i++) {
            desensitizedName.append('*');
        }

        // 末尾字母不脱敏
        desensitizedName.append(name.charAt(name.length() - 1));

        return desensitizedName.toString();
    }


    public void onStartClick() {
        // An empty name or ID stops here with a toast, before the agreement is checked.
        if (StringUtils.isEmpty(realName.getValue()) || StringUtils.isEmpty(idCard.getValue())) {
            ToastUtils.showShort("请输入实名信息");
            return;
        }
        if (Boolean.TRUE.equals(isAgree.getValue())) {
            updateReal();

        } else {
            ToastUtils.showShort("请阅读协议并同意");
        }
    }

    public void onRealNameAuthenticationClicK() {
        // The agreement URL is built from the configured service base address, and the page opens
        // on whichever activity is on top.
        String url = ApiConfig.getInstance().getServiceApiAddress() + "user/agreement/getHtml?id=10";
        AppWebViewActivity.Companion.startAppWebView(ActivityUtils.getTopActivity(), "实名认证服务协议", url);
    }
}
