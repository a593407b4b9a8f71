/*
 * Shows a QR code for one activity id, together with the sharer's avatar and nickname taken from
 * intent extras, and lets the user save the code as an image. The image URL is built from the
 * configured base URL and the id; Glide displays it, and the save button fetches the same URL
 * again. The save path downloads the image on an IO thread with OkHttp, decodes it to a Bitmap,
 * hands it to DownloadUtil, and reports the result as a toast on the main thread. One observer,
 * created in onBindView, receives every save result.
 */
package android.slc.dynamics.ui.search;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.slc.base.Constants;
import android.slc.base.ui.activity.base.AppMvvmBaseActivity;
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionUtil;
import android.slc.dynamics.databinding.ActivityQrcodeBinding;
import android.slc.message.util.DownloadUtil;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.liulishuo.okdownload.OkDownloadProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class QrcodeActivity extends AppMvvmBaseActivity<ActivityQrcodeBinding, QrcodeVm> {

    /**
     * Subscription of the latest save; onSubscribe fills it in and it is disposed when that save
     * ends or fails.
     */
    Disposable mDisposable;
    private Observer<Boolean> mImageObserver;

    @Override
    public Object setContentView() {
        return android.slc.dynamics.R.layout.activity_qrcode;
    }

    @Override
    public void onBindView(Bundle bundle) {
        super.onBindView(bundle);

        // A missing id becomes 0, which still yields a URL ending in "/0".
        Long active_id = getIntent().getLongExtra("active_id", 0L);
        String nickName = getIntent().getStringExtra("nickName");
        String avatar = getIntent().getStringExtra("avatar");

        // Empty or missing avatar and nickname leave the layout's own values in place.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(OkDownloadProvider.context)
                    .load(avatar)
                    .into(getDataBinding().dynHead);
        }
        if (!TextUtils.isEmpty(nickName)) {
            getDataBinding().tvName.setText(nickName);
        }

        String newUrl = Constants.Url.INSTANCE.getBaseUrl() + "qrcode/image/" + active_id;

        Glide.with(OkDownloadProvider.context)
                .load(newUrl)
                .into(getDataBinding().dynQrcodePng);

        //返回键
        getDataBinding().ivQrcodeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        getDataBinding().saveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImage(newUrl);
            }
        });

        //图片保存
        mImageObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(Boolean b) {
                if (b) {
                    ToastUtils.showShort("保存成功");
                } else {
                    ToastUtils.showShort("保存失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                mDisposable.dispose();
            }

            @Override
            public void onComplete() {
                mDisposable.dispose();
            }
        };
    }

    //保存图片
    private void saveImage(String newUrl) {
        // When the permission helper returns true, this tap saves nothing.
        if (PermissionUtil.INSTANCE.requestStoragePermission(this)) {
            return;
        }

        // The emitted value is ignored; just(1) only starts a one-item chain, so the blocking
        // download runs on Schedulers.io().
        Observable.just(1)//传进来的参数Integer类型，可以随便填
                .map(new Function<Integer, Boolean>() {//function的第一个参数是输入的数据类型，第二个是转换后的类型
                    @Override
                    public Boolean apply(Integer integer) throws Throwable {//integer是上面传进来的1(可传输入其它参数)
                        OkHttpClient httpClient = new OkHttpClient();
                        Request request = new Request.Builder().url(newUrl).build();
                        // Any non-success status, missing body or exception ends in false, so all
                        // failure cases reach the observer as the failure toast instead of
                        // onError.
                        try (Response response = httpClient.newCall(request).execute()) {
                            if (response.isSuccessful() && response.body() != null) {
                                try (InputStream is = response.body().byteStream()) {
                                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                                    return DownloadUtil.INSTANCE.onSaveBitmap(bitmap, QrcodeActivity.this);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mImageObserver);
    }
}
