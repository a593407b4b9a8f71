package android.slc.ml.loader;

import android.content.Context;
import android.slc.ml.inter.ILoader;

import androidx.loader.content.CursorLoader;

public class BaseCursorLoader extends CursorLoader {

    /**
     * This loader depend on your interface which u return
     *
     * @param context {@link Context}
     */
    public BaseCursorLoader(Context context, ILoader loader) {
        super(context);
        {
            // Each query part is read from the ILoader once, here. Later changes to what it
            // returns are not seen by this loader.
            setProjection(loader.getSelectProjection());
            setUri(loader.getQueryUri());
            setSelection(loader.getSelections());
            setSelectionArgs(loader.getSelectionsArgs());
            setSortOrder(loader.getSortOrderSql());
        }
    }
}
