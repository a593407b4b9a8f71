/*
 * Runs a QR scan screen in which a camera preview feeds frames to a multi-format analyzer. The
 * decoded text, or the text decoded from one gallery image, goes to parseQRCode, which picks a
 * target page or a server call from the URL's path and query parameters and then closes the
 * screen. The camera and the gallery each first check a runtime permission. When that permission
 * is missing, a hint popup is shown and the permission is requested, and
 * onRequestPermissionsResult resumes the flow according to the request code. The CameraScan built
 * in initUI is shared by the torch toggle, startCamera and the release in onDestroy.
 */
package android.slc.user.ui.qrcode;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.slc.attchment.upload.UploadMediaSandboxEngine;
import android.slc.base.global.GlideEngine;
import android.slc.base.listener.OnPopupListener;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.explore.repository.local.ExploreUiService;
import android.slc.bizbase.widget.dialog.razerdp.util.permission.PermissionPopWindow;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.slc.dynamics.ui.main.OtherHomeActivity;
import android.slc.message.ui.chat.page.group.ShareGroupActivity;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityScanBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.util.PermissionUtils;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.widget.MediumBoldTextView;

import java.util.ArrayList;
import java.util.concurrent.Executors;

/**
 * 二维码扫描页面
 */
public class ScanActivity extends AppMvvmBaseToolBarActivity<UserActivityScanBinding, ScanVm> implements CameraScan.OnScanResultCallback<Result> {
    /**
     * 申请相机权限的requestCode
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;
    /**
     * 读取相册权限
     */
    private static final int READ_ALBUM_PERMISSION_REQUEST_CODE = 0x88;
    /**
     * CameraScan
     */
    private CameraScan<Result> mCameraScan;

    /**
     * The returned layout id is what the base activity inflates into the UserActivityScanBinding
     * returned by getDataBinding().
     */
    @Override
    public Object setContentView() {
        return R.layout.user_activity_scan;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // initUI runs after super.onBindView, so the binding's views (ivAlbum, ivFlashLight,
        // previewView) exist before listeners and the scanner are attached to them.
        initUI();
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        mSlcToolbar.setTitle(R.string.user_label_scan);
        // Setting vm lets layout expressions call ScanVm methods directly.
        getDataBinding().setVm(viewModel);
    }

    public void initUI() {
        getDataBinding().ivAlbum.setOnClickListener(v -> onAlbumClick());
        getDataBinding().ivFlashLight.setOnClickListener(v -> onClickFlashlight());
        // 初始化CameraScan
        mCameraScan = new BaseCameraScan<>(this, getDataBinding().previewView);
        // The analyzer, flashlight view and callback are set before startCamera, so frames
        // analysed once the preview starts already report to onScanResultCallback.
        initCameraScan(mCameraScan);
        startCamera();
    }

    /**
     * 初始化 CameraScan
     *
     * @param cameraScan
     */
    public void initCameraScan(@NonNull CameraScan<Result> cameraScan) {
        // MultiFormatAnalyzer decodes each frame into a zxing Result. bindFlashlightView hands
        // ivFlashLight to the scanner. Passing this as the callback routes each decode to
        // onScanResultCallback.
        cameraScan.setAnalyzer(new MultiFormatAnalyzer())
                .bindFlashlightView(getDataBinding().ivFlashLight)
                .setOnScanResultCallback(this);
    }

    /**
     * 单击开启/关闭闪光灯监听
     */
    protected void onClickFlashlight() {
        toggleTorchState();
    }

    /**
     * 切换手电筒（闪光灯）状态
     */
    protected void toggleTorchState() {
        // The null check covers any call made before initUI has created mCameraScan.
        if (mCameraScan != null) {
            // This flips the current torch state and mirrors it on the icon. For example, if the
            // torch is off, isTorch is false, so enableTorch(true) runs and ivFlashLight becomes
            // selected.
            boolean isTorch = mCameraScan.isTorchEnabled();
            mCameraScan.enableTorch(!isTorch);
            getDataBinding().ivFlashLight.setSelected(!isTorch);
        }
    }

