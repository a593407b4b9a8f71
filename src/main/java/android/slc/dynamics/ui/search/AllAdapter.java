/*
 * Binds each PersonalInfo.ListDTO search result into a data-bound row and attaches the row's click
 * handling. Most taps are sent back to the caller through one listener as a numeric type code. The
 * codes are 1 for the like view, 3 for the details row, 4 for the avatar, 5 for the title and 6
 * for plLinear. The say-hi button, the activity card and the location row start their screens
 * directly. An optional tag listener supplies the user tags shown by SmartFriendItemView.
 * Constructor flags decide whether dividers are drawn and which fromtype value is handed to the
 * layout binding. The adapter also supplies its own load-more module for paging.
 */
package android.slc.dynamics.ui.search;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.slc.activity.entity.UserIdentityEntity;
import android.slc.activity.ui.view.SmartFriendItemView;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.bizapi.explore.repository.local.ExploreUiService;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.slc.dynamics.databinding.SeachReagmentAllRecyItemBinding;
import android.slc.dynamics.ui.ActFgActivity;
import android.slc.dynamics.ui.main.WebsiteAdapter;
import android.slc.message.model.entity.PostDetailModel;
import android.slc.message.util.IMRouter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.material.imageview.ShapeableImageView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class AllAdapter extends BaseQuickAdapter<PersonalInfo.ListDTO, BaseDataBindingHolder> implements LoadMoreModule {
    /**
     * This field is typed with WebsiteAdapter's click interface, not the OnThreeDataClickListener
     * nested at the bottom of this class.
     */
    private WebsiteAdapter.OnThreeDataClickListener listener;
    private OnGetUserTagListener mListener;

    /**
     * isShowLine defaults to false and fromtype to null unless a constructor sets them.
     */
    private boolean isShowLine = false;
    private String fromtype;

    public AllAdapter() {
        super(R.layout.seach_reagment_all_recy_item);
    }

    public AllAdapter(String fromtype) {
        super(R.layout.seach_reagment_all_recy_item);
        this.fromtype = fromtype;
    }

    /**
     * If this listener is null, the friend view is not given a name or tags at all.
     */
    public void setOnGetUserTagListener(@Nullable OnGetUserTagListener listener) {
        this.mListener = listener;
    }

    public void setOnThreeDataClickListener(WebsiteAdapter.OnThreeDataClickListener listener) {
        this.listener = listener;
    }

    public AllAdapter(boolean isShowLine) {
        super(R.layout.seach_reagment_all_recy_item);
        this.isShowLine = isShowLine;
    }

    public AllAdapter(boolean isShowLine, String fromtype) {
        super(R.layout.seach_reagment_all_recy_item);
        this.isShowLine = isShowLine;
        this.fromtype = fromtype;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseDataBindingHolder holder, PersonalInfo.ListDTO listDTO) {
        // Returning early leaves the recycled row showing whatever it was last bound to.
        if (listDTO == null) {
            return;
        }
        ViewDataBinding binding = holder.getBinding();

        if (binding != null) {
            SeachReagmentAllRecyItemBinding itemJieguoListBinding = (SeachReagmentAllRecyItemBinding) binding;
            itemJieguoListBinding.setVariable(BR.item, listDTO);
            itemJieguoListBinding.setVariable(BR.fromtype, fromtype);
            // The bindings are applied at once so the layout's expressions run before the views
            // are changed by hand below. Otherwise a deferred binding pass could overwrite those
            // changes.
            itemJieguoListBinding.executePendingBindings();
            SmartFriendItemView smartFriendItemView = itemJieguoListBinding.includeMeList.smartFriendItemView;
            // A non-empty remark takes priority over the nickname. For example, remark "" and
            // nickname "Lee" gives "Lee".
            String nickName = TextUtils.isEmpty(listDTO.getRemark()) ? listDTO.getNickName() : listDTO.getRemark();
            if (mListener != null) {
                List<UserIdentityEntity.Item> tagList = mListener.onGetUserTag(listDTO.getUserId());
                // A null tag list is replaced with an empty list, so the friend view always gets a
                // list. A friendStatus of 1 is passed on as true.
                if (tagList == null) {
                    smartFriendItemView.setFriendInfo(nickName, new ArrayList(), (listDTO.getFriendStatus() == 1));
                } else {
                    smartFriendItemView.setFriendInfo(nickName, tagList, (listDTO.getFriendStatus() == 1));
                }
            }
            // The last row never shows a divider. Every other row shows one only when isShowLine
            // is set.
            if (getItemPosition(listDTO) == getData().size()-1){
                itemJieguoListBinding.vLine.setVisibility(View.GONE);
            }else {
                itemJieguoListBinding.vLine.setVisibility(isShowLine ? View.VISIBLE : View.GONE);
            }
            LinearLayout dtDetailsFen = itemJieguoListBinding.includeMeList.dtDetailsFen;
            TextView item_search_title = itemJieguoListBinding.includeMeList.itemSearchTitle;
            dtDetailsFen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up when the click happens, not when the row is bound,
                    // so it matches the current data even if rows were added or removed since.
                    listener.onItemClick(listDTO, 3, getItemPosition(listDTO), item_search_title.getText().toString());
                }
            });
            //点击标题
            item_search_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(listDTO, 5, getItemPosition(listDTO), item_search_title.getText().toString());
                }
            });
            ImageView llLikeLayout = itemJieguoListBinding.includeMeList.llLikeLayout;
            View dttailsNiceView = itemJieguoListBinding.includeMeList.dttailsNiceView;
            itemJieguoListBinding.includeMeList.plLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(listDTO, 6, getItemPosition(listDTO), item_search_title.getText().toString());
                }
            });

            dttailsNiceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called before the like status is read. Whatever the listener
                    // has changed on listDTO therefore decides whether the animation plays.
                    listener.onItemClick(listDTO, 1, getItemPosition(listDTO), item_search_title.getText().toString());
                    LottieAnimationView detailsDian = itemJieguoListBinding.includeMeList.detailsDian;
                    ImageView llLikeLayout = itemJieguoListBinding.includeMeList.llLikeLayout;
                    if (listDTO.getLikeStatus() == 1) {
                        detailsDian.clearAnimation();
                        // Old animator listeners are removed before a new one is added. Without
                        // this, each tap would stack another onAnimationEnd callback on the reused
                        // view.
                        detailsDian.removeAllAnimatorListeners();
                        detailsDian.setVisibility(View.VISIBLE);
                        detailsDian.playAnimation();
                        detailsDian.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The animation view is shown only while it plays and is hidden
                                // again when it ends.
                                detailsDian.setVisibility(View.INVISIBLE);
                            }

                            @SuppressLint("ResourceAsColor")
                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    } else {
                        llLikeLayout.setBackgroundResource(R.drawable.yn_ic_nolike);
                    }
                }
            });
            ShapeableImageView isonline = holder.getView(R.id.is_it_online);
            // An online value of 1 gives a solid green background. Any other value clears the
            // background, image and stroke, so nothing is drawn.
            if (listDTO.getOnline() == 1) {
                isonline.setBackgroundColor(0xFF81F05D);
            } else {
                isonline.setBackgroundColor(Color.TRANSPARENT);
                isonline.setImageDrawable(null);
                isonline.setStrokeWidth(0);
                isonline.setStrokeColor(ColorStateList.valueOf(Color.TRANSPARENT));//设置透明色
            }
            // getActivityBoolean() is a nullable Boolean, so it is null-checked before unboxing.
            // The activity card shows only when the flag is true and the status is neither 5 nor
            // 6.
            if (listDTO.getActivityBoolean() != null && listDTO.getActivityBoolean()) {
                if (listDTO.getActivityStatus() == 5 ||
                        listDTO.getActivityStatus() == 6) {
                    itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.GONE);
                } else {
                    itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.VISIBLE);
                }
            } else {
                itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.GONE);
            }

            // The button label changes only when friendStatus is 1. Nothing here sets the label
            // back for other items.
            if (listDTO.getFriendStatus() == 1) {
                itemJieguoListBinding.includeMeList.sayHIBtn.setText("聊天");
            }

            itemJieguoListBinding.includeMeList.itemSearchHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the only click handler that checks the listener for null before
                    // calling it.
                    if (listener != null) {
                        listener.onItemClick(listDTO, 4, getItemPosition(listDTO), item_search_title.getText().toString());
                    }
                }
            });
            itemJieguoListBinding.includeMeList.sayHIBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PostDetailModel postDetailModel = new PostDetailModel();

                    postDetailModel.setDesc(itemJieguoListBinding.includeMeList.itemSearchTitle.getText().toString());
                    postDetailModel.setId(listDTO.getId());
                    postDetailModel.setTitle("刚刚浏览的动态");
                    // When the image field holds several comma-separated URLs, only the first is
                    // used. For example, "a.jpg,b.jpg" gives "a.jpg".
                    if (listDTO.getImage() != null && !listDTO.getImage().isEmpty()) {
                        if (listDTO.getImage().contains(",")) {
                            postDetailModel.setImgUrl(listDTO.getImage().split(",")[0]);
                        } else {
                            postDetailModel.setImgUrl(listDTO.getImage());
                        }
                    }
                    // The chat screen is opened from the top activity rather than from the
                    // adapter's context, and the numeric user id is passed as a string.
                    IMRouter.INSTANCE.enterChatPage(ActivityUtils.getTopActivity(), listDTO.getUserId() + "", listDTO.getNickName(), listDTO.getAvatar(), postDetailModel, true);
                }
            });

            // The location row shows only when the item has a POI and is not marked as an
            // activity. Boolean.TRUE.equals treats a null activity flag as false.
            itemJieguoListBinding.includeMeList.itemSearchConstLocation.setVisibility((listDTO.getPoiBoolean() && !Boolean.TRUE.equals(listDTO.getActivityBoolean())) ? View.VISIBLE : View.GONE);

            itemJieguoListBinding.includeMeList.itemSearchConst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Long activityId = listDTO.getActivityId();
                    // The target screen class comes from the ExploreUiService loaded through
                    // AutoServiceUtils, not from a class named here.
                    Intent intent2 = new Intent(getContext(), AutoServiceUtils.load(ExploreUiService.class).getActivityDetail());
                    intent2.putExtra("activityId", activityId);
                    getContext().startActivity(intent2);
                }
            });
            itemJieguoListBinding.includeMeList.itemSearchConstLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every extra is read from listDTO.getPoi(). This click therefore depends on
                    // the item carrying a POI, which the visibility rule above only allows when
                    // getPoiBoolean() is true.
                    Intent intent = new Intent(getContext(), ActFgActivity.class);
                    intent.putExtra("latitude", listDTO.getPoi().getLatitude());
                    intent.putExtra("longitude", listDTO.getPoi().getLongitude());
                    intent.putExtra("address", listDTO.getPoi().getAddress());
                    intent.putExtra("poiId", listDTO.getPoi().getId().toString());
                    LogUtils.e("PoiClick", "onClick:-- " + listDTO.getPoi().getId());
                    intent.putExtra("cityName", listDTO.getPoi().getCityname());
                    intent.putExtra("name", listDTO.getPoi().getName());
                    intent.putExtra("type", listDTO.getPoi().getType());
                    intent.putExtra("icon", listDTO.getPoi().getIcon());
                    intent.putExtra("poiCCount", listDTO.getPoi().getClockinCount());
                    intent.putExtra("poiACount", listDTO.getPoi().getActivityCount());
                    intent.putExtra("userID", listDTO.getUserId());
                    intent.putExtra("istype", "2");
                    getContext().startActivity(intent);
                }
            });

        }
    }

    @NonNull
    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returns the module object behind getLoadMoreModule(), which the fragment uses for
        // load-more paging.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public interface OnThreeDataClickListener {
        /**
         * type identifies which part of the row was clicked, position is the item's current index,
         * and tvData is the title text at the moment of the click.
         */
        void onItemClick(PersonalInfo.ListDTO listBean, Integer type, Integer position, String tvData);
    }

    public interface OnGetUserTagListener {
        /**
         * May return null; the adapter then shows an empty tag list.
         */
        List<UserIdentityEntity.Item> onGetUserTag(Long userId);
    }
}
