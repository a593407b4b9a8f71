/*
 * Shows a custom dialog for sharing a dynamic and wires up each entry in it. Three entries share a
 * web link through UMeng's ShareAction to the SHARE_MEDIA platforms, two copy the link, and the
 * rest (delete, edit, report, dialog_zhan and a recipient list with a message box) forward to
 * callbacks. Each callback goes to the DialogActionListener passed to DynamicShareItem when it is
 * non-null. Otherwise it goes to a static listener from the setters, which stays set for every
 * later dialog. All entries except the three platform shares close the dialog by the tag
 * DialogUtlis returned.
 */
package ad.anhao.uni.wxapi;

import ad.anhao.uni.wxapi.adapter.ShareUserAdapter;
import ad.anhao.uni.wxapi.bean.DetailsUser;
import ad.anhao.uni.wxapi.inteface.DialogActionListener;
import ad.anhao.uni.wxapi.util.DialogUtlis;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.slc.base.R;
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

public class DynamicShare {

    /**
     * Fallback for dialog_zhan and the send button when DynamicShareItem gets a null listener. It
     * is static, so it persists for later dialogs until replaced.
     */
    private static DialogActionListener dialogActionListener;
    /**
     * Fallback for the report entry when the per-call listener is null.
     */
    private static ReportActionListener reportActionListener;
    /**
     * Fallback for the delete entry, which receives the caller's dynId.
     */
    private static DeleteActionListener deleteActionListener;
    /**
     * A fresh adapter is stored here on every getTopUserList call.
     */
    private static ShareUserAdapter shareUserAdapter;
    /**
     * Fallback for the edit entry, called through onEditClicked.
     */
    private static EditActionListener editActionListener;
    /**
     * Reassigned by every DynamicShareItem call. The send button reads it at click time, so it
     * reads the box of the dialog shown last.
     */
    private static EditText input_edit;

    private static List<DetailsUser> list;
    /**
     * Toast text shown after the URL is placed on the clipboard.
     */
    private static final String COPY_SUCCESS_MSG = "复制成功";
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
        DynamicShare.dialogActionListener = listener;
    }
    public static void setReportActionListener(ReportActionListener listener) {
        DynamicShare.reportActionListener = listener;
    }

