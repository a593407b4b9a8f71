/*
 * Backs the profile screens: it exposes the current user and display values to data binding, opens
 * the edit screens and saves single fields of the user to the server. Every save method follows
 * the same pattern: skip empty input, remember the old value, write the new one into userInfo and
 * send the whole userInfo through UserService.saveUserInfo. On success it notifies
 * UserShareVm.userOf and calls finish(); on failure it toasts and restores the old value.
 */
package android.slc.user.ui.info;

import android.slc.attchment.entity.UpdateAvatarEvent;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.ui.utils.LoadingUtils;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.UserInfo;
import android.slc.or.SlcNu;
import android.slc.rx.SlcRxJavaUtils;
import android.slc.user.R;
import android.slc.user.repository.remote.UserService;
import android.slc.user.ui.EditPassWordActivity;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class UserInfoVm extends AppBaseViewModel {
    /**
     * Read once from UserShareVm when the view model is created; every save sends this whole
     * object, so a value set here by one save is also part of the requests of later saves.
     */
    public UserInfo userInfo = UserShareVm.getInstance().getUser();
    /**
     * Starts empty and is filled only by initSex.
     */
    public MutableLiveData<String> sexString = new MutableLiveData<>("");
    public MutableLiveData<String> myQrCode = new MutableLiveData<>("");

    /**
     * Maps the stored code "1" or "2" to its display text. Any other value, including null, leaves
     * sexString unchanged, for example "" on a fresh view model. The user is read from
     * UserShareVm, not from userInfo.
     */
    public void initSex() {
        String sex = UserShareVm.getInstance().getUser().getSex();
        if("1".equals(sex)){
            sexString.setValue("男");
        }
        if("2".equals(sex)){
            sexString.setValue("女");
        }
    }

    public void editPassWord() {
        startActivity(EditPassWordActivity.class);
    }


    public void editNickname() {
        startActivity(EditNickNameActivity.class);
    }

    /**
     * Unlike the other saves, this one shows a loading dialog, and on failure it toasts the
     * server's message instead of a fixed text.
     */
    public void saveNickName(String nickName) {
        if (StringUtils.isEmpty(nickName)) {
            return;
        }
        // Kept so onFailed can put the old nickname back into userInfo; for example, if saving
        // "new" fails, userInfo holds "old" again.
        String db_nickName = userInfo.getNickName();
        userInfo.setNickName(nickName);
        LoadingUtils.showLoadingDialog(R.string.label_save_ing);
        SlcNu.getInstance().create(UserService.class).saveUserInfo(userInfo)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        LoadingUtils.dismissLoadingDialog();
                        // Notifying userOf runs every registered callback, including the one in
                        // UserInfoActivity that reloads the avatar and sex text.
                        UserShareVm.getInstance().userOf.notifyChange();
                        finish();
                    }

                    @Override
                    public void onFailed(int code, String errorMessage) {
                        ToastUtils.showShort(errorMessage);
                        LoadingUtils.dismissLoadingDialog();
                        userInfo.setNickName(db_nickName);
                    }
                });
    }

    /**
     * Receives the value returned by the avatar upload. Besides the common save steps, a
     * successful save posts an UpdateAvatarEvent on the default EventBus for subscribers beyond
     * this screen.
     */
    public void updateImageHead(String avatar) {
        if (StringUtils.isEmpty(avatar)) {
            return;
        }
        String db_avatar = userInfo.getAvatar();
        userInfo.setAvatar(avatar);
        SlcNu.getInstance().create(UserService.class).saveUserInfo(userInfo)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        UserShareVm.getInstance().userOf.notifyChange();
                        EventBus.getDefault().post(new UpdateAvatarEvent());
                        finish();
                    }

                    @Override
                    public void onFailed(int code, String errorMessage) {
                        ToastUtils.showShort("保存失败");
                        userInfo.setAvatar(db_avatar);
                    }
                });

    }

    public void editDesc() {
        startActivity(EditDescActivity.class);
    }

    public void saveDesc(String desc) {
        if (StringUtils.isEmpty(desc)) {
            return;
        }
        String db_desc = userInfo.getInfo();
        userInfo.setInfo(desc);
        SlcNu.getInstance().create(UserService.class).saveUserInfo(userInfo)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        UserShareVm.getInstance().userOf.notifyChange();
                        finish();
                    }

                    @Override
                    public void onFailed(int code, String errorMessage) {
                        ToastUtils.showShort("保存失败");
                        userInfo.setInfo(db_desc);
                    }
                });
    }

    public void editSex() {
        startActivity(EditSexActivity.class);
    }

    /**
     * The code is stored as passed; initSex shows display text only for "1" and "2".
     */
    public void saveSex(String sex) {
        if (StringUtils.isEmpty(sex)) {
            return;
        }
        String db_sex = userInfo.getSex();
        userInfo.setSex(sex);
        SlcNu.getInstance().create(UserService.class).saveUserInfo(userInfo)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        UserShareVm.getInstance().userOf.notifyChange();
                        finish();
                    }

                    @Override
                    public void onFailed(int code, String errorMessage) {
                        ToastUtils.showShort("保存失败");
                        userInfo.setSex(db_sex);
                    }
                });
    }

    public void editBirthday() {
        startActivity(EditBirthdayActivity.class);
    }

    public void saveBirthday(String birthday) {
        if (StringUtils.isEmpty(birthday)) {
            return;
        }
        String db_birthday = userInfo.getBirthday();
        userInfo.setBirthday(birthday);
        SlcNu.getInstance().create(UserService.class).saveUserInfo(userInfo)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        UserShareVm.getInstance().userOf.notifyChange();
                        finish();
                    }

                    @Override
                    public void onFailed(int code, String errorMessage) {
                        ToastUtils.showShort("保存失败");
                        userInfo.setBirthday(db_birthday);
                    }
                });
    }

    public void editArea() {
        startActivity(EditAreaActivity.class);
    }

    /**
     * Fetches the QR code value and posts it to myQrCode; postValue lets it be delivered from any
     * thread. Failures are ignored, leaving myQrCode at its previous value ("" initially).
     */
    public void getMyQrcode() {
        SlcNu.getInstance().create(UserService.class).getUserQrCode()
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<String>() {
                    @Override
                    public void onSucceed(String data) {
                        myQrCode.postValue(data);
                    }

                    @Override
                    public void onFailed(int code, String errorMessage) {

                    }
                });
    }

    public void saveAvatar() {
    }
}
