/*
 * Converts between collections of user ids and lists of SysUser objects in both directions, each
 * method walking its input with CollectionUtils.forAllDo and filling a new ArrayList that it
 * returns.
 */
package android.slc.bizapi.user.utils;

import android.slc.bizapi.user.entity.SysUser;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SysUserUtils {
    /**
     * Each id becomes a new SysUser with only its id set, in the collection's iteration order, so
     * duplicate ids yield duplicate users.
     */
    public static List<SysUser> userIds2UsetList(Collection<Long> userIds) {
        List<SysUser> sysUserList = new ArrayList<>();
        CollectionUtils.forAllDo(userIds, (index, userId) -> {
            SysUser sysUser = new SysUser();
            sysUser.setId(userId);
            sysUserList.add(sysUser);
        });
        return sysUserList;
    }

    /**
     * Works the other way from userIds2UsetList, collecting getId() of each user in list order and
     * keeping duplicates.
     */
    public static List<Long> userList2UserIds(List<SysUser> userList) {
        List<Long> sysUserList = new ArrayList<>();
        CollectionUtils.forAllDo(userList, new CollectionUtils.Closure<SysUser>() {
            @Override
            public void execute(int i, SysUser sysUser) {
                sysUserList.add(sysUser.getId());
            }
        });
        return sysUserList;
    }

}
