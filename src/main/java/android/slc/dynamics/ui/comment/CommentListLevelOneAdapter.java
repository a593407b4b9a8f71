/*
 * An adapter for the top-level comments of a post, which binds each row through data binding and
 * gives it its own nested CommentListLevelTwoAdapter for the replies. Taps on reply, like, avatar
 * and expand, a long press on the text, and events from the nested reply adapter are all forwarded
 * to one OnLevelHuiFuClickListener, which is called without null checks. Tapping a comment's image
 * opens CustomActivity through GPreviewBuilder, passing a PersonalInfo.ListDTO assembled from the
 * comment. Paging comes from LoadMoreModule via addLoadMoreModule.
 */
package android.slc.dynamics.ui.comment;

import android.animation.Animator;
import android.slc.attchment.photo.UserViewInfo;
import android.slc.attchment.photo.previewlibrary.GPreviewBuilder;
import android.slc.base.Constants;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.R;
import android.slc.dynamics.databinding.ItemCommentLevelOneBinding;
import android.slc.dynamics.entity.CommentListLevelOneEntity;
import android.slc.dynamics.ui.CustomActivity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;

public class CommentListLevelOneAdapter extends BaseQuickAdapter<CommentListLevelOneEntity.ListDTO, BaseDataBindingHolder> implements LoadMoreModule {
    /**
     * The single receiver for every row and reply event. It must be set before rows are clicked.
     */
    private OnLevelHuiFuClickListener  onLevelHuiFuClickListener;

    public void setOnLevelHuiFuClickListener(OnLevelHuiFuClickListener onLevelHuiFuClickListener) {
        this.onLevelHuiFuClickListener = onLevelHuiFuClickListener;
    }

