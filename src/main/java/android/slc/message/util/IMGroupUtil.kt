/*
 * Wraps the V2TIM group manager in one singleton for group creation and edits, membership, muting,
 * join applications, custom attributes and member paging; most methods forward the caller's
 * callback or adapt the SDK's result type to an ArrayList. Group flags live in two separate
 * stores. One is the customInfo byte map ("is_active", "active_id"), read by isActiveGroup,
 * getActiveIdByGroup and getMyGroupList and written by fetching the group with getGroupInfo and
 * resubmitting through editGroupInfo. The other is the string group attributes ("notify",
 * "request", "notice"), read by getGroupAttr and written back as a set by the attribute setters.
 * The shared listener turns SDK group callbacks into EventBus events once registerGroupListener
 * has installed it, and getTipContent renders group tip messages as text and optional clickable
 * spans.
 */
package android.slc.message.util

import android.graphics.Color
import android.slc.attchment.utils.loge
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.model.entity.GroupInfoExt
import android.slc.message.model.entity.GroupNotifyModel
import android.slc.message.model.entity.GroupRequestOptUser
import android.slc.message.model.entity.OptMember
import android.slc.message.model.entity.OptUser
import android.slc.message.model.event.GroupEnterEvent
import android.slc.message.model.event.GroupEvent
import android.slc.message.model.event.GroupLeaveEvent
import android.slc.message.model.event.GroupNoticeChangeEvent
import android.slc.message.model.event.GroupRequestEvent
import android.slc.message.model.event.MuteEvent
import android.slc.message.model.event.PersonPageEvent
import android.slc.message.model.event.UpdateGroupAvatarEvent
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.chat.page.group.ChatGroupSettingActivity
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.group.GroupInfo
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMGroupMemberSearchParam
import com.tencent.imsdk.v2.V2TIMGroupTipsElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus

/**
 * Holds no state except the listener field; every method returns nothing and reports through the
 * callback it is given, and several query methods turn SDK errors into a success carrying an empty
 * list or null.
 */
object IMGroupUtil {
    /**
     * True only when customInfo holds "is_active" and its bytes, decoded as UTF-8, equal exactly
     * "1"; a null group, null map, missing key, null value or any other text such as "true" or "0"
     * gives false.
     */
    fun isActiveGroup(v2TIMGroupInfo: V2TIMGroupInfo?): Boolean {
        if (v2TIMGroupInfo == null) return false
        if (v2TIMGroupInfo.customInfo == null) return false
        if (!v2TIMGroupInfo.customInfo.containsKey("is_active")) return false
        // The containsKey check above and this elvis both map a missing or null entry to false
        // before decoding.
        val bytes = v2TIMGroupInfo.customInfo["is_active"] ?: return false
        return String(bytes) == "1"
    }

    /**
     * Returns the "active_id" custom value decoded as UTF-8, or null when the group, map, key or
     * value is missing; an empty value also gives null, so callers never receive an empty ID.
     */
    fun getActiveIdByGroup(v2TIMGroupInfo: V2TIMGroupInfo?):String? {
        if (v2TIMGroupInfo == null) return null
        if (v2TIMGroupInfo.customInfo == null) return null
        if (!v2TIMGroupInfo.customInfo.containsKey("active_id")) return null
        val bytes = v2TIMGroupInfo.customInfo["active_id"] ?: return null
        val id = String(bytes)
        if (id.isEmpty()) return null
        loge(javaClass.simpleName, "asdasdasd---" + id)
        return id
    }

    /**
     * Binds a group to activeId by storing it under "active_id" in the group's customInfo, going
     * through the read-then-write path in setGroupActiveIdAttr.
     */
    fun groupBindActive(groupId: String, activeId: String, callback: V2TIMCallback?) {
        setGroupActiveIdAttr(groupId, activeId, callback)
    }

    /**
     * Creates a public group whose only initial member is the logged-in user and whose customInfo
     * carries "is_active" = "1", the value isActiveGroup checks for. Because custom is non-null,
     * createGroup also sends an invite message and tags the conversation before returning the new
     * group ID.
     */
    fun createActiveGroup(groupName: String, callback: V2TIMValueCallback<String>) {
        val map = HashMap<String, ByteArray>()
        map["is_active"] = "1".toByteArray()
        createGroup(groupName, arrayListOf<String>(V2TIMManager.getInstance().loginUser), callback = callback, custom = map)
    }

