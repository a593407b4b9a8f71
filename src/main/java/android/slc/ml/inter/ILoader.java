/*
 * Supplies the projection, selection, arguments, sort order and URI for a cursor query.
 */
package android.slc.ml.inter;

import android.net.Uri;

public interface ILoader {

    String[] getSelectProjection();

    String getSelections();

    String[] getSelectionsArgs();

    String getSortOrderSql();

    Uri getQueryUri();
}
