/*
 * Binds each second-level reply into the item_comment_level_two layout through data binding, and
 * sends what the user does in the row to a host-supplied OnLevelTwoHuiFuClickListener. convert
 * puts the item on the binding and then attaches the handlers. Tapping the image opens a preview
 * screen built from the reply's fields. The reply label and a long press forward ids to the
 * listener. The like area reports the like and may play an animation. The avatar forwards the
 * author id. Every handler calls the listener field directly, so the host must set it before the
 * rows can be tapped. The adapter also supplies a load-more module for paging.
 */
package android.slc.dynamics.ui.comment;

import android.animation.Animator;
import android.slc.attchment.photo.UserViewInfo;
import android.slc.attchment.photo.previewlibrary.GPreviewBuilder;
import android.slc.base.Constants;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.R;
import android.slc.dynamics.databinding.ItemCommentLevelTwoBinding;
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
import java.util.List;

public class CommentListLevelTwoAdapter extends BaseQuickAdapter<CommentListLevelOneEntity.ListDTO.ChildrenListDTO, BaseDataBindingHolder> implements LoadMoreModule {
    /**
     * One callback shared by every bound row; it receives reply, long-press, like and avatar
     * events.
     */
    private OnLevelTwoHuiFuClickListener onLevelTwoHuiFuClickListener;

    public void setOnLevelTwoHuiFuClickListener(OnLevelTwoHuiFuClickListener onLevelTwoHuiFuClickListener) {
        this.onLevelTwoHuiFuClickListener = onLevelTwoHuiFuClickListener;
    }


    public CommentListLevelTwoAdapter() {
        // Every row is inflated from this layout, so the binding that convert reads is expected to
        // be an ItemCommentLevelTwoBinding.
        super(R.layout.item_comment_level_two);
    }

    @Override
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, CommentListLevelOneEntity.ListDTO.ChildrenListDTO itemCommentLevelOne) {
        // A null item leaves the recycled row's views exactly as they were.
        if (itemCommentLevelOne == null) return;
        ViewDataBinding binding = baseDataBindingHolder.getBinding();
        if (binding != null) {
            ItemCommentLevelTwoBinding itemBinding = (ItemCommentLevelTwoBinding) binding;
            itemBinding.setItem(itemCommentLevelOne);
            // Applies the new item immediately, so a recycled row does not show the previous
            // item's data until the next frame.
            itemBinding.executePendingBindings();
            itemBinding.ivCommentImag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview gets a one-element list made from the imgs string, so
                    // currentIndex 0 always points at that image.
                    List<UserViewInfo> data = new ArrayList<>();
                    UserViewInfo userViewInfo = new UserViewInfo(itemCommentLevelOne.getImgs());
                    data.add(userViewInfo);
                    int currentIndex = 0;
                    // Carries the reply's details into the preview screen: the id comes from
                    // getParentId, the content from getContent2, and the image is imgs again.
                    PersonalInfo.ListDTO listDTO = new PersonalInfo.ListDTO();
                    listDTO.setId(itemCommentLevelOne.getParentId());
                    listDTO.setUserId(itemCommentLevelOne.getUserId());
                    listDTO.setAvatar(itemCommentLevelOne.getAvatar());
                    listDTO.setNickName(itemCommentLevelOne.getNickName());
                    listDTO.setCreateTime(itemCommentLevelOne.getCreateTime());
                    listDTO.setContent(itemCommentLevelOne.getContent2());
                    listDTO.setImage(itemCommentLevelOne.getImgs());
                    // The preview is launched from the activity held in Constants.GlobalStatic,
                    // not from the clicked view's context.
                    GPreviewBuilder.from(Constants.GlobalStatic.INSTANCE.getActivity())
                            .to(CustomActivity.class)
                            .setData(data)
                            .setItem(listDTO)
                            .setCurrentIndex(currentIndex)
                            .start();
                }
            });
            //回复
            itemBinding.tvCommentLeveltwoReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the three-argument overload with the target id, the reply's own id and
                    // the author id; the long press below uses the four-argument one.
                    onLevelTwoHuiFuClickListener.onLevelTwoHuiFuItemClick(itemCommentLevelOne.getTargetId(), itemCommentLevelOne.getId(), itemCommentLevelOne.getUserId());
                }
            });
            // A null or empty imgs hides the image, so the preview handler above can only fire
            // when an image string exists.
            if (TextUtils.isEmpty(itemCommentLevelOne.getImgs())) {
                itemBinding.ivCommentImag.setVisibility(View.GONE);
            } else {
                itemBinding.ivCommentImag.setVisibility(View.VISIBLE);
            }
            // Captured by the like handler below, so each row animates its own view.
            LottieAnimationView lottieAnimationView = itemBinding.detailsDian;
            itemBinding.flLeveltwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called first. The animation decision then reads likeStatus
                    // as it stands on the item at that moment: 0 plays the animation, and any
                    // other value plays nothing.
                    onLevelTwoHuiFuClickListener.onLevelTwoLikeItemClick(itemCommentLevelOne.getId(), itemCommentLevelOne);
                    if (itemCommentLevelOne.getLikeStatus() == 0) {
                        lottieAnimationView.clearAnimation();
                        lottieAnimationView.setVisibility(View.VISIBLE);
                        lottieAnimationView.playAnimation();
                        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // INVISIBLE rather than GONE keeps the animation's layout space,
                                // so the row does not shift when it hides.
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
            itemBinding.tvCommentLeveltwoContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // ismy is 1 when the logged-in user's id equals the reply author's id, and 2
                    // otherwise. For example, user 42 long-pressing their own reply sends 1, and
                    // pressing anyone else's sends 2. getUserId is unboxed through longValue for
                    // the comparison.
                    int ismy = 2;
                    if (UserShareVm.getInstance().getUser().getId() == itemCommentLevelOne.getUserId().longValue()) {
                        ismy = 1;
                    }
                    onLevelTwoHuiFuClickListener.onLevelTwoHuiFuItemClick(itemCommentLevelOne.getTargetId(), itemCommentLevelOne.getId(), itemCommentLevelOne.getUserId(), ismy);
                    // Returning true consumes the long press, so the view's default long-click
                    // handling does not also run.
                    return true;
                }
            });
            itemBinding.ivCommentLeveltwoAvater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLevelTwoHuiFuClickListener.onLevelTwoOtherActivityClick(itemCommentLevelOne.getUserId());
                }
            });
        }
    }

    /**
     * Implemented by the host. The two onLevelTwoHuiFuItemClick overloads differ only by the ismy
     * flag that comes from a long press.
     */
    public interface OnLevelTwoHuiFuClickListener {
        void onLevelTwoHuiFuItemClick(Long targetId, Long id, Long commentUserId);

        void onLevelTwoHuiFuItemClick(Long targetId, Long id, Long commentUserId, int ismy);

        void onLevelTwoLikeItemClick(Long id, CommentListLevelOneEntity.ListDTO.ChildrenListDTO item);//判断是否应该点赞和取消点赞

        void onLevelTwoOtherActivityClick(Long otherUserId);
    }

    @Override
    public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