    /**
     * 启动相机预览
     */
    public void startCamera() {
        // This is called from initUI and again from requestCameraPermissionResult once the
        // permission is granted. On the second call the check passes and the preview starts.
        if (mCameraScan != null) {
            // 判断是否已经赋予相机权限
            if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
                mCameraScan.startCamera();
            } else {
                // The popup explains why the camera is needed while the system permission dialog
                // is shown. CAMERA_PERMISSION_REQUEST_CODE routes the answer back to
                // onRequestPermissionsResult.
                PermissionPopWindow permissionPopWindow = new PermissionPopWindow(this, getResources().getString(R.string.app_label_permission_camera_hint));
                permissionPopWindow.showPopupWindow();
                PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * 释放相机
     */
    private void releaseCamera() {
        if (mCameraScan != null) {
            // Releasing the scanner frees the camera. It runs from onDestroy before
            // super.onDestroy.
            mCameraScan.release();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the two request codes defined here are handled; any other code gets just the
        // superclass handling.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            requestCameraPermissionResult(permissions, grantResults);
        } else if (requestCode == READ_ALBUM_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked because onAlbumClick requests exactly one
            // permission. An empty array counts as denied and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePicture();
            } else {
                Toast.makeText(this, "请授予访问相册权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 相机权限请求结果
     */
    public void requestCameraPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        // If the camera is granted, startCamera runs again and this time passes its check. If it
        // is refused, the screen finishes, since scanning cannot work without the camera.
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            startCamera();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }

    /**
     * @param result 返回输出结果
     */
    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {

        // getText() is the raw string that zxing decoded from the frame, and it is passed on
        // unchanged to parseQRCode.
        String text = result.getResult().getText();
        LogUtils.e("segments", "extractVoucherParams: --" + text);
        //开始解析
        parseQRCode(text);

    }

    /**
     * Checks run in a fixed order: the voucher path first, then key plus userId, then userId plus
     * id with a page-path marker. For example, text containing
     * "pages/dynamic/dynamicView?userId=5&id=42" opens DtDetailsActivity with id 42. Apart from
     * the empty-text case, every path, including the invalid-code toasts, ends in finish().
     */
    private void parseQRCode(String text) {
        // Null or empty text shows a toast and returns before finish(), so the scan screen stays
        // open. Both the camera callback and the gallery path can reach this check.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("二维码无效");
            return;
        }
        // 解析出 voucher 路径
        String voucherParam = extractVoucherParams(text);


        // 创建 URI 对象
        Uri uri = Uri.parse(text);

        // 解析参数
        String userIdParam = uri.getQueryParameter("userId");
        // getQueryParameter gives null for an absent key. Every later test uses TextUtils.isEmpty,
        // so an absent parameter and an empty one lead to the same branch.
        String keyParam = uri.getQueryParameter("key");
        String idParam = uri.getQueryParameter("id");
        String sessionName = uri.getQueryParameter("session_name");
        String sessionHeader = uri.getQueryParameter("session_header");


        // 判断 DK活动 的条件
        if (!TextUtils.isEmpty(voucherParam)) {
            //dk活动
            String dkUrl = text.replaceFirst("user/", "");//去掉路径中的user路径
            // The first "user/" is removed before the request. For example,
            // "…/user/qrcode/inspect/qrcode/voucher?a=1" becomes
            // "…/qrcode/inspect/qrcode/voucher?a=1", and getDKUrl sends that URL.
            viewModel.getDKUrl(dkUrl);
        } else if (!TextUtils.isEmpty(keyParam) && !TextUtils.isEmpty(userIdParam)) {
            // 判断 OtherHomeActivity 的条件

            // 进行跳转到 OtherHomeActivity
            Intent intent = new Intent(this, OtherHomeActivity.class);
            try {
                // A non-numeric userId throws NumberFormatException, which is caught and shown as
                // a toast. finish() still runs afterwards.
                Long useId = Long.valueOf(userIdParam);

                // 将参数添加到 Intent
                intent.putExtra("userId", useId);
                startActivity(intent);
            } catch (NumberFormatException e) {

                ToastUtils.showShort("用户 ID 无效");
            }
        } else if (!TextUtils.isEmpty(userIdParam) && !TextUtils.isEmpty(idParam)) {
            // 判断 DtDetailsActivity 和 ActivityDetailActivity 的通用条件

            if (text.contains("pages/dynamic/dynamicView")) {
                // 跳转到 DtDetailsActivity
                try {
                    // DtDetailsActivity receives latitude and longitude of 0.0 together with the
                    // numeric id. A non-numeric id falls into the catch below.
                    startActivity(new Intent(this, DtDetailsActivity.class).putExtra("latitude", 0.0).putExtra("longitude", 0.0).putExtra("id", Long.parseLong(idParam)));
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("二维码无效");
                }
            } else if (text.contains("pages/activity/activityView")) {
                // 进行跳转到 ActivityDetailActivity
                try {
                    Long ativityLng = Long.valueOf(idParam);
                    // The activity-detail class comes from an ExploreUiService implementation
                    // loaded through AutoServiceUtils, so this module never references that
                    // screen's class directly.
                    Intent intent = new Intent(this, AutoServiceUtils.load(ExploreUiService.class).getActivityDetail());

                    // 将参数添加到 Intent
                    intent.putExtra("activityId", ativityLng);
                    startActivity(intent);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("二维码无效");
                }
            } else if (text.contains("pages/peoplePage/peoplePage")) {
                // 进行跳转到 OtherHomeActivity
                try {
                    // This branch has no key parameter, so it is reached only through the
                    // peoplePage path marker. It then opens the same OtherHomeActivity as the key
                    // branch.
                    Long useId = Long.valueOf(userIdParam);

                    // 将参数添加到 Intent
                    Intent intent = new Intent(this, OtherHomeActivity.class);
                    intent.putExtra("userId", useId);
                    startActivity(intent);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("用户 ID 无效");
                }
            }else if(text.contains("pages/poi/poiView")){
                Bundle bundle = new Bundle();
                // poiId is passed as the raw string without numeric parsing, so no
                // NumberFormatException can occur in this branch.
                bundle.putString("poiId", idParam);
                getVmViewDelegate().startActivity(AutoServiceUtils.load(ExploreUiService.class).getPoiDetailActivity(), bundle);
            }else if(text.contains("pages/group/group")){
                // The group id, an empty string, the session header, the session name and the
                // userId are passed in this order. The session values may be null if the URL lacks
                // them.
                ShareGroupActivity.Companion.startActivity(this, idParam, "",sessionHeader,sessionName,userIdParam);

            }  else {
                // 二维码无效
                ToastUtils.showShort("二维码无效");
            }
        } else if (TextUtils.isEmpty(voucherParam) && TextUtils.isEmpty(userIdParam)) {
            // 二维码无效
            ToastUtils.showShort("二维码无效");

        }
        //关闭
        finish();
    }

    // 判断是否为 voucher 路径
    private String extractVoucherParams(String scannedCode) {
        // The caller only tests the result for emptiness. Any text containing the voucher path
        // yields this fixed path, and any other text yields "".
        String voucherPath = "user/qrcode/inspect/qrcode/voucher";

        // 判断是否满足条件
        if (scannedCode.contains("user/qrcode/inspect/qrcode/voucher")) {
            return voucherPath; // 只返回路径，不包含 voucher 参数
        } else {
            return ""; // 如果不满足条件，返回空字符串
        }
    }


    /**
     * 打开相册回调
     */
    private void onAlbumClick() {
        String permission;
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES, while older versions use
        // READ_EXTERNAL_STORAGE. The same string is both checked and requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        if (PermissionUtils.checkPermission(this, permission)) {
            takePicture();
        } else {
            // 创建一个 PermissionPopWindow 实例
            PermissionPopWindow permissionPopWindow = new PermissionPopWindow(this, "申请相册权限，岸号将为你提供上传个人头像、分享运动照片、记录超炫日常等，让你在岸号的动态更加丰富多彩。");
            // 显示 PopupWindow
            permissionPopWindow.showPopupWindow();
            // READ_ALBUM_PERMISSION_REQUEST_CODE makes onRequestPermissionsResult call takePicture
            // if the user grants the permission.
            PermissionUtils.requestPermission(this, permission, READ_ALBUM_PERMISSION_REQUEST_CODE);
        }
    }

    // 打开系统相册逻辑
    private void takePicture() {
        // 自定义样式
        // 图片选择库PictureSelectorStyle
        // 头部标题栏TitleBarStyle
        // 底部导航NavBarStyle
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        // 自定义头部导航栏样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        // 标题栏背景色
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.md_theme_primary));
        // 底部预览栏
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        //预览可用时选择项文本颜色
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.md_theme_primary));
        //选中数量背景
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ps_demo_blue_num_selected);

        // 选择主题
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        //底部完成按钮字体选中颜色
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.md_theme_primary));


        // The three sub-styles are attached to selectorStyle before it is passed to
        // setSelectorUIStyle, so the gallery opens with them already applied.
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);

        // The gallery opens with images only and a limit of one. isMaxSelectEnabledMask(true)
        // masks the other items once that one is selected, and the choice arrives in forResult.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isMaxSelectEnabledMask(true)
                .setSandboxFileEngine(new UploadMediaSandboxEngine())
                .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                    @Override
                    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                        // Only the main PictureSelectorFragment has its back arrow and cancel text
                        // rewired. Other fragments of the selector keep their default behaviour.
                        if (fragment instanceof PictureSelectorFragment) {
                            SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
                            ImageView ivLeftBack = view.findViewById(R.id.ps_iv_left_back);
                            MediumBoldTextView tvRightCancel = view.findViewById(R.id.ps_tv_cancel);
                            View.OnClickListener back = v -> {
                                // With nothing selected, back closes the selector at once. With a
                                // selection, a popup appears: its onCancel closes the selector,
                                // and onSure does nothing, so the selector stays open.
                                if (config.getSelectCount() == 0) {
                                    ((PictureSelectorFragment) fragment).onKeyBackFragmentFinish();
                                } else {
                                    PopupUtils.Companion.getINSTANCE().popupNotification2("POPUP_SCENE_9", new OnPopupListener() {
                                        @Override
                                        public void onCancel() {
                                            ((PictureSelectorFragment) fragment).onKeyBackFragmentFinish();

                                        }

                                        @Override
                                        public void onSure() {
                                        }
                                    }).show(v);


                                }
                            };
                            // The back arrow and the cancel text share one handler, so both follow
                            // the same selection-count rule.
                            ivLeftBack.setOnClickListener(back);
                            tvRightCancel.setOnClickListener(back);
                        }
                    }

                    @Override
                    public void onDestroy(Fragment fragment) {

                    }

                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        //正常数据
                        if (result.size() > 0) {
                            // With at most one selectable image, the first item is the whole
                            // selection. Its real path is read back from disk by analyzeQRCode.
                            String filePath = result.get(0).getRealPath();
                            analyzeQRCode(filePath);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 用户取消
                    }
                });
    }

    /**
     * The bitmap is decoded on the calling thread and the code is parsed on a background thread.
     * The result is posted back to the UI thread because parseQRCode shows toasts, starts
     * activities and calls finish().
     */
    private void analyzeQRCode(String imagePath) {
        try {
            // 从文件路径读取图片
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

            // 异步解析二维码
            asyncThread(() -> {
                String result = CodeUtils.parseCode(bitmap);
                runOnUiThread(() -> {
                    parseQRCode(result);
                });
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void asyncThread(Runnable runnable) {
        // Each call creates a fresh single-thread executor that runs the given runnable off the
        // main thread.
        Executors.newSingleThreadExecutor().execute(runnable);
    }


}
