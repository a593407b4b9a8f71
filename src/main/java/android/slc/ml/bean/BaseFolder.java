/*
 * A generic folder that holds a name, two counters and a list of items, all as plain get and set
 * state.
 */
package android.slc.ml.bean;

import android.slc.ml.bean.i.IBaseFolder;
import android.slc.ml.bean.i.IBaseItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A folder is identified by its id (bucket id or directory path); the loaders group rows with
 * equals.
 */
public abstract class BaseFolder<T extends IBaseItem> implements IBaseFolder<T> {
    private String id;
    private String name;
    private int headCount;
    private int footCount;
    /**
     * The list starts empty so that addItem works without setItems; setItems stores the given list
     * itself, so later addItem calls write into the caller's list.
     */
    private List<T> items = new ArrayList<>();

    public BaseFolder() {
    }

    public BaseFolder(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getHeadCount() {
        return headCount;
    }

    @Override
    public void setHeadCount(int headCount) {
        this.headCount = headCount;
    }

    @Override
    public int getFootCount() {
        return footCount;
    }

    @Override
    public void setFootCount(int footCount) {
        this.footCount = footCount;
    }

    @Override
    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    @Override
    public void addItem(T item) {
        items.add(item);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only the class and the id count: two folders of the same class with id "42" are equal
        // whatever their names or items, and two null ids are equal too.
        return Objects.equals(id, ((BaseFolder<?>) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes the id alone so that it stays consistent with equals.
        return Objects.hashCode(id);
    }
}
