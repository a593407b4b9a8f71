/*
 * Binds each audio item to a row of the audio item layout: the checkbox follows the item's checked
 * state, the title is its display name, and the thumbnail is its embedded album art or a fallback
 * icon.
 */
package android.slc.mp.ui.page.audio;

import android.content.Context;
import android.graphics.Bitmap;
import android.slc.ma.MaBaseViewHolder;
import android.slc.ml.utils.AudioCoverUtil;
import android.slc.mp.R;
import android.slc.mp.SlcMp;
import android.slc.mp.po.i.IAudioItem;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.SlcMpBaseMpAdapter;

import java.util.List;

public class SlcMpAudioAdapter extends SlcMpBaseMpAdapter<IAudioItem> {

    public SlcMpAudioAdapter(Context context,
                             List<IAudioItem> data,
                             SlcIMpDelegate mediaResolver) {
        super(R.layout.slc_mp_item_audio, context, data, mediaResolver);
        initLayoutByType();
    }

    /**
     * Empty here; an override in a subclass runs inside this constructor, before that subclass's
     * own field initializers have run.
     */
    protected void initLayoutByType() {
    }

    @Override
    protected void convert(MaBaseViewHolder helper, IAudioItem audioItem) {
        helper.setChecked(R.id.checkbox, audioItem.isChecked());
        helper.setText(R.id.tv_title, audioItem.getDisplayName());
        // Album art is read from the file path each time a row is bound; a null result selects the
        // bundled audiotrack icon instead.
        Bitmap cover = AudioCoverUtil.createAlbumArt(audioItem.getPath());
        if (cover != null) {
            helper.setImageBitmap(R.id.imageView, cover);
        } else {
            helper.setImageResource(R.id.imageView, R.drawable.slc_mp_ic_audiotrack);
        }
        SlcMp.getInstance().optMpConfig().loadImage(helper.getView(R.id.imageView), audioItem, -4);
    }
}
