// Stand-in for the Tencent IM SDK class V2TIMMessageManager: messages made, sent to the
// in-process IMStore (a C2C message also lands in the receiver's copy of the conversation),
// revoked, modified, deleted, searched and read page by page, and the receive options.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!IMStore.msgListeners.contains(listener)) IMStore.msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        IMStore.msgListeners.remove(listener);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    /**
     * The extension argument is dropped here, while the SDK stores it in the custom element.
     */
    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = IMStore.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem();
        m.customElem.data = data;
        m.customElem.description = description;
        return m;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage m = IMStore.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND);
        m.soundElem = new V2TIMSoundElem();
        m.soundElem.path = soundPath;
        m.soundElem.uuid = m.msgID;
        m.soundElem.duration = duration;
        return m;
    }

    /** A copy of the message, under the same ID, that mentions the given group members. */
    public V2TIMMessage createAtSignedGroupMessage(V2TIMMessage message, List<String> atUserList) {
        V2TIMMessage m = IMStore.copy(message);
        m.groupAtUserList = new ArrayList<>(atUserList);
        return m;
    }

    /**
     * Priority and onlineUserOnly are ignored here, so every message is stored and delivered
     * alike; the SDK neither stores nor pushes offline a message sent to online users only.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        String me = IMStore.loginUser;
        boolean refused;
        if (message.order != 0) {
            refused = IMStore.fail(callback, IMStore.ERR_PARAM, "message already sent");
        } else if (groupID != null) {
            IMStore.Group g = IMStore.group(groupID, IMStore.MEMBER, callback);
            V2TIMGroupMemberFullInfo self = g == null ? null : g.members.get(me);
            refused = g == null || (self.muteUntil > IMStore.now() || g.info.allMuted && self.role == IMStore.MEMBER)
                    && IMStore.fail(callback, IMStore.ERR_MUTED, "muted in the group");
            if (!refused) message.nameCard = self.nameCard;
        } else {
            refused = IMStore.loggedOut(callback)
                    || IMStore.empty(receiver) && IMStore.fail(callback, IMStore.ERR_PARAM, "no receiver")
                    || IMStore.blackListOf(receiver).contains(me) && IMStore.fail(callback, IMStore.ERR_IN_BLACK_LIST, "in the receiver's black list");
        }
        if (refused) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            return message.msgID;
        }
        V2TIMUserFullInfo profile = IMStore.profile(me);
        message.sender = me;
        message.nickName = profile.nickName;
        message.faceUrl = profile.faceUrl;
        message.groupID = groupID;
        message.userID = groupID == null ? receiver : null;
        message.offlinePushInfo = offlinePushInfo;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        IMStore.add(message, me, true);
        if (groupID == null && !receiver.equals(me)) {
            V2TIMMessage delivered = IMStore.copy(message);
            delivered.userID = me;
            delivered.seq = 0;
            delivered.localCustomInt = 0;
            delivered.localCustomData = null;
            IMStore.add(delivered, receiver, true);
        }
        IMStore.post(() -> {
            callback.onProgress(100);
            callback.onSuccess(message);
        });
        return message.msgID;
    }

    /** Senders revoke their own messages; group owners and admins anyone's. */
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        // No age limit is checked before revoking, whereas the service refuses to revoke messages
        // older than its configured limit.
        if (IMStore.loggedOut(callback)) return;
        V2TIMMessage stored = IMStore.find(msg.msgID);
        if (stored == null) {
            IMStore.fail(callback, IMStore.ERR_PARAM, "no such message");
            return;
        }
        String me = IMStore.loginUser;
        if (!me.equals(stored.sender) && (stored.groupID == null
                ? IMStore.fail(callback, IMStore.ERR_NO_PERMISSION, "not the sender")
                : IMStore.group(stored.groupID, IMStore.ADMIN, callback) == null)) return;
        for (V2TIMMessage m : IMStore.copies(msg.msgID)) m.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        IMStore.ok(callback);
        V2TIMUserFullInfo operator = IMStore.profile(me);
        IMStore.tell(IMStore.msgListeners, l -> {
            l.onRecvMessageRevoked(msg.msgID);
            l.onRecvMessageRevoked(msg.msgID, operator, "");
        });
        IMStore.changed(IMStore.convID(stored));
    }

    /** Stores the message's changed custom element in every copy. */
    public void modifyMessage(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        if (IMStore.loggedOut(callback)) return;
        V2TIMMessage stored = IMStore.find(msg.msgID);
        if (stored == null) {
            IMStore.post(() -> callback.onComplete(IMStore.ERR_PARAM, "no such message", msg));
            return;
        }
        // Only the custom element is carried into the stored copies here; the SDK also applies
        // changes to the text element and to custom data.
        for (V2TIMMessage m : IMStore.copies(msg.msgID)) {
            if (m != msg && msg.customElem != null) m.customElem = IMStore.copy(msg.customElem);
        }
        IMStore.post(() -> callback.onComplete(0, "", stored));
        IMStore.tell(IMStore.msgListeners, l -> l.onRecvMessageModified(stored));
        IMStore.changed(IMStore.convID(stored));
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        if (IMStore.loggedOut(callback)) return;
        for (V2TIMMessage msg : messages) {
            V2TIMMessage stored = IMStore.find(msg.msgID);
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
            if (stored == null) continue;
            stored.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
            IMStore.messages.get(IMStore.key(IMStore.loginUser, IMStore.convID(stored))).remove(stored);
            IMStore.changed(IMStore.convID(stored));
        }
        IMStore.ok(callback);
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage msg, V2TIMCallback callback) {
        // This goes the same way as deleteMessages and removes the message for good, whereas the
        // SDK removes only the local copy and leaves the server's history alone.
        List<V2TIMMessage> one = new ArrayList<>();
        one.add(msg);
        deleteMessages(one, callback);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clearHistory("c2c_" + userID, callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clearHistory("group_" + groupID, callback);
    }

    private void clearHistory(String convID, V2TIMCallback callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.Conv c = IMStore.conv(IMStore.loginUser, convID);
        for (V2TIMMessage m : IMStore.messages.getOrDefault(IMStore.key(IMStore.loginUser, convID), new ArrayList<>())) {
            c.clearedUpTo = Math.max(c.clearedUpTo, m.order);
        }
        IMStore.ok(callback);
        IMStore.changed(convID);
    }

    public void insertC2CMessageToLocalStorage(V2TIMMessage msg, String userID, String sender,
                                               V2TIMValueCallback<V2TIMMessage> callback) {
        insert(msg, userID, null, sender, callback);
    }

    public void insertGroupMessageToLocalStorage(V2TIMMessage msg, String groupID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        insert(msg, null, groupID, sender, callback);
    }

    /** Kept for the logged-in user only, without telling the message listeners. */
    private void insert(V2TIMMessage msg, String userID, String groupID, String sender,
                        V2TIMValueCallback<V2TIMMessage> callback) {
        if (IMStore.loggedOut(callback)) return;
        V2TIMUserFullInfo profile = IMStore.profile(sender);
        msg.sender = sender;
        msg.nickName = profile.nickName;
        msg.faceUrl = profile.faceUrl;
        msg.userID = userID;
        msg.groupID = groupID;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
        IMStore.add(msg, IMStore.loginUser, false);
        IMStore.ok(callback, msg);
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (IMStore.loggedOut(callback)) return;
        ArrayList<V2TIMMessage> out = new ArrayList<>();
        for (String id : messageIDList) {
            V2TIMMessage m = IMStore.find(id);
            if (m != null) out.add(m);
        }
        IMStore.ok(callback, out);
    }

    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (IMStore.loggedOut(callback)) return;
        String convID = option.getGroupID() != null ? "group_" + option.getGroupID() : "c2c_" + option.getUserID();
        // Cloud and local reads (types 1 and 3, 2 and 4) both come from the same in-process store
        // here.
        boolean newer = option.getGetType() == 2 || option.getGetType() == 4;
        IMStore.ok(callback, IMStore.history(convID, newer, option.getCount(), option.getLastMsg(),
                option.getLastMsgSeq(), option.getGetTimeBegin(), option.getMessageTypeList()));
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.ok(callback, IMStore.history("c2c_" + userID, false, count, lastMsg, 0, 0, null));
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.ok(callback, IMStore.history("group_" + groupID, false, count, lastMsg, 0, 0, null));
    }

    public void searchLocalMessages(V2TIMMessageSearchParam searchParam, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.ok(callback, IMStore.search(searchParam));
    }

    public void getAllReceiveMessageOpt(V2TIMValueCallback<V2TIMReceiveMessageOptInfo> callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.ok(callback, IMStore.receiveOpts.computeIfAbsent(IMStore.loginUser, k -> new V2TIMReceiveMessageOptInfo()));
    }

    public void setAllReceiveMessageOpt(int opt, int startHour, int startMinute, int startSecond, long duration,
                                        V2TIMCallback callback) {
        if (IMStore.loggedOut(callback)) return;
        V2TIMReceiveMessageOptInfo info = new V2TIMReceiveMessageOptInfo();
        info.allReceiveMessageOpt = opt;
        info.startHour = startHour;
        info.startMinute = startMinute;
        info.startSecond = startSecond;
        info.duration = duration;
        IMStore.receiveOpts.put(IMStore.loginUser, info);
        IMStore.ok(callback);
        IMStore.tell(IMStore.sdkListeners, l -> l.onAllReceiveMessageOptChanged(info));
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        if (IMStore.loggedOut(callback)) return;
        for (String uid : userIDList) IMStore.conv(IMStore.loginUser, "c2c_" + uid).recvOpt = opt;
        IMStore.ok(callback);
        for (String uid : userIDList) IMStore.changed("c2c_" + uid);
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.conv(IMStore.loginUser, "group_" + groupID).recvOpt = opt;
        IMStore.ok(callback);
        IMStore.changed("group_" + groupID);
    }
}
