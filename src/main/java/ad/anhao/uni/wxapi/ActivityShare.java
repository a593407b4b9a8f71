/*
 * Shows a custom dialog for sharing an activity and wires up each entry in it. Three entries share
 * a web link through UMeng's ShareAction to the SHARE_MEDIA platforms, two copy the link to the
 * clipboard, and the rest (report, delete, edit, two mention entries and one named dialog_zhan)
 * forward to callbacks. Each callback goes to the ActionClickListener passed to ActivityShareItem
 * if it is non-null. Otherwise it goes to a static listener registered through the setters, and
 * that listener is shared by every dialog this class shows. A horizontal DetailsUser list lets the
 * user pick recipients, and picking any reveals a message box whose send button passes the
 * selection and the typed text along the same listener chain. All entries except the three
 * platform shares close the dialog by the tag DialogUtlis returned when showing it.
 */
package ad.anhao.uni.wxapi;

import ad.anhao.uni.wxapi.adapter.ShareUserAdapter;
import ad.anhao.uni.wxapi.bean.DetailsUser;
import ad.anhao.uni.wxapi.inteface.DialogActionListener;
import ad.anhao.uni.wxapi.service.ShareService;
import ad.anhao.uni.wxapi.util.DialogUtlis;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.slc.base.R;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import kotlin.Pair;

//活动分享
public class ActivityShare {

    /**
     * Fallback for the dialog_zhan entry and the send button, used only when ActivityShareItem
     * receives a null listener. Because it is static, it stays in effect for every later dialog
     * until it is replaced.
     */
    private static DialogActionListener dialogActionListener;
    /**
     * Fallback for the report entry when the per-call listener is null.
     */
    private static ReportActionListener reportActionListener;
    /**
     * Fallback for two cases when the per-call listener is null: the delete entry, through
     * onReportClicked, and both mention entries, through onShareClicked.
     */
    private static DeleteActionListener deleteActionListener;
    /**
     * A fresh adapter is stored here on each getTopUserList call, so this always holds the adapter
     * of the most recently shown dialog.
     */
    private static ShareUserAdapter shareUserAdapter;
    private static EditActivityListener editActivityListener;
    private static SharActivityListener sharActivityListener;
    /**
     * Reassigned on every ActivityShareItem call. The send button reads its text at click time, so
     * it reads the box of the dialog shown last.
     */
    private static EditText input_edit;


    /**
     * Toast text shown by copyToClipboard after the clip is set.
     */
    private static final String COPY_SUCCESS_MSG = "复制成功";
    /**
     * Toast texts for the failure and success outcomes of deleteDynamics.
     */
    private static final String NO_DELETE_DYNAMIC_MSG = "删除失败";
    private static final String DELETE_DYNAMIC_MSG = "删除成功";
    /**
     * Label attached to the plain-text clip that holds the share URL.
     */
    private static final String URL_LABEL = "url";
    private static final String TITLE_LABEL = "title";
    private static final String DESCRIPTION_LABEL = "description";
    private static final String IMAGE_URL_LABEL = "imageUrl";
    public static void setDialogActionListener(DialogActionListener  listener) {
        ActivityShare.dialogActionListener = listener;
    }
    public static void setReportActionListener(ReportActionListener listener) {
        ActivityShare.reportActionListener = listener;
    }
    public static void setDeleteActionListener(DeleteActionListener listener) {
        ActivityShare.deleteActionListener = listener;
    }
    //编辑活动
    public static void setEditActionListener(EditActivityListener listener) {
        ActivityShare.editActivityListener = listener;
    }

    //分享
    public static void setSharActivityListener(SharActivityListener sharActivityListener) {
        ActivityShare.sharActivityListener = sharActivityListener;
    }

