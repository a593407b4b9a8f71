/*
 * Shows a share dialog for a link or point of interest and wires each of its controls to a
 * platform share, a clipboard copy or a caller callback. UrlShareItem and PoiShareItem both
 * delegate to InnerShareItem and differ only in the id and the type flag they pass. InnerShareItem
 * opens the dialog through DialogUtlis, keeps the returned tag, and hands that tag to every action
 * that closes the dialog. Static fields hold the latest dialog's message box, the user adapter and
 * fallback listeners that apply when a call passes a null listener.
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
import android.view.ViewGroup;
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

public class PoiShare {
    private static final String COPY_SUCCESS_MSG = "复制成功";
    private static final String DELETE_DYNAMIC_MSG = "删除成功";
    private static final String NO_DELETE_DYNAMIC_MSG = "删除失败";

    /**
     * Global fallback used by the "zhan" row and the send button only when the per-call listener
     * is null; set it before opening a dialog for it to take effect.
     */
    private static DialogActionListener dialogActionListener;
    /**
     * Replaced with a new adapter each time getTopUserList runs, so it refers to the most recently
     * opened dialog.
     */
    private static ShareUserAdapter shareUserAdapter;
    /**
     * Static and overwritten by every InnerShareItem call; the send button reads it at click time,
     * so with two dialogs open both would read the newer dialog's text.
     */
    private static EditText input_edit;
    /**
     * Fallback for the report row, typed as DynamicShare's listener interface; consulted only when
     * the per-call listener is null.
     */
    private static DynamicShare.ReportActionListener reportActionListener;

    public static void setDialogActionListener(DialogActionListener listener) {
        dialogActionListener = listener;
    }

    public interface ReportActionListener {
        void onReportClicked();
    }
    public static void setReportActionListener(DynamicShare.ReportActionListener listener) {
        reportActionListener = listener;
    }

    /**
     * URL分享
     */
    public static void UrlShareItem(Context context, String targetUrl, String title, String description,
                                    String imageUrl, List<DetailsUser> list, DialogActionListener listener) {
        // Passes type 1, which hides the mention and report rows, and a dynamics id of 0L, which
        // the shown code never reads.
        InnerShareItem(context, targetUrl, title, description, imageUrl,0L, list,listener,1);
    }

    /**
     * POI分享
     */
    public static void PoiShareItem(Context context, String targetUrl, String title, String description
            , String imageUrl,Long dynamicsid, List<DetailsUser> list, DialogActionListener listener) {
        // Passes type 0, so the mention and report rows stay visible alongside the share options.
        InnerShareItem(context, targetUrl, title, description, imageUrl,dynamicsid, list,listener,0);
    }

    private static final String TITLE_LABEL = "title";
    private static final String DESCRIPTION_LABEL = "description";
    private static final String IMAGE_URL_LABEL = "imageUrl";
    /**
     * Used as the ClipData label when the target URL is copied.
     */
    private static final String URL_LABEL = "url";
    /**
     * Opens the dialog and attaches all click handlers. Per-call listener callbacks take priority
     * over the static ones, and the tag from showCustomDialog is what each closing action uses to
     * dismiss this dialog.
     */
    public static void InnerShareItem(Context context, String targetUrl, String title, String description,
                                      String imageUrl,Long dynamicsid, List<DetailsUser> list, DialogActionListener listener, int type) {

        // The pair carries the inflated root view and a tag string; every later
        // dismissCustomDialog call needs this tag to close this particular dialog.
        Pair<View, String> dialogInfo = DialogUtlis.showCustomDialog(context,R.layout.dialog_poi_share_view);
        View dialogView = dialogInfo.getFirst();
        String dialogTag = dialogInfo.getSecond();
        LinearLayout dialog_wx = dialogView.findViewById(R.id.dialog_wx);
        LinearLayout dialog_qq = dialogView.findViewById(R.id.dialog_qq);
        LinearLayout dialog_pyq = dialogView.findViewById(R.id.dialog_pyq);
        RecyclerView recyclerView = dialogView.findViewById(R.id.dialog_activity_share_recyclerview);
        LinearLayout copy_lin = dialogView.findViewById(R.id.copy_lin);
        LinearLayout zhan_lin = dialogView.findViewById(R.id.dialog_zhan);
        LinearLayout poi_report = dialogView.findViewById(R.id.poi_report);
        // Stored in the static field rather than a local so the send handler built in
        // getTopUserList can read the typed message.
        input_edit = dialogView.findViewById(R.id.input_edit);
        LinearLayout send_and_to = dialogView.findViewById(R.id.send_and_to);
        View user_view = dialogView.findViewById(R.id.user_view);
        ImageView input_img = dialogView.findViewById(R.id.input_img);
        Button input_but = dialogView.findViewById(R.id.input_but);

        // Loads the shared image as the preview thumbnail with 15-pixel rounded corners.
        Glide.with(context)
                .load(imageUrl)
                .transform(new RoundedCorners(15))
                .into(input_img);

        zhan_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so the callback can open
                // another screen or dialog without this one still showing.
                DialogUtlis.dismissCustomDialog(dialogTag);
                if (listener != null) {
                    listener.onDialogZhanClicked();
                } else if (dialogActionListener != null) {
                    dialogActionListener.onDialogZhanClicked();// 如果没有特定的监听器实例，则使用全局监听器
                }
            }
        });

        // Only a non-null empty list hides the user row; a null list falls through to
        // getTopUserList and is passed to the adapter as is.
        if (list != null && list.size() == 0) {
            user_view.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // The input area is looked up here and handed over so the selection listener can show
            // or hide it.
            getTopUserList(list, dialogTag,recyclerView,context,dialogView.findViewById(R.id.input_constr),input_but,listener);
        }

        // For URL shares the mention and report rows are hidden. The copy row's left margin is
        // zeroed so it no longer sits offset from the removed mention row.
        if (type == 1) {
            send_and_to.setVisibility(View.GONE);
            // 设置边距
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) copy_lin.getLayoutParams();
            layoutParams.leftMargin = 0;
            // Reassigning the params is what makes the changed margin take effect in layout.
            copy_lin.setLayoutParams(layoutParams);
            poi_report.setVisibility(View.GONE);
        }

        // Unlike the other rows, this one has no global fallback: with a null listener a click
        // only closes the dialog.
        send_and_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareMentionClicked();
                }
                DialogUtlis.dismissCustomDialog(dialogTag);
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

        // Report prefers the per-call listener, else the static report listener, and closes the
        // dialog in either case.
        poi_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReportClicked();
                } else if (reportActionListener != null) {
                    reportActionListener.onReportClicked();  // 如果没有特定的监听器实例，则使用全局监听器
                }
                DialogUtlis.dismissCustomDialog(dialogTag);
            }
        });

        // The three platform shares leave the dialog open; only copy, report, mention, "zhan" and
        // send close it.
        dialog_wx.setOnClickListener(view -> shareToWeChat(context, targetUrl, title, description, imageUrl));
        dialog_qq.setOnClickListener(view -> shareToQQChat(context, targetUrl, title, description, imageUrl));
        dialog_pyq.setOnClickListener(view -> shareToWeChatCircle(context, targetUrl, title, description, imageUrl));
        copy_lin.setOnClickListener(view -> copyToClipboard(context, targetUrl, dialogTag));
    }

    /**
     * The cast needs an Activity context; any other Context throws ClassCastException here when
     * WeChat is tapped.
     */
    private static void shareToWeChat(Context context, String targetUrl, String title, String description, String imageUrl) {
        UMWeb web = createUMWeb(context, targetUrl, title, description, imageUrl);
        new ShareAction((Activity) context)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();
    }

    private static void shareToQQChat(Context context, String targetUrl, String title, String description, String imageUrl) {
        UMWeb web = createUMWeb(context, targetUrl, title, description, imageUrl);
        new ShareAction((Activity) context)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.QQ)
                .share();
    }

    private static void shareToWeChatCircle(Context context, String targetUrl, String title, String description, String imageUrl) {
        UMWeb web = createUMWeb(context, targetUrl, title, description, imageUrl);
        new ShareAction((Activity) context)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .share();
    }

    /**
     * Shared by all three platform shares, so the link card's title, description and thumbnail
     * look the same on each platform.
     */
    private static UMWeb createUMWeb(Context context, String targetUrl, String title, String description, String imageUrl) {
        UMWeb web = new UMWeb(targetUrl);
        UMImage image = new UMImage(context, imageUrl);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(description);
        return web;
    }

    /**
     * Copies the URL as plain text, shows the copy toast, then closes the dialog.
     */
    private static void copyToClipboard(Context context, String targetUrl, String dialogTag) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(URL_LABEL, targetUrl);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort(COPY_SUCCESS_MSG);
        DialogUtlis.dismissCustomDialog(dialogTag);
    }

    /**
     * Sends the id to the delete endpoint on the schedulers from applyOoAndroidSchedulers. Success
     * and failure each show their own toast and close the dialog.
     */
    private static void deleteDynamics(Context context, int id, String dialogTag) {
        SlcNu.getInstance()
                .create(ShareService.class)
                .getdeleteDynamic(SlcParam.newBuilder()
                        .put("id", id)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        ToastUtils.showShort(DELETE_DYNAMIC_MSG);
                        DialogUtlis.dismissCustomDialog(dialogTag);
                    }
                    @Override
                    public void onFailed(int code, String msg) {
                        ToastUtils.showShort(NO_DELETE_DYNAMIC_MSG);
                        DialogUtlis.dismissCustomDialog(dialogTag);
                    }
                });
    }

    /**
     * Fills the horizontal user strip. Selecting users shows the message area and rebinds the send
     * button to the current selection.
     */
    private static void getTopUserList(List<DetailsUser> list, String dialogTag, RecyclerView recyclerView,
                                       Context context, ConstraintLayout input_constr, Button input_but, DialogActionListener listener) {
        // A fresh adapter per dialog, so selection state never carries over from a previous
        // dialog.
        shareUserAdapter = new ShareUserAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(shareUserAdapter);
        shareUserAdapter.setNewInstance(list);
        shareUserAdapter.setOnSelectionChangeListener(new ShareUserAdapter.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged(List<DetailsUser> selectedUsers) {
                // Sets the label by count. With 1 user the button reads "发送"; with 3 it reads
                // "分别发送". At 0 the text is left as it was, and the area is hidden below.
                if (selectedUsers.size()==1) {
                    input_but.setText("发送");
                } else if (selectedUsers.size()>1) {
                    input_but.setText("分别发送");
                }
                if (selectedUsers.size()==0) {
                    input_constr.setVisibility(View.GONE);
                } else {
                    input_constr.setVisibility(View.VISIBLE);
                    // The click handler is replaced on every selection change, so a click always
                    // sends the latest selectedUsers list.
                    input_but.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 如果有特定的监听器实例，使用它；否则使用全局监听器
                            if (listener != null) {
                                // The message is read when the button is clicked, not when the
                                // selection changed, so text typed after selecting users is
                                // included.
                                listener.onUserListClicked(selectedUsers, input_edit.getText().toString());
                            } else if (dialogActionListener != null) {
                                dialogActionListener.onUserListClicked(selectedUsers, input_edit.getText().toString());
                            }
                            // This toast shows even when neither listener is set and nothing was
                            // sent.
                            ToastUtils.showShort("分享成功");
                            DialogUtlis.dismissCustomDialog(dialogTag);
                        }
                    });
                }
            }
        });
    }


}
