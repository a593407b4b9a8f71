/*
 * Small list helpers for user tags. One joins values taken from each item by a caller-supplied
 * function into a comma-separated string. The other indexes each UserIdentityEntity's tag items by
 * user id.
 */
package android.slc.dynamics;

import android.slc.activity.entity.UserIdentityEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

public class UserTagUtils {

    /**
     * A null list gives null and an empty list gives "". Otherwise values are joined with no
     * trailing comma: ids 3, 5 and 8 give "3,5,8".
     */
    public static <T> String getUserIdList(List<T> list, Function<T, String> blk) {
        String ids = null;
        if (list == null) {
            return ids;
        }
        ids = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) ids += blk.apply(list.get(i));
            else ids += blk.apply(list.get(i)) + ",";
        }
        return ids;
    }

    public static HashMap<Long, List<UserIdentityEntity.Item>> convertUserTag(List<UserIdentityEntity> list) {
        if (list == null) throw new NullPointerException("function convertUserTag list is null");
        HashMap<Long, List<UserIdentityEntity.Item>> userTagMap = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            // A null tag list is replaced by a fresh empty list, so a present user never maps to
            // null. A repeated userId keeps only the last entry's list.
            if (list.get(i).getList() == null) {
                List<UserIdentityEntity.Item> emptyList = new ArrayList<>();
                userTagMap.put(list.get(i).getUserId(), emptyList);
            } else {
                userTagMap.put(list.get(i).getUserId(), list.get(i).getList());
            }
        }
        return userTagMap;
    }
}
