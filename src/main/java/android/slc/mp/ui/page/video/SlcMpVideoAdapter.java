/*
 * Binds video items to list rows: each row shows its checkbox state, a thumbnail loaded through
 * the global picker config, and the video duration as text. The short constructor uses the default
 * video row layout. The long one accepts any layout and then runs initLayoutByType, an empty
 * protected hook.
 */
package android.slc.mp.ui.page.video;

import android.content.Context;
import android.slc.ma.MaBaseViewHolder;
import android.slc.mp.R;
import android.slc.mp.SlcMp;
import android.slc.mp.po.i.IVideoItem;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.SlcMpBaseMpAdapter;
import android.slc.mp.ui.utils.SlcMpTimeUtil;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 多媒体选择 视频 适配器
 */
public class SlcMpVideoAdapter extends SlcMpBaseMpAdapter<IVideoItem> {
    public SlcMpVideoAdapter(@NonNull Context context, @NonNull List<IVideoItem> data, @NonNull SlcIMpDelegate mpDelegate) {
        this(R.layout.slc_mp_item_video, context, data, mpDelegate);
    }

    public SlcMpVideoAdapter(int layoutResId, @NonNull Context context, @NonNull List<IVideoItem> data, @NonNull SlcIMpDelegate mpDelegate) {
        super(layoutResId, context, data, mpDelegate);
        // The hook runs inside the constructor, so an override runs before the overriding
        // subclass's own fields are initialised.
        initLayoutByType();
    }

    protected void initLayoutByType() {

    }

    @Override
    protected void convert(MaBaseViewHolder holder, IVideoItem item) {
        holder.setChecked(R.id.checkbox, item.isChecked());
        // -3：视频媒体类型
        SlcMp.getInstance().optMpConfig().loadImage(holder.getView(R.id.imageView), item, -3);
        // getFormat chooses a format from the duration, and getTime renders that same duration
        // with it.
        holder.setText(R.id.tv_title,
                SlcMpTimeUtil.getTime(SlcMpTimeUtil.getFormat(item.getDuration()), item.getDuration()));
    }
}
