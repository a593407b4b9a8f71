/*
 * Holds the state of a post's detail screen: the post itself, its first-level comments and
 * sub-comments, likes, an @-friend picker list, sign-up to and cancellation of an activity,
 * deletion, and the author's identity tag. Each request method gets a remote service, runs the
 * call through applyOoAndroidSchedulers, and publishes the result into a MutableLiveData field
 * that the screen observes. getOneUserIdentity reads the user id from dtDetailsLiveData, so it
 * depends on getDtDetails having succeeded, and getDtDetails chains it itself. Comment paging is
 * shared state: mPage and commentListLevelOnePageLiveData start at 1 and advance together after
 * each non-null page.
 */
package android.slc.dynamics.ui.details;

import ad.anhao.uni.wxapi.service.ShareService;

import android.slc.activity.entity.ActEventEvent;
import android.slc.activity.entity.UserIdentityEntity;
import android.slc.attchment.friend.AtFriendService;
import android.slc.attchment.friend.FriendModel;
import android.slc.attchment.ui.webview.AppWebViewActivity;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.api.slc.config.ApiConfig;
import android.slc.base.ui.utils.LoadingUtils;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.R;
import android.slc.dynamics.entity.CommentListLevelOneEntity;
import android.slc.dynamics.entity.SubComment;
import android.slc.dynamics.repository.remote.DaynamicsServiceJava;
import android.slc.dynamics.repository.remote.DtDetailsServiceJava;
import android.slc.dynamics.repository.remote.DynamicsRepository;
import android.slc.dynamics.ui.comment.CommentCondition;
import android.slc.dynamics.ui.comment.PublishCommentInfo;
import android.slc.message.model.entity.IMConversationModel;
import android.slc.message.model.event.MessageActivityGuide;
import android.slc.message.util.IMSessionUtil;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DtDetailsVm extends AppBaseViewModel {
    /**
     * Set only when the details response is non-null; getOneUserIdentity reads it.
     */
    public MutableLiveData<PersonalInfo.ListDTO> dtDetailsLiveData = new MutableLiveData<>();
    /**
     * Both like flags are only ever set to 1, each on the success of its own like call; failures
     * publish nothing.
     */
    public MutableLiveData<Integer> likeStatus = new MutableLiveData<>();
    public MutableLiveData<Integer> likeStatusPingLun = new MutableLiveData<>();
    public MutableLiveData<ArrayList<FriendModel.AtFriendInfo>> friendLiveData = new MutableLiveData<>();
    public MutableLiveData<CommentListLevelOneEntity> commentListLevelOneLiveData = new MutableLiveData<>();
    public MutableLiveData<SubComment> commentMoreListLiveData = new MutableLiveData<>();
    /**
     * Mirrors mPage and is the page number the next first-level comment request sends.
     */
    public MutableLiveData<Integer> commentListLevelOnePageLiveData = new MutableLiveData<>();
    /**
     * Receives 1000 when sign-up or cancellation succeeds, and the server's error code otherwise.
     */
    public MutableLiveData<Integer> baoMingCodeLiveData = new MutableLiveData<>();
    /**
     * 1 when the delete succeeds, 0 when it fails.
     */
    public MutableLiveData<Integer> commentDeleteLiveData = new MutableLiveData<>();//删除评论
    /**
     * Set to true only when the details request fails with code 110.
     */
    public MutableLiveData<Boolean> text = new MutableLiveData<>();
    public Integer mPage = 1;
    public MutableLiveData<UserIdentityEntity> userIdentityLiveData = new MutableLiveData<>();

    public DtDetailsVm() {
        // Seeds the page LiveData so that the first getCommentLevelOneList call asks for page 1.
        commentListLevelOnePageLiveData.setValue(mPage);
    }

    public String fromType = "4";

    /**
     * 获取总详情
     */
    public void getDtDetails(long id, double a, double o) {
        DtDetailsServiceJava instance = SlcNu.getInstance().create(DtDetailsServiceJava.class);
        // The two doubles a and o are passed unchanged to the service together with the id.
        instance.getDtDetailsList(id, a, o)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PersonalInfo.ListDTO>() {
                    @Override
                    public void onSucceed(PersonalInfo.ListDTO entity) {
                        // With a null entity nothing is published and the identity tag is not
                        // fetched.
                        if (entity == null) return;
                        dtDetailsLiveData.setValue(entity);
                        // setValue stores the value synchronously, so the chained identity request
                        // reads this entity's user id.
                        getOneUserIdentity();//拿到标签


                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Only code 110 is surfaced, through text; every other failure is silent.
                        if (110 == code) {
                            text.setValue(true);
                        }
                    }
                });
    }

    /**
     * 获取一级评论列表
     */
    public void getCommentLevelOneList(long id, int type) {
        // The condition takes 3, the post id and the type, then the current page from the LiveData
        // and a fixed page size of 10.
        CommentCondition info = new CommentCondition(new CommentCondition.ConditionInfo(3, id, type), commentListLevelOnePageLiveData.getValue(), 10);
        DynamicsRepository.INSTANCE.getCommentList(info)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<CommentListLevelOneEntity>() {
                    @Override
                    public void onSucceed(CommentListLevelOneEntity entity) {
                        if (entity != null) {
                            // The page advances only on a non-null response. After page 1 loads,
                            // mPage becomes 2 and the next call asks for page 2. A null response
                            // or a failure publishes null without advancing, so a retry asks for
                            // the same page again.
                            mPage += 1;
                            commentListLevelOnePageLiveData.setValue(mPage);
                            commentListLevelOneLiveData.setValue(entity);
                        } else {
                            commentListLevelOneLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        commentListLevelOneLiveData.setValue(null);
                    }
                });
    }

    /**
     * 删除评论
     */
    public void getCommentLevelOneDetlete(long id) {
        Map<String, Object> detleteParam = new HashMap<>();
        // The delete request carries only the comment id, under the key "id".
        detleteParam.put("id", id);
        DynamicsRepository.INSTANCE.getCommentDetlete(detleteParam)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object o) {
                        commentDeleteLiveData.setValue(1);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        commentDeleteLiveData.setValue(0);
                    }
                });
    }

    /**
     * 获取一级吓几回复
     */
    public void getCommentIncludeSon(CommentCondition conditionInfo) {
        DynamicsRepository.INSTANCE.getCommentIncludeSon(conditionInfo)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<SubComment>() {
                    @Override
                    public void onSucceed(SubComment subComment) {
                        // The caller builds the whole condition. A failure publishes null, so the
                        // observer can tell that no sub-comments arrived.
                        commentMoreListLiveData.setValue(subComment);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        commentMoreListLiveData.setValue(null);

                    }
                });
    }

    /**
     * 一级评论发送
     */
    public void sendLevelOneComment(PublishCommentInfo info) {
        // The loading dialog opens before the request and is dismissed in both callbacks, so it
        // never stays on screen after a reply.
        LoadingUtils.showLoadingDialog(R.string.label_submit_ing);
        DynamicsRepository.INSTANCE.sendComment(info).compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<Object>() {
            @Override
            public void onSucceed(Object o) {
                LoadingUtils.dismissLoadingDialog();
                ToastUtils.showShort(R.string.label_submitted_success);
                // "success" marks success; the failure callback publishes a different marker
                // string.
                successLevelOne.setValue("success");
            }

            @Override
            public void onFailed(int code, String message) {
                LoadingUtils.dismissLoadingDialog();
                successLevelOne.setValue("faial");
            }
        });
    }

    /**
     * Declared after the method that uses it, but field initializers run during construction, so
     * it exists before any call.
     */
    public MutableLiveData<String> successLevelOne = new MutableLiveData<>();

    /**
     * 总详情点赞
     */
    public void getSetLike(int type, long id) {
        // Sends type and dataId to the same getLike endpoint as getLikePinLun; the two methods
        // differ only in which LiveData they set.
        DaynamicsServiceJava instance = SlcNu.getInstance().create(DaynamicsServiceJava.class);
        SlcParam build = SlcParam
                .newBuilder()
                .put("type", type)
                .put("dataId", id)
                .build();
        instance.getLike(build).compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<Object>() {
            @Override
            public void onSucceed(Object entity) {
                likeStatus.setValue(1);

            }

            // A failed like is ignored, so observers of likeStatus only ever see successes.
            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    /**
     * 评论点赞
     */
    public void getLikePinLun(int type, long id) {
        DaynamicsServiceJava instance = SlcNu.getInstance().create(DaynamicsServiceJava.class);
        SlcParam build = SlcParam
                .newBuilder()
                .put("type", type)
                .put("dataId", id)
                .build();
        instance.getLike(build).compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<Object>() {
            @Override
            public void onSucceed(Object entity) {
                likeStatusPingLun.setValue(1);

            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }


    /**
     * 同步拿到好友列表和获取的列表
     */
    public void getFriendList(int page, String keyName) {
        // Merges two groups: local share-conversation friends whose name contains keyName, tagged
        // type 1, and one server page of friends, tagged type 2. The first element of each group
        // gets showTitle so it can head a section. The local group is built synchronously, before
        // the request starts.
        final ArrayList<FriendModel.AtFriendInfo> combinedList = new ArrayList<>();
        final List<FriendModel.AtFriendInfo> SearchFilterFriendList = new ArrayList<>();
        final List<IMConversationModel> shareFriends = IMSessionUtil.INSTANCE.getShareFriends();
        for (int i = 0; i < shareFriends.size(); i++) {
            IMConversationModel iConversationModel = shareFriends.get(i);
            String showName = iConversationModel.getShowName();
            // contains is a case-sensitive substring test; an empty keyName matches every
            // non-empty name.
            if (!TextUtils.isEmpty(showName) && showName.contains(keyName)) {
                FriendModel.AtFriendInfo info = new FriendModel.AtFriendInfo();
                // The conversation's user id is parsed with Long.parseLong, which throws
                // NumberFormatException for a non-numeric id.
                info.setUserId(Long.parseLong(iConversationModel.getUserID()));
                info.setAvatar(iConversationModel.getFaceUrl());
                info.setNickName(iConversationModel.getShowName());
                info.setType(1);
                SearchFilterFriendList.add(info);
            }
        }
        if (SearchFilterFriendList.size() > 0) {
            SearchFilterFriendList.get(0).showTitle = true;
            combinedList.addAll(SearchFilterFriendList);
        }
        List<FriendModel.AtFriendInfo> friendInfoListToAdd = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> condition = new HashMap<>();
        condition.put("keywords", keyName);
        // The server condition carries the keyword and the logged-in user's id; the page size is
        // fixed at 10.
        condition.put("userId", UserShareVm.getInstance().getUser().getId());
        params.put("condition", condition);
        params.put("page", page);
        params.put("size", 10);
        SlcNu.getInstance().create(AtFriendService.class)
                .getUserFriendList(params)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).to(this.bindToLifecycle())
                .subscribe(new SlcObserver<FriendModel>() {
                    @Override
                    public void onSucceed(FriendModel friendModels) {
                        for (int i = 0; i < friendModels.list.size(); i++) {
                            FriendModel.AtFriendInfo originalFriendInfo = friendModels.list.get(i);
                            String name = originalFriendInfo.getNickName();
                            Long id = originalFriendInfo.getUserId();
                            // A server friend is skipped only if its nickname contains keyName and
                            // its userId equals one already in combinedList. With keyName "Am" and
                            // local id 7 "Amy", a server entry of id 7 "Amy" is skipped, while id
                            // 7 "Bob" is kept because the name test fails.
                            boolean isPresent = false;
                            for (FriendModel.AtFriendInfo existingFriendInfo : combinedList) {
                                if (!TextUtils.isEmpty(name) && name.contains(keyName) && id.equals(existingFriendInfo.getUserId())) {
                                    isPresent = true;
                                    break;
                                }
                            }
                            if (!isPresent) {
                                // This value is provisional: the first element actually added is
                                // forced to true below, so if server item 0 was skipped, item 1
                                // still gets the header.
                                originalFriendInfo.showTitle = (i == 0);
                                originalFriendInfo.setType(2);
                                friendInfoListToAdd.add(originalFriendInfo);
                            }
                        }
                        if (friendInfoListToAdd.size() > 0) {
                            friendInfoListToAdd.get(0).showTitle = true;
                            combinedList.addAll(friendInfoListToAdd);
                        }
                        // Published even when empty. A failed request publishes nothing, so in
                        // that case the local matches are not shown either.
                        friendLiveData.setValue(combinedList);
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }

    /**
     * 报名接口
     */
    public void getActionBaoMing(Long id) {
        DaynamicsServiceJava instance = SlcNu.getInstance().create(DaynamicsServiceJava.class);
        // Sign-up sends the activityId with source 0.
        SlcParam build = SlcParam
                .newBuilder()
                .put("activityId", id)
                .put("source", 0)
                .build();
        instance.actionBaoMing(build).compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<Object>() {
            @Override
            public void onSucceed(Object obj) {
                // 1000 marks success. The method also posts MessageActivityGuide on the default
                // EventBus. A failure instead publishes the server code and shows its message.
                baoMingCodeLiveData.setValue(1000);
                EventBus.getDefault().post(new MessageActivityGuide());
            }

            @Override
            public void onFailed(int code, String msg) {
                baoMingCodeLiveData.setValue(code);
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Cancellation publishes 1000 or the error code into the same LiveData as sign-up, so
     * observers cannot tell the two apart. Unlike sign-up, a failure shows no toast.
     */
    public void getActionBaoMingCancle(Integer id) {
        DaynamicsServiceJava instance = SlcNu.getInstance().create(DaynamicsServiceJava.class);
        SlcParam build = SlcParam
                .newBuilder()
                .put("activityId", id)
                .build();
        instance.actionBaoMingCancle(build).compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<Object>() {
            @Override
            public void onSucceed(Object obj) {
                baoMingCodeLiveData.setValue(1000);
            }

            @Override
            public void onFailed(int code, String msg) {
                baoMingCodeLiveData.setValue(code);
            }
        });
    }

    public void onGoWebViewClick() {
        String baseUrl = ApiConfig.getInstance().getServiceApiAddress();
        // The page URL is the configured service base address with this path appended; it opens
        // over the top activity with a fixed title.
        String activitySafeAgree = baseUrl + "user/agreement/getHtml?id=17";
        AppWebViewActivity.Companion.startAppWebView(ActivityUtils.getTopActivity(), "活动安全声明同意书", activitySafeAgree);
    }

    /**
     * 删除动态详情
     */
    public void deleteDynItem(long id) {
        // A successful delete shows a toast and posts ActEventEvent on the default EventBus. No
        // LiveData of this view model changes either way.
        SlcNu.getInstance().create(ShareService.class)
                .getdeleteDynamic(SlcParam.newBuilder()
                        .put("id", id)
                        .build()).compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object obj) {
                        ToastUtils.showShort("删除成功");
                        EventBus.getDefault().post(new ActEventEvent());
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        ToastUtils.showShort("删除失败");
                    }
                });
    }

    public void getOneUserIdentity() {
        // dtDetailsLiveData must already hold a value. Called before the details load, getValue()
        // returns null and this line throws NullPointerException.
        String id = String.valueOf(dtDetailsLiveData.getValue().getUserId());
        SlcNu.getInstance().create(DaynamicsServiceJava.class)
                .getIdentityByUserIdList(id)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<List<UserIdentityEntity>>() {
                    @Override
                    protected void onSucceed(List<UserIdentityEntity> userIdentityEntities) {
                        // Only the first identity is used. A null or empty list publishes null,
                        // the same as a failed request.
                        if (userIdentityEntities != null && userIdentityEntities.size() > 0) {
                            userIdentityLiveData.setValue(userIdentityEntities.get(0));
                        } else {
                            userIdentityLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        userIdentityLiveData.setValue(null);
                    }
                });
    }
}
