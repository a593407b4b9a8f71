// Stand-in for the Tencent IM SDK: not one of its classes but the in-memory state behind the
// V2TIM* stand-ins (login, profiles, black lists, remarks, messages, conversations, groups), and
// the delivery of their callbacks and listeners on the main looper. The cloud is not rebuilt:
// everything lives in this process, for every user who logs in here.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.group.GroupMemberInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

final class IMStore {
    // Error codes: those the app reacts to keep their meaning there (10007 not a member, 10010
    // no such group, 10013 already a member, 10017 muted, 30007 no voice to text).
    static final int ERR_NOT_INIT = 6013, ERR_NOT_LOGIN = 6014, ERR_PARAM = 6017;
    static final int ERR_NO_PERMISSION = 10007, ERR_OWNER_QUIT = 10009, ERR_NO_GROUP = 10010;
    static final int ERR_ALREADY_MEMBER = 10013, ERR_JOIN_FORBIDDEN = 10014, ERR_MUTED = 10017;
    static final int ERR_GROUP_EXISTS = 10021, ERR_IN_BLACK_LIST = 20007, ERR_NO_VOICE_TO_TEXT = 30007;

    static final int MEMBER = GroupMemberInfo.MEMBER_ROLE_MEMBER;
    static final int ADMIN = GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR;
    static final int OWNER = GroupMemberInfo.MEMBER_ROLE_OWNER;

    /** A conversation as one user keeps it. */
    static final class Conv {
        final String id;
        boolean shown, reported, pinned;
        String draft, customData;
        long draftTime, clearedUpTo, readUpTo, active;
        int recvOpt = V2TIMManager.V2TIM_RECEIVE_MESSAGE;

        Conv(String id) { this.id = id; }
    }

    static final class Group {
        final V2TIMGroupInfo info;
        final Map<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();
        final HashMap<String, String> attributes = new HashMap<>();

        Group(V2TIMGroupInfo info) { this.info = info; }
    }

    /**
     * All of this state is static and held only in memory in this stub, so it is shared by every
     * user who logs in within the process and is lost when the process ends, unlike the SDK, which
     * keeps messages and conversations on the IM server and in a local database.
     */
    static boolean inited;
    static String loginUser;
    static final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    static final Map<String, Set<String>> blackLists = new HashMap<>();
    /** owner → friend → remark */
    static final Map<String, Map<String, String>> friends = new HashMap<>();
    static final Map<String, V2TIMReceiveMessageOptInfo> receiveOpts = new HashMap<>();
    /** "owner|c2c_peer" or "group_id" → messages in the order they were stored */
    static final Map<String, List<V2TIMMessage>> messages = new HashMap<>();
    /** owner → conversation ID → state */
    static final Map<String, Map<String, Conv>> convs = new HashMap<>();
    static final Map<String, Group> groups = new LinkedHashMap<>();
    static final List<V2TIMGroupApplication> applications = new ArrayList<>();
    static final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMConversationListener> convListeners = new CopyOnWriteArrayList<>();
    private static long order, groupCount, lastUnread;

    private IMStore() {}

