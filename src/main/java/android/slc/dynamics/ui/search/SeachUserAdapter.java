/*
 * Binds one searched user per row. The user bean goes into the row's data binding, then the name
 * is drawn with each match of the current search text coloured and shown next to tags that a
 * listener supplies. Taps open a chat page or the user's home page. The greeting button is shown
 * or hidden by friend status and by whether the row is the logged-in user, and an online indicator
 * is filled or cleared.
 */
package android.slc.dynamics.ui.search;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.slc.activity.entity.UserIdentityEntity;
import android.slc.activity.ui.view.SmartFriendItemView;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.slc.dynamics.databinding.SeachUserRecyItemBinding;
import android.slc.dynamics.entity.SeachUserBean;
import android.slc.dynamics.ui.main.OtherHomeActivity;
import android.slc.message.util.IMRouter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implementing LoadMoreModule makes the adapter build the module that getLoadMoreModule() returns,
 * which the search fragment uses for paging.
 */
public class SeachUserAdapter extends BaseQuickAdapter<SeachUserBean.ListDTO, BaseDataBindingHolder> implements LoadMoreModule {

    // 获取用户标签列表
    private OnGetUserTagListener mListener;

    // 布局Id
    public SeachUserAdapter() {
        super(R.layout.seach_user_recy_item);
    }

    /**
     * Supplies a user's tag list at bind time; the coloured name and the tags are drawn only when
     * a listener has been set.
     */
    public interface OnGetUserTagListener {

        List<UserIdentityEntity.Item> onGetUserTag(Long userId);

    }

    public void setOnGetUserTagListener(OnGetUserTagListener mListener) {
        this.mListener = mListener;
    }

    @Override
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, SeachUserBean.ListDTO listDTO) {
        if (listDTO == null) return;
        ViewDataBinding dataBinding = baseDataBindingHolder.getBinding();
        if (dataBinding != null) {
            SeachUserRecyItemBinding binding = (SeachUserRecyItemBinding) dataBinding;
            binding.setVariable(BR.list, listDTO);
            // Running the binding now means the manual view changes below are applied after the
            // layout expressions, so a later binding pass does not overwrite them.
            binding.executePendingBindings();



            SmartFriendItemView smartFriendItemView = binding.smartFriendItemView;

            String name = listDTO.nickName;

            if (mListener != null) {

                // A null tag list is swapped for an empty list before it reaches the view, and a
                // friendStatus of 1 is passed to the view as its boolean flag.
                List<UserIdentityEntity.Item> itemList = mListener.onGetUserTag(listDTO.userId);

                // 创建 SpannableString 对象
                SpannableString spannableString = new SpannableString(name);

                // 检查名称中是否包含搜索文本
                if (!TextUtils.isEmpty(highlightText)) {
                    // 使用正则表达式查找搜索文本在名称中的所有位置
                    Pattern pattern = Pattern.compile(Pattern.quote(highlightText), Pattern.CASE_INSENSITIVE);
                    // The pattern matches the search text literally and ignores case. With
                    // highlight "an", the name "Anna Han" is coloured at [0,2) and [6,8).
                    Matcher matcher = pattern.matcher(name);
                    while (matcher.find()) {
                        // 设置匹配到的文本颜色为绿色
                        spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_73B516)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // 设置用户名称和标签列表
                if (itemList == null){
                    // 当标签为空的时候
                    smartFriendItemView.setFriendInfo(spannableString, new ArrayList<>(), listDTO.friendStatus == 1);
                } else {
                    // 标签不为空的时候
                    smartFriendItemView.setFriendInfo(spannableString, itemList, listDTO.friendStatus == 1);
                }

            }



            // The greeting button is shown only for friendStatus 0 or 2; the check on the
            // logged-in user below can still hide it.
            if (listDTO.friendStatus != 0 && listDTO.friendStatus != 2) {
                binding.userSayHi.setVisibility(View.GONE);
            }else{
                binding.userSayHi.setVisibility(View.VISIBLE);
            }

            // The ids are compared as strings, so the logged-in user's own row never offers a
            // greeting, whatever its friend status.
            if (listDTO.userId.toString().equals(UserShareVm.getInstance().getUser().getId()+"")){
                binding.userSayHi.setVisibility(View.GONE);
            }

            // Online users get a fixed background colour. Otherwise the indicator is made
            // transparent and its image and stroke are cleared.
            if (listDTO.online == 1){
                binding.greenOrNo.setBackgroundColor(0xFF81F05D);
            }else {
                binding.greenOrNo.setBackgroundColor(Color.TRANSPARENT);
                binding.greenOrNo.setImageDrawable(null);
                binding.greenOrNo.setStrokeWidth(0f);
                binding.greenOrNo.setStrokeColor(ColorStateList.valueOf(Color.TRANSPARENT));
            }

            // Both chat buttons open the same chat page with this user's id, nickname and avatar,
            // starting from the top activity.
            binding.btnGoChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IMRouter.INSTANCE.enterChatPage(ActivityUtils.getTopActivity(), listDTO.userId + "", listDTO.nickName, listDTO.avatar, null, true);
                }
            });

            binding.goMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IMRouter.INSTANCE.enterChatPage(ActivityUtils.getTopActivity(), listDTO.userId + "", listDTO.nickName, listDTO.avatar, null, true);
                }
            });
            binding.clItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The user id is passed as a Long extra under the key "userId".
                    Intent intent = new Intent(getContext(), OtherHomeActivity.class);
                    intent.putExtra("userId", listDTO.userId);
                    getContext().startActivity(intent);
                }
            });


        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter); // 使用default implementation
    }

    /**
     * Empty by default, so no span is added. A new value only affects rows bound after it is set,
     * and the fragment sets it just before it loads a fresh list.
     */
    public String highlightText = "";

    public void updateHighlightText(String text) {
        this.highlightText = text;
    }

}