//编辑动态

    public static  void setEditActionListener(EditActionListener listener) {
        editActionListener = listener;
    }

    //删除动态
    public static void setDeleteActionListener(DeleteActionListener listener) {
        DynamicShare.deleteActionListener = listener;
    }

    /**
     * Shows the dynamic share dialog. context must be an Activity for the share buttons. objects
     * must be non-null, and an empty list hides the user row. isSelf must be non-null. dynId is the id
     * handed to the delete callbacks.
     */
    public static void DynamicShareItem(Context context, String shareUrl, String shareTitle, String shareDescription, String shareImage,long dynId,String isSelf,Long dynamicId,List<DetailsUser> objects ,DialogActionListener listener) {
        // The returned tag identifies this dialog instance, and every handler dismisses through
        // it.
        Pair<View, String> dialogViewAndTag = DialogUtlis.showCustomDialog(context, R.layout.dialog_dynamic_share_view); // 显示自定义对话框
        View dialogView = dialogViewAndTag.getFirst();
        String dialogTag = dialogViewAndTag.getSecond();
        LinearLayout dialog_wx = dialogView.findViewById(R.id.dialog_wx);
        LinearLayout dialog_qq = dialogView.findViewById(R.id.dialog_qq);
        LinearLayout dialog_pyq = dialogView.findViewById(R.id.dialog_pyq);
        LinearLayout dialog_copy = dialogView.findViewById(R.id.dialog_copy);
        LinearLayout edit_tv = dialogView.findViewById(R.id.edit_tv);
        LinearLayout dialog_copy2 = dialogView.findViewById(R.id.dialog_copy2);
        LinearLayout dialog_zhan = dialogView.findViewById(R.id.dialog_zhan);
        LinearLayout dynamic_report = dialogView.findViewById(R.id.dynamic_report);
        View user_view = dialogView.findViewById(R.id.user_view);
        LinearLayout dialog_delete_dy = dialogView.findViewById(R.id.dialog_delete_dy);
        LinearLayout dialog_activity_share_linear2 = dialogView.findViewById(R.id.dialog_activity_share_linear2);
        LinearLayout dialog_activity_share_linear3 = dialogView.findViewById(R.id.dialog_activity_share_linear3);
        RecyclerView dialog_activity_share_recyclerview = dialogView.findViewById(R.id.dialog_activity_share_recyclerview);
        input_edit = dialogView.findViewById(R.id.input_edit);
        ImageView input_img = dialogView.findViewById(R.id.input_img);
        Button input_but = dialogView.findViewById(R.id.input_but);
        ConstraintLayout input_constr = dialogView.findViewById(R.id.input_constr);
        // Loads shareImage into the preview with 15-pixel rounded corners; createUMWeb uses the
        // same URL as the thumbnail.
        Glide.with(context).load(shareImage).transform(new RoundedCorners(15)).into(input_img);
        // The adapter is bound before the empty check. A null objects list fails at isEmpty just
        // below.
        getTopUserList(objects, dialogTag, dialog_activity_share_recyclerview, context, input_constr, input_but, listener);
        if (objects.isEmpty()) {
            user_view.setVisibility(View.GONE);
            dialog_activity_share_recyclerview.setVisibility(View.GONE);
        }
        // The comparison is exact and case-sensitive: only "yes" shows linear2, and any other
        // value, such as "Yes", shows linear3. Neither row is hidden here, so the other row keeps
        // its layout visibility.
        if (isSelf.equals("yes")) {
            dialog_activity_share_linear2.setVisibility(View.VISIBLE);
        } else {
            dialog_activity_share_linear3.setVisibility(View.VISIBLE);
        }

        // The three platform entries leave the dialog open, while both copy entries close it.
        dialog_wx.setOnClickListener(view -> shareToWeChat(context,shareUrl,shareTitle,shareDescription,shareImage));
        dialog_qq.setOnClickListener(view -> shareToQQChat(context,shareUrl,shareTitle,shareDescription,shareImage));
        dialog_pyq.setOnClickListener(view ->  shareToWeChatCircle(context,shareUrl,shareTitle,shareDescription,shareImage));
        dialog_copy.setOnClickListener(view -> copyToClipboard(context,shareUrl,dialogTag));
        dialog_copy2.setOnClickListener(view -> copyToClipboard(context,shareUrl,dialogTag));
        // Both delete paths receive dynId. The dialog is dismissed after the callback returns.
        dialog_delete_dy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDeleteDym(dynId);
                } else if (DynamicShare.deleteActionListener != null) {
                    DynamicShare.deleteActionListener.onReportClicked(dynId);
                }
                DialogUtlis.dismissCustomDialog(dialogTag);
            }
        });
        // The per-call listener wins, and the static dialogActionListener is used only when it is
        // null. The dialog closes in both cases.
        dialog_zhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDialogZhanClicked();
                } else if (DynamicShare.dialogActionListener != null) {
                    DynamicShare.dialogActionListener.onDialogZhanClicked();
                }
                DialogUtlis.dismissCustomDialog(dialogTag);
            }
        });

        // All three callbacks are empty. The text is read only when the send button is clicked.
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




        // The per-call listener gets onEditDym. Otherwise the static editActionListener gets
        // onEditClicked. The dialog closes in either case.
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onEditDym();
                } else if (DynamicShare.editActionListener != null) {
                    DynamicShare.editActionListener.onEditClicked();

                }
                DialogUtlis.dismissCustomDialog(dialogTag);
            }
        });

        // Report uses onReportClicked on whichever listener applies, then closes the dialog after
        // the callback.
        dynamic_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onReportClicked();
                } else if (DynamicShare.reportActionListener != null) {
                    DynamicShare.reportActionListener.onReportClicked();
                }

                DialogUtlis.dismissCustomDialog(dialogTag);

            }
        });

    }


    //分享到微信

    private static void shareToWeChat(Context context,String shareUrl, String shareTitle, String shareDescription, String shareImage) {
        UMWeb umWeb = createUMWeb(context, shareUrl, shareTitle, shareDescription, shareImage);
        // The cast throws ClassCastException if context is not an Activity; the QQ and circle
        // shares below have the same requirement.
        new ShareAction((Activity) context).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();
    }

    //分享到qq
    private static void shareToQQChat(Context context,String shareUrl, String shareTitle, String shareDescription, String shareImage) {
        UMWeb umWeb = createUMWeb(context, shareUrl, shareTitle, shareDescription, shareImage);
        // Same link media, sent to SHARE_MEDIA.QQ.
        new ShareAction((Activity) context).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.QQ)
                .share();
    }

    //分享到微信朋友圈
    private static void shareToWeChatCircle(Context context,String shareUrl, String shareTitle, String shareDescription, String shareImage) {
        UMWeb umWeb = createUMWeb(context, shareUrl, shareTitle, shareDescription, shareImage);
        // Same link media, sent to SHARE_MEDIA.WEIXIN_CIRCLE.
        new ShareAction((Activity) context).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .share();
    }

    /**
     * Builds the link media shared by the three platform methods. shareUrl is the target, title
     * and description are the text, and shareImage becomes a UMImage thumbnail.
     */
    private static UMWeb createUMWeb(Context context,String shareUrl, String shareTitle, String shareDescription, String shareImage) {
        UMWeb umWeb = new UMWeb(shareUrl);
        UMImage image = new UMImage(context, shareImage);
        umWeb.setTitle(shareTitle);
        umWeb.setThumb(image);
        umWeb.setDescription(shareDescription);
        return umWeb;
    }

    //复制到剪切板
    private static void copyToClipboard(Context context,String shareUrl ,String dialogTag) {
        // Replaces the primary clip with shareUrl labelled URL_LABEL, then shows the toast and
        // closes the dialog.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(URL_LABEL, shareUrl);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort(COPY_SUCCESS_MSG);
        DialogUtlis.dismissCustomDialog(dialogTag);
    }


    /**
     * Attaches a new adapter with a horizontal, non-reversed layout, loads list into it, and
     * updates the message box on each selection change.
     */
    private static void getTopUserList(List<DetailsUser> list , String dialogTag,RecyclerView dialog_activity_share_recyclerview, Context context,ConstraintLayout input_constr,Button input_but,DialogActionListener listener) {

        shareUserAdapter = new ShareUserAdapter(context);
        dialog_activity_share_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dialog_activity_share_recyclerview.setAdapter(shareUserAdapter);
        shareUserAdapter.setNewInstance(list);
        shareUserAdapter.setOnSelectionChangeListener(new ShareUserAdapter.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged(List<DetailsUser> selectedUsers) {
                // One selected user gives the first label and two or more give the second. Zero
                // users keeps the old label and hides the input area.
                if (selectedUsers.size() == 1) {
                    input_but.setText("发送");
                } else if (selectedUsers.size() > 1) {
                    input_but.setText("分别发送");
                }
                if (selectedUsers.size() == 0) {
                    input_constr.setVisibility(View.GONE);
                } else {
                    input_constr.setVisibility(View.VISIBLE);
                    // Each change installs a new click listener that captures the current
                    // selectedUsers, replacing the listener from the previous change.
                    input_but.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onUserListClicked(selectedUsers, input_edit.getText().toString());
                            } else if (DynamicShare.dialogActionListener != null) {
                                DynamicShare.dialogActionListener.onUserListClicked(selectedUsers, input_edit.getText().toString());
                            }

                            // Shown after the callback returns, even when neither listener was
                            // set.
                            ToastUtils.showShort("分享成功");
                            DialogUtlis.dismissCustomDialog(dialogTag);
                        }
                    });
                }

            }
        });
    }



    /**
     * Fallback for the report entry when the per-call listener is null.
     */
    public interface ReportActionListener {
        void onReportClicked();

    }



    /**
     * Fallback for the edit entry; the per-call listener receives onEditDym instead.
     */
    public interface EditActionListener {
        void onEditClicked();

    }

    /**
     * Receives the dynId passed to DynamicShareItem.
     */
    public interface DeleteActionListener {
        void onReportClicked(long id);

    }



}
