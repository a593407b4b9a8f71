package android.slc.db_objectbox.core;

import android.slc.db_objectbox.MyObjectBox;

import com.blankj.utilcode.util.Utils;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/**
 * Holds the one BoxStore of the app. It is opened on the first getBox call, not at start: opening
 * it loads ObjectBox's native library.
 */
public class ObjectBox {
    private static BoxStore boxStore;

    public static <T> Box<T> getBox(Class<T> entityClass) {
        synchronized (ObjectBox.class) {
            if (boxStore == null) {
                boxStore = MyObjectBox.builder().androidContext(Utils.getApp()).build();
            }
        }
        return boxStore.boxFor(entityClass);
    }
}
