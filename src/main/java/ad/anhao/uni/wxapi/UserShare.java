/*
 * Builds and drives a share sheet for a user profile: UserShareItem inflates a custom dialog,
 * fills in the display name, picks which rows show for the viewer's own profile versus someone
 * else's, and wires each row to a share, copy, report, block or rename action. Share rows hand a
 * UMWeb card to Umeng for WeChat, WeChat Moments or QQ, while most other rows forward to one of
 * two static listeners that callers register. State lives in static fields: the listeners, plus
 * the name, nickname, block-label and message views of the most recently opened dialog, which
 * showPopupWindow, addBlack and the send button read later. So showPopupWindow needs a prior
 * UserShareItem call, and opening another dialog repoints those fields at the new one. setName
 * separately posts a friend remark to the server and toasts the outcome.
 */
package ad.anhao.uni.wxapi;

import ad.anhao.uni.wxapi.adapter.ShareUserAdapter;
import ad.anhao.uni.wxapi.bean.DetailsUser;
import ad.anhao.uni.wxapi.inteface.DialogActionListener;
import ad.anhao.uni.wxapi.service.ShareService;
import ad.anhao.uni.wxapi.util.DialogUtlis;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.slc.base.R;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class UserShare {
    private static final String COPY_SUCCESS_MSG = "复制成功";
    private static final String DELETE_DYNAMIC_MSG = "删除成功";
    private static final String NO_DELETE_DYNAMIC_MSG = "删除失败";

    private static final String TITLE_LABEL = "title";
    private static final String DESCRIPTION_LABEL = "description";
    private static final String IMAGE_URL_LABEL = "imageUrl";
    private static final String URL_LABEL = "url";
    /**
     * Read at click time rather than when the dialog is built, so it can be set or replaced after
     * the dialog opens; while null, the rows that use it do nothing beyond dismissing where they
     * already dismiss.
     */
    private static DialogActionListener dialogActionListener;

    public static void setReportActionListener(ReportUserListener reportActionListener) {
        UserShare.reportActionListener = reportActionListener;
    }

    /**
     * Callbacks for the report, rename and block actions; onBlockClicked receives the block row's
     * current label as its third argument, not a remark.
     */
    public interface ReportUserListener {
        void onReportClicked();
        void onRenameClicked(String newName, long userId);
        void onBlockClicked(Long userId, String nickname, String remark);
    }

    /**
     * Shared by every dialog this class opens; checked for null before each use.
     */
    private static ReportUserListener reportActionListener;

    public static void setDialogActionListener(DialogActionListener listener) {
        dialogActionListener = listener;
    }

    /**
     * Replaced with a new adapter on each UserShareItem call.
     */
    private static ShareUserAdapter shareUserAdapter;

    /**
     * Static so the rename popup and block handler, which run after UserShareItem returns, can
     * reach them; they always point at the last dialog built.
     */
    private static TextView user_shar_name;
    private static TextView user_nickname;
    private static TextView black_user;

    private static EditText input_edit;

    /**
     * Builds and shows the sheet. topUsers and isSelf must be non-null, since size() and equals()
     * are called on them directly, and context must be an Activity for the share rows to work.
     */
    public static void UserShareItem(
            Context context,
            String black,
            String nickname,
            String remark,
            String url,
            String title,
            String description,
            String imageUrl,
            String isSelf,
            Long userId,
            List<DetailsUser> topUsers
    ) {
        // The returned key identifies this dialog; every later dismissCustomDialog call in the
        // handlers passes it back to close the same dialog.
        Pair<View, String> result = DialogUtlis.showCustomDialog(context, R.layout.dialog_user_share_view);
        View dialoginflaterView = result.getFirst();
        String dialogKey = result.getSecond();

        LinearLayout wxLayout = dialoginflaterView.findViewById(R.id.dialog_wx);
        LinearLayout pyqLayout = dialoginflaterView.findViewById(R.id.dialog_pyq);
        LinearLayout qqlayout = dialoginflaterView.findViewById(R.id.dialog_qq);
        LinearLayout deleteDy = dialoginflaterView.findViewById(R.id.dialog_delete_dy);
        LinearLayout shareLinear2 = dialoginflaterView.findViewById(R.id.dialog_activity_share_linear2);
        LinearLayout saveAlbum = dialoginflaterView.findViewById(R.id.dialog_savealbum);
        LinearLayout qrcode = dialoginflaterView.findViewById(R.id.dialog_qrcode);
        LinearLayout copyLink = dialoginflaterView.findViewById(R.id.dialog_copylink);
        ConstraintLayout userShareConstra = dialoginflaterView.findViewById(R.id.user_shar_constra);
        LinearLayout shareLinear3 = dialoginflaterView.findViewById(R.id.dialog_activity_share_linear3);
        LinearLayout copyLink2 = dialoginflaterView.findViewById(R.id.dialog_copylink2);
        LinearLayout zhan = dialoginflaterView.findViewById(R.id.dialog_zhan);
        LinearLayout reportUser = dialoginflaterView.findViewById(R.id.report_user);
        LinearLayout block_user = dialoginflaterView.findViewById(R.id.block_user);
        LinearLayout share_at_one = dialoginflaterView.findViewById(R.id.share_at_one);
        RecyclerView dialogActivitShareUserRecyclerview = dialoginflaterView.findViewById(R.id.dialog_activity_share_recyclerview);

        input_edit = dialoginflaterView.findViewById(R.id.input_edit);
        ImageView input_img = dialoginflaterView.findViewById(R.id.input_img);
        View user_view = dialoginflaterView.findViewById(R.id.user_view);

        ImageView user_shar_head = dialoginflaterView.findViewById(R.id.user_shar_head);
        user_shar_name = dialoginflaterView.findViewById(R.id.user_shar_name);
        user_nickname = dialoginflaterView.findViewById(R.id.user_nickname);

        TextView user_shar_notes = dialoginflaterView.findViewById(R.id.user_shar_notes);

        black_user = dialoginflaterView.findViewById(R.id.black_user);
        Button input_but = dialoginflaterView.findViewById(R.id.input_but);
        ConstraintLayout input_constr = dialoginflaterView.findViewById(R.id.input_constr);

        // 加载图片
        Glide.with(context)
                .load(imageUrl)
                .transform(new RoundedCorners(15))
                .into(input_img);

        Glide.with(context)
                .load(imageUrl)
                .transform(new RoundedCorners(180))
                .into(user_shar_head);

        // With no remark the nickname stands alone; otherwise the remark leads and the nickname
        // follows in brackets, e.g. remark "Bob", nickname "bob99" gives "Bob" and "(bob99)".
        if (TextUtils.isEmpty(remark)){
            user_shar_name.setText(nickname);
            user_nickname.setText("");
        }else {
                user_shar_name.setText(remark);
                user_nickname.setText("(" + nickname + ")");
        }
         // The adapter is bound even for an empty list; the check below then hides the divider and
         // the list so no empty row shows.
         getTopUserList(topUsers, dialogKey,dialogActivitShareUserRecyclerview,context,input_constr,input_but);
        if (topUsers.size()==0){
            user_view.setVisibility(View.GONE);
            dialogActivitShareUserRecyclerview.setVisibility(View.GONE);
        }

        // Only the exact, case-sensitive "yes" selects the own-profile layout (QR code and
        // listener-based copy link); any other value shows the save-album row, the second
        // copy-link row and the user header instead.
        if (isSelf.equals("yes")){
            shareLinear2.setVisibility(View.VISIBLE);
            saveAlbum.setVisibility(View.GONE);

            qrcode.setVisibility(View.VISIBLE);
            copyLink.setVisibility(View.VISIBLE);
            userShareConstra.setVisibility(View.GONE);

        }else {
            saveAlbum.setVisibility(View.VISIBLE);
            qrcode.setVisibility(View.GONE);
            shareLinear3.setVisibility(View.VISIBLE);
            userShareConstra.setVisibility(View.VISIBLE);
        }

        // "1" shows the unblock label and any other non-empty value the block label; null or empty
        // leaves the layout's default text. addBlack later passes this label on, so it tells the
        // listener which way the toggle goes.
        if (black != null && !black.equals("")){
            if (black.equals("1")){
                black_user.setText("取消拉黑");
            }else {
                black_user.setText("拉黑");
            }
        }

        copyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 复制链接到剪贴板
                if (dialogActionListener != null) {
                    // The own-profile copy row leaves copying to the listener, passing only the
                    // user id; the dialog stays open.
                    dialogActionListener.onCopyLink(userId);
                }
            }
        });

        copyLink2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 复制链接到剪贴板
                ClipboardUtils.copyText(url);
                ToastUtils.showShort(COPY_SUCCESS_MSG);

            }
        });

        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogActionListener != null) {
                    dialogActionListener.onShowQrCode();
                }
            }
        });

        share_at_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogActionListener != null) {
                    dialogActionListener.onShareMentionClicked();
                }
            }
        });

        zhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogActionListener != null) {
                    dialogActionListener.onDialogZhanClicked();
                }
                // Dismisses even when no listener is registered.
                DialogUtlis.dismissCustomDialog(dialogKey);
            }
        });

        reportUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reportActionListener != null) {
                    reportActionListener.onReportClicked();
                }
                DialogUtlis.dismissCustomDialog(dialogKey);
            }
        });

        input_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Each lambda captures this call's arguments, so later clicks use the values passed when
        // the sheet was opened.
        block_user.setOnClickListener(v -> addBlack(userId,context,nickname, dialogKey));

        user_shar_notes.setOnClickListener(v -> showPopupWindow(context,nickname,remark,userId));

        wxLayout.setOnClickListener(v -> shareToWeChat(context, url, title, description, imageUrl));

        qqlayout.setOnClickListener(v -> shareToQQChat(context, url, title, description, imageUrl));

        pyqLayout.setOnClickListener(v -> shareToWeChatCircle(context, url, title, description, imageUrl));

    }

    /**
     * 分享到微信好友
     */
    private static void shareToWeChat(Context context, String url, String title, String description, String imageUrl) {
        UMWeb umWeb = createUMWeb(context, url, title, description, imageUrl);
        // The cast runs on click, so a non-Activity context fails only when a share row is tapped.
        new ShareAction((Activity) context)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();
    }

    /**
     * 分享到微信朋友圈
     */
    private static void shareToWeChatCircle(Context context, String url, String title, String description, String imageUrl) {
        UMWeb umWeb = createUMWeb(context, url, title, description, imageUrl);
        new ShareAction((Activity) context)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .share();
    }

    /**
     * 分享到QQ好友
     */
    private static void shareToQQChat(Context context, String url, String title, String description, String imageUrl) {
        UMWeb umWeb = createUMWeb(context, url, title, description, imageUrl);
        new ShareAction((Activity) context)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.QQ)
                .share();
    }

    /**
     * 创建UMWeb对象
     */
    private static UMWeb createUMWeb(Context context, String url, String title, String description, String imageUrl) {
        // The thumbnail is built from imageUrl, the same image shown in the sheet's header.
        UMWeb umWeb = new UMWeb(url);
        UMImage thumb = new UMImage(context, imageUrl);
        umWeb.setTitle(title);     // 标题
        umWeb.setThumb(thumb);      // 缩略图
        umWeb.setDescription(description);  // 描述
        return umWeb;
    }

    /**
     * 复制链接到剪贴板
     */
    private static void copyToClipboard(Context context, String url, String dialogKey) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(URL_LABEL, url);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort(COPY_SUCCESS_MSG);
        DialogUtlis.dismissCustomDialog(dialogKey);
    }


    /**
     * 删除动态
     */
    private static void deleteDynamics(Context context,int id, String dialogKey) {
        // 网络请求删除动态
        SlcNu.getInstance().create(ShareService.class)
                .getdeleteDynamic(SlcParam.newBuilder()
                        .put("id",id)
                .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        // 删除成功
                        ToastUtils.showShort(DELETE_DYNAMIC_MSG);
                        DialogUtlis.dismissCustomDialog(dialogKey);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // 删除失败
                        ToastUtils.showShort(NO_DELETE_DYNAMIC_MSG);
                        DialogUtlis.dismissCustomDialog(dialogKey);
                    }
                });


    }

    /**
     * Opens a rename dialog for the remark. It writes the result into the static name views, so
     * UserShareItem must have run first; the new text goes to the listener's onRenameClicked, not
     * to the server.
     */
    public static void showPopupWindow(Context context, String name, String remark, Long userId) {
        // 使用自定义工具类显示 Dialog
        Pair<View, AlertDialog> result = DialogUtlis.showCenterDialog(context, R.layout.dialog_custom);
        View dialogView = result.getFirst();
        AlertDialog dialog = result.getSecond();

        // 设置对话框背景有背景时的蒙层
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // With FLAG_DIM_BEHIND added below, 0.6 darkens the content behind the dialog to 60
            // percent.
            layoutParams.dimAmount = 0.6f; // 设置蒙层透明度
            window.setAttributes(layoutParams);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        // 获取视图中的控件
        TextView btnNo = dialogView.findViewById(R.id.btn_no);
        TextView btnSubmit = dialogView.findViewById(R.id.btn_submit);
        EditText edit_text = dialogView.findViewById(R.id.edit_text);
        TextView tvCount = dialogView.findViewById(R.id.tvCount);

        // Prefills the current remark, or the plain name when there is none, so the user edits
        // what is already shown.
        edit_text.setText(TextUtils.isEmpty(remark) ? name : remark);
        // The counter shows the length over 12, e.g. "5/12" for "Alice"; nothing in this method
        // truncates or rejects longer text.
        tvCount.setText(edit_text.getText().length() + "/12");

        // 实时监听文本变化
        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                tvCount.setText(edit_text.getText().length() + "/12");
            }
        });

        // 点击取消按钮关闭对话框
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtlis.dismissDialog(dialog);
            }
        });

        // 点击确定按钮更新 TextView 并关闭弹窗
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shadows the remark parameter; from here on it is the edited text.
                String remark = edit_text.getText().toString();

                // An empty entry clears the remark: the name shows alone and the listener is still
                // called, with the empty string. Both branches call onRenameClicked with the text
                // exactly as typed.
                if (TextUtils.isEmpty(remark)){
                    user_shar_name.setText(name);
                    user_nickname.setText("");
                    if (reportActionListener != null) {
                        reportActionListener.onRenameClicked(remark,userId);
                    }
                } else {
                    user_shar_name.setText(remark);
                    user_nickname.setText("(" + name + ")");
                    user_shar_name.setText(remark);
                    if (reportActionListener != null) {
                        reportActionListener.onRenameClicked(remark,userId);
                    }
                }

                DialogUtlis.dismissDialog(dialog);
            }
        });
    }

    /**
     * Binds the top users to a horizontal list and shows the message bar only while at least one
     * user is selected.
     */
    private static void getTopUserList(List<DetailsUser> topUsers,
                                       String dialogKey,
                                       RecyclerView dialogActivitShareUserRecyclerview,
                                       Context context,
                                       ConstraintLayout input_constr,
                                       Button input_but){

        shareUserAdapter = new ShareUserAdapter(context);
        dialogActivitShareUserRecyclerview.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        );
        dialogActivitShareUserRecyclerview.setAdapter(shareUserAdapter);
        shareUserAdapter.setNewInstance(topUsers);

        shareUserAdapter.setOnSelectionChangeListener(new ShareUserAdapter.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged(List<DetailsUser> selectedUsers) {

                // One selection gives the single-send label and more than one the send-separately
                // label; zero leaves the label unchanged, since the bar is hidden anyway.
                if (selectedUsers.size()==1){
                    input_but.setText("发送");
                }else if (selectedUsers.size() > 1){
                    input_but.setText("分别发送");
                }

                if (selectedUsers.size()==0){
                    input_constr.setVisibility(View.GONE);
                }else {
                    input_constr.setVisibility(View.VISIBLE);

                    // Set again on each selection change so the click captures the latest
                    // selectedUsers list; the message comes from the static input_edit of the
                    // current dialog.
                    input_but.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (dialogActionListener != null) {
                                dialogActionListener.onUserListClicked(
                                        selectedUsers,
                                        input_edit.getText().toString()
                                );
                            }
                            // The toast and dismissal happen whether or not a listener is
                            // registered.
                            ToastUtils.showShort("分享成功");
                            DialogUtlis.dismissCustomDialog(dialogKey);
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends friendUserId and remark as the request parameters; the outcome is reported only by a
     * toast, with no callback to the caller.
     */
    public static void setName(String name, long user) {
        Map<String, Object> params = new HashMap<>();
        params.put("friendUserId",user);
        params.put("remark",name);
        // 调用接口
        SlcNu.getInstance().create(ShareService.class)
                .setRemark(params)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        // 处理成功情况
                        ToastUtils.showShort("修改成功");
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // 处理失败情况
                        ToastUtils.showShort("修改失败");
                    }
                });
    }

    /**
     * Dismisses and reports only when a listener is set; without one the tap does nothing and the
     * dialog stays open.
     */
    private static void addBlack(Long userId, Context context, String nickname,String dialogKey) {
        if (reportActionListener != null) {
            DialogUtlis.dismissCustomDialog(dialogKey);
            reportActionListener.onBlockClicked(userId,nickname,black_user.getText().toString());
        }
    }
}
