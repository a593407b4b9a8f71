/*
 * Photo grid adapter. Items that are AddPhotoItem use a take-photo layout with a click on
 * fl_take_photo. All other items bind a checkbox, an image loaded with media type -2 and a top
 * overlay. The overlay greys out photos that can no longer be picked.
 */
package android.slc.attchment.ui.select.photo;

import android.content.Context;
import android.slc.attchment.R;
import android.slc.ma.MaBaseViewHolder;
import android.slc.mp.SlcMp;
import android.slc.mp.po.AddPhotoItem;
import android.slc.mp.po.i.IPhotoItem;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.SlcMpBaseMpAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class AttMpPhotoAdapter extends SlcMpBaseMpAdapter<IPhotoItem> {
    /**
     * View type for AddPhotoItem entries; other items keep the base type.
     */
    public static final int ITEM_TYPE_TAKE_PHOTO = 1;

    public AttMpPhotoAdapter(Context context, List<IPhotoItem> data, SlcIMpDelegate mediaPickerDelegate) {
        this(R.layout.att_mp_item_photo, context, data, mediaPickerDelegate);
    }

    public AttMpPhotoAdapter(int layoutResId, Context context, List<IPhotoItem> data, SlcIMpDelegate mediaPickerDelegate) {
        super(layoutResId, context, data, mediaPickerDelegate);
        this.initLayoutByType();
    }

    protected void initLayoutByType() {
        // Maps view type 1 to the take-photo layout; this must run in the constructor, before any
        // view holder is created.
        this.addLayoutByType(ITEM_TYPE_TAKE_PHOTO, R.layout.slc_mp_item_photo_add);
    }

    protected MaBaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        MaBaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // Registers the take-photo click on every holder; only the take-photo layout is expected
        // to contain this id.
        holder.addOnClickListener(R.id.fl_take_photo);
        return holder;
    }

    protected int getDefItemViewType(int position) {
        if (mData.get(position) instanceof AddPhotoItem) {
            return ITEM_TYPE_TAKE_PHOTO;
        }
        return super.getDefItemViewType(position);
    }

    public int getClickCheckId() {
        return R.id.flCheckbox;
    }

    @Override
    protected void convert(MaBaseViewHolder helper, IPhotoItem item) {

        // Only view type 0 items are photos; the take-photo item is left unbound.
        if (helper.getItemViewType() == 0) {
            helper.setChecked(R.id.checkbox, item.isChecked());
            SlcMp.getInstance().optMpConfig().loadImage((ImageView) helper.getView(R.id.imageView), item, -2);
            View topOverlayView = helper.getView(R.id.topOverlay);
            // The overlay stays hidden while no video (-3) is selected and this type's count is
            // under its maximum. For example, with a limit of 9 and 9 photos selected, checked
            // photos stay clear and unchecked ones are covered.
            if (mMediaPickerDelegate.getSelectItemCountByMediaType(-3) == 0


                    && mMediaPickerDelegate.getSelectItemCountByMediaType(item.getMediaTypeTag()) < mMediaPickerDelegate
                    .getMaxCountByMediaType(item.getMediaTypeTag())) {
                topOverlayView.setVisibility(View.GONE);

            } else if (item.isChecked()) {

                topOverlayView.setVisibility(View.GONE);

            } else {

                // Overlay shown on unchecked items once the limit is hit or a video is selected.
                topOverlayView.setVisibility(View.VISIBLE);

            }

        }
    }
}
