/*
 * Describes a serializable group of media items with an id and a name. Its items can be replaced
 * as a whole list with setItems or appended one at a time with addItem. It also carries head and
 * foot counts.
 */
package android.slc.ml.bean.i;

import java.io.Serializable;
import java.util.List;

public interface IBaseFolder<T extends IBaseItem> extends Serializable {
    String getId();
    void setId(String id);

    String getName();
    void setName(String name);

    int getHeadCount();
    void setHeadCount(int headCount);

    int getFootCount();
    void setFootCount(int footCount);

    void setItems(List<T> items);
    List<T> getItems();
    void addItem(T item);
}
