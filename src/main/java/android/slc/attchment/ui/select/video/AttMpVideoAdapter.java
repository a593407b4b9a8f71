/*
 * Binds video items into picker rows: the checkbox state, a thumbnail loaded through the shared
 * picker config, a duration label, and an overlay over unchecked items that can no longer be
 * selected. Selection counts and per-type maxima come from the picker delegate passed in at
 * construction. Rows must be rebound after a selection change for the overlay to stay current.
 */
package android.slc.attchment.ui.select.video;

import android.content.Context;
import android.slc.attchment.R;
import android.slc.ma.MaBaseViewHolder;
import android.slc.mp.SlcMp;
import android.slc.mp.po.i.IVideoItem;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.SlcMpBaseMpAdapter;
import android.slc.mp.ui.utils.SlcMpTimeUtil;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class AttMpVideoAdapter extends SlcMpBaseMpAdapter<IVideoItem> {
    public AttMpVideoAdapter(Context context, List<IVideoItem> list, SlcIMpDelegate mediaPickerDelegate2) {
        this(R.layout.att_mp_item_video, context, list, mediaPickerDelegate2);
    }

    public AttMpVideoAdapter(int layoutResId, Context context, List<IVideoItem> data, SlcIMpDelegate mediaPickerDelegate) {
        super(layoutResId, context, data, mediaPickerDelegate);
        // This is an empty hook called from the constructor after super, so an override runs
        // before its own subclass's field initializers.
        initLayoutByType();
    }

    protected void initLayoutByType() {

    }

    @Override
    protected void convert(MaBaseViewHolder helper, IVideoItem item) {
        helper.setChecked(R.id.checkbox, item.isChecked());
        ImageView imageView = helper.getView(R.id.imageView);
        SlcMp.getInstance().optMpConfig().loadImage(imageView, item, -3);
        // The time format is chosen from the duration, and that same duration is then formatted
        // with it.
        helper.setText(R.id.tv_title, SlcMpTimeUtil.getTime(SlcMpTimeUtil.getFormat(item.getDuration()), item.getDuration()));
        View topOverLayout = helper.getView(R.id.topOverlay);

        // The overlay marks unchecked items that can no longer be selected
        if (mMediaPickerDelegate.getSelectItemCountByMediaType(-2) == 0) {
            // Example: with a maximum of 9 and 9 of this type selected, unchecked rows get the
            // overlay and checked rows stay clear; with 8 selected, no row gets it.
            if (mMediaPickerDelegate.getSelectItemCountByMediaType(item.getMediaTypeTag()) >= mMediaPickerDelegate.getMaxCountByMediaType(item.getMediaTypeTag())) {
                if (item.isChecked()) {
                    topOverLayout.setVisibility(View.GONE);
                } else {
                    topOverLayout.setVisibility(View.VISIBLE);
                }
            } else {
                topOverLayout.setVisibility(View.GONE);
            }
        } else {
            // A nonzero count for -2 overlays every unchecked row, whatever its own type's limit
            // is.
            if (item.isChecked()) {
                topOverLayout.setVisibility(View.GONE);
            } else {
                topOverLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getClickCheckId() {
        return R.id.flCheckbox;
    }

}
