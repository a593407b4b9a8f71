/*
 * Stores server users in the local database through one shared UserDaoService. Every save path
 * ends in saveUser; the two map functions are meant for an Rx chain, storing a response as it
 * passes and handing the same entity on.
 */
package android.slc.bizapi.user.repository.local;

import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.bizapi.user.entity.SysUser;
import android.slc.db_objectbox.core.DaoMaster;
import android.slc.db_objectbox.user.entity.User;
import android.slc.db_objectbox.user.service.UserDaoService;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class UserDaoServiceRepository {
    private static final UserDaoService userDaoService = DaoMaster.getService(UserDaoService.class);

    public static void saveUser(User user) {
        if (user != null) {
            // Users with an id below 1, such as 0, are skipped silently and do not reach the
            // store.
            if (user.getId() < 1) {
                return;
            }
            // The stored record with this id is looked up so that put writes the user under that
            // existing id.
            User oldData = userDaoService.get(user.getId());
            if (oldData != null) {
                user.setId(oldData.getId());
            }
            userDaoService.put(user);
        }
    }

    public static void saveUserByEntity(SlcEntity<? extends User> userSlcEntity) {
        // Failed or null responses are ignored, so only successful data is written.
        if (userSlcEntity != null && userSlcEntity.isSuccess()) {
            saveUser(userSlcEntity.getData());
        }
    }

    public static void saveUserByUserInfoEntity(SlcEntity<? extends User> userInfoSlcEntity) {
        if (userInfoSlcEntity != null && userInfoSlcEntity.isSuccess()) {
            saveUser(userInfoSlcEntity.getData());
        }
    }

    public static void saveUserList(List<? extends User> userInfoList) {
        // A null list throws here; each element goes through the same id checks as a single save.
        for (User user : userInfoList) {
            saveUser(user);
        }
    }

    public static void saveUserInfoList(List<? extends User> userInfoList) {
        for (User user : userInfoList) {
            saveUser(user);
        }
    }

    public static void saveUserListByUserInfoEntity(SlcEntity<List<? extends User>> userInfoListSlcEntity) {
        if (userInfoListSlcEntity != null && userInfoListSlcEntity.isSuccess()) {
            saveUserInfoList(userInfoListSlcEntity.getData());
        }
    }

    public static Function<SlcEntity<SysUser>,
            SlcEntity<SysUser>> saveUserMap() {
        return userSlcEntity -> {
            // Any exception from saving is swallowed, so a storage failure does not break the
            // stream and the response is still returned.
            try {
                saveUserByEntity(userSlcEntity);
            } catch (Exception ignored) {
            }
            return userSlcEntity;
        };
    }

    public static Function<SlcEntity<List<SysUser>>,
            SlcEntity<List<SysUser>>> saveUserListMap() {
        return userSlcEntity -> {
            try {
                if (userSlcEntity.isSuccess()) {
                    saveUserList(userSlcEntity.getData());
                }
            } catch (Exception ignored) {
            }
            return userSlcEntity;
        };
    }
}
