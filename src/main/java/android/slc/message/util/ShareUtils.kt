/*
 * Turns recent one-to-one chats into share-panel users, dropping the one whose ID equals
 * excludeId; a null excludeId drops nobody.
 */
package android.slc.message.util

import ad.anhao.uni.wxapi.bean.DetailsUser

object ShareUtils {
    /**
     * 分享面板的好友，不含 excludeId 本人
     */
    @JvmStatic
    fun getShareFriends(excludeId: Long?): List<DetailsUser> {
        return IMSessionUtil.getShareFriends().filter { it.userID != excludeId?.toString() }
            .map { DetailsUser(it.userID.toLong(), 0L, it.faceUrl, it.showName) }
    }
}
