/*
 * Builds a service of the given type by passing "autoSearch" and the class to SlcNu's create
 * method.
 */
package android.slc.base.api;

import android.slc.or.SlcNu;

public class SearchApi {
    public static <T> T createSearchService(Class<T> clazz) {
        return SlcNu.getInstance().create("autoSearch", clazz);
    }
}
