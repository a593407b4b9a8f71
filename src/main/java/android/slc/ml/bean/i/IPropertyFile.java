/*
 * Supplies the selection, the selection arguments and the sort-order strings for a media query.
 */
package android.slc.ml.bean.i;

import java.io.Serializable;

public interface IPropertyFile extends Serializable {
    String createSelection();

    String[] createSelectionArgs();

    String createSortOrderSql();
}
