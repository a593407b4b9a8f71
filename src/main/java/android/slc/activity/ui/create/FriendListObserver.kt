/*
 * Merges a friend search response into the caller's selected-friends list. A result that matches a
 * selected entry refreshes that entry in place; every other result is marked type 2, buffered, and
 * appended after the selected entries. The merged list is then pushed to friendLiveData, and a
 * failed search changes nothing.
 */
package android.slc.activity.ui.create

import android.slc.attchment.friend.FriendModel
import android.slc.base.api.slc.callback.SlcObserver

/**
 * 好友搜索结果回调：已选好友中匹配到的只更新 userTag/userName，其余好友作为新结果追加，
 * 然后推回 [ActiveV2CreateVm.friendLiveData]。
 *
 * @param searchFilterFriendList 新发现好友的缓冲区。
 * @param atFriendInfos 当前已选人列表（会被原地 addAll）。
 * @param vm 注入 [friendLiveData]。
 * @param keywords 本次搜索关键字，用于判断 nickName 是否匹配。
 */
class FriendListObserver(
    private val searchFilterFriendList: MutableList<FriendModel.AtFriendInfo>,
    private val atFriendInfos: ArrayList<FriendModel.AtFriendInfo>,
    private val vm: ActiveV2CreateVm,
    private val keywords: String,
) : SlcObserver<FriendModel>() {

    override fun onSucceed(data: FriendModel) {
        val list = data.list
        for ((index, friend) in list.withIndex()) {
            val userName = friend.nickName
            val userId = friend.userId
            var add = true
            for (selectBean in atFriendInfos) {
                // A match needs all three conditions, and String.contains is case-sensitive. For
                // example, with keywords "An" and id1 selected, the result (id1, "Ann") updates
                // that entry, while (id2, "Bob") is buffered.
                if (!userName.isNullOrEmpty()
                    && userName.contains(keywords)
                    && userId == selectBean.userId
                ) {
                    add = false
                    selectBean.userTag = friend.userTag
                    selectBean.userName = friend.nickName
                    break
                }
            }
            if (add) {
                friend.showTitle = index == 0
                friend.type = 2
                searchFilterFriendList.add(friend)
            }
        }
        // Index 0 may have been a matched result, so the first buffered entry's header flag is
        // forced on here.
        if (searchFilterFriendList.size > 0) {
            searchFilterFriendList[0].showTitle = true
            atFriendInfos.addAll(searchFilterFriendList)
        }
        vm.friendLiveData.setValue(atFriendInfos)
    }

    override fun onFailed(errorCode: Int, errorMessage: String?) {}
}
