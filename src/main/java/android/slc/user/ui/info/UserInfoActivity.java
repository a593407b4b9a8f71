/*
 * Lets the user view their profile and replace the avatar. A tap on the avatar checks the
 * gallery-read permission, opens a single-image picker and crops the pick to a square with UCrop.
 * When the crop result comes back, the cropped file is shown locally and uploaded through an OSS
 * client, and UserInfoVm then saves the returned avatar value on the server. The shared
 * UserShareVm singleton holds the current user; a property callback registered on its userOf field
 * refreshes the avatar and sex text whenever that user changes, and onDestroy removes it again.
 */
package android.slc.user.ui.info;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.slc.attchment.domain.OssClient;
import android.slc.attchment.repository.remote.AttachmentServiceRepository;
import android.slc.attchment.upload.UploadMediaSandboxEngine;
import android.slc.attchment.utils.AttachmentConfig;
import android.slc.base.global.GlideEngine;
import android.slc.base.listener.OnPopupListener;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.base.ui.utils.LoadingUtils;
import android.slc.base.utils.GlideUtils;
import android.slc.base.utils.LubanCompressFileEngine;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.SysUser;
import android.slc.bizbase.widget.dialog.razerdp.util.permission.PermissionPopWindow;
import android.slc.rx.SimpleObserver;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityUserInfoBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.oss.OSSClient;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.yalantis.ucrop.UCrop;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends AppMvvmBaseToolBarActivity<UserActivityUserInfoBinding, UserInfoVm> {
    /**
     * Singleton holding the current user; both the layout binding and the change callback below
     * read from it.
     */
    private final UserShareVm userShareVm = UserShareVm.getInstance();
    /**
     * Uri of the most recently picked file, set just before the file is handed to the cropper.
     */
    private Uri imageUri;

    private static final int REQUEST_PICK_IMAGE = 1001;
    private static final int REQUEST_CROP_IMAGE = 1002;
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 100;

    /**
     * Fires whenever userOf is notified, for example after UserInfoVm saves a field, so the avatar
     * image and sex label follow the saved user without reopening the screen.
     */
    private final Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateUserPicture(userShareVm.getUser());
            viewModel.initSex();
        }
    };

    @Override
    public Object setContentView() {
        return R.layout.user_activity_user_info;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        getDataBinding().setVm(viewModel);
        // Registered here and removed in onDestroy; as an anonymous inner instance the callback
        // keeps this activity reachable from the singleton until it is removed.
        userShareVm.userOf.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        mSlcToolBarDelegate.setTitle(R.string.app_label_personal_information);
        // Fills sexString from the current user's sex code before the user object is bound to the
        // layout.
        viewModel.initSex();
        getDataBinding().setUserShareVm(userShareVm);
        updateUserPicture(userShareVm.getUser());
        getDataBinding().ivUserAvatar.setOnClickListener(v -> showBottomDialog());
        getDataBinding().ivTakePhoto.setOnClickListener(v -> showBottomDialog());
        // setOnClickListener keeps only the last listener set, so a tap on the avatar runs the
        // permission check and gallery, while the take-photo icon keeps showBottomDialog.
        getDataBinding().ivUserAvatar.setOnClickListener(v -> checkPermissionAndOpenGallery());
    }

    /**
     * A null user is skipped, leaving whatever image the view already shows; otherwise the avatar
     * value is resolved through AttachmentConfig and loaded with the head request options.
     */
    private void updateUserPicture(SysUser value) {
        if (value != null) {
            Glide.with(this)
                    .load(AttachmentConfig.getInstance().explicitDownloadPathAuto(value.getAvatar()))
                    .apply(GlideUtils.getHeadRequestOptions()).into(getDataBinding().ivUserAvatar);
        }
    }

    private void showBottomDialog() {
    }

    /**
     * Android 13 (API 33, TIRAMISU) and later grant gallery access through READ_MEDIA_IMAGES, and
     * older versions need READ_EXTERNAL_STORAGE. Both use REQUEST_PICK_IMAGE as the request code,
     * so onRequestPermissionsResult can open the gallery after a grant.
     */
    private void checkPermissionAndOpenGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermission(Manifest.permission.READ_MEDIA_IMAGES, REQUEST_PICK_IMAGE);
        } else {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_PICK_IMAGE);
        }
    }

    private void requestPermission(String permission, int requestCode) {
        // When the permission is missing, the explanation popup is shown together with the system
        // dialog, and the gallery opens only later from onRequestPermissionsResult; when it is
        // already granted, the gallery opens at once.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            new PermissionPopWindow(this, "申请相册权限，岸号将为你提供上传个人头像、分享运动照片、记录超炫日常等，让你在岸号的动态更加丰富多彩。").showPopupWindow();
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            openGallery();
        }
    }

    /**
     * Builds the picker styling from the theme's primary color. It then opens an image-only picker
     * limited to one selection, with Glide loading, Luban compression, the upload sandbox engine
     * and custom permission and lifecycle hooks; the chosen file goes on to cropImage.
     */
    private void openGallery() {
        // 进入相册
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        TitleBarStyle blackTitleBarStyle = new TitleBarStyle();
        blackTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, android.slc.dynamics.R.color.md_theme_primary));
        BottomNavBarStyle blueBottomNavBarStyle = new BottomNavBarStyle();
        blueBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, android.slc.dynamics.R.color.md_theme_primary));
        blueBottomNavBarStyle.setBottomSelectNumResources(android.slc.dynamics.R.drawable.ps_demo_blue_num_selected);
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, android.slc.dynamics.R.color.md_theme_primary));
        selectorStyle.setTitleBarStyle(blackTitleBarStyle);
        selectorStyle.setBottomBarStyle(blueBottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)  //设置最大选择数量
                .setCompressEngine(new LubanCompressFileEngine())
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        if (!XXPermissions.isGrantedPermissions(fragment.getContext(), permissionArray)) {
                            new PermissionPopWindow(fragment.getContext(), getString(android.slc.dynamics.R.string.app_label_permission_camera_hint)).showPopupWindow();
                        }
                        //权限申请
                        XXPermissions.with(fragment)
                                .permission(permissionArray)
                                .request((permissions, all) -> {
                                    if (all) {
                                        call.onCall(permissionArray, true);
                                    }
                                });
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        return XXPermissions.isGrantedPermissions(fragment.getContext(), permissionArray);
                    }
                })
                .isMaxSelectEnabledMask(true)
                .setSandboxFileEngine(new UploadMediaSandboxEngine()) //沙盒返回路径结果
                .setAttachViewLifecycle(new IBridgeViewLifecycle() {

                    // Shared between onViewCreated and onDestroy of this one lifecycle object; it
                    // holds the picker's own loading dialog so that dialog can be dismissed when
                    // the fragment is destroyed.
                    private Dialog loadingDialog = null;

                    @Override
                    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                        // Only the main picker fragment gets the custom back and cancel handling;
                        // every PictureCommonFragment still has its dialog captured below.
                        if (fragment instanceof PictureSelectorFragment) {
                            SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
                            ImageView backImage = view.findViewById(android.slc.dynamics.R.id.ps_iv_left_back);
                            MediumBoldTextView cancelText = view.findViewById(android.slc.dynamics.R.id.ps_tv_cancel);
                            // With nothing selected (select count 0), back closes the picker at
                            // once. With a selection, a notification popup appears first: its
                            // cancel action closes the picker and its confirm action keeps the
                            // user in it.
                            View.OnClickListener listener = v -> {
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
                            backImage.setOnClickListener(listener);
                            cancelText.setOnClickListener(listener);
                        }
                        try {
                            if (fragment instanceof PictureCommonFragment) {
                                // The dialog field is private in PictureCommonFragment, so it is
                                // read through reflection; if the lookup or access fails, the
                                // exception is printed and loadingDialog keeps its previous value.
                                Field field = PictureCommonFragment.class.
                                        getDeclaredField("mLoadingDialog");
                                field.setAccessible(true);
                                this.loadingDialog = (Dialog) field.get(fragment);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDestroy(Fragment fragment) {
                        // Dismissing a still-visible dialog here keeps it from outliving the
                        // fragment, and clearing the reference afterwards drops the hold on it.
                        if (fragment instanceof PictureCommonFragment) {
                            try {
                                if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                                    this.loadingDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            this.loadingDialog = null;
                        }
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // setMaxSelectNum(1) caps the pick at one item, so any other size is
                        // ignored.
                        if (result.size() == 1) {
                            // The picked file's real path is cropped first and the crop result is
                            // uploaded in onActivityResult; an empty path is skipped.
                            String realPath = result.get(0).getRealPath();
                            if (!TextUtils.isEmpty(realPath)) {
                                imageUri = Uri.fromFile(new File(realPath));
                                cropImage(imageUri);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_IMAGE && data != null) {
            } else if (requestCode == UCrop.REQUEST_CROP) {
                final Uri resultUri = UCrop.getOutput(data);
                // The upload starts first and the cropped local file is shown right away, so the
                // new avatar appears before the server round trip ends; after a successful save,
                // the userOf callback reloads the avatar from the saved value.
                onPublish(resultUri.getPath());
                Glide.with(this)
                        .load(resultUri.getPath())
                        .into(getDataBinding().ivUserAvatar);
            }
        }
    }

    /**
     * Output goes to a fixed cropped.jpg in the cache directory, so each crop overwrites the last
     * one. The 1:1 ratio gives a square, and withMaxResultSize caps each side at 800 pixels; for
     * example, a 2000x2000 crop comes back as 800x800.
     */
    private void cropImage(Uri imageUri) {
        UCrop.of(imageUri, Uri.fromFile(new File(this.getCacheDir(), "cropped.jpg")))
                .withAspectRatio(1, 1) // 设置裁剪比例为1:1
                .withMaxResultSize(800, 800)
                .start(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                Toast.makeText(this, "请授予访问相册权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Takes one local file path; an empty or null path returns before any network work. The path
     * is wrapped in a one-item list because the upload call takes a list.
     */
    public void onPublish(String strings) {
        if (TextUtils.isEmpty(strings)) {
            return;
        }
        final ArrayList<String> paths = new ArrayList<>();
        paths.add(strings);
        // First obtains an OSSClient from OssClient.init, then uploads with it; errors from the
        // client step are not handled here, so no toast or loading dialog appears for them.
        OssClient.Companion.init(UserInfoActivity.this)
                .subscribe(new Observer<OSSClient>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OSSClient ossClient) {
                        AttachmentServiceRepository.uploadAttachmentList2(ossClient, paths)
                                .subscribe(new SimpleObserver<List<String>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // The loading dialog opens only when the upload
                                        // subscription starts, and it is closed on both error and
                                        // result.
                                        LoadingUtils.showLoadingDialog(R.string.label_submit_ing);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        LoadingUtils.dismissLoadingDialog();
                                        ToastUtils.showShort(R.string.label_file_upload_by_file_failed);
                                    }

                                    @Override
                                    public void onNext(List<String> attachmentInfoList) {
                                        LoadingUtils.dismissLoadingDialog();
                                        // Only the first returned value is used, matching the
                                        // single path sent; UserInfoVm then stores it as the
                                        // avatar and saves the user.
                                        String avatar = attachmentInfoList.get(0);
                                        viewModel.updateImageHead(avatar);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Compresses the bitmap to JPEG at quality 100 into the cache directory under a timestamped
     * name, so repeated calls don't overwrite each other; returns null if writing throws an
     * IOException.
     */
    private File saveBitmapToFile(Bitmap bitmap) {
        File file = new File(getCacheDir(), "upload_image_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy, so the singleton stops calling into this activity once
        // teardown begins.
        userShareVm.userOf.removeOnPropertyChangedCallback(onPropertyChangedCallback);
        super.onDestroy();
    }
}
