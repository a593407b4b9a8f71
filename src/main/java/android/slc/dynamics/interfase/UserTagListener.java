/*
 * Callback that hands a list of UserIdentityEntity objects to its implementer.
 */
package android.slc.dynamics.interfase;

import android.slc.activity.entity.UserIdentityEntity;

import java.util.List;

public interface UserTagListener {
    // 定义一个回调方法，用于传递用户标签信息
    void onUserTagLoaded(List<UserIdentityEntity> data);
}
