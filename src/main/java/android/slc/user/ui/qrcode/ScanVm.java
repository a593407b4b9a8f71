/*
 * Backs the scan screen. It opens MyQrCodeActivity, optionally with the code URL held in myQrCode,
 * and getMyQrcode fills that URL from UserService. It also sends a scanned dk URL to the server
 * and, on success, posts an ActEventEvent and shows a sign-in success dialog. Each network call
 * creates UserService through SlcNu, applies SlcRxJavaUtils schedulers and reports through
 * SlcObserver callbacks.
 */
package android.slc.user.ui.qrcode;

import android.os.Bundle;
import android.slc.activity.entity.ActEventEvent;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.or.SlcNu;
import android.slc.rx.SlcRxJavaUtils;
import android.slc.user.R;
import android.slc.user.repository.remote.UserService;
import android.slc.user.ui.info.MyQrCodeActivity;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import org.greenrobot.eventbus.EventBus;

public class ScanVm extends AppBaseViewModel {
    /**
     * The value starts as "" rather than null, so onMyQrcodeClick passes an empty codeUrl until
     * getMyQrcode succeeds.
     */
    public MutableLiveData<String> myQrCode = new MutableLiveData<>("");

    public void onMyQrcodeClick() {
        Bundle bundle = new Bundle();
        bundle.putString("codeUrl", myQrCode.getValue());
        startActivity(MyQrCodeActivity.class, bundle);
    }

    public void startUser() {
        startActivity(MyQrCodeActivity.class);
    }


    /**
     * The URL arrives with its first "user/" already removed by ScanActivity. On success the
     * sign-in dialog is shown; on failure the server's message is shown as a toast.
     */
    public void getDKUrl(String dkUrl) {
        SlcNu.getInstance().create(UserService.class)
                .getDkActivity(dkUrl)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object s) {
                        showSignInSuccess();
                    }

                    @Override
                    public void onFailed(int code, String failed) {
                        ToastUtils.showShort(failed);

                    }
                });


    }


    public void getMyQrcode() {
        SlcNu.getInstance().create(UserService.class)
                .getUserQrCode()
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<String>() {
                    @Override
                    public void onSucceed(String s) {
                        // postValue hands the value to the main thread, so observers of myQrCode
                        // receive it there.
                        myQrCode.postValue(s);
                    }

                    // Failures are ignored, and myQrCode keeps its previous value.
                    @Override
                    public void onFailed(int code, String failed) {

                    }
                });
    }


    public void showSignInSuccess() {
        // 签到成功，发布事件
        EventBus.getDefault().post(new ActEventEvent());
        // The dialog shows the sign-in success layout over a mask in dialogMaskerColor, and its
        // cancel button dismisses it.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.act_layout_dialog_sign_in_success) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                ImageView btnCancel = v.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
            }
        }).setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor));
    }

    public void onAlbumClick() {
    }
}