    // ---- callbacks ----

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void ok(V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static <T> void ok(V2TIMValueCallback<? super T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    /** Reports an error to any of the callback types; always true, so callers can return on it. */
    static boolean fail(Object cb, int code, String desc) {
        if (cb instanceof V2TIMCallback) post(() -> ((V2TIMCallback) cb).onError(code, desc));
        if (cb instanceof V2TIMValueCallback) post(() -> ((V2TIMValueCallback<?>) cb).onError(code, desc));
        if (cb instanceof V2TIMCompleteCallback) post(() -> ((V2TIMCompleteCallback<?>) cb).onComplete(code, desc, null));
        return true;
    }

    static boolean loggedOut(Object cb) {
        return loginUser == null && fail(cb, ERR_NOT_LOGIN, "not logged in");
    }

    static <L> void tell(List<L> listeners, java.util.function.Consumer<L> event) {
        for (L l : listeners) post(() -> event.accept(l));
    }

    // ---- plain helpers ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The next number in the order messages and drafts were stored. */
    static long tick() {
        return ++order;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    @SuppressWarnings("unchecked")
    static <T extends Serializable> T copy(T o) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(o);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (T) in.readObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static V2TIMUserFullInfo profile(String uid) {
        V2TIMUserFullInfo p = profiles.get(uid);
        if (p != null) return copy(p);
        p = new V2TIMUserFullInfo();
        p.userID = uid;
        return p;
    }

    static Map<String, String> friendsOf(String owner) {
        return friends.computeIfAbsent(owner, k -> new HashMap<>());
    }

    static Set<String> blackListOf(String owner) {
        return blackLists.computeIfAbsent(owner, k -> new HashSet<>());
    }

    /** The logged-in user's remark for uid, or null. */
    static String remark(String uid) {
        return loginUser == null || uid == null ? null : friendsOf(loginUser).get(uid);
    }

    static String showName(String uid) {
        String name = remark(uid);
        if (empty(name)) name = profile(uid).nickName;
        return empty(name) ? uid : name;
    }

    // ---- messages and conversations ----

    static V2TIMMessage newMessage(int elemType) {
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = UUID.randomUUID().toString();
        m.elemType = elemType;
        return m;
    }

    static String convID(V2TIMMessage m) {
        return m.groupID != null ? "group_" + m.groupID : "c2c_" + m.userID;
    }

    static String key(String owner, String convID) {
        return convID.startsWith("group_") ? convID : owner + "|" + convID;
    }

    static Map<String, Conv> convsOf(String owner) {
        return convs.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    /** The owner's conversation, made on first use; it starts after every message stored so far. */
    static Conv conv(String owner, String id) {
        return convsOf(owner).computeIfAbsent(id, k -> {
            Conv c = new Conv(id);
            c.clearedUpTo = c.readUpTo = order;
            return c;
        });
    }

    /** The messages of a conversation that the owner still sees, oldest first. */
    static List<V2TIMMessage> visible(String owner, String convID) {
        Conv c = convsOf(owner).get(convID);
        long from = c == null ? 0 : c.clearedUpTo;
        List<V2TIMMessage> out = new ArrayList<>();
        for (V2TIMMessage m : messages.getOrDefault(key(owner, convID), Collections.emptyList())) {
            if (m.order > from) out.add(m);
        }
        return out;
    }

    /**
     * Stores a message for owner (a group's messages are shared by its members), opening the
     * conversation of everyone it reaches, and tells the logged-in user's listeners.
     */
    static void add(V2TIMMessage m, String owner, boolean notify) {
        String id = convID(m);
        Group g = m.groupID == null ? null : groups.get(m.groupID);
        Collection<String> owners = g == null ? Collections.singleton(owner) : new ArrayList<>(g.members.keySet());
        List<Conv> reached = new ArrayList<>();
        for (String o : owners) reached.add(conv(o, id));
        List<V2TIMMessage> list = messages.computeIfAbsent(key(owner, id), k -> new ArrayList<>());
        if (m.seq == 0) m.seq = list.isEmpty() ? 1 : list.get(list.size() - 1).seq + 1;
        if (m.timestamp == 0) m.timestamp = now();
        m.order = tick();
        list.add(m);
        for (Conv c : reached) {
            c.shown = true;
            c.active = m.order;
        }
        if (loginUser == null || !owners.contains(loginUser)) return;
        if (notify && (!loginUser.equals(m.sender) || m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS)) {
            tell(msgListeners, l -> l.onRecvNewMessage(m));
        }
        changed(id);
    }

    /** Every stored copy of a message (the sender's and the receiver's in C2C). */
    static List<V2TIMMessage> copies(String msgID) {
        List<V2TIMMessage> out = new ArrayList<>();
        for (List<V2TIMMessage> list : messages.values()) {
            for (V2TIMMessage m : list) if (m.msgID.equals(msgID)) out.add(m);
        }
        return out;
    }

    /** The logged-in user's stored copy of a message, or null. */
    static V2TIMMessage find(String msgID) {
        for (V2TIMMessage m : copies(msgID)) {
            if (visible(loginUser, convID(m)).contains(m)) return m;
        }
        return null;
    }

    static ArrayList<V2TIMMessage> history(String convID, boolean newer, int count, V2TIMMessage last,
                                           long lastSeq, long timeBegin, List<Integer> types) {
        List<V2TIMMessage> all = visible(loginUser, convID);
        ArrayList<V2TIMMessage> out = new ArrayList<>();
        for (int i = 0; i < all.size() && (count <= 0 || out.size() < count); i++) {
            V2TIMMessage m = all.get(newer ? i : all.size() - 1 - i);
            if (types != null && !types.contains(m.elemType)) continue;
            if (last != null && (newer ? m.order <= last.order : m.order >= last.order)) continue;
            if (lastSeq > 0 && (newer ? m.seq < lastSeq : m.seq > lastSeq)) continue;
            if (timeBegin > 0 && (newer ? m.timestamp < timeBegin : m.timestamp > timeBegin)) continue;
            out.add(m);
        }
        return out;
    }

    static V2TIMMessageSearchResult search(V2TIMMessageSearchParam p) {
        List<V2TIMMessage> hits = new ArrayList<>();
        Collection<String> ids = p.getConversationID() != null
                ? Collections.singleton(p.getConversationID()) : new ArrayList<>(convsOf(loginUser).keySet());
        long until = p.getSearchTimePosition() > 0 ? p.getSearchTimePosition() : Long.MAX_VALUE;
        long since = p.getSearchTimePeriod() > 0 ? (until == Long.MAX_VALUE ? now() : until) - p.getSearchTimePeriod() : 0;
        for (String id : ids) {
            for (V2TIMMessage m : visible(loginUser, id)) {
                // In this stub a message's searchable text is only its custom element's
                // description, so text messages never match a keyword, unlike the SDK's local
                // search, which also matches the content of text messages.
                String text = m.customElem == null || m.customElem.description == null ? "" : m.customElem.description;
                boolean match = m.timestamp <= until && m.timestamp >= since
                        && (p.getSenderUserIDList() == null || p.getSenderUserIDList().isEmpty()
                        || p.getSenderUserIDList().contains(m.sender));
                if (p.getKeywordList() != null) {
                    for (String k : p.getKeywordList()) match &= text.toLowerCase().contains(k.toLowerCase());
                }
                if (match) hits.add(m);
            }
        }
        hits.sort((a, b) -> Long.compare(b.order, a.order));
        int from = p.getPageSize() > 0 ? Math.min(p.getPageIndex() * p.getPageSize(), hits.size()) : 0;
        int to = p.getPageSize() > 0 ? Math.min(from + p.getPageSize(), hits.size()) : hits.size();
        Map<String, List<V2TIMMessage>> byConv = new LinkedHashMap<>();
        for (V2TIMMessage m : hits.subList(from, to)) byConv.computeIfAbsent(convID(m), k -> new ArrayList<>()).add(m);
        List<V2TIMMessageSearchResultItem> items = new ArrayList<>();
        for (Map.Entry<String, List<V2TIMMessage>> e : byConv.entrySet()) {
            items.add(new V2TIMMessageSearchResultItem(e.getKey(), e.getValue()));
        }
        return new V2TIMMessageSearchResult(items);
    }

    static V2TIMConversation conversation(String owner, Conv c) {
        V2TIMConversation v = new V2TIMConversation();
        boolean group = c.id.startsWith("group_");
        String target = c.id.substring(group ? 6 : 4);
        v.conversationID = c.id;
        v.type = group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
        if (group) {
            Group g = groups.get(target);
            v.groupID = target;
            v.showName = g == null || empty(g.info.groupName) ? target : g.info.groupName;
            v.faceUrl = g == null ? null : g.info.faceUrl;
        } else {
            v.userID = target;
            v.showName = showName(target);
            v.faceUrl = profile(target).faceUrl;
        }
        for (V2TIMMessage m : visible(owner, c.id)) {
            if (!m.excludedFromLastMessage) v.lastMessage = m;
            if (m.order > c.readUpTo && !owner.equals(m.sender) && !m.excludedFromUnreadCount
                    && m.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                v.unreadCount++;
                if (m.groupAtUserList != null && m.groupAtUserList.contains(owner)) {
                    v.groupAtInfoList.add(new V2TIMGroupAtInfo(m.seq, V2TIMGroupAtInfo.AT_ME));
                }
            }
        }
        v.pinned = c.pinned;
        v.draftText = c.draft;
        v.draftTimestamp = c.draftTime;
        v.customData = c.customData;
        v.recvOpt = c.recvOpt;
        return v;
    }

    /** The logged-in user's shown conversations: pinned first, then the most recently active. */
    static List<V2TIMConversation> conversations() {
        List<Conv> list = new ArrayList<>();
        for (Conv c : convsOf(loginUser).values()) if (c.shown) list.add(c);
        list.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.active, a.active));
        List<V2TIMConversation> out = new ArrayList<>();
        for (Conv c : list) out.add(conversation(loginUser, c));
        return out;
    }

    static long totalUnread() {
        long total = 0;
        for (V2TIMConversation v : conversations()) total += v.unreadCount;
        return total;
    }

    /** Tells the conversation listeners that the logged-in user's conversation changed. */
    static void changed(String convID) {
        Conv c = convsOf(loginUser).get(convID);
        if (c != null && c.shown) {
            boolean fresh = !c.reported;
            c.reported = true;
            List<V2TIMConversation> one = Collections.singletonList(conversation(loginUser, c));
            tell(convListeners, l -> {
                if (fresh) l.onNewConversation(one);
                else l.onConversationChanged(one);
            });
        }
        unreadChanged();
    }

    static void unreadChanged() {
        long total = totalUnread();
        if (total == lastUnread) return;
        lastUnread = total;
        tell(convListeners, l -> l.onTotalUnreadMessageCountChanged(total));
    }

    // ---- groups ----

    /**
     * The group, if the logged-in user may act on it with at least minRole (0: anyone logged in);
     * otherwise the error goes to cb and the answer is null.
     */
    static Group group(String groupID, int minRole, Object cb) {
        if (loggedOut(cb)) return null;
        Group g = groupID == null ? null : groups.get(groupID);
        if (g == null) {
            fail(cb, ERR_NO_GROUP, "no such group: " + groupID);
            return null;
        }
        V2TIMGroupMemberFullInfo me = g.members.get(loginUser);
        if (minRole > 0 && (me == null || me.role < minRole)) {
            fail(cb, ERR_NO_PERMISSION, me == null ? "not a member of the group" : "no permission in the group");
            return null;
        }
        return g;
    }

    static String newGroupID() {
        // In this stub group IDs come from a per-process counter ("group1", "group2", and so on)
        // that restarts on every run, unlike the SDK, whose auto-created group IDs are assigned by
        // the IM server.
        return "group" + (++groupCount);
    }

    static V2TIMGroupInfo info(Group g) {
        V2TIMGroupInfo i = copy(g.info);
        i.memberCount = g.members.size();
        V2TIMGroupMemberFullInfo me = g.members.get(loginUser);
        i.role = me == null ? 0 : me.role;
        return i;
    }

    /** A member as the logged-in user sees it, with profile names and the user's remark. */
    static V2TIMGroupMemberFullInfo member(Group g, String uid) {
        V2TIMGroupMemberFullInfo stored = g.members.get(uid);
        V2TIMGroupMemberFullInfo m = stored == null ? new V2TIMGroupMemberFullInfo() : copy(stored);
        V2TIMUserFullInfo p = profile(uid);
        m.userID = uid;
        m.nickName = p.nickName;
        m.faceUrl = p.faceUrl;
        m.friendRemark = remark(uid);
        return m;
    }

    static List<V2TIMGroupMemberInfo> members(Group g, Collection<String> uids) {
        List<V2TIMGroupMemberInfo> out = new ArrayList<>();
        for (String uid : uids) out.add(member(g, uid));
        return out;
    }

    static void addMember(Group g, String uid, int role) {
        V2TIMGroupMemberFullInfo m = new V2TIMGroupMemberFullInfo();
        m.userID = uid;
        m.role = role;
        g.members.put(uid, m);
        conv(uid, "group_" + g.info.groupID);
    }

    /** Stores a group event message from op in the group's conversation. */
    static void tips(Group g, int type, String op, Collection<String> uids, List<V2TIMGroupChangeInfo> changes) {
        V2TIMMessage m = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS);
        V2TIMGroupTipsElem t = new V2TIMGroupTipsElem();
        t.type = type;
        t.opMember = member(g, op);
        t.memberList.addAll(members(g, uids));
        if (changes != null) t.groupChangeInfoList.addAll(changes);
        m.groupTipsElem = t;
        m.sender = op;
        m.nickName = t.opMember.nickName;
        m.faceUrl = t.opMember.faceUrl;
        m.groupID = g.info.groupID;
        m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        add(m, op, true);
    }

    /** Tells the group listeners, when the logged-in user is in the group (or was, before the change). */
    static void tellGroup(Group g, boolean wasMember, java.util.function.Consumer<V2TIMGroupListener> event) {
        if (loginUser != null && (wasMember || g.members.containsKey(loginUser))) tell(groupListeners, event);
    }
}