    /**
     * objects must be non-null, because isEmpty is called on it. context must be an Activity,
     * because the platform-share entries cast it. Visibility rules: isExpired false hides edit,
     * isCancel true hides delete, disabled true hides every share and copy entry, and isShow picks
     * which action row is visible.
     */
    public static void ActivityShareItem(Context context, String shareUrl, String shareTitle, String shareDescription, String shareImage, boolean isShow, Long id, List<DetailsUser> objects, boolean isExpired, boolean disabled, boolean isCancel, ActionClickListener listener) {
        // The returned tag identifies this dialog instance. Every handler below dismisses through
        // the tag instead of holding a dialog reference.
        Pair<View, String> dialogViewAndTag = DialogUtlis.showCustomDialog(context, R.layout.dialog_activity_share_view); // 显示自定义对话框
        View dialogView = dialogViewAndTag.getFirst();
        String dialogTag = dialogViewAndTag.getSecond();
        LinearLayout dialog_wx = dialogView.findViewById(R.id.dialog_wx);
        LinearLayout dialog_qq = dialogView.findViewById(R.id.dialog_qq);
        LinearLayout dialog_pyq = dialogView.findViewById(R.id.dialog_pyq);
        LinearLayout dialog_copy = dialogView.findViewById(R.id.dialog_copy);
        LinearLayout share_at_one = dialogView.findViewById(R.id.share_at_one);
        LinearLayout share_at_two = dialogView.findViewById(R.id.share_at_two);


        LinearLayout dialog_copy2 = dialogView.findViewById(R.id.dialog_copy2);
        LinearLayout dialog_delete_dy = dialogView.findViewById(R.id.dialog_delete_dy);
        LinearLayout dialog_activity_share_linear2 = dialogView.findViewById(R.id.dialog_activity_share_linear2);
        LinearLayout shareAtEdit = dialogView.findViewById(R.id.share_at_edit);
        // The edit entry survives only when the caller passes isExpired as true.
        if (!isExpired) {
            shareAtEdit.setVisibility(View.GONE);
        }
        if (isCancel) {
            dialog_delete_dy.setVisibility(View.GONE);
        }
        LinearLayout dialog_activity_share_linear3 = dialogView.findViewById(R.id.dialog_activity_share_linear3);
        LinearLayout report_activity = dialogView.findViewById(R.id.report_activity);
        LinearLayout dialog_zhan = dialogView.findViewById(R.id.dialog_zhan);
        View user_view = dialogView.findViewById(R.id.user_view);
        RecyclerView dialog_activity_share_recyclerview = dialogView.findViewById(R.id.dialog_activity_share_recyclerview);
        input_edit = dialogView.findViewById(R.id.input_edit);
        ImageView input_img = dialogView.findViewById(R.id.input_img);
        Button input_but = dialogView.findViewById(R.id.input_but);
        ConstraintLayout input_constr = dialogView.findViewById(R.id.input_constr);
        // Loads shareImage into the preview with 15-pixel rounded corners; createUMWeb uses the
        // same URL as the share thumbnail.
        Glide.with(context).load(shareImage).transform(new RoundedCorners(15)).into(input_img);
        // The adapter is bound before the empty check, so it is attached even when the row is then
        // hidden.
        getTopUserList(objects, dialogTag, dialog_activity_share_recyclerview, context, input_constr, input_but, listener);
        // An empty list hides both the divider view and the recipient row, so the message box can
        // never be revealed.
        if (objects.isEmpty()) {
            user_view.setVisibility(View.GONE);
            dialog_activity_share_recyclerview.setVisibility(View.GONE);
        }
        // Exactly one of the two action rows is made visible: linear2 when isShow is true, linear3
        // otherwise.
        if (isShow) {
            dialog_activity_share_linear2.setVisibility(View.VISIBLE);
            dialog_activity_share_linear3.setVisibility(View.GONE);
        } else {
            dialog_activity_share_linear3.setVisibility(View.VISIBLE);
            dialog_activity_share_linear2.setVisibility(View.GONE);

        }
        // Hides both mention entries, both copy entries and the three platform entries. Report,
        // delete, edit and dialog_zhan are left as set above.
        if (disabled) {
            share_at_one.setVisibility(View.GONE);
            share_at_two.setVisibility(View.GONE);
            dialog_copy2.setVisibility(View.GONE);
            dialog_copy.setVisibility(View.GONE);
            dialog_qq.setVisibility(View.GONE);
            dialog_wx.setVisibility(View.GONE);
            dialog_pyq.setVisibility(View.GONE);
        }
        // The per-call listener wins, and the static dialogActionListener is consulted only when
        // it is null. The dialog closes either way, even when neither listener exists.
        dialog_zhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDialogZhanClicked();
                } else if (ActivityShare.dialogActionListener != null) {
                    ActivityShare.dialogActionListener.onDialogZhanClicked();
                }
                DialogUtlis.dismissCustomDialog(dialogTag);
            }
        });

        // All three callbacks are empty. The message text is read only when the send button is
        // clicked.
        input_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Dismissal comes after the callback, so the callback runs while the dialog is still
        // showing.
        report_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onReportClicked();
                } else if (ActivityShare.reportActionListener != null) {
                    ActivityShare.reportActionListener.onReportClicked();
                }
                DialogUtlis.dismissCustomDialog(dialogTag);
            }
        });
        // Unlike report, this entry dismisses the dialog before the callback runs. The per-call
        // listener receives onCloseClicked, while the static fallback receives
        // DeleteActionListener.onReportClicked.
        dialog_delete_dy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtlis.dismissCustomDialog(dialogTag);
                if (listener != null) {
                    listener.onCloseClicked();
                } else if (ActivityShare.deleteActionListener != null) {
                    ActivityShare.deleteActionListener.onReportClicked();
                }
            }
        });
        // Both mention entries share one fallback, deleteActionListener.onShareClicked. They
        // differ only in the index passed to onShareMentionClicked: 2 here and 1 for share_at_one.
        share_at_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtlis.dismissCustomDialog(dialogTag);
                if (listener != null) {
                    listener.onShareMentionClicked(2);
                } else if (ActivityShare.deleteActionListener != null) {
                    ActivityShare.deleteActionListener.onShareClicked();
                }

            }
        });
        // Edit has no static fallback. With a null listener, a click only closes the dialog.
        shareAtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtlis.dismissCustomDialog(dialogTag);
                if (listener != null) {
                    listener.onEditClicked();
                }
            }
        });
        share_at_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtlis.dismissCustomDialog(dialogTag);
                if (listener != null) {
                    listener.onShareMentionClicked(1);
                } else if (ActivityShare.deleteActionListener != null) {
                    ActivityShare.deleteActionListener.onShareClicked();
                }
            }
        });
        // These three entries leave the dialog open, whereas both copy entries close it after
        // copying.
        dialog_wx.setOnClickListener(view -> shareToWeChat(context, shareUrl, shareTitle, shareDescription, shareImage));
        dialog_qq.setOnClickListener(view -> shareToQQChat(context, shareUrl, shareTitle, shareDescription, shareImage));
        dialog_pyq.setOnClickListener(view -> shareToWeChatCircle(context, shareUrl, shareTitle, shareDescription, shareImage));
        dialog_copy.setOnClickListener(view -> copyToClipboard(context, shareUrl, dialogTag));
        dialog_copy2.setOnClickListener(view -> copyToClipboard(context, shareUrl, dialogTag));

    }

