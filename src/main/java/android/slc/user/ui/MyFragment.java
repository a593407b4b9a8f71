/*
 * Builds the personal page. onBindView binds MyUserVm and the shared UserShareVm to the layout,
 * syncs avatar, sex and profile completeness from the current user, and requests the menu list,
 * whose LiveData result buildMenu and buildMenuItem turn into rows. A property callback on userOf
 * repeats that sync whenever the shared user changes; it is added in onBindView and removed in
 * onDestroy. Two EventBus handlers open the stranger settings and the camera-gated scan screen,
 * and onResume refreshes the bank menu data each time the page returns.
 */
package android.slc.user.ui;

import ad.anhao.uni.wxapi.bean.DetailsUser;
import ad.anhao.uni.wxapi.inteface.DialogActionListener;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.slc.attchment.ui.webview.AppWebViewActivity;
import android.slc.attchment.utils.AttachmentConfig;
import android.slc.base.Constants;
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment;
import android.slc.base.utils.GlideUtils;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.SysUser;
import android.slc.component.permission.domian.SimplePermissionUtils;
import android.slc.message.model.entity.IMConversationModel;
import android.slc.message.model.entity.ShareModel;
import android.slc.message.model.entity.UrlModel;
import android.slc.message.model.event.QrCodeEvent;
import android.slc.message.model.event.StrangerEvent;
import android.slc.message.ui.chat.page.ShareActivity;
import android.slc.message.util.IMMessageUtil;
import android.slc.message.util.IMSessionUtil;
import android.slc.user.R;
import android.slc.user.databinding.UserFragmentMyBinding;
import android.slc.user.entity.MenuEntity;
import android.slc.user.ui.qrcode.ScanActivity;
import android.slc.user.ui.settings.SettingsActivity;
import android.slc.user.ui.settings.account_safe.StrangerSetActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends AppMvvmBaseFragment<UserFragmentMyBinding, MyUserVm> {

    /**
     * A single shared instance that outlives this fragment, so any callback registered on it has
     * to be removed, which onDestroy does.
     */
    private final UserShareVm userShareVm = UserShareVm.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the inherited isEventReceiver flag in onCreate, before any view binding; the two
        // @Subscribe methods below are this class's event handlers.
        isEventReceiver = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StrangerEvent event) {
        // Runs on the main thread; the intent is built from and started on the top activity rather
        // than this fragment's host, so the stranger settings open above whatever screen is
        // currently in front.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), StrangerSetActivity.class);
        ActivityUtils.getTopActivity().startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QrCodeEvent event) {
        // Both hint arguments use the same string; the callback ignores the requested and granted
        // lists it receives and opens ScanActivity over the top activity.
        SimplePermissionUtils.INSTANCE.requestPermission(List.of(Manifest.permission.CAMERA), R.string.app_label_permission_camera_hint, R.string.app_label_permission_camera_hint, (requestedPermissions, grantedPermissions) -> {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), ScanActivity.class);
            ActivityUtils.getTopActivity().startActivity(intent);
        });
    }

    @Override
    public Object setContentView() {
        return R.layout.user_fragment_my;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // The callback field is already initialised here because field initialisers run at
        // construction, even though it is declared further down.
        userShareVm.userOf.addOnPropertyChangedCallback(onPropertyChangedCallback);
        getDataBinding().setVm(viewModel);
        getDataBinding().setUserShareVm(userShareVm);
        // Initial sync from the current user, the same steps the property callback repeats later;
        // getUserReal fetches real-name status from the server.
        viewModel.initSex();
        viewModel.getUserReal();
        viewModel.checkCheckInfoCompleteStatus(userShareVm.getUser());
        updateUserPicture(userShareVm.getUser());
        // Observed before getMenu is called; every emitted list has its rows added to llMenuList
        // through buildMenu.
        viewModel.menuListData.observe(this, menuList -> {
            buildMenu(getDataBinding().llMenuList, menuList);
        });
        viewModel.getMenu();
        viewModel.bankMenuInfo.observe(this, info -> {
        });
        getDataBinding().dsdsds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onScanClick();
            }
        });
        getDataBinding().ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SettingsActivity.class));
            }
        });
        // Only when the environment string is exactly "test" does the JS API demo button appear
        // and tesUrlGo open the typed URL in the app web view.
        if (Constants.Url.INSTANCE.getEnv().equals("test")) {
            getDataBinding().jsApiDemoBtn.setVisibility(View.VISIBLE);
            getDataBinding().tesUrlGo.setOnClickListener(v -> {
                String url = getDataBinding().loadUrlEt.getText().toString();
                AppWebViewActivity.Companion.startAppWebView(ActivityUtils.getTopActivity(), "JSApiDemo", TextUtils.isEmpty(url) ? "" : url);
            });
        }
    }

    /**
     * 创建每个菜单项的布局
     */
    private void buildMenuItem(LinearLayout parentLayout, MenuEntity item) {
        // Each row is a horizontal LinearLayout holding icon, title and arrow, appended to
        // parentLayout; what a click does depends on the entry's type.
        LinearLayout itemLayout = new LinearLayout(getActivity());
        itemLayout.setAlpha(1f);
        int heightDp = 60;
        float density = getResources().getDisplayMetrics().density;
        // Converts 60dp to pixels, rounding to the nearest: at density 2.625, 60 × 2.625 = 157.5,
        // plus 0.5 gives 158 after the int cast.
        int height = (int) (heightDp * density + 0.5f);
        itemLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
        ));
        itemLayout.setPadding(
                (int) getResources().getDimension(R.dimen.ui_style_dp_16),
                (int) getResources().getDimension(R.dimen.ui_style_dp_16),
                (int) getResources().getDimension(R.dimen.ui_style_dp_16),
                (int) getResources().getDimension(R.dimen.ui_style_dp_16)
        );
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        itemLayout.setGravity(Gravity.CENTER_VERTICAL); // 设置居中对齐
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 hands the URL to ACTION_VIEW for whatever app handles it, and type 2
                // opens an in-app H5 page; other types and empty URLs do nothing.
                if (item.getType() == 1) {
                    if (TextUtils.isEmpty(item.getUrl())) {
                        return;
                    }
                    //点击的时候直接跳转url入口
                    LogUtils.i("点击菜单跳转链接: " + item.getUrl());
                    Uri uri = Uri.parse(item.getUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else if (item.getType() == 2) {//h5页面
                    if (TextUtils.isEmpty(item.getH5Url())) {
                        return;
                    }
                    List<DetailsUser> userList = new ArrayList<>();
                    //titleType为1的时候需要构建分享用户数据
                    if (item.getTitleType() == 1) {
                        List<IMConversationModel> localUserList = IMSessionUtil.INSTANCE.getShareFriends();
                        for (int i = 0; i < localUserList.size(); i++) {
                            // Here item is the conversation, shadowing the menu entry captured by
                            // onClick. This is legal in an anonymous class but not in a lambda, so
                            // turning this listener into a lambda needs a rename.
                            IMConversationModel item = localUserList.get(i);
                            String userID = item.getUserID();
                            String faceURL = item.getFaceUrl();
                            String name = item.getShowName();
                            // userID must be a decimal number, because Long.parseLong throws
                            // NumberFormatException otherwise and the click fails; the second id
                            // is always zero.
                            userList.add(new DetailsUser(Long.parseLong(userID), Long.parseLong("0"), faceURL, name));
                        }
                    }
                    //跳转其他页面
                    LogUtils.i("点击菜单跳转h5链接: " + item.getH5Url() + ", titleType:" + item.getTitleType());
                    // Callbacks handed to the web view. onDialogZhanClicked reposts the page
                    // through ShareActivity with a fixed logo image, and onUserListClicked sends
                    // it as a chat link to each chosen friend.
                    DialogActionListener listeners = new DialogActionListener() {
                        @Override
                        public void onDialogZhanClicked() {
                            UrlModel urlModel = new UrlModel();
                            urlModel.setUrl(item.getH5Url());
                            urlModel.setTitle(item.getName());
                            urlModel.setImgUrl("https://app.example/appimage/image-logo/qr-logo.jpg");
                            ShareModel shareModel = new ShareModel();
                            shareModel.setUrl(urlModel);
                            ShareActivity.Companion.startActivity(requireActivity(), shareModel);
                        }

                        /**
                         * 分享给好友
                         */
                        @Override
                        public void onUserListClicked(List<DetailsUser> userList, String content) {
                            // This userList is the parameter holding the friends picked in the
                            // page, shadowing the list built above; an empty list sends nothing,
                            // and every message carries the same content text.
                            for (DetailsUser user : userList) {
                                UrlModel urlModel = new UrlModel();
                                urlModel.setUrl(item.getH5Url());
                                urlModel.setTitle(item.getName());
                                urlModel.setImgUrl("https://app.example/appimage/image-logo/qr-logo.jpg");
                                //推送消息
                                IMMessageUtil.INSTANCE.sendUrlMessage(String.valueOf(user.getUserid()), urlModel, content, true, null);
                            }
                        }
                    };
                    // Outside the loop, item again names the menu entry; the friend list is passed
                    // only when titleType is 1.
                    AppWebViewActivity.Companion.startAppWebView(getContext(), item.getName(), item.getTitleType(), item.getH5Url(), item.getTitleType() == 1 ? userList : null, listeners);
                }
            }
        });

        // 创建ImageView
        ImageView imageView = new ImageView(getActivity());
        Glide.with(getActivity()).load(item.getIcon()).into(imageView);
        // 设置ImageView的大小
        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                (int) getActivity().getResources().getDimension(R.dimen.ui_style_dp_16),
                (int) getActivity().getResources().getDimension(R.dimen.ui_style_dp_16)
        ));

        // 创建TextView
        TextView textView = new TextView(getActivity());
        textView.setText(item.getName());
        // 设置TextView的权重和边距
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f
        );
        // Width 0 with weight 1 makes the title fill the space between icon and arrow, pushing the
        // arrow to the end; the 8dp start margin separates it from the 16dp icon.
        params.setMarginStart((int) getActivity().getResources().getDimension(R.dimen.ui_style_dp_8));
        textView.setLayoutParams(params);

        // 将ImageView和TextView添加到LinearLayout中
        itemLayout.addView(imageView);
        itemLayout.addView(textView);

        // 创建第二个ImageView
        ImageView secondImageView = new ImageView(getActivity());
        secondImageView.setImageResource(R.drawable.ic_arrow_right_low);
        // 设置第二个ImageView的大小
        int sizeDp = 10;
        // Same dp-to-pixel rounding as the row height: at density 3, 10 × 3 + 0.5 = 30.5 becomes
        // 30 pixels.
        int size = (int) (sizeDp * density + 0.5f);
        secondImageView.setLayoutParams(new LinearLayout.LayoutParams(
                size,
                size
        ));

        // 将第二个ImageView添加到LinearLayout中
        itemLayout.addView(secondImageView);

        // 将菜单项添加到父布局中
        parentLayout.addView(itemLayout);
    }

    /**
     * Rows are appended after whatever containerLayout already holds; a null or empty list adds
     * nothing but still triggers requestLayout.
     */
    private void buildMenu(LinearLayout containerLayout, List<MenuEntity> menuList) {
        // 遍历二级菜单
        if (menuList != null && !menuList.isEmpty()) {
            for (MenuEntity menu : menuList) {
                buildMenuItem(containerLayout, menu);
            }
        }
        // 请求布局重新计算大小
        containerLayout.requestLayout();
    }

    /**
     * Fires for any property change on userOf and refreshes the same three things onBindView set
     * up: avatar, completeness flag and sex text.
     */
    private final Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            updateUserPicture(userShareVm.getUser());
            viewModel.checkCheckInfoCompleteStatus(userShareVm.getUser());
            viewModel.initSex();
        }
    };

    /**
     * A null user leaves the current avatar untouched; otherwise the stored avatar value is
     * resolved to a download path and loaded with the head-image options.
     */
    private void updateUserPicture(SysUser user) {
        if (user != null) {
            Glide.with(requireActivity())
                    .load(AttachmentConfig.getInstance().explicitDownloadPathAuto(user.getAvatar()))
                    .apply(GlideUtils.getHeadRandomOptions())
                    .into(getDataBinding().ivUserAvatar);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes bank and withdrawal links on every resume, so the wallet and bank card actions
        // in MyUserVm use current values.
        viewModel.showBankAndWithdrawal();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This sets only the in-memory LiveData value; the view model reads the stored preference
        // once, when it is created.
        viewModel.isPolicyRead.setValue(true);
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy; otherwise the shared userOf would keep calling
        // updateUserPicture on a destroyed fragment, where requireActivity throws.
        userShareVm.userOf.removeOnPropertyChangedCallback(onPropertyChangedCallback);
        super.onDestroy();
    }
}