    /**
     * Returns the joined groups that the logged-in user owns and that are not activity groups,
     * judged per group from its customInfo; other members' groups are always dropped.
     */
    fun getMyGroupList(callback: V2TIMValueCallback<ArrayList<V2TIMGroupInfo>>?) {
        V2TIMManager.getGroupManager()
            .getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                override fun onSuccess(t: List<V2TIMGroupInfo>?) {
                    val myGroups = arrayListOf<V2TIMGroupInfo>()
                    t?.forEach {
                        val customInfo = it.customInfo
                        LogUtils.i("customInfo:$customInfo")
                        val bytes = customInfo["is_active"]
                        // Starts from the "is_active" flag: false when the map is empty, the key
                        // is absent or its value is null, otherwise true only for the text "1".
                        var isActive = if (customInfo.isEmpty() || !customInfo.containsKey("is_active")||bytes==null) {
                            false
                        } else {
                            String(bytes) == "1"
                        }
                        val activeByteBytes = customInfo["active_id"]
                        // 有活动id时以活动id是否为空来判定
                        if (!customInfo.isEmpty() && customInfo.containsKey("active_id") && activeByteBytes != null) {
                            // Overrides the flag whenever "active_id" is present: is_active "1"
                            // with active_id "" gives false, so the group is listed, while a
                            // non-empty active_id marks the group active even without "is_active".
                            isActive = String(activeByteBytes).isNotEmpty()
                        }
                        //我创建的过滤活动群聊
                        if (it.owner == V2TIMManager.getInstance().loginUser && !isActive) {
                            LogUtils.i("添加群组=====customInfo:$customInfo")
                            myGroups.add(it)
                        }
                    }
                    callback?.onSuccess(myGroups)
                }

                override fun onError(code: Int, desc: String?) {
                    // A failed lookup is delivered as success with an empty list, so callers
                    // cannot tell an error apart from owning no plain groups.
                    callback?.onSuccess(ArrayList<V2TIMGroupInfo>())
                }
            })
    }

    /**
     * Passes every joined group through without filtering; a null list or an SDK error becomes an
     * empty list delivered through onSuccess, and the SDK's list is cast to ArrayList to fit the
     * callback type.
     */
    fun getMyAllGroupList(callback: V2TIMValueCallback<ArrayList<V2TIMGroupInfo>>) {
        V2TIMManager.getGroupManager()
            .getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                override fun onSuccess(t: List<V2TIMGroupInfo>?) {
                    callback.onSuccess((t ?: ArrayList<V2TIMGroupInfo>()) as ArrayList<V2TIMGroupInfo>)
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onSuccess(ArrayList<V2TIMGroupInfo>())
                }
            })
    }

    /**
     * Forwards the mute to the SDK for one member; second is passed unchanged as the duration in
     * seconds.
     */
    fun muteMember(groupId: String, uid: String, second: Int, callback: V2TIMCallback?) {
        V2TIMManager.getGroupManager().muteGroupMember(groupId, uid, second, callback)
    }

    /**
     * One shared instance, so registerGroupListener can remove it before adding it again. Each
     * callback first calls super, then posts an EventBus event; a null groupID is posted as the
     * empty string.
     */
    val listener: V2TIMGroupListener = object : V2TIMGroupListener() {
        override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            super.onMemberEnter(groupID, memberList)
            loge(javaClass.simpleName, "群组消息 ---- 有新成员加入群 ->" + memberList?.size?.toString())
            // The enter event carries how many members arrived in this callback.
            EventBus.getDefault().post(GroupEnterEvent(groupID ?: "", memberList?.size!!))
        }

        override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
            super.onMemberLeave(groupID, member)
            loge(javaClass.simpleName, "群组消息 ---- 有成员" + member?.nickName + "  离开群 ->")
            // A leave callback reports a single member, so the count is fixed at 1.
            EventBus.getDefault().post(GroupLeaveEvent(groupID ?: "", 1))
        }

        override fun onMemberInvited(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?,
            memberList: MutableList<V2TIMGroupMemberInfo>?
        ) {
            super.onMemberInvited(groupID, opUser, memberList)
            loge(javaClass.simpleName, "群组消息$groupID ---- 某些人被${opUser?.nickName}拉进群 ->${memberList?.size?.toString()}")
            // Invited members are reported with the same enter event as members who joined on
            // their own, carrying the size of the invited list.
            EventBus.getDefault().post(GroupEnterEvent(groupID ?: "", memberList?.size!!))
        }

        override fun onMemberKicked(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?,
            memberList: MutableList<V2TIMGroupMemberInfo>?
        ) {
            super.onMemberKicked(groupID, opUser, memberList)
            loge(javaClass.simpleName, "群组消息$groupID ---- 某些人被${opUser?.nickName}踢出群 ->${memberList?.size?.toString()}")
            // If the logged-in user is among the kicked members, a GroupEvent with code 1 is
            // posted and the method returns, so no leave count is sent for that callback;
            // onGroupDismissed uses code 0 for the same event type.
            for (member in memberList ?: arrayListOf()) {
                val loginUser = V2TIMManager.getInstance().loginUser
                if (member.userID == loginUser) {
                    EventBus.getDefault().post(GroupEvent(1, groupID ?: ""))
                    return
                }
            }
            // Reached only when the logged-in user was not removed; the leave event carries how
            // many members were kicked.
            EventBus.getDefault().post(GroupLeaveEvent(groupID ?: "", memberList?.size!!))
        }

        override fun onMemberInfoChanged(
            groupID: String?,
            v2TIMGroupMemberChangeInfoList: MutableList<V2TIMGroupMemberChangeInfo>?
        ) {
            super.onMemberInfoChanged(groupID, v2TIMGroupMemberChangeInfoList)
            // Only the logged-in user's own entry matters: the first one found posts MuteEvent
            // with muted = muteTime > 0, e.g. 600 gives true and 0 gives false. Changes for other
            // members post nothing.
            for (changeInfo in v2TIMGroupMemberChangeInfoList?:ArrayList<V2TIMGroupMemberChangeInfo>()) {
                val loginUser = V2TIMManager.getInstance().loginUser
                if (changeInfo.userID == loginUser) {
                    EventBus.getDefault().post(MuteEvent(groupID ?: "", changeInfo.muteTime > 0))
                    return
                }
            }
        }

        override fun onAllGroupMembersMuted(groupID: String?, isMute: Boolean) {
            super.onAllGroupMembersMuted(groupID, isMute)
            loge(javaClass.simpleName,"群组消息 ---- 群组全体成员被禁言/解除禁言 ->$isMute")
            // Posts the whole-group state with true as the third argument, whereas
            // onMemberInfoChanged leaves that argument at its default for the per-user case.
            EventBus.getDefault().post(MuteEvent(groupID ?: "", isMute, true))
        }

        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            super.onGroupDismissed(groupID, opUser)
            // Dismissal posts GroupEvent with code 0, the same event type that onMemberKicked
            // posts with code 1 when the logged-in user is removed.
            EventBus.getDefault().post(GroupEvent(0, groupID ?: ""))
        }

        override fun onGroupInfoChanged(groupID: String?, changeInfos: MutableList<V2TIMGroupChangeInfo>?) {
            super.onGroupInfoChanged(groupID, changeInfos)
            // Only face URL changes post an event, one UpdateGroupAvatarEvent per matching entry
            // carrying the change itself; all other change types are only logged.
            for (changeInfo in changeInfos ?: arrayListOf()) {
                if (changeInfo.type == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL) {
                    loge(javaClass.simpleName,"onGroupInfoChanged: 群头像更新监听===========")
                    EventBus.getDefault().post(UpdateGroupAvatarEvent(groupID, changeInfo))
                }
            }
            loge(javaClass.simpleName,"群组消息 ---- 群信息被修改 ->$changeInfos")
        }

        override fun onGroupAttributeChanged(
            groupID: String?,
            groupAttributeMap: MutableMap<String, String>?
        ) {
            super.onGroupAttributeChanged(groupID, groupAttributeMap)
            // Only the "notify" attribute is watched. Its JSON string, or the empty string when
            // the value is null, is posted, which is the value setGroupNotifyAttr writes.
            if (groupAttributeMap != null && groupAttributeMap.containsKey("notify")) {
                val value = groupAttributeMap["notify"] ?: ""
                EventBus.getDefault().post(GroupNoticeChangeEvent(value))
            }
        }

        override fun onReceiveJoinApplication(
            groupID: String?,
            member: V2TIMGroupMemberInfo?,
            opReason: String?
        ) {
            super.onReceiveJoinApplication(groupID, member, opReason)
            loge(javaClass.simpleName, "群组消息 ---- 有成员请求加群" + member?.nickName + "  离开群 ->")
            // The event carries only the group ID; the application details have to be fetched
            // separately, for example with getRequestList.
            EventBus.getDefault().post(GroupRequestEvent(groupID ?: ""))
        }
    }

    /**
     * Removing first makes repeated calls harmless: however often this runs, the SDK holds one
     * registration of the shared listener.
     */
    fun registerGroupListener() {
        V2TIMManager.getInstance().removeGroupListener(listener)
        V2TIMManager.getInstance().addGroupListener(listener)
    }

    /**
     * Reads, modifies and writes customInfo: it fetches the current group, adds or replaces
     * "active_id", and submits the whole map through editGroupInfo so that other keys such as
     * "is_active" are sent back with it. getGroupInfo reports failure as null, in which case a
     * fresh map holding only "active_id" is written; with activeId null the fetched map is
     * resubmitted unchanged.
     */
    private fun setGroupActiveIdAttr(groupId: String, activeId: String? = null, callback: V2TIMCallback?) {
        getGroupInfo(groupId, object : V2TIMValueCallback<V2TIMGroupInfo> {
            override fun onSuccess(t: V2TIMGroupInfo?) {
                val tempInfo = (t?.customInfo ?: HashMap<String, ByteArray>())
                if (activeId != null) {
                    tempInfo["active_id"] = activeId.toByteArray()
                }
                editGroupInfo(groupId, custom = tempInfo, callback = callback)
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * Keeps the group notice in two attributes: "notice" holds the text, and "notify" holds a JSON
     * GroupNotifyModel with its author and the IDs of users who have read it. A null notify marks
     * the current user as having read the stored notice; a non-empty string publishes a new notice
     * by the current user with that user as the only reader; an empty string clears "notify".
     * Everything getGroupAttr fetched is written back together through setGroupAttributes.
     */
    fun setGroupNotifyAttr(groupId: String, notify: String? = null, callback: V2TIMCallback?) {
        getGroupAttr(groupId, object : V2TIMValueCallback<Map<String, String>> {
            override fun onSuccess(t: Map<String, String>?) {
                // Starts from the fetched attributes so that "request" and the other keys are
                // written back unchanged; a null result or one that is not a HashMap starts from
                // an empty map.
                val updateMap = (t as? HashMap<String, String>) ?: HashMap<String, String>()
                val user = UserShareVm.getInstance().user
                if (t != null && t.containsKey("notify") && !t["notify"].isNullOrEmpty()) {
                    val model = GsonUtils.fromJson(t["notify"], GroupNotifyModel::class.java)
                    if (notify == null) {
                        // Prepends the reader's ID to the stored list. No duplicate check is made,
                        // so reading the same notice twice adds the ID twice.
                        model.readUsers.add(0, user.id.toString())
                    } else {
                        // A new notice restarts the read list with only its author and records the
                        // author in optMember.
                        model.readUsers = arrayListOf(user.id.toString())
                        model.optMember = OptUser(user.avatar ?: "", user.id.toString(), user.nickName ?: "")
                        updateMap["notice"] = notify
                    }
                    val notifyResult = GsonUtils.toJson(model)
                    // For an empty notify, "notify" is emptied, while "notice" keeps the empty
                    // string set just above, and the JSON built on the previous line is not
                    // stored.
                    if (notify != null && notify.isEmpty()) {
                        updateMap["notify"] = ""
                        V2TIMManager.getGroupManager().setGroupAttributes(groupId, updateMap, callback)
                        return
                    }
                    updateMap["notify"] = notifyResult
                    V2TIMManager.getGroupManager().setGroupAttributes(groupId, updateMap, callback)
                } else {
                    // With no stored notice, a read mark has nothing to update, so nothing is
                    // written.
                    if (notify == null) return
                    // First notice for the group. An empty notify also reaches this branch and is
                    // stored as a new notice with empty text.
                    val model = GroupNotifyModel()
                    model.optMember = OptUser(user.avatar ?: "", user.id.toString(), user.nickName ?: "")
                    model.readUsers = arrayListOf(user.id.toString())
                    val toJson = GsonUtils.toJson(model)
                    updateMap["notify"] = toJson
                    updateMap["notice"] = notify
                    V2TIMManager.getGroupManager().setGroupAttributes(groupId, updateMap, callback)
                }
            }

            override fun onError(code: Int, desc: String?) {
                callback?.onError(code, desc)
            }
        })
    }

    /**
     * Records, in the "request" attribute, a JSON GroupRequestOptUser whose map links the
     * applicant fromId to an OptMember built from the current user's nickname and ID. Entries for
     * other applicants are kept, and an existing entry for the same fromId is overwritten.
     */
    fun setGroupApplyRequestAttr(groupId: String, fromId: String = "", callback: V2TIMCallback?) {
        getGroupAttr(groupId, object : V2TIMValueCallback<Map<String, String>> {
            override fun onSuccess(t: Map<String, String>?) {
                val updateMap = (t as? HashMap<String, String>) ?: HashMap<String, String>()
                val user = UserShareVm.getInstance().user
                if (t != null && t.containsKey("request") && !t["request"].isNullOrEmpty()) {
                    val userInfo = GsonUtils.fromJson(t["request"], GroupRequestOptUser::class.java)
                    val usMap = userInfo.map
                    // Adds the entry to the parsed map in place; the whole object is then
                    // serialized again and written together with the other fetched attributes.
                    usMap[fromId] = OptMember(user.nickName, user.id.toString())
                    val json = GsonUtils.toJson(userInfo)
                    updateMap["request"] = json
                    V2TIMManager.getGroupManager().setGroupAttributes(groupId, updateMap, callback)
                } else {
                    // No stored value yet, so a new map is started with just this entry.
                    val userInfo = GroupRequestOptUser()
                    val usMap = HashMap<String, OptMember>()
                    usMap[fromId] = OptMember(user.nickName, user.id.toString())
                    userInfo.map = usMap
                    val json = GsonUtils.toJson(userInfo)
                    updateMap["request"] = json
                    V2TIMManager.getGroupManager().setGroupAttributes(groupId, updateMap, callback)
                }
            }

            override fun onError(code: Int, desc: String?) {
                callback?.onError(code, desc)
            }
        })
    }

    /**
     * Requests only these three keys, so every setter that starts from this result writes back
     * exactly this set of attributes.
     */
    fun getGroupAttr(groupId: String, callback: V2TIMValueCallback<Map<String, String>>) {
        V2TIMManager.getGroupManager()
            .getGroupAttributes(groupId, arrayListOf("notify", "request", "notice"), callback)
    }

    fun dismissGroup(groupId: String, callback: V2TIMCallback?) {
        // Deletes the local conversation, keyed "group_" plus the group ID, before asking the
        // server to dismiss the group; the deletion does not depend on the dismissal's outcome.
        IMSessionUtil.deleteSessionAndCleanMsg("group_$groupId", null)
        V2TIMManager.getInstance().dismissGroup(groupId, callback)
    }

    /**
     * Clears the local conversation and its messages only when isDeleteMsg is true; by default the
     * chat history stays after leaving.
     */
    fun quitGroup(groupId: String, isDeleteMsg: Boolean = false, callback: V2TIMCallback?) {
        if (isDeleteMsg) {
            IMSessionUtil.deleteSessionAndCleanMsg("group_$groupId", null)
        }
        V2TIMManager.getInstance().quitGroup(groupId, callback)
    }

    /**
     * Builds a sparse V2TIMGroupInfo holding only the fields supplied, so setGroupInfo is asked to
     * change just those. Null or empty name and headerUrl are skipped, so this method cannot set
     * them to empty; notify, groupAddOpt and custom are applied whenever they are non-null.
     */
    fun editGroupInfo(
        groupId: String,
        name: String? = null,
        headerUrl: String? = null,
        notify: String? = null,
        groupAddOpt: Int? = null,
        custom: Map<String, ByteArray>? = null,
        callback: V2TIMCallback?
    ) {
        val optional = V2TIMGroupInfo()
        optional.groupID = groupId
        if (!headerUrl.isNullOrEmpty()) {
            optional.faceUrl = headerUrl
        }
        if (!name.isNullOrEmpty()) {
            optional.groupName = name
        }
        if (custom != null) {
            optional.customInfo = custom
        }
        if (groupAddOpt != null) {
            optional.groupAddOpt = groupAddOpt
        }
        if (notify != null) {
            // Cuts the notification to at most 133 characters: a 200-character text keeps its
            // first 133, a 50-character text is kept whole, and an empty string is sent as empty.
            optional.notification = notify.substring(0, Math.min(notify.length, 133))
        }

        // Wraps the SDK call so that both outcomes reach a callback that may be null.
        V2TIMManager.getGroupManager().setGroupInfo(optional, object : V2TIMCallback {
            override fun onSuccess() {
                callback?.onSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                callback?.onError(code, desc)
            }
        }
        )
    }

    /**
     * Creates a group that anyone may join without approval, with the current user's avatar as its
     * face and uid as its initial members. When custom is non-null, success also sends an invite
     * message into the new group and tags its conversation with GroupInfoExt(true) before the ID
     * is returned.
     */
    fun createGroup(
        name: String,
        uid: List<String>,
        callback: V2TIMValueCallback<String>?,
        groupType: String = V2TIMManager.GROUP_TYPE_PUBLIC,
        groupDesc: String = "",
        custom: Map<String, ByteArray>? = null
    ) {
        val modifyInfo = V2TIMGroupInfo()
        modifyInfo.groupName = name
        modifyInfo.groupType = groupType
        // Both the add option and the approve option are set to let anyone in.
        modifyInfo.groupAddOpt = V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY
        modifyInfo.groupApproveOpt = GroupInfo.GROUP_ADD_OPTION_ALLOW_ANY
        modifyInfo.faceUrl = UserShareVm.getInstance().user.avatar
        modifyInfo.introduction = groupDesc
        if (custom != null) {
            modifyInfo.customInfo = custom
        }
        val list = ArrayList<V2TIMCreateGroupMemberInfo>()
        for (s in uid) {
            val info = V2TIMCreateGroupMemberInfo()
            info.userID = s
            list.add(info)
        }
        V2TIMManager.getGroupManager()
            .createGroup(modifyInfo, list, object : V2TIMValueCallback<String> {
                override fun onSuccess(s: String?) {
                    // Only groups created with custom info, such as those from createActiveGroup,
                    // take the extra invite and tagging steps; others return the ID at once.
                    if (custom == null) {
                        callback?.onSuccess(s)
                    } else {
                        IMMessageUtil.sendInviteMessage(s ?: "", object : V2TIMValueCallback<V2TIMMessage> {
                                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                                    IMSessionUtil.getSession("group_" + s, object :
                                            V2TIMValueCallback<V2TIMConversation> {
                                            override fun onSuccess(conversation: V2TIMConversation?) {
                                                IMSessionUtil.setConversationType(arrayListOf(conversation?.conversationID?:""),
                                                    null,
                                                    GroupInfoExt(true), null)
                                                }
                                            override fun onError(code: Int, desc: String?) {}
                                        })
                                    // Runs right after getSession is called, not inside its
                                    // callback, so the conversation tagging may not have happened
                                    // yet when the caller receives the ID.
                                    callback?.onSuccess(s)
                                }

                                override fun onError(code: Int, desc: String?) {
                                    // A failed invite message still reports the new group ID as
                                    // success.
                                    callback?.onSuccess(s)
                                }
                            })
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    // Shows the code and description as a toast, passes the code to
                    // checkContentViolation, then forwards the error to the caller.
                    ToastUtils.showShort(code.toString() + "  " + desc)
                    IMMessageUtil.checkContentViolation(code)
                    callback?.onError(code, desc)
                }
            })
    }

    /**
     * Looks up one group and returns its info, or null for an empty result, a missing groupInfo or
     * an SDK error. The caller's onError is never invoked, so callers such as setGroupActiveIdAttr
     * must treat null as failure.
     */
    fun getGroupInfo(groupId: String, callback: V2TIMValueCallback<V2TIMGroupInfo>) {
        val groupIdList = arrayListOf(groupId)
        V2TIMManager.getGroupManager()
            .getGroupsInfo(groupIdList, object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                override fun onSuccess(results: List<V2TIMGroupInfoResult>?) {
                    if (results == null || results.isEmpty()) {
                        callback.onSuccess(null)
                        return
                    }
                    val groupInfo = results[0].groupInfo
                    if (groupInfo == null) {
                        callback.onSuccess(null)
                        return
                    }
                    callback.onSuccess(groupInfo)
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onSuccess(null)
                }

            })
    }

    /**
     * Returns the member ID from each per-user operation result without checking each result's
     * status; an empty result or an SDK error gives an empty list through onSuccess.
     */
    fun inviteGroup(groupId: String, uid: ArrayList<String>, callback: V2TIMValueCallback<ArrayList<String>>?) {
        V2TIMManager.getGroupManager().inviteUserToGroup(
            groupId,
            uid,
            object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
                override fun onSuccess(results: List<V2TIMGroupMemberOperationResult>?) {
                    if (results.isNullOrEmpty()) {
                        callback?.onSuccess(arrayListOf())
                        return
                    }
                    val memberIds = arrayListOf<String>()
                    for (result in results) {
                        memberIds.add(result.memberID)
                    }
                    callback?.onSuccess(memberIds)
                }

                override fun onError(code: Int, desc: String?) {
                    callback?.onSuccess(arrayListOf())
                }
            })
    }

    fun editGroupManage(groupId: String, uid: String, role: Int, callBack: V2TIMCallback?) {
        V2TIMManager.getGroupManager().setGroupMemberRole(groupId, uid, role, callBack)
    }
    /**
     * Always edits the logged-in user's own member info; a null nameCard leaves that field unset
     * on the object sent.
     */
    fun editSelfGroupInfo(groupId: String, nameCard: String? = null, callBack: V2TIMCallback?) {
        val info = V2TIMGroupMemberFullInfo()
        if (nameCard != null) {
            info.nameCard = nameCard
        }
        info.userID = V2TIMManager.getInstance().loginUser
        V2TIMManager.getGroupManager().setGroupMemberInfo(groupId, info, callBack)
    }
    /**
     * Pages through the member list by calling itself: callback receives only the first page, or
     * an empty list, while callbackAll, if given, receives the whole accumulated list after the
     * last page. nextIndex and currentList carry state between the recursive calls and should stay
     * at their defaults when called from outside.
     */
    fun getGroupMemberList(
        groupId: String,
        type: Int = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL,
        callback: V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>>,
        nextIndex: Long = 0L,
        currentList: ArrayList<V2TIMGroupMemberFullInfo> = ArrayList<V2TIMGroupMemberFullInfo>(),
        callbackAll: V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>>? = null
    ) {
        V2TIMManager.getGroupManager().getGroupMemberList(
            groupId,
            type,
            nextIndex,
            object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                override fun onSuccess(result: V2TIMGroupMemberInfoResult?) {

                    // An empty page ends paging; on the first call callbackAll gets an empty list,
                    // and on later calls it gets everything gathered so far.
                    if (result?.memberInfoList.isNullOrEmpty()) {
                        callback.onSuccess(arrayListOf())
                        if (nextIndex == 0L) {
                            callbackAll?.onSuccess(arrayListOf())
                        } else {
                            callbackAll?.onSuccess(currentList)
                        }
                        return
                    }
                    val memberList = result?.memberInfoList as ArrayList<V2TIMGroupMemberFullInfo>
                    // Only the first call feeds callback, so it gets the first page before any
                    // later pages are requested.
                    if (nextIndex == 0L) {
                        callback.onSuccess(memberList)
                    }
                    currentList.addAll(memberList)
                    // 满一页时继续拉取下一页
                    if (memberList.size == 50 && (result?.nextSeq ?: 0L) != 0L) {
                        // Continues while a page holds exactly 50 members and nextSeq is non-zero:
                        // 120 members arrive as pages of 50, 50 and 20, and callbackAll receives
                        // all 120 after the third call; a full page with nextSeq 0 stops at once.
                        getGroupMemberList(groupId, type, callback, result?.nextSeq ?: 0L, currentList,callbackAll)
                    } else {
                        callbackAll?.onSuccess(currentList)
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                }

            })

    }

    /**
     * Turns a group tips message into display text and, when textView is given, also writes
     * clickable spans into it, where each name posts PersonPageEvent with that user's ID. Names
     * prefer friend remark, then nickname, then user ID, and the logged-in user is shown as "我".
     * Info-change tips return while looping over their change entries, and any tip type not
     * handled below yields the empty string.
     */
    fun getTipContent(msg: V2TIMMessage, textView: TextView? = null, isSession: Boolean = false): String {
        val modifyInfo = msg.groupTipsElem
        var tipType = ""
        var opUserName: String
        val opUser: V2TIMGroupMemberInfo
        var isOpUserMatch = false
        opUser = modifyInfo.opMember
        opUserName = if (opUser.friendRemark.isNullOrEmpty()) {
            if (opUser.nickName.isNullOrEmpty()) {
                opUser.userID
            } else {
                opUser.nickName
            }
        } else {
            opUser.friendRemark
        }
        // Decided before the member loop so that isOpUserMatch can choose the wording of admin
        // tips later.
        if (opUser.userID == V2TIMManager.getInstance().loginUser) {
            isOpUserMatch = true
            opUserName = "我"
        }
        val member = modifyInfo.memberList
        var memberName = ""
        var memberId = ""
        var isMemberUserMatch = false
        // Joins every member name with commas, e.g. members A and B plus the logged-in user give
        // "A,B,我"; memberId keeps only the last member's ID, which every member span below uses
        // for its click.
        for ((index, item: V2TIMGroupMemberInfo) in member.withIndex()) {
            var itemName = if (item.friendRemark.isNullOrEmpty()) {
                if (item.nickName.isNullOrEmpty()) {
                    item.userID
                } else {
                    item.nickName
                }
            } else {
                item.friendRemark
            }
            memberId = item.userID
            if (item.userID == V2TIMManager.getInstance().loginUser) {
                itemName = "我"
            }
            if (item.userID == V2TIMManager.getInstance().loginUser) {
                isMemberUserMatch = true
            }
            memberName = if (index != 0) {
                "$memberName,$itemName"
            } else {
                itemName
            }
        }
        when (modifyInfo.type) {

            V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_INVITE//新成员拉入	2
                , V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_JOIN//新成员加入	1
            -> {
                // When isSession is false, join and invite tips stay empty, and the text view is
                // never touched for them.
                if (isSession) {
                    tipType = "${memberName}进入了群聊"
                }
            }

            V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_QUIT//群成员离开	3
            -> {
                if (textView != null) {
                    // SpanUtils.create puts the built text onto textView; the same sentence is
                    // still returned as plain text.
                    SpanUtils.with(textView)
                        .append(opUserName)
                        .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                            EventBus.getDefault().post(PersonPageEvent(opUser.userID))
                        }
                        .append("退出了群聊")
                        .create()
                }
                tipType = "$opUserName${"退出了群聊"}"
            }

            V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_KICKED//群成员被踢出	4
            -> {
                if (textView != null) {
                    SpanUtils.with(textView)
                        .append(memberName)
                        .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                            EventBus.getDefault().post(PersonPageEvent(memberId))
                        }
                        .append("被")
                        .append(opUserName)
                        .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                            EventBus.getDefault().post(PersonPageEvent(opUser.userID))
                        }
                        .append("移出群聊").create()
                }
                tipType = "$memberName${"被"}$opUserName${"移出群聊"}"
            }

            V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_SET_ADMIN//成为群管理员	5
            -> {
                if (textView != null) {
                    // When the logged-in user is the operator or one of the promoted members, both
                    // sides are named; otherwise the tip only says the member became an admin.
                    if (isOpUserMatch || isMemberUserMatch) {
                        SpanUtils.with(textView)
                            .append(opUserName)
                            .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                                EventBus.getDefault().post(PersonPageEvent(opUser.userID))
                            }
                            .append("设置").append(memberName)
                            .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                                EventBus.getDefault().post(PersonPageEvent(memberId))
                            }
                            .append("为群管理员")
                            .create()
                    } else {
                        SpanUtils.with(textView)
                            .append(memberName)
                            .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                                EventBus.getDefault().post(PersonPageEvent(memberId))
                            }
                            .append("成为了新管理员")
                            .create()
                    }

                }
                tipType = if (isOpUserMatch || isMemberUserMatch) {
                    "$opUserName${"设置"}$memberName${"为群管理员"}"
                } else {
                    "$memberName${"成为了新管理员"}"
                }

            }

            V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_CANCEL_ADMIN//撤销群管理员	6
            -> {
                if (textView != null) {
                    SpanUtils.with(textView)
                        .append(memberName)
                        .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                            EventBus.getDefault().post(PersonPageEvent(memberId))
                        }
                        .append("被")
                        .append(opUserName)
                        .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                            EventBus.getDefault().post(PersonPageEvent(opUser.userID))
                        }
                        .append("移除管理员身份").create()
                }
                tipType = "$memberName${"被"}$opUserName${"移除管理员身份"}"
            }

            V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE//修改群资料	7
            -> {
                // Each change entry returns on its own, so only the first entry normally counts;
                // an add-option change with an unlisted value moves on to the next entry, and any
                // unlisted change type returns the empty string.
                for (info in modifyInfo.groupChangeInfoList) {
                    when (info.type) {
                        1 -> {//群名称
                            if (textView != null) {
                                SpanUtils.with(textView)
                                    .append(opUserName)
                                    .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                                        EventBus.getDefault().post(PersonPageEvent(opUser.userID))
                                    }
                                    .append("修改了群名称为")
                                    .append(info.value.toString())
                                    .setForegroundColor(Color.parseColor("#000000"))
                                    .create()
                            }
                            // The new name is wrapped in quotes in the returned text but appended
                            // without quotes in the span.
                            return info.value.let {
                                "$opUserName${"修改了群名称为"}\"$it\""
                            }
                        }
                        2 -> {//群简介
                            if (textView != null) {
                                SpanUtils.with(textView)
                                    .append(opUserName)
                                    .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                                        EventBus.getDefault().post(PersonPageEvent(opUser.userID))
                                    }
                                    .append("更新了群简介")
                                    .create()
                            }
                            return "$opUserName${"更新了群简介"}"
                        }

                        // This change type returns a fixed welcome line without any operator name.
                        4 -> {
                            if (textView != null) {
                                SpanUtils.with(textView)
                                    .append("欢迎新成员加入")
                                    .create()
                            }
                            return "欢迎新成员加入"
                        }

                        5 -> {//群主
                            if (textView != null) {
                                if (isMemberUserMatch) {
                                    SpanUtils.with(textView)
                                        .append(opUserName)
                                        .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                                            EventBus.getDefault().post(PersonPageEvent(opUser.userID))
                                        }
                                        .append("将群主转让给了")
                                        .append(memberName)
                                        .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                                            EventBus.getDefault().post(PersonPageEvent(memberId))
                                        }
                                        .create()
                                } else {
                                    SpanUtils.with(textView)
                                        .append(memberName)
                                        .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                                            EventBus.getDefault().post(PersonPageEvent(memberId))
                                        }
                                        .append("成为了新群主").create()
                                }
                            }
                            // The transfer wording naming the operator is used only when the
                            // logged-in user is the new owner; everyone else sees that the member
                            // became the new owner.
                            return if (isMemberUserMatch) {
                                "$opUserName${"将群主转让给了"}$memberName"
                            } else {
                                "$memberName${"成为了新群主"}"
                            }
                        }

                        11 -> {//加群方式
                            //V2TIM_GROUP_ADD_FORBID     = 0; // 群禁止加入
                            //V2TIM_GROUP_ADD_AUTH       = 1; // 群需要审核
                            //V2TIM_GROUP_ADD_ANY        = 2; // 群允许任何人加入
                            when (info.intValue) {
                                V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY -> {
                                    if (textView != null) {
                                        SpanUtils.with(textView)
                                            .append(opUserName)
                                            .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                                                EventBus.getDefault().post(PersonPageEvent(opUser.userID))
                                            }
                                            .append("修改了加群方式为自动审批")
                                            .create()
                                    }
                                    return "$opUserName${"修改了加群方式为自动审批"}"
                                }

                                V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH -> {
                                    if (textView != null) {
                                        SpanUtils.with(textView)
                                            .append(opUserName)
                                            .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                                                EventBus.getDefault().post(PersonPageEvent(opUser.userID))
                                            }
                                            .append("修改了加群方式为审批进群")
                                            .create()
                                    }
                                    return "$opUserName${"修改了加群方式为审批进群"}"
                                }
                                V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID -> {
                                    if (textView != null) {
                                        SpanUtils.with(textView)
                                            .append(opUserName)
                                            .setClickSpan(Color.parseColor("#0A78C7"), false) { v ->
                                                EventBus.getDefault().post(PersonPageEvent(opUser.userID))
                                            }
                                            .append("修改了加群方式为禁止加群")
                                            .create()
                                    }
                                    return "$opUserName${"修改了加群方式为禁止加群"}"
                                }
                                else -> continue
                            }
                        }
                        else -> return ""
                    }

                }
            }
        }
        // Holds the text for member tips; it stays empty for unhandled tip types and for
        // info-change tips whose entries never return, such as an empty change list.
        return tipType
    }

    fun searchGroupMember(
        groupId: String,
        keyword: String,
        callback: V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>>
    ) {
        // Searches one group for keyword across name card, remark, nickname and user ID, with at
        // most 100 results.
        val param = V2TIMGroupMemberSearchParam().apply {
            keywordList = arrayListOf(keyword)
            groupIDList = arrayListOf(groupId)
            searchCount = 100
            isSearchMemberNameCard = true
            isSearchMemberRemark = true
            isSearchMemberNickName = true
            isSearchMemberUserID = true
        }
        V2TIMManager.getGroupManager().searchGroupMembers(
            param,
            object : V2TIMValueCallback<HashMap<String, List<V2TIMGroupMemberFullInfo>>> {
                override fun onSuccess(references: HashMap<String, List<V2TIMGroupMemberFullInfo>>?) {
                    // The SDK result is keyed by group ID, so only this group's list is returned;
                    // an empty map, a missing key or an SDK error gives an empty list.
                    if (references == null || references.isEmpty() || !references.containsKey(groupId)) {
                        callback.onSuccess(arrayListOf())
                    } else {
                        callback.onSuccess(references[groupId] as ArrayList<V2TIMGroupMemberFullInfo>)
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onSuccess(arrayListOf())
                }
            }
        )
    }

    fun giveGroup(groupId: String, userId: String, callback: V2TIMCallback?) {
        V2TIMManager.getGroupManager().transferGroupOwner(groupId, userId, callback)
    }

    fun muteAllMember(groupId: String, isMute: Boolean, callback: V2TIMCallback?) {

        V2TIMManager.getGroupManager().muteAllGroupMembers(groupId, isMute, callback)
    }

    /**
     * Fetches the join applications and keeps those for groupId; an SDK error is delivered as
     * success with an empty list.
     */
    fun getRequestList(groupId: String, callback: V2TIMValueCallback<ArrayList<V2TIMGroupApplication>>) {
        V2TIMManager.getGroupManager()
            .getGroupApplicationList(object : V2TIMValueCallback<V2TIMGroupApplicationResult> {
                override fun onSuccess(applicationResult: V2TIMGroupApplicationResult?) {
                    val records = arrayListOf<V2TIMGroupApplication>()
                    // The SDK returns applications for all groups, and only those for groupId
                    // are kept.
                    applicationResult?.groupApplicationList?.forEach {
                        if (groupId == it.groupID) {
                            records.add(it)
                        }
                    }
                    callback.onSuccess(records)
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onSuccess(arrayListOf())
                }
            })
    }

    fun joinGroup(groupId: String?, msg: String?, callback: V2TIMCallback?) {
        // A null groupId is forwarded as the empty string, and msg is passed through unchanged.
        V2TIMManager.getInstance().joinGroup(groupId ?: "", msg, callback)
    }

    fun agreeRequest(app: V2TIMGroupApplication, callBack: V2TIMCallback?) {
        // Accepts the application with an empty reason.
        V2TIMManager.getGroupManager().acceptGroupApplication(app, "", callBack)
    }

    /**
     * Acts only when the group settings screen is in the activity stack: then both it and the chat
     * screen are finished. Otherwise nothing happens, even if a chat screen is open.
     */
    fun checkActiveGroupDelete() {
        if (ActivityUtils.isActivityExistsInStack(ChatGroupSettingActivity::class.java)) {
            ActivityUtils.finishActivity(ChatGroupSettingActivity::class.java)
            ActivityUtils.finishActivity(ChatActivity::class.java)
        }
    }
}
