package android.slc.mp.ui.page;

import android.content.Context;
import android.slc.ma.MaBaseAdapter;
import android.slc.ma.MaBaseViewHolder;
import android.slc.mp.R;
import android.slc.mp.po.i.IBaseFolder;

import java.util.List;

/**
 * The folder list of the folder switch popup: each folder's name and item count.
 */
public class SlcMpFolderAdapter<F extends IBaseFolder<?>> extends MaBaseAdapter<F> {
    public SlcMpFolderAdapter(Context context, List<F> folders) {
        super(R.layout.slc_mp_item_folder, context, folders);
    }

    @Override
    protected void convert(MaBaseViewHolder helper, F folder) {
        helper.setText(R.id.tv_title, folder.getName() + " (" + folder.getItems().size() + ")");
    }
}
