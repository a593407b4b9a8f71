/*
 * Backs a pager of zoomable images whose sources are strings in a caller-supplied list. Each
 * holder loads its string with Glide into a PhotoView. A single tap closes the hosting Activity,
 * but only when the image is not zoomed in. A long press opens a bottom sheet: the first item
 * posts a ShareImageEvent carrying the image string on the default EventBus, and the second item
 * saves the displayed image with a watermark.
 */
package android.slc.attchment.ui;

import android.app.Activity;
import android.content.Context;
import android.slc.attchment.R;
import android.slc.attchment.utils.ImageSaveUtils;
import android.slc.bizapi.ShareImageEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageReviewAdapter extends RecyclerView.Adapter<ImageReviewAdapter.ImageHolder> {

    /**
     * Stored by reference, so changes the caller later makes to the list show up in getItemCount
     * and in long-press lookups.
     */
    private List<String> imageList;

    public ImageReviewAdapter(List<String> imageList) {
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_review, parent, false);
        return new ImageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // Glide's into(view) replaces any earlier request on the same PhotoView, so a recycled
        // holder does not show the previous item's image.
        Glide.with(holder.itemView.getContext()).load(imageList.get(position)).into(holder.photoView);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        PhotoView photoView;

        ImageHolder(@NonNull View itemView) {
            super(itemView);
            // The item layout must contain a PhotoView with this id, or the cast fails.
            photoView = (PhotoView) itemView.findViewById(R.id.ivPager);
            photoView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    // Closes only at scale 1 or below. A tap while zoomed in, for example at scale
                    // 2.5, is ignored. The cast requires the view's context to be an Activity.
                    if (photoView.getScale() <= 1) {
                        ((Activity) photoView.getContext()).finish();
                    }
                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The position is looked up at press time because holders are recycled. It is
                    // -1 (NO_POSITION) while the holder has no valid binding; the press is still
                    // consumed then.
                    int position = ImageHolder.this.getBindingAdapterPosition();
                    if(position==-1)return true;
                    String imgUrl = imageList.get(position);
                    commentMessageDialog(photoView.getContext(),imgUrl);
                    return true;
                }
            });
        }

        /**
         * The click position matches the order of the addItem calls below: 0 is the first item and
         * 1 is the second. The cancel button comes from setAddCancelBtn, not from addItem.
         */
        private void commentMessageDialog(Context context,String imgUrl) {
            QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(context)
                    .setGravityCenter(true)
                    .setSkinManager(QMUISkinManager.defaultInstance(context))
                    .setAddCancelBtn(true)
                    .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                        @Override
                        public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                            // The sheet is dismissed before either action runs.
                            dialog.dismiss();
                            if (position == 0) {
                                // Sharing is decoupled from this adapter: the string goes out in
                                // an event to whichever subscriber handles ShareImageEvent.
                                EventBus.getDefault().post(new ShareImageEvent(imgUrl));
                            } else if(position==1){
                                // Saves from the PhotoView rather than from the string, together
                                // with a drawable resource for the watermark.
                                ImageSaveUtils.saveImageWithWatermark(context,photoView, R.drawable.sylogo);
                            }
                        }
                    });

            // The order of these two calls fixes the indexes 0 and 1 checked in onClick.
            builder.addItem("发送给岸友");
            builder.addItem("保存");
            builder.build().show();
        }
    }
}
