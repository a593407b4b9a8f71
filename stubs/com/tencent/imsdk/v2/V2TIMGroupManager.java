// Stand-in for the Tencent IM SDK class V2TIMGroupManager: groups kept in the in-process
// IMStore, created, joined (directly or by a request the owner or an admin accepts), left,
// dismissed, with members, roles, mute, attributes, profile changes and the group events that
// the members' conversations and listeners receive.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {
    static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();
    private static final int PAGE = 50;

    /** The creator becomes the owner and the listed users its first members. */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList,
                            V2TIMValueCallback<String> callback) {
        if (IMStore.loggedOut(callback)) return;
        String id = IMStore.empty(info.groupID) ? IMStore.newGroupID() : info.groupID;
        if (IMStore.groups.containsKey(id)) {
            IMStore.fail(callback, IMStore.ERR_GROUP_EXISTS, "group ID in use: " + id);
            return;
        }
        Map<String, byte[]> custom = info.customInfo;
        info.customInfo = null;
        V2TIMGroupInfo stored = IMStore.copy(info);
        info.customInfo = custom;
        stored.customInfo = custom == null ? new HashMap<>() : new HashMap<>(custom);
        stored.groupID = id;
        stored.owner = IMStore.loginUser;
        if (stored.groupAddOpt == V2TIMGroupInfo.UNSET) stored.groupAddOpt = V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY;
        IMStore.Group g = new IMStore.Group(stored);
        IMStore.groups.put(id, g);
        IMStore.addMember(g, IMStore.loginUser, IMStore.OWNER);
        if (memberList != null) {
            for (V2TIMCreateGroupMemberInfo m : memberList) {
                if (!g.members.containsKey(m.userID)) IMStore.addMember(g, m.userID, IMStore.MEMBER);
            }
        }
        IMStore.ok(callback, id);
    }

    void join(String groupID, String message, V2TIMCallback callback) {
        IMStore.Group g = IMStore.group(groupID, 0, callback);
        if (g == null) return;
        String me = IMStore.loginUser;
        if (g.members.containsKey(me)) {
            IMStore.fail(callback, IMStore.ERR_ALREADY_MEMBER, "already a member");
        } else if (g.info.groupAddOpt == V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID) {
            IMStore.fail(callback, IMStore.ERR_JOIN_FORBIDDEN, "the group takes no new members");
        } else if (g.info.groupAddOpt == V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH) {
            IMStore.applications.removeIf(a -> a.groupID.equals(groupID) && a.fromUser.equals(me)
                    && a.handleStatus == V2TIMGroupApplication.UNHANDLED);
            V2TIMGroupApplication a = new V2TIMGroupApplication();
            V2TIMUserFullInfo profile = IMStore.profile(me);
            a.groupID = groupID;
            a.fromUser = me;
            a.fromUserNickName = profile.nickName;
            a.fromUserFaceUrl = profile.faceUrl;
            a.requestMsg = message;
            IMStore.applications.add(a);
            IMStore.ok(callback);
        } else {
            enter(g, me, callback);
        }
    }

    void enter(IMStore.Group g, String uid, V2TIMCallback callback) {
        IMStore.addMember(g, uid, IMStore.MEMBER);
        IMStore.ok(callback);
        IMStore.tips(g, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_JOIN, uid, Collections.singletonList(uid), null);
        List<V2TIMGroupMemberInfo> entered = IMStore.members(g, Collections.singletonList(uid));
        IMStore.tellGroup(g, false, l -> l.onMemberEnter(g.info.groupID, entered));
    }

    /** The owner has to hand the group on or dismiss it instead. */
    void quit(String groupID, V2TIMCallback callback) {
        IMStore.Group g = IMStore.group(groupID, IMStore.MEMBER, callback);
        if (g == null) return;
        String me = IMStore.loginUser;
        if (g.members.get(me).role == IMStore.OWNER) {
            IMStore.fail(callback, IMStore.ERR_OWNER_QUIT, "the owner cannot quit");
            return;
        }
        IMStore.tips(g, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_QUIT, me, Collections.singletonList(me), null);
        V2TIMGroupMemberInfo left = IMStore.member(g, me);
        g.members.remove(me);
        IMStore.ok(callback);
        IMStore.tellGroup(g, true, l -> l.onMemberLeave(groupID, left));
    }

    void dismiss(String groupID, V2TIMCallback callback) {
        IMStore.Group g = IMStore.group(groupID, IMStore.OWNER, callback);
        if (g == null) return;
        V2TIMGroupMemberInfo op = IMStore.member(g, IMStore.loginUser);
        IMStore.groups.remove(groupID);
        IMStore.applications.removeIf(a -> a.groupID.equals(groupID));
        IMStore.ok(callback);
        IMStore.tellGroup(g, true, l -> l.onGroupDismissed(groupID, op));
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        if (IMStore.loggedOut(callback)) return;
        ArrayList<V2TIMGroupInfo> out = new ArrayList<>();
        for (IMStore.Group g : IMStore.groups.values()) {
            if (g.members.containsKey(IMStore.loginUser)) out.add(IMStore.info(g));
        }
        IMStore.ok(callback, out);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (IMStore.loggedOut(callback)) return;
        ArrayList<V2TIMGroupInfoResult> out = new ArrayList<>();
        for (String id : groupIDList) {
            IMStore.Group g = IMStore.groups.get(id);
            out.add(g == null ? new V2TIMGroupInfoResult(null)
                    : new V2TIMGroupInfoResult(IMStore.info(g)));
        }
        IMStore.ok(callback, out);
    }

    /** Changes the fields that are set; custom info keys are merged. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        IMStore.Group g = IMStore.group(info.groupID, IMStore.ADMIN, callback);
        if (g == null) return;
        V2TIMGroupInfo s = g.info;
        List<V2TIMGroupChangeInfo> changes = new ArrayList<>();
        if (info.groupName != null && !info.groupName.equals(s.groupName)) {
            changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.NAME, s.groupName = info.groupName, 0));
        }
        if (info.introduction != null && !info.introduction.equals(s.introduction)) {
            changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.INTRODUCTION, s.introduction = info.introduction, 0));
        }
        if (info.notification != null && !info.notification.equals(s.notification)) {
            changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.NOTIFICATION, s.notification = info.notification, 0));
        }
        if (info.groupAddOpt != V2TIMGroupInfo.UNSET && info.groupAddOpt != s.groupAddOpt) {
            changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.ADD_OPT, null, s.groupAddOpt = info.groupAddOpt));
        }
        List<V2TIMGroupChangeInfo> told = new ArrayList<>(changes);
        if (info.faceUrl != null && !info.faceUrl.equals(s.faceUrl)) {
            told.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL, s.faceUrl = info.faceUrl, 0));
        }
        if (info.groupApproveOpt != V2TIMGroupInfo.UNSET) s.groupApproveOpt = info.groupApproveOpt;
        if (info.customInfo != null) s.getCustomInfo().putAll(info.customInfo);
        IMStore.ok(callback);
        if (!changes.isEmpty()) {
            IMStore.tips(g, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE, IMStore.loginUser,
                    Collections.emptyList(), changes);
        }
        if (!told.isEmpty()) IMStore.tellGroup(g, true, l -> l.onGroupInfoChanged(s.groupID, told));
    }

    /** Null or empty keys read every attribute. */
    public void getGroupAttributes(String groupID, List<String> keys, V2TIMValueCallback<Map<String, String>> callback) {
        IMStore.Group g = IMStore.group(groupID, IMStore.MEMBER, callback);
        if (g == null) return;
        HashMap<String, String> out = new HashMap<>();
        for (Map.Entry<String, String> e : g.attributes.entrySet()) {
            if (keys == null || keys.isEmpty() || keys.contains(e.getKey())) out.put(e.getKey(), e.getValue());
        }
        IMStore.ok(callback, out);
    }

    public void setGroupAttributes(String groupID, Map<String, String> attributes, V2TIMCallback callback) {
        IMStore.Group g = IMStore.group(groupID, IMStore.MEMBER, callback);
        if (g == null) return;
        g.attributes.putAll(attributes);
        Map<String, String> all = new HashMap<>(g.attributes);
        IMStore.ok(callback);
        IMStore.tellGroup(g, true, l -> l.onGroupAttributeChanged(groupID, all));
    }

    /** Pages of 50 in joining order; nextSeq is the number of the page to read, as the last page gave it. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        IMStore.Group g = IMStore.group(groupID, IMStore.MEMBER, callback);
        if (g == null) return;
        List<String> ids = new ArrayList<>();
        for (V2TIMGroupMemberFullInfo m : g.members.values()) {
            if (filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL
                    || filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER && m.role == IMStore.OWNER
                    || filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ADMIN && m.role == IMStore.ADMIN
                    || filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_COMMON && m.role == IMStore.MEMBER) {
                ids.add(m.userID);
            }
        }
        int from = (int) Math.min(nextSeq * PAGE, ids.size());
        int to = Math.min(from + PAGE, ids.size());
        ArrayList<V2TIMGroupMemberFullInfo> page = new ArrayList<>();
        for (String id : ids.subList(from, to)) page.add(IMStore.member(g, id));
        IMStore.ok(callback, new V2TIMGroupMemberInfoResult(page, to < ids.size() ? nextSeq + 1 : 0));
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList,
                                    V2TIMValueCallback<? super List<V2TIMGroupMemberFullInfo>> callback) {
        IMStore.Group g = IMStore.group(groupID, IMStore.MEMBER, callback);
        if (g == null) return;
        ArrayList<V2TIMGroupMemberFullInfo> out = new ArrayList<>();
        for (String id : memberList) if (g.members.containsKey(id)) out.add(IMStore.member(g, id));
        IMStore.ok(callback, out);
    }

    /** Members change their own name card; owners and admins anyone's. */
    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, V2TIMCallback callback) {
        IMStore.Group g = IMStore.group(groupID, info.userID.equals(IMStore.loginUser) ? IMStore.MEMBER : IMStore.ADMIN, callback);
        if (g == null) return;
        V2TIMGroupMemberFullInfo m = g.members.get(info.userID);
        if (m == null) {
            IMStore.fail(callback, IMStore.ERR_PARAM, "not a member: " + info.userID);
            return;
        }
        if (info.nameCard != null) m.nameCard = info.nameCard;
        IMStore.ok(callback);
    }

    public void setGroupMemberRole(String groupID, String userID, int role, V2TIMCallback callback) {
        IMStore.Group g = IMStore.group(groupID, IMStore.OWNER, callback);
        if (g == null) return;
        V2TIMGroupMemberFullInfo m = g.members.get(userID);
        if (m == null || m.role == IMStore.OWNER || role != IMStore.ADMIN && role != IMStore.MEMBER) {
            IMStore.fail(callback, IMStore.ERR_PARAM, "cannot give " + userID + " role " + role);
            return;
        }
        boolean changed = m.role != role;
        m.role = role;
        IMStore.ok(callback);
        // Only a tips message records the role change here; listeners are never told, whereas the
        // SDK's V2TIMGroupListener has onGrantAdministrator and onRevokeAdministrator for it.
        if (changed) {
            IMStore.tips(g, role == IMStore.ADMIN ? V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_SET_ADMIN
                    : V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_CANCEL_ADMIN, IMStore.loginUser, Collections.singletonList(userID), null);
        }
    }

    public void transferGroupOwner(String groupID, String userID, V2TIMCallback callback) {
        IMStore.Group g = IMStore.group(groupID, IMStore.OWNER, callback);
        if (g == null) return;
        V2TIMGroupMemberFullInfo m = g.members.get(userID);
        if (m == null || m.role == IMStore.OWNER) {
            IMStore.fail(callback, IMStore.ERR_PARAM, "cannot hand the group to " + userID);
            return;
        }
        g.members.get(IMStore.loginUser).role = IMStore.MEMBER;
        m.role = IMStore.OWNER;
        g.info.owner = userID;
        IMStore.ok(callback);
        List<V2TIMGroupChangeInfo> changes = Collections.singletonList(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.OWNER, userID, 0));
        IMStore.tips(g, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE, IMStore.loginUser, Collections.singletonList(userID), changes);
        IMStore.tellGroup(g, true, l -> l.onGroupInfoChanged(groupID, changes));
    }

    /** Owners and admins silence members below their own role; 0 seconds lifts it. */
    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        IMStore.Group g = IMStore.group(groupID, IMStore.ADMIN, callback);
        if (g == null) return;
        V2TIMGroupMemberFullInfo m = g.members.get(userID);
        if (m == null || m.role >= g.members.get(IMStore.loginUser).role) {
            IMStore.fail(callback, IMStore.ERR_NO_PERMISSION, "cannot mute " + userID);
            return;
        }
        m.muteUntil = seconds > 0 ? IMStore.now() + seconds : 0;
        IMStore.ok(callback);
        List<V2TIMGroupMemberChangeInfo> changes = Collections.singletonList(new V2TIMGroupMemberChangeInfo(userID, seconds));
        IMStore.tellGroup(g, true, l -> l.onMemberInfoChanged(groupID, changes));
    }

    public void muteAllGroupMembers(String groupID, boolean isMute, V2TIMCallback callback) {
        IMStore.Group g = IMStore.group(groupID, IMStore.ADMIN, callback);
        if (g == null) return;
        g.info.allMuted = isMute;
        IMStore.ok(callback);
        IMStore.tellGroup(g, true, l -> l.onAllGroupMembersMuted(groupID, isMute));
    }

    /** Owners remove anyone else, admins plain members. */
    public void kickGroupMember(String groupID, List<String> memberList, String reason, int duration,
                                V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        IMStore.Group g = IMStore.group(groupID, IMStore.ADMIN, callback);
        if (g == null) return;
        int myRole = g.members.get(IMStore.loginUser).role;
        ArrayList<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        List<String> kicked = new ArrayList<>();
        for (String uid : memberList) {
            V2TIMGroupMemberFullInfo m = g.members.get(uid);
            boolean ok = m != null && m.role < myRole;
            if (ok) kicked.add(uid);
            results.add(new V2TIMGroupMemberOperationResult(uid, ok ? V2TIMGroupMemberOperationResult.SUCC : V2TIMGroupMemberOperationResult.FAIL));
        }
        if (!kicked.isEmpty()) IMStore.tips(g, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_KICKED, IMStore.loginUser, kicked, null);
        V2TIMGroupMemberInfo op = IMStore.member(g, IMStore.loginUser);
        List<V2TIMGroupMemberInfo> gone = IMStore.members(g, kicked);
        g.members.keySet().removeAll(kicked);
        IMStore.ok(callback, results);
        if (!kicked.isEmpty()) IMStore.tellGroup(g, true, l -> l.onMemberKicked(groupID, op, gone));
    }

    public void inviteUserToGroup(String groupID, List<String> userList,
                                  V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        IMStore.Group g = IMStore.group(groupID, IMStore.MEMBER, callback);
        if (g == null) return;
        ArrayList<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        List<String> added = new ArrayList<>();
        for (String uid : userList) {
            boolean ok = !g.members.containsKey(uid);
            if (ok) {
                IMStore.addMember(g, uid, IMStore.MEMBER);
                added.add(uid);
            }
            results.add(new V2TIMGroupMemberOperationResult(uid, ok ? V2TIMGroupMemberOperationResult.SUCC : V2TIMGroupMemberOperationResult.FAIL));
        }
        IMStore.ok(callback, results);
        if (added.isEmpty()) return;
        IMStore.tips(g, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_INVITE, IMStore.loginUser, added, null);
        V2TIMGroupMemberInfo op = IMStore.member(g, IMStore.loginUser);
        List<V2TIMGroupMemberInfo> invited = IMStore.members(g, added);
        IMStore.tellGroup(g, true, l -> l.onMemberInvited(groupID, op, invited));
    }

    /** A member matches when any keyword is in one of the fields the parameter names. */
    public void searchGroupMembers(V2TIMGroupMemberSearchParam param,
                                   V2TIMValueCallback<HashMap<String, List<V2TIMGroupMemberFullInfo>>> callback) {
        if (IMStore.loggedOut(callback)) return;
        HashMap<String, List<V2TIMGroupMemberFullInfo>> out = new HashMap<>();
        for (IMStore.Group g : IMStore.groups.values()) {
            String id = g.info.groupID;
            if (!g.members.containsKey(IMStore.loginUser) || param.getGroupIDList() != null && !param.getGroupIDList().contains(id)) continue;
            ArrayList<V2TIMGroupMemberFullInfo> found = new ArrayList<>();
            for (String uid : g.members.keySet()) {
                V2TIMGroupMemberFullInfo m = IMStore.member(g, uid);
                boolean match = false;
                for (String k : param.getKeywordList()) {
                    match |= param.isSearchMemberUserID() && contains(m.userID, k)
                            || param.isSearchMemberNickName() && contains(m.nickName, k)
                            || param.isSearchMemberRemark() && contains(m.friendRemark, k)
                            || param.isSearchMemberNameCard() && contains(m.nameCard, k);
                }
                if (match && (param.getSearchCount() <= 0 || found.size() < param.getSearchCount())) found.add(m);
            }
            if (!found.isEmpty()) out.put(id, found);
        }
        IMStore.ok(callback, out);
    }

    private static boolean contains(String field, String keyword) {
        return field != null && field.toLowerCase().contains(keyword.toLowerCase());
    }

    /** The join requests of every group the logged-in user owns or administers. */
    public void getGroupApplicationList(V2TIMValueCallback<V2TIMGroupApplicationResult> callback) {
        if (IMStore.loggedOut(callback)) return;
        ArrayList<V2TIMGroupApplication> out = new ArrayList<>();
        int unread = 0;
        for (V2TIMGroupApplication a : IMStore.applications) {
            IMStore.Group g = IMStore.groups.get(a.groupID);
            V2TIMGroupMemberFullInfo me = g == null ? null : g.members.get(IMStore.loginUser);
            if (me == null || me.role < IMStore.ADMIN) continue;
            out.add(a);
            if (a.handleStatus == V2TIMGroupApplication.UNHANDLED) unread++;
        }
        IMStore.ok(callback, new V2TIMGroupApplicationResult(unread, out));
    }

    public void acceptGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        IMStore.Group g = IMStore.group(application.groupID, IMStore.ADMIN, callback);
        if (g == null) return;
        V2TIMGroupApplication a = null;
        for (V2TIMGroupApplication s : IMStore.applications) {
            if (s.groupID.equals(application.groupID) && s.fromUser.equals(application.fromUser)
                    && s.handleStatus == V2TIMGroupApplication.UNHANDLED) a = s;
        }
        if (a == null) {
            IMStore.fail(callback, IMStore.ERR_PARAM, "no waiting request from " + application.fromUser);
            return;
        }
        for (V2TIMGroupApplication s : new V2TIMGroupApplication[]{a, application}) {
            s.handleStatus = V2TIMGroupApplication.HANDLED;
            s.toUser = IMStore.loginUser;
        }
        if (g.members.containsKey(a.fromUser)) IMStore.ok(callback);
        else enter(g, a.fromUser, callback);
    }
}
