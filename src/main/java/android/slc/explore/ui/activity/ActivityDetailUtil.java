/*
 * Gathers the actions of an activity detail page and the dialogs that report sign-in, sign-up and
 * payment results. activityShare reads one ActiveDetailV2Info and derives the share URL, title,
 * cover and description from it. It then hands them to ActivityShare.ActivityShareItem along with
 * an anonymous ActionClickListener whose callbacks close over the same info object, Activity, view
 * model and id, and use them to report, forward, send chat messages, edit, relay as a post or
 * close the activity. handleShareActivity opens the publish screen, carrying the given map centre.
 * Each dialog helper inflates its layout through CustomDialog. Only showPaySignUpSuccess passes
 * clicks back to the caller, through OnSignUpSuccessClickListener.
 */
package android.slc.explore.ui.activity;

import ad.anhao.uni.wxapi.ActivityShare;
import ad.anhao.uni.wxapi.bean.DetailsUser;

import android.app.Activity;
import android.content.Intent;
import android.slc.base.Constants;
import android.slc.base.listener.OnPopupCallListener;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.R;
import android.slc.bizapi.activity.entity.ActEntity;
import android.slc.bizapi.activity.entity.ActEntityV2;
import android.slc.bizapi.activity.repository.local.ActivityUiService;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.dynamics.bindadapter.TextViewBindAdApter;
import android.slc.dynamics.ui.publish.DynamicsPublishActivity;
import android.slc.explore.util.MainExploreUtil;
import android.slc.message.model.entity.ActiveDetailV2Info;
import android.slc.message.model.entity.ActiveInfoModel;
import android.slc.message.model.entity.ShareModel;
import android.slc.message.model.entity.SignUpUser;
import android.slc.message.model.entity.UserInfoModel;
import android.slc.message.ui.chat.page.ReportActivity;
import android.slc.message.ui.chat.page.ShareActivity;
import android.slc.message.util.IMMessageUtil;
import android.slc.message.util.ShareUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityDetailUtil {
    /**
     * Fallback share cover when the activity has a null cover image; it is also the image always
     * placed in the chat cards built by onDialogZhanClicked and onUserListClicked.
     */
    public final static String activityShareIcon = "https://cdn.example/appimage/share/shareicon.png";

    /**
     * Detail activity share
     *
     * @param mActivityId
     */
    public static void activityShare(ActiveDetailV2Info activeDetailInfo, Activity activity, ActivityDetailVm viewModel, Long mActivityId) {
        // With no detail loaded, the share sheet is never shown.
        if (activeDetailInfo == null) {
            return;
        }
        // An audit status of exactly 1 blocks sharing, while a null audit status lets sharing go
        // on.
        if (activeDetailInfo.getAuditStatus() != null && activeDetailInfo.getAuditStatus() == 1) {
            return;
        }

        Long userId = UserShareVm.getInstance().getUser().getId();
        // For example, activity id 12, user id 7 and pay flag 0 give
        // /pages/activity/activityView?id=12&userId=7&isFree=0, which is appended to the share
        // host from Constants.
        String urlHtmls = "/pages/activity/activityView?id=" + mActivityId + "&userId=" + userId + "&isFree=" + activeDetailInfo.getPayFlag();
        String url = Constants.Url.INSTANCE.getSharUrl() + urlHtmls;
        // The title starts empty when there is no start date. With a start date, it begins with
        // the text returned by MainExploreUtil.formatDateTime, and the POI name is appended after
        // a space when present. The suffix 的活动 is always added, so an activity with neither value
        // is titled with that suffix alone.
        String title = !TextUtils.isEmpty(activeDetailInfo.getStartDate()) ? MainExploreUtil.formatDateTime(activeDetailInfo.getStartDate()) : "";
        if (!TextUtils.isEmpty(activeDetailInfo.getMapPoiName())) {
            title = title + " " + activeDetailInfo.getMapPoiName();
        }
        title = title + "的活动";
        // Only a null cover falls back to the shared icon, so an empty cover string is passed
        // through unchanged.
        String shareCover = activeDetailInfo.getCoverImage() == null ? activityShareIcon : activeDetailInfo.getCoverImage();
        List<DetailsUser> list = ShareUtils.getShareFriends(mActivityId);
        String desc = "";
        if (!TextUtils.isEmpty(activeDetailInfo.getContent())) {
            // The content is rendered into a throwaway TextView by the same binding adapter the UI
            // uses, so the description is the rendered plain text rather than the raw content
            // string.
            TextView textView = new TextView(activity);
            TextViewBindAdApter.setContent(textView, activeDetailInfo.getContent(), "", false);
            desc = textView.getText().toString();
        } else {
            desc = "想邀请你一起加入活动，让每一次出发都变成相遇";
        }

        // This check must stay ahead of the next two lines, because both unbox getStatus(); a null
        // status would otherwise throw.
        if (activeDetailInfo.getStatus() == null) {
            return;
        }
        // True only for statuses other than 1 that are below 3. For example, 0 or 2 give true,
        // while 1, 3 or 4 give false.
        boolean isDeleteButtonVisible = activeDetailInfo.getStatus() != 1 && activeDetailInfo.getStatus() < 3;
        // The owner flag is true only when userInfo exists and isMe() equals 1. The last boolean
        // argument is true for any status of 4 or higher.
        ActivityShare.ActivityShareItem(activity, url, desc, title, shareCover, activeDetailInfo.getUserInfo() != null && 1 == activeDetailInfo.getUserInfo().isMe(), userId, list, isDeleteButtonVisible, false, activeDetailInfo.getStatus() >= 4, new ActivityShare.ActionClickListener() {
            @Override
            public void onReportClicked() {
                // Opens the report screen with the activity id as a string and the fixed type 2.
                ReportActivity.Companion.startActivity(activity, String.valueOf(mActivityId), 2);
            }

            @Override
            public void onDialogZhanClicked() {
                // Null fields fall back to 0L, empty strings and 0, so the chat card can always be
                // built. This callback takes the id from the detail object, whereas
                // onUserListClicked uses mActivityId.
                Long id = activeDetailInfo.getId() != null ? activeDetailInfo.getId() : 0L;
                String startDate = activeDetailInfo.getStartDate() != null ? activeDetailInfo.getStartDate() : "";
                String endDate = activeDetailInfo.getEndDate() != null ? activeDetailInfo.getEndDate() : "";
                String address = activeDetailInfo.getAddress() != null ? activeDetailInfo.getAddress() : "";
                Integer remainingNum = activeDetailInfo.getRemainingNum() != null ? activeDetailInfo.getRemainingNum() : 0;
                ArrayList<UserInfoModel> attendUserList = new ArrayList<>();
                // Each signed-up user becomes a UserInfoModel carrying the user id as a string,
                // the avatar, the nickname and the activity address. A null list yields an empty
                // attendee list.
                if (activeDetailInfo.getSignUpUserList() != null) {
                    List<SignUpUser> signUpUserList = activeDetailInfo.getSignUpUserList();
                    for (SignUpUser user : signUpUserList) {
                        attendUserList.add(new UserInfoModel(String.valueOf(user.getUserId()), user.getAvatar(), user.getNickName(), null, address, null, null));
                    }
                }
                // getStatus() is unboxed here without a fallback; the earlier null check in
                // activityShare is what keeps it non-null.
                ActiveInfoModel activeInfoModel = new ActiveInfoModel(id, startDate, endDate,
                        activityShareIcon, 1, address, remainingNum, activeDetailInfo.getStatus(), attendUserList, null, null,null);
                ShareModel chatModel = new ShareModel();
                chatModel.setActive(activeInfoModel);
                // The card is wrapped in a ShareModel and sent to the ShareActivity screen, where
                // the user picks a conversation.
                ShareActivity.Companion.startActivity(activity, chatModel);
            }

            @Override
            public void onUserListClicked(List<DetailsUser> userList, String message) {
                String startDate = activeDetailInfo.getStartDate() != null ? activeDetailInfo.getStartDate() : "";
                String endDate = activeDetailInfo.getEndDate() != null ? activeDetailInfo.getEndDate() : "";
                String address = activeDetailInfo.getAddress() != null ? activeDetailInfo.getAddress() : "";
                // Unlike onDialogZhanClicked, this callback falls back to status 0 when the status
                // is null.
                int status = activeDetailInfo.getStatus() != null ? activeDetailInfo.getStatus() : 0;
                Integer remainingNum = activeDetailInfo.getRemainingNum() != null ? activeDetailInfo.getRemainingNum() : 0;
                ArrayList<UserInfoModel> attendUserList = new ArrayList<>();
                if (activeDetailInfo.getSignUpUserList() != null) {
                    List<SignUpUser> signUpUserList = activeDetailInfo.getSignUpUserList();
                    for (SignUpUser user : signUpUserList) {
                        attendUserList.add(new UserInfoModel(String.valueOf(user.getUserId()), user.getAvatar(), user.getNickName(), null, address, null, null));
                    }
                }
                // The dates, address, status and attendee list are built once and reused. One
                // activity message, carrying the typed message text, is then sent to each selected
                // friend. An empty selection sends nothing, and both callbacks ignore the result,
                // so a failed send is silent.
                for (DetailsUser user : userList) {
                    ActiveInfoModel activeInfoModel = new ActiveInfoModel(mActivityId, startDate, endDate, activityShareIcon, 1, address, remainingNum, status, attendUserList, message, null, null);
                    IMMessageUtil.INSTANCE.sendActiveMessage(user.getUserid().toString(), activeInfoModel, true, new V2TIMValueCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            //发送结果不关心
                        }

                        @Override
                        public void onError(int code, String desc) {
                            //发送结果不关心
                        }
                    }, "");
                }
            }

            @Override
            public void onEditClicked() {
                // The edit screen class is resolved through the ActivityUiService loaded by
                // AutoServiceUtils, and the screen receives only the activity id inside an
                // ActEntityV2 under intentData.
                Intent intentZhan = new Intent(activity, AutoServiceUtils.load(ActivityUiService.class).getEditActivity());
                ActEntityV2 actEntityV2 = new ActEntityV2();
                actEntityV2.setId(mActivityId);
                intentZhan.putExtra("intentData", actEntityV2);
                ActivityUtils.startActivity(intentZhan);
            }

            @Override
            public void onShareMentionClicked(int pos) {
                String content = "";
                // If the activity has no content, the callback returns early and nothing opens.
                if (TextUtils.isEmpty(activeDetailInfo.getContent())) {
                    return;
                }
                ArrayList<LocalMedia> medias = new ArrayList<>();
                // The detail images are split on commas, and each path becomes a LocalMedia typed
                // image/jpeg with the same path and real path. For example, a.jpg,b.jpg gives two
                // entries.
                if (!TextUtils.isEmpty(activeDetailInfo.getDetailImages())) {
                    String images = activeDetailInfo.getDetailImages();
                    String[] imageList = images.split(",");
                    for (String image : imageList) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setMimeType("image/jpeg");
                        localMedia.setPath(image);
                        localMedia.setRealPath(image);
                        medias.add(localMedia);
                    }
                }
                Intent intent = new Intent(activity, DynamicsPublishActivity.class);
                // The publish screen receives type 1 and the activity id.
                intent.putExtra("type", 1);
                intent.putExtra("id", activeDetailInfo.getId());
                try {
                    String name = activeDetailInfo.getMapPoiName();
                    Long id = activeDetailInfo.getId();
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", "activity");
                    // The start date is parsed with the pattern yyyy-MM-dd HH:mm and reformatted
                    // as MM-dd for the prefix of the mention name.
                    String time = TimeUtils.millis2String(TimeUtils.string2Millis(activeDetailInfo.getStartDate(), "yyyy-MM-dd HH:mm"), "MM-dd");
                    JSONObject jsonObjectInfo = new JSONObject();
                    jsonObjectInfo.put("name", time + name + "的活动");
                    jsonObjectInfo.put("id", id);
                    jsonObject.put("info", jsonObjectInfo);
                    jsonArray.put(jsonObject);
                    // The content is a one-element array of the form [{type:activity,
                    // info:{name:<MM-dd><poi name>的活动, id:<id>}}], which lets the publish screen
                    // show the activity as a mention.
                    content = jsonArray.toString();
                    intent.putExtra("content", content);
                } catch (Exception e) {
                    e.printStackTrace();
                    intent.putExtra("content", activeDetailInfo.getContent());
                }
                activity.startActivity(intent);
            }

            @Override
            public void onCloseClicked() {
                String lastPeopleScene = "POPUP_SCENE_53";
                // The popup scene depends on the sign-ups. With no sign-ups, the default scene is
                // kept. With sign-ups, the scene is chosen by whether temporaryCommunity is
                // exactly 1.
                if (CollectionUtils.isNotEmpty(activeDetailInfo.getSignUpUserList())) {
                    if (activeDetailInfo.getTemporaryCommunity() != null && activeDetailInfo.getTemporaryCommunity() == 1) {
                        lastPeopleScene = "POPUP_SCENE_58";  //有报名的临时社群
                    } else {
                        lastPeopleScene = "POPUP_SCENE_57";  //有报名的正常社群
                    }

                }
                // Cancelling the popup does nothing. Confirming passes the string from the popup
                // to viewModel.deleteActivity along with the activity id.
                PopupUtils.Companion.getINSTANCE().showCloseActivitySignUp(lastPeopleScene, new OnPopupCallListener<String>() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSure(String data) {
                        viewModel.deleteActivity(mActivityId, data);
                    }
                });
            }
        });
    }

    /**
     * 跳转到活动发布页
     *
     * @param activeDetailInfo
     */
    public static void handleShareActivity(ActiveDetailV2Info activeDetailInfo, Activity activity, LatLng getmCenterLatLng) {
        // The coordinates come from the map centre passed by the caller, not from the activity,
        // and getmCenterLatLng must be non-null.
        ActEntity entity = new ActEntity();
        entity.setId(activeDetailInfo.getId());
        entity.setLatitude(getmCenterLatLng.latitude);
        entity.setLongitude(getmCenterLatLng.longitude);
        entity.setAddress(activeDetailInfo.getAddress());
        entity.setStatus(activeDetailInfo.getStatus());
        entity.setStartDate(activeDetailInfo.getStartDate());
        entity.setEndDate(activeDetailInfo.getEndDate());
        // As with editing, the publish screen class is resolved through the ActivityUiService.
        Intent intent = new Intent(activity, AutoServiceUtils.load(ActivityUiService.class).getActivityPublishActivity());
        intent.putExtra("intentData", entity);
        Long id = activeDetailInfo.getId();
        boolean hasMainDynamic = activeDetailInfo.getIhaveMainDynamicInfo() != null && activeDetailInfo.getIhaveMainDynamicInfo() == 1;
        // The share-post branch runs when the main-dynamic flag equals 1, or when the sign type is
        // non-zero and the sign-in status is 1. For example, a null flag, sign type 2 and sign-in
        // status 1 take this branch. Every other case opens the screen with isMainDynamic.
        if (hasMainDynamic || (activeDetailInfo.getSignType() != 0 && activeDetailInfo.getSignInStatus() == 1)) {
            intent.putExtra("isShareDym", true);
            try {
                String name = activeDetailInfo.getMapPoiName();
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "activity");
                String time = TimeUtils.millis2String(TimeUtils.string2Millis(activeDetailInfo.getStartDate(), "yyyy-MM-dd HH:mm"), "MM-dd");
                JSONObject jsonObjectInfo = new JSONObject();
                jsonObjectInfo.put("name", time + name + "的活动");
                jsonObjectInfo.put("id", id);
                jsonObject.put("info", jsonObjectInfo);
                jsonArray.put(jsonObject);
                String content = jsonArray.toString();
                // The content is the same single-mention JSON that onShareMentionClicked builds.
                // Only a JSONException is caught here, and it leaves content unset while
                // isShareDym stays true.
                intent.putExtra("content", content);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            intent.putExtra("isMainDynamic", true);
        }
        activity.startActivity(intent);
    }

    /**
     * Popup sign in success
     */
    public static void showSignInSuccess() {

        // Uses the bizapi layout and colour resources, and the cancel image only dismisses the
        // dialog.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.act_layout_dialog_sign_in_success) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView btnCancel = v.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
            }
        }).setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor));
    }

    /**
     * Popup sign in failed
     */
    public static void showSignInFailed() {

        // Uses the same structure as the sign-in success dialog with a different layout, and has
        // no callback to the caller.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.act_layout_dialog_sign_in_failed) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView btnCancel = v.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
            }
        }).setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor));
    }

    /**
     * Popup sign up success
     */
    public static void showSignUpSuccess(Boolean signStatus, String signUpTipInfo) {

        // Uses the dynamics module's resources. signStatus is unboxed, so it must be non-null.
        CustomDialog.show(new OnBindView<CustomDialog>(android.slc.dynamics.R.layout.act_layout_dialog_sign_up_success) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView signUpTv = v.findViewById(android.slc.dynamics.R.id.signUpText);
                TextView signUpTipTv = v.findViewById(android.slc.dynamics.R.id.signUpTextTip);
                signUpTv.setText(signStatus ? "报名成功" : "报名失败");
                // The tip text is replaced only on failure; on success, whatever the layout
                // defines is kept.
                if (!signStatus) {
                    signUpTipTv.setText(signUpTipInfo);
                }
                ImageView btnCancel = v.findViewById(android.slc.dynamics.R.id.btn_cancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

            }
        }).setMaskColor(ColorUtils.getColor(android.slc.dynamics.R.color.dialogMaskerColor));
    }


    //支付状态，是否报名成功
    public static void showPaySignUpSuccess(boolean payStatus, OnSignUpSuccessClickListener onSignUpSuccessClickListener){
        // The pay dialog shows one of two states. When paid, the title is 报名成功 and the
        // order-detail and share buttons are shown. When payment failed, the title is 支付失败, the
        // description is hidden and the confirm button is shown. Any visibility not set here comes
        // from the layout.
        CustomDialog.show(new OnBindView<CustomDialog>(android.slc.dynamics.R.layout.act_layout_dialog_pay_sign_up_success) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView btnCancel = v.findViewById(android.slc.dynamics.R.id.btn_cancel);
                //订单详情
                TextView  btn_order_detail = v.findViewById(android.slc.dynamics.R.id.btn_order_detail);
                //分享活动
                TextView  btn_share_active = v.findViewById(android.slc.dynamics.R.id.btn_share_active);
                //确认
                TextView  btn_confirm = v.findViewById(android.slc.dynamics.R.id.btn_confirm);
                TextView tvTitle = v.findViewById(android.slc.dynamics.R.id.tv_title);
                TextView tvDesc = v.findViewById(android.slc.dynamics.R.id.tv_desc);
                if (payStatus){
                    tvTitle.setText("报名成功");
                    btn_order_detail.setVisibility(View.VISIBLE);
                    btn_share_active.setVisibility(View.VISIBLE);
                }else {
                    tvTitle.setText("支付失败");
                    tvDesc.setVisibility(View.GONE);
                    btn_confirm.setVisibility(View.VISIBLE);
                }

                // The order-detail and share buttons forward to the listener without dismissing
                // the dialog, so the listener must be non-null once either button is visible.
                // Confirm and cancel only dismiss.
                btn_order_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onSignUpSuccessClickListener.onOrderDetailClick();
                    }
                });
                btn_share_active.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onSignUpSuccessClickListener.onShareClick();
                    }
                });
                btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

            }
        }).setMaskColor(ColorUtils.getColor(android.slc.dynamics.R.color.dialogMaskerColor));
    }

    /**
     * Receives clicks from the paid sign-up dialog built by showPaySignUpSuccess.
     */
    public interface OnSignUpSuccessClickListener{
        void onOrderDetailClick();
        void onShareClick();
    }
}