//分享到微信

    private static void shareToWeChat(Context context, String shareUrl, String shareTitle, String shareDescription, String shareImage) {
        UMWeb umWeb = createUMWeb(context, shareUrl, shareTitle, shareDescription, shareImage);
        // The cast throws ClassCastException if context is not an Activity; the QQ and circle
        // variants below have the same requirement.
        new ShareAction((Activity) context).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();
    }

    //分享到qq
    private static void shareToQQChat(Context context, String shareUrl, String shareTitle, String shareDescription, String shareImage) {
        UMWeb umWeb = createUMWeb(context, shareUrl, shareTitle, shareDescription, shareImage);
        // Same link media as the WeChat share, sent to SHARE_MEDIA.QQ instead.
        new ShareAction((Activity) context).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.QQ)
                .share();
    }

    //分享到微信朋友圈
    private static void shareToWeChatCircle(Context context, String shareUrl, String shareTitle, String shareDescription, String shareImage) {
        UMWeb umWeb = createUMWeb(context, shareUrl, shareTitle, shareDescription, shareImage);
        // Same link media, sent to SHARE_MEDIA.WEIXIN_CIRCLE.
        new ShareAction((Activity) context).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .share();
    }

    /**
     * Builds the web-link media used by all three platform methods. shareUrl is the target,
     * shareTitle and shareDescription are the text, and shareImage is wrapped as a UMImage
     * thumbnail.
     */
    private static UMWeb createUMWeb(Context context, String shareUrl, String shareTitle, String shareDescription, String shareImage) {
        UMWeb umWeb = new UMWeb(shareUrl);
        UMImage image = new UMImage(context, shareImage);
        umWeb.setTitle(shareTitle);
        umWeb.setThumb(image);
        umWeb.setDescription(shareDescription);
        return umWeb;
    }

    //复制到剪切板
    private static void copyToClipboard(Context context, String shareUrl, String dialogTag) {
        // Sets shareUrl as the primary clip under URL_LABEL, replacing any earlier clip, then
        // shows the toast and closes the dialog.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(URL_LABEL, shareUrl);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort(COPY_SUCCESS_MSG);
        DialogUtlis.dismissCustomDialog(dialogTag);
    }

    //删除动态
    private static void deleteDynamics(Context context, int id, String dialogTag) {
        // Sends id as the "id" parameter through ShareService.getdeleteDynamic. Success and
        // failure each show their own toast and close the dialog, so neither outcome leaves it
        // open.
        SlcNu.getInstance().create(ShareService.class)
                .getdeleteDynamic(SlcParam.newBuilder().put("id", id).build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        ToastUtils.showShort(DELETE_DYNAMIC_MSG);
                        DialogUtlis.dismissCustomDialog(dialogTag);
                    }
                    @Override
                    public void onFailed(int code, String message) {
                        ToastUtils.showShort(NO_DELETE_DYNAMIC_MSG);
                        DialogUtlis.dismissCustomDialog(dialogTag);
                    }
                });
    }


    /**
     * Attaches a new adapter with a horizontal, non-reversed layout, loads list into it, and
     * reacts to each selection change by updating the message box.
     */
    private static void getTopUserList(List<DetailsUser> list, String dialogTag, RecyclerView dialog_activity_share_recyclerview, Context context, ConstraintLayout input_constr, Button input_but, ActionClickListener listener) {
        shareUserAdapter = new ShareUserAdapter(context);
        dialog_activity_share_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dialog_activity_share_recyclerview.setAdapter(shareUserAdapter);
        shareUserAdapter.setNewInstance(list);
        shareUserAdapter.setOnSelectionChangeListener(new ShareUserAdapter.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged(List<DetailsUser> selectedUsers) {
                // The button text follows the selection count: one user gives the first label and
                // two or more give the second. With zero users the text keeps its last value and
                // the input area is hidden instead.
                if (selectedUsers.size() == 1) {
                    input_but.setText("发送");
                } else if (selectedUsers.size() > 1) {
                    input_but.setText("分别发送");
                }
                if (selectedUsers.size() == 0) {
                    input_constr.setVisibility(View.GONE);
                } else {
                    input_constr.setVisibility(View.VISIBLE);
                    // Each selection change replaces the click listener with one that captures
                    // this call's selectedUsers. For example, selecting A and then B leaves a
                    // listener that sends the list reported at the second change.
                    input_but.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onUserListClicked(selectedUsers, input_edit.getText().toString());
                            } else if (ActivityShare.dialogActionListener != null) {
                                ActivityShare.dialogActionListener.onUserListClicked(selectedUsers, input_edit.getText().toString());
                            }

                            // The success toast and dismissal happen after the callback returns,
                            // even when neither listener was set.
                            ToastUtils.showShort("分享成功");
                            DialogUtlis.dismissCustomDialog(dialogTag);
                        }
                    });
                }

            }
        });
    }

    //回调
    public interface ActionClickListener {
        /**
         * Implementors must supply onDialogZhanClicked, onReportClicked and onUserListClicked. The
         * other three methods default to no-ops, so their entries then only close the dialog.
         */
        void onDialogZhanClicked();
        void onReportClicked();

        default void onCloseClicked() {
        }

        /**
         * message is the message box text at click time and may be empty.
         */
        void onUserListClicked(List<DetailsUser> selectedUsers, String message);

        default void onEditClicked() {
        }

        /**
         * index is 1 for share_at_one and 2 for share_at_two.
         */
        default void onShareMentionClicked(int index) {
        }
    }

    /**
     * Fallback for two entries: the delete entry calls onReportClicked, and either mention entry
     * calls onShareClicked.
     */
    public interface DeleteActionListener {
        void onShareClicked();
        void onReportClicked();

    }

    public interface EditActivityListener {
        void onEditClicked();
    }

    public interface ReportActionListener {
        void onReportClicked();
    }

    public interface SharActivityListener {
        void onShareClicked();
    }


}
