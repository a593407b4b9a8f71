/*
 * Fetches and saves the current user's profile through a UserService created by SlcNu. Every
 * successful fetch with non-null data also stores the profile in UserShareVm's userOf. A save is
 * followed by a fresh fetch, so saving refreshes the shared user state too.
 */
package android.slc.bizapi.user.repository.remote

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.entity.UserInfo
import android.slc.or.SlcNu
import kotlinx.coroutines.runBlocking

/**
 *
 * 用户数据仓库
 */
object UserRepository {
    val userService: UserService =
        SlcNu.getInstance().create(UserService::class.java)

    fun getUserInfoBlocking(): SlcEntity<UserInfo> {
        // Blocks the calling thread until the suspend fetch finishes, including the update of the
        // shared user state.
        return runBlocking { getUserInfo() }
    }

    /**
     * 获取当前用户
     */
    suspend fun getUserInfo(): SlcEntity<UserInfo> {
        val resultEntity: SlcEntity<UserInfo> = userService.getUserInfo()
        fillUserInfoResult2Global(resultEntity)
        return resultEntity
    }

    /**
     *  用户资料信息保存到全局用户信息中,也是当前用户信息
     */
    fun fillUserInfoResult2Global(resultEntity: SlcEntity<UserInfo>) {
        if (resultEntity.isSuccess) {
            val userInfo = resultEntity.data
            fillUserInfo2Global(userInfo)
        }
    }

    /**
     *  用户资料信息保存到全局用户信息中,也是当前用户信息
     */
    fun fillUserInfo2Global(userInfo: UserInfo?) {
        if (userInfo != null) {
            val userShareVm = UserShareVm.getInstance()
            userShareVm.userOf.set(userInfo)
        }
    }

    suspend fun saveUserInfo(userInfo: UserInfo?): SlcEntity<UserInfo> {
        val voidSlcEntity: SlcEntity<Void> =
            userService.saveUserInfo(userInfo)
        if (!voidSlcEntity.isSuccess) {
            // On a failed save the result keeps the save call's code and message with null data,
            // and no fetch follows.
            return SlcEntity.createSlcEntity(voidSlcEntity.code, null, voidSlcEntity.message)
        }
        //保存之后，再拉取一次用户资料
        return UserRepository.getUserInfo()
    }
}
