/*
 * Shows the current user's QR code card and offers ways to share it. When the view is bound, the
 * activity draws the avatar and builds an off-screen copy of the card for saving to the album. It
 * then shows a QR image URL cached in SharedPreferences, or, if none is cached, asks the view
 * model to fetch one and caches the URL that its LiveData delivers. A horizontal friend list sends
 * a user-card IM message to each selected friend, and other buttons open an in-app share page or a
 * web share to WEIXIN, WEIXIN_CIRCLE or QQ. Changes to the shared UserShareVm's userOf property
 * redraw the avatar and re-run initSex until onDestroy removes that callback.
 */
package android.slc.user.ui.info;

import ad.anhao.uni.wxapi.adapter.ShareUserAdapter;
import ad.anhao.uni.wxapi.bean.DetailsUser;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.slc.attchment.utils.AttachmentConfig;
import android.slc.base.Constants;
import android.slc.base.ui.activity.base.AppMvvmBaseActivity;
import android.slc.base.utils.GlideUtils;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.SysUser;
import android.slc.message.model.entity.ShareModel;
import android.slc.message.model.entity.UserInfoModel;
import android.slc.message.ui.chat.page.ShareActivity;
import android.slc.message.util.IMMessageUtil;
import android.slc.message.util.ShareUtils;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityMyQrCodeBinding;
import android.slc.user.ui.info.utils.ImageUtils;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class MyQrCodeActivity extends AppMvvmBaseActivity<UserActivityMyQrCodeBinding, UserInfoVm> {
    private static final int REQUEST_STORAGE_PERMISSION = 101;
    /**
     * Instance returned by getInstance and shared beyond this screen; the callback this activity
     * adds to it must be removed in onDestroy.
     */
    private final UserShareVm userShareVm = UserShareVm.getInstance();
    /**
     * Unattached copy of the card built by saveLayout; the save-album click hands it to
     * ImageUtils.
     */
    private ConstraintLayout hiddenLayout;
    /**
     * Editor for the "dataUrl" preferences, where the last QR image URL is cached under the key
     * "url".
     */
    private SharedPreferences.Editor edit;
    private LayoutInflater inflater;
    /**
     * QR image inside hiddenLayout; it stays null until saveLayout has run.
     */
    private ImageView ivQrCode2;
    /**
     * Cached QR URL read at bind time; an empty value means nothing is cached and a fetch is
     * needed.
     */
    private String url;

    @Override
    public Object setContentView() {
        return R.layout.user_activity_my_qr_code;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        // Registered here so that later changes to the shared user repaint the avatar and refresh
        // the sex field.
        userShareVm.userOf.addOnPropertyChangedCallback(onPropertyChangedCallback);
        getDataBinding().setVm(viewModel);
        getDataBinding().setUserShareVm(userShareVm);

        viewModel.initSex();

        // Draws the avatar once now; after this, only the property callback redraws it.
        updateUserPicture(userShareVm.getUser());

        // Must run before the QR branch below, because it assigns ivQrCode2 and hiddenLayout,
        // which the Glide loads and the save-album click depend on.
        saveLayout();

        SharedPreferences dataUrl = getSharedPreferences("dataUrl", Context.MODE_PRIVATE);
        // Created before the observer is registered, since the observer writes through it.
        edit = dataUrl.edit();
        url = dataUrl.getString("url", "");

        // When a URL is cached, getMyQrcode is not called, so this screen does not request the QR
        // code again while the "url" entry is non-empty.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(getDataBinding().ivQrCode);
            Glide.with(this).load(url).into(ivQrCode2);
        } else {
            // The spinner is shown only on the fetch path; both Glide listener callbacks below
            // hide it again.
            getDataBinding().loadingSpinner.setVisibility(View.VISIBLE);
            getDataBinding().loadingSpinner.playAnimation();
            viewModel.getMyQrcode();
        }

        getDataBinding().rebackImg.setOnClickListener(v -> finish());

        getDataBinding().finshQrcode.setOnClickListener(v -> finish());

        getDataBinding().dialogQq.setOnClickListener(v ->shareToQQChat());

        //保存到相册
        getDataBinding().saveAlbum.setOnClickListener(v -> ImageUtils.checkPermissionAndSave(MyQrCodeActivity.this, hiddenLayout));

        // Receives the fetched QR URL; null or empty values are skipped, and nothing is loaded or
        // cached for them.
        viewModel.myQrCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    Glide.with(MyQrCodeActivity.this)
                            .load(s)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // On a failed load, the spinner is stopped and hidden, and a
                                    // toast is shown.
                                    getDataBinding().loadingSpinner.clearAnimation();
                                    getDataBinding().loadingSpinner.setVisibility(View.GONE);
                                    Toast.makeText(MyQrCodeActivity.this, "二维码加载失败", Toast.LENGTH_SHORT).show();
                                    // Returning false lets Glide carry on updating the target
                                    // itself, as it normally would on failure.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    getDataBinding().loadingSpinner.clearAnimation();
                                    getDataBinding().loadingSpinner.setVisibility(View.GONE);

                                    // Returning false lets Glide put the drawable into ivQrCode as
                                    // usual.
                                    return false;
                                }
                            })
                            .into(getDataBinding().ivQrCode);
                    // Loads the same URL into the off-screen copy so that a later album save
                    // includes the QR code.
                    Glide.with(MyQrCodeActivity.this).load(s).into(ivQrCode2);
                    // Caches the URL so the next launch loads it directly, skipping getMyQrcode.
                    edit.putString("url",s).apply();
                }
            }
        });

        getUserRecyclerView();

        getDataBinding().dialogZhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhanShare();//站内
            }
        });
        getDataBinding().dialogWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeChat();
            }
        });
        getDataBinding().dialogPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeChatCircle();
            }
        });
    }

    /**
     * Runs on any change to userOf; the property id is not checked.
     */
    private final Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            updateUserPicture(userShareVm.getUser());
            viewModel.initSex();
        }
    };

    /**
     * A null user leaves whatever avatar is already shown. Otherwise, the avatar path is resolved
     * through AttachmentConfig and drawn cropped to a circle.
     */
    private void updateUserPicture(SysUser user) {
        if (user != null) {
            Glide.with(this)
                    .load(AttachmentConfig.getInstance().explicitDownloadPathAuto(user.getAvatar()))
                    .apply(GlideUtils.getHeadRequestOptions())
                    .circleCrop()
                    .into(getDataBinding().ivUserAvatar);
        }
    }

    //用户   分享到会话
    private void getUserRecyclerView() {
        // Friends offered for sharing, from ShareUtils called with a null argument.
        List<DetailsUser> userList = ShareUtils.getShareFriends(null);
        //userList为空,设置布局为GONE隐藏
        if (userList.size() == 0) {
            // An empty list hides both the header and the list, but the adapter is still attached
            // below with the empty list.
            getDataBinding().userView.setVisibility(View.GONE);
            getDataBinding().recycler.setVisibility(View.GONE);
        }

        ShareUserAdapter shareUserAdapter = new ShareUserAdapter(MyQrCodeActivity.this);
        getDataBinding().recycler.setLayoutManager(new LinearLayoutManager(MyQrCodeActivity.this, LinearLayoutManager.HORIZONTAL, false));
        getDataBinding().recycler.setAdapter(shareUserAdapter);
        shareUserAdapter.setNewInstance(userList);
        // Called with the current selection whenever it changes. It relabels the send button,
        // toggles the input bar, and replaces the button's click listener so the listener always
        // captures the latest selection list.
        shareUserAdapter.setOnSelectionChangeListener(new ShareUserAdapter.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged(List<DetailsUser> selectedUsers) {
                // 当选中项改变时，此方法会被调用
                if (selectedUsers.size() == 1) {
                    // For example, one friend selected gives "发送"; three selected give "分别发送", and
                    // one message is sent to each.
                    getDataBinding().inputBut.setText("发送");
                } else if (selectedUsers.size() > 1) {
                    getDataBinding().inputBut.setText("分别发送");
                }
                if (selectedUsers.size() == 0) {
                    // With nothing selected, the input bar is hidden and the button label is left
                    // as it was.
                    getDataBinding().inputConstr.setVisibility(View.GONE);
                } else {
                    getDataBinding().inputConstr.setVisibility(View.VISIBLE);
                    getDataBinding().inputBut.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击分享发送-用户卡片
                            String[] avatars = viewModel.userInfo.getAvatar().split(",");
                            // Only "1" (男) maps to 1; every other value maps to 2.
                            int sexType = "1".equals(viewModel.userInfo.getSex()) ? 1 : 2;
                            // Each selected friend gets a separate sendUserMessage carrying the
                            // same card. The card holds the first comma-separated avatar entry
                            // ("a.jpg,b.jpg" gives "a.jpg"), nickname, sex code, birthday, and the
                            // text typed in inputEdit.
                            for (int i = 0; i < selectedUsers.size(); i++) {
                                //选中则分享
                                UserInfoModel userInfoModel = new UserInfoModel(String.valueOf(selectedUsers.get(i).getUserid()),
                                        avatars[0], viewModel.userInfo.getNickName(),
                                        sexType, null,
                                        viewModel.userInfo.getBirthday(),
                                        getDataBinding().inputEdit.getText().toString());

                                // The callbacks run once per message. Every success clears all
                                // selections and shows a toast, so with several recipients the
                                // selection is cleared as soon as the first send succeeds.
                                IMMessageUtil.INSTANCE.sendUserMessage(String.valueOf(selectedUsers.get(i).getUserid()), userInfoModel, true, new V2TIMValueCallback<V2TIMMessage>() {
                                            @Override
                                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                                shareUserAdapter.clearAllSelections();
                                                ToastUtils.showShort("分享成功");
                                            }

                                            @Override
                                            public void onError(int i, String s) {
                                                ToastUtils.showShort("分享失败");
                                            }
                                        },
                                        null);
                            }
                        }
                    });
                }
            }
        });

    }

    //站内分享
    private void zhanShare() {
        // Unlike the friend-list card, the in-app share passes the whole avatar string and leaves
        // birthday and message text null.
        String avatarUrl = viewModel.userInfo.getAvatar();
        long userId = viewModel.userInfo.getId();
        // Same mapping as the card above: "1" gives 1, and any other value, including null, gives
        // 2.
        int sexType = "1".equals(viewModel.userInfo.getSex()) ? 1 : 2;
        UserInfoModel userInfoModel = new UserInfoModel(String.valueOf(userId), avatarUrl, viewModel.userInfo.getNickName(), sexType, null, null, null);
        ShareModel shareModel = new ShareModel();
        shareModel.setUser(userInfoModel);
        // The built ShareModel, holding only the user card, goes to ShareActivity, which takes
        // over from here.
        ShareActivity.Companion.startActivity(MyQrCodeActivity.this, shareModel);
    }

    /**
     * 分享到微信
     */
    private void shareToWeChat() {
            // The link uses the id from UserShareVm's user, while the title, description and
            // thumbnail come from viewModel.userInfo.
            String url = Constants.Url.INSTANCE.getSharUrl() + "/pages/peoplePage/peoplePage?userId="+ UserShareVm.getInstance().getUser().getId();
            String title = "快来看 @"+viewModel.userInfo.getNickName()+" 的个人主页";
            String thumbUrl = viewModel.userInfo.getAvatar();

            UMWeb umWeb = createUMWeb(this,url, title,viewModel.userInfo.getTDescription(),thumbUrl);
            new ShareAction(MyQrCodeActivity.this)
                    .withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .share();

    }

    /**
     * 分享到朋友圈
     */
    private void shareToWeChatCircle() {
        // The WEIXIN_CIRCLE link carries the same user id twice, once as id and once as userId.
        String url = Constants.Url.INSTANCE.getSharUrl() + "/pages/peoplePage/peoplePage?id="+ UserShareVm.getInstance().getUser().getId()+"&userId="+UserShareVm.getInstance().getUser().getId();
        String title = "快来看 @"+viewModel.userInfo.getNickName()+" 的个人主页";
        String thumbUrl = viewModel.userInfo.getAvatar();
        UMWeb umWeb = createUMWeb(this,url, title,viewModel.userInfo.getTDescription(), thumbUrl);

        new ShareAction(MyQrCodeActivity.this)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .share();

    }

    /**
     * Bundles the link, title, description and avatar thumbnail into one web media object that
     * ShareAction sends; the thumbnail is built from the URL string.
     */
    private static UMWeb createUMWeb(Context context, String url, String title, String desc, String thumbUrl) {
        UMWeb web = new UMWeb(url);
        UMImage image = new UMImage(context, thumbUrl);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(desc);
        return web;
    }

    private void shareToQQChat() {
        // Same link form as the WEIXIN share, sent to the QQ platform instead.
        String url = Constants.Url.INSTANCE.getSharUrl() + "/pages/peoplePage/peoplePage?userId="+ UserShareVm.getInstance().getUser().getId();
        String title = "快来看 @"+viewModel.userInfo.getNickName()+" 的个人主页";
        String thumbUrl = viewModel.userInfo.getAvatar();
        UMWeb umWeb = createUMWeb(this,url, title,viewModel.userInfo.getTDescription(), thumbUrl);
        new ShareAction(MyQrCodeActivity.this)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.QQ)
                .share();
    }

    /**
     * Builds the card that gets saved as an image without attaching it to the window. It inflates
     * the layout with no parent, fills in the avatar and nickname, then measures and lays it out
     * by hand so the view has a real size to draw.
     */
    private void saveLayout() {
        // 获取屏幕宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        // 创建隐藏的布局
        inflater = LayoutInflater.from(this);
        // Inflated with no parent, so the layout params are set explicitly below.
        hiddenLayout = (ConstraintLayout) inflater.inflate(R.layout.user_qrcode_seva, null);
        hiddenLayout.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        ));

        // 设置头像和文本
        TextView textView = hiddenLayout.findViewById(R.id.tv_nick_name2);
        ImageView imageView = hiddenLayout.findViewById(R.id.iv_user_avatar2);
        ivQrCode2 = hiddenLayout.findViewById(R.id.ivQrCode2);

        Glide.with(MyQrCodeActivity.this)
                .load(viewModel.userInfo.getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);

        textView.setText(viewModel.userInfo.getNickName());

        // 测量布局
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth - dpToPx(32), View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        hiddenLayout.measure(widthMeasureSpec, heightMeasureSpec);
        // Laying out by hand gives this unattached view its width and height, which would
        // otherwise stay at 0.
        hiddenLayout.layout(0, 0, hiddenLayout.getMeasuredWidth(), hiddenLayout.getMeasuredHeight());

        if (hiddenLayout.getWidth() > 0) {
            hiddenLayout.getHeight();
        }
    }

    private int dpToPx(int dp) {
        // The cast truncates toward zero; for example, 32dp at density 2.75 is 88px, and 5dp at
        // density 1.5 is 7.5, which becomes 7px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and grant results to ImageUtils together with saveLinear from
        // the visible page.
        ImageUtils.onRequestPermissionsResult(requestCode, grantResults, MyQrCodeActivity.this, getDataBinding().saveLinear);
    }


    @Override
    public void onDestroy() {
        // Removed before super so that the shared UserShareVm no longer holds a reference to this
        // finished activity through the callback.
        userShareVm.userOf.removeOnPropertyChangedCallback(onPropertyChangedCallback);
        super.onDestroy();
    }


}
