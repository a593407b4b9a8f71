/*
 * Passes each element of a collection through a SlcJoinUtils.Transition and collects the results
 * in a new list, in iteration order.
 */
package android.slc.commonlibrary.util.compat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 集合工具
 */
public class SlcCollectionUtils {

    /**
     * 把集合中的每个元素转换成T2
     */
    public static <T, T2> List<T2> transformT2(Collection<T> collection, SlcJoinUtils.Transition<T, T2> transition) {
        List<T2> list = new ArrayList<>();
        // A null collection gives an empty list, not null.
        if (collection != null) {
            for (T t : collection) {
                list.add(transition.toT2(t));
            }
        }
        return list;
    }
}