    public CommentListLevelOneAdapter() {
        super(R.layout.item_comment_level_one);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder holder, CommentListLevelOneEntity.ListDTO item) {
        final CommentListLevelOneEntity.ListDTO item_comment_level = item;
        // A null item leaves the row as it was and attaches no listeners.
        if (item_comment_level == null) {
            return;
        }

        final ViewDataBinding binding = holder.getBinding();
        if (binding != null) {
            final ItemCommentLevelOneBinding itemCommentLevelOneBinding = (ItemCommentLevelOneBinding) binding;
            itemCommentLevelOneBinding.setItem(item_comment_level);
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show the previous item's values.
            itemCommentLevelOneBinding.executePendingBindings();

            // A fresh reply adapter is created on every bind and filled with this comment's
            // children. The nested listener below is attached to this instance.
            final CommentListLevelTwoAdapter commentListLevelTwoAdapter = new CommentListLevelTwoAdapter();
            itemCommentLevelOneBinding.rvCommentLeveltwoLayout.setAdapter(commentListLevelTwoAdapter);
            commentListLevelTwoAdapter.setList(item.getChildrenList());

            itemCommentLevelOneBinding.ivCommentImag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview gets a one-element list built from the comment's image string,
                    // and setCurrentIndex(0) opens on that one image.
                    ArrayList infos = new ArrayList<>();
                    infos.add(new UserViewInfo(item_comment_level.getImgs()));

                    // Fills the fields CustomActivity reads: id comes from parentId, content from
                    // getContent2 and image from getImgs. CustomActivity uses these for the card,
                    // chat and share.
                    PersonalInfo.ListDTO listDTO = new PersonalInfo.ListDTO();
                    listDTO.setId(item_comment_level.getParentId());
                    listDTO.setUserId(item_comment_level.getUserId());
                    listDTO.setAvatar(item_comment_level.getAvatar());
                    listDTO.setNickName(item_comment_level.getNickName());
                    listDTO.setCreateTime(item_comment_level.getCreateTime());
                    listDTO.setContent(item_comment_level.getContent2());
                    listDTO.setImage(item_comment_level.getImgs());

                    // Started from the activity held in Constants.GlobalStatic rather than from
                    // the row view's context.
                    GPreviewBuilder.from(Constants.GlobalStatic.INSTANCE.getActivity())
                            .to(CustomActivity.class)
                            .setData(infos)
                            .setItem(listDTO)
                            .setCurrentIndex(0)
                            .start();
                }
            });

            itemCommentLevelOneBinding.tvCommentLeveloneReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reply callback gets the comment's target id, its own id and its author's
                    // user id.
                    onLevelHuiFuClickListener.onLevelHuiFuItemClick(item_comment_level.getTargetId(), item_comment_level.getId(), item_comment_level.getUserId());
                }
            });

            LottieAnimationView lottieAnimationView = itemCommentLevelOneBinding.detailsDian;
            itemCommentLevelOneBinding.ivCommentLeveloneLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is notified first. The Lottie effect then plays only when the
                    // comment's like status is 0 at this point, and it is hidden again when it
                    // ends.
                    onLevelHuiFuClickListener.onLevelHuiFuLikeItemClick(item_comment_level.getId(), item_comment_level);
                    if (item_comment_level.getLikeStatus() == 0) {
                        lottieAnimationView.clearAnimation();
                        lottieAnimationView.setVisibility(View.VISIBLE);
                        lottieAnimationView.playAnimation();
                        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                lottieAnimationView.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                    }
                }
            });

            itemCommentLevelOneBinding.tvCommentLeveloneContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //判断是否可以删除个人评论
                    int type;
                    // Type 1 marks the viewer's own comment and type 2 someone else's. It is
                    // passed as the tag so the listener can decide what to offer.
                    if (UserShareVm.getInstance().getUser().getId() == (item_comment_level.getUserId())) {
                        type = 1;
                    } else {
                        type = 2;
                    }

                    onLevelHuiFuClickListener.onLevelHuiFuDiaLogItemClick(item_comment_level.getTargetId(),
                            item_comment_level.getId(), item_comment_level.getUserId(), type);
                    return true;
                }
            });
            // The image view is shown only when the comment has a non-empty image string.
            if (TextUtils.isEmpty(item_comment_level.getImgs())) {
                itemCommentLevelOneBinding.ivCommentImag.setVisibility(View.GONE);
            } else {
                itemCommentLevelOneBinding.ivCommentImag.setVisibility(View.VISIBLE);
            }
            commentListLevelTwoAdapter.setOnLevelTwoHuiFuClickListener(new CommentListLevelTwoAdapter.OnLevelTwoHuiFuClickListener() {
                @Override
                public void onLevelTwoHuiFuItemClick(Long targetId, Long id, Long objectTwoId) {
                    // Reply events from the nested adapter go to the same outer listener
                    // unchanged.
                    onLevelHuiFuClickListener.onLevelHuiFuItemClick(targetId, id, objectTwoId);
                }

                @Override
                public void onLevelTwoHuiFuItemClick(Long targetId, Long id, Long objectTwoId, int tag) {
                    onLevelHuiFuClickListener.onLevelHuiFuDiaLogItemClick(targetId, id, objectTwoId, tag);
                }

                @Override
                public void onLevelTwoOtherActivityClick(Long userId) {
                    onLevelHuiFuClickListener.onLevelOtherActivityItemClick(userId);
                }

                @Override
                public void onLevelTwoLikeItemClick(Long id, CommentListLevelOneEntity.ListDTO.ChildrenListDTO item) {
                    // After notifying the listener, the reply's like state is flipped locally. For
                    // example, status 1 with likeNum 5 becomes status 0 with likeNum 6, and status
                    // 0 with likeNum 5 becomes status 1 with likeNum 4.
                    onLevelHuiFuClickListener.onLevelLikeTwoItemClick(id);

                    int status = item.getLikeStatus();
                    int likenum = item.getLikeNum();
                    int post = commentListLevelTwoAdapter.getItemPosition(item);
                    if (status == 1) {
                        commentListLevelTwoAdapter.getItem(post).setLikeStatus(0);
                        commentListLevelTwoAdapter.getItem(post).setLikeNum(likenum + 1);
                    } else {
                        commentListLevelTwoAdapter.getItem(post).setLikeStatus(1);
                        commentListLevelTwoAdapter.getItem(post).setLikeNum(likenum - 1);
                    }
                    // Redraws every reply row in this nested list, not just the one that changed.
                    commentListLevelTwoAdapter.notifyDataSetChanged();
                }
            });

            // The expand label counts one less than commentNum, e.g. 4 gives "展开3条评论". A
            // commentNum of 0 or 1 hides it.
            final int commentnum = item.getCommentNum();
            if (commentnum != 0) {
                if (commentnum > 1) {
                    itemCommentLevelOneBinding.tvCommentLeveloneExpand.setVisibility(View.VISIBLE);
                    itemCommentLevelOneBinding.tvCommentLeveloneExpand.setText("展开" + (commentnum - 1) + "条评论");                } else {
                    itemCommentLevelOneBinding.tvCommentLeveloneExpand.setVisibility(View.GONE);
                }
            } else {
                itemCommentLevelOneBinding.tvCommentLeveloneExpand.setVisibility(View.GONE);
            }
            // Whatever commentNum says, the label is hidden once more than one reply is already
            // bound.
            if (commentListLevelTwoAdapter.getData().size() > 1){
                itemCommentLevelOneBinding.tvCommentLeveloneExpand.setVisibility(View.GONE);
            }
            itemCommentLevelOneBinding.tvCommentLeveloneExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label is hidden at once so it cannot be tapped twice. The row's adapter
                    // position is passed so the caller can find the row to update.
                    itemCommentLevelOneBinding.tvCommentLeveloneExpand.setVisibility(View.GONE);
                    onLevelHuiFuClickListener.onLevelHuiFuLoadMoreItemClick(item_comment_level.getTargetId(),
                            item_comment_level.getParentId(), item_comment_level.getId(), item_comment_level.getUserId(),getItemPosition(item_comment_level));
                }
            });
            itemCommentLevelOneBinding.ivCommentLeveloneAvater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the avatar passes the comment author's user id to the listener.
                    onLevelHuiFuClickListener.onLevelOtherActivityItemClick(item_comment_level.getUserId());
                }
            });
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the load-more helper for this adapter, which BaseQuickAdapter uses because the
        // class implements LoadMoreModule.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Callbacks from a comment row and its replies. The first three Long arguments are passed in
     * the order target id, comment id, author user id, with the parent id inserted second in the
     * load-more call.
     */
    public interface OnLevelHuiFuClickListener{
        void onLevelHuiFuItemClick(Long targetId, Long id, Long objectTwoId);
        void onLevelHuiFuLikeItemClick(Long id, CommentListLevelOneEntity.ListDTO objectOne);
        void onLevelHuiFuDiaLogItemClick(Long targetId, Long id, Long objectTwoId, int tag);
        void onLevelHuiFuLoadMoreItemClick(Long targetId, Long id, Long twoid, Long objectTwoId,int position);
        void onLevelOtherActivityItemClick(Long userId);
        void onLevelLikeTwoItemClick(Long id);
    }
}
