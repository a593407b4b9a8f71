/*
 * Renders each mention row through data binding and wires its controls. The like, comment-area and
 * share views report to the activity's listener, while the content area and title open the details
 * screen themselves. Every listener call passes the row's position, looked up at click time, and
 * its title text. The online marker is styled from the row's online flag.
 */
package android.slc.explore.ui.mention;

import android.animation.Animator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.slc.explore.R;
import android.slc.explore.databinding.MentlayoutItemBinding;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds mention rows and reports clicks through OnItemClickListener. type is 1 for like, 2 for
 * opening details and 3 for share.
 */
public class DynMentionAdapter extends BaseQuickAdapter<PersonalInfo.ListDTO, BaseDataBindingHolder> {

    /**
     * Stays null until setOnItemClickListener is called. Every callback checks it, so without a
     * listener the like, comment-area and share views do nothing.
     */
    public OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onLikeClick(int type, long dataId, int position, PersonalInfo.ListDTO listDTO, String title);
    }

    public DynMentionAdapter() {
        super(R.layout.mentlayout_item);
    }
    @Override
    protected void convert(BaseDataBindingHolder baseViewHolder, PersonalInfo.ListDTO personal) {
        // Null rows are skipped, leaving the holder showing whatever it last bound.
        if (personal == null)
            return;

        ViewDataBinding vdb = baseViewHolder.getBinding();
        if (vdb != null) {
            MentlayoutItemBinding binding = (MentlayoutItemBinding) vdb;
            binding.setItem(personal);
            // executePendingBindings applies the item to the views now rather than on the next
            // frame.
            binding.executePendingBindings();

            // The chat button is hidden for every row in this list.
            binding.btnGoChat.setVisibility(View.GONE);

            binding.dttailsNiceView.setOnClickListener(v -> {

                if (itemClickListener != null) {
                    // The position is looked up from the row object when clicked, so it stays
                    // correct after rows above it change.
                    int barPosition = getItemPosition(personal);
                    itemClickListener.onLikeClick(1, personal.getId(),barPosition,personal,binding.itemSearchTitle.getText().toString());
                    // The status is read after the listener call, but the activity flips it only
                    // when the like reply arrives, so the animation plays when the status was 1 at
                    // click time.
                    if(personal.getLikeStatus()==1){
                        binding.detailsDian.clearAnimation();
                        // Earlier listeners are removed before a new one is added, so repeated
                        // clicks do not stack end handlers.
                        binding.detailsDian.removeAllAnimatorListeners();
                        binding.detailsDian.setVisibility(View.VISIBLE);
                        binding.detailsDian.playAnimation();
                        binding.detailsDian.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The overlay hides again once the animation finishes.
                                binding.detailsDian.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    }

                }
            });
            binding.plLinear.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    int barPosition = getItemPosition(personal);
                    itemClickListener.onLikeClick(2, personal.getId(),barPosition,personal,binding.itemSearchTitle.getText().toString());
                }
            });

            binding.dtDetailsFen.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    int barPosition = getItemPosition(personal);
                    itemClickListener.onLikeClick(3, personal.getId(),barPosition,personal,binding.itemSearchTitle.getText().toString());
                }
            });


            //动态详情
            binding.clAllIncludeLayout.setOnClickListener(v -> {
                // These two views open details directly with zero coordinates and do not go
                // through the listener.
                getContext().startActivity(new Intent(getContext(), DtDetailsActivity.class)
                        .putExtra("latitude", 0)
                        .putExtra("longitude", 0)
                        .putExtra("id", personal.getId()));
            });

            binding.itemSearchTitle.setOnClickListener(v -> {
                getContext().startActivity(new Intent(getContext(), DtDetailsActivity.class)
                        .putExtra("latitude", 0)
                        .putExtra("longitude", 0)
                        .putExtra("id", personal.getId()));

            });

            ShapeableImageView isitOnline = (ShapeableImageView) baseViewHolder.getView(android.slc.dynamics.R.id.is_it_online);

            // Online value 1 gets a green fill. Any other value clears the fill, the image and the
            // stroke.
            if (personal.getOnline() == 1) {

                isitOnline.setBackgroundColor(0xFF81F05D);
            } else {
                isitOnline.setBackgroundColor(0x0);
                isitOnline.setImageDrawable(null);
                isitOnline.setStrokeWidth(0);
                isitOnline.setStrokeColor(ColorStateList.valueOf(0));

            }


        }
    }

}
