// Stand-in for the Tencent IM SDK class V2TIMConversationManager: the logged-in user's conversations, which IMStore builds from the messages sent and received.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!IMStore.convListeners.contains(listener)) IMStore.convListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        IMStore.convListeners.remove(listener);
    }

    /** Pinned first, then the most recently active; nextSeq is the index to read from. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (IMStore.loggedOut(callback)) return;
        List<V2TIMConversation> all = IMStore.conversations();
        int from = (int) Math.min(nextSeq, all.size());
        int to = count > 0 ? Math.min(from + count, all.size()) : all.size();
        IMStore.ok(callback, new V2TIMConversationResult(to, to == all.size(), new ArrayList<>(all.subList(from, to))));
    }

    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        if (IMStore.loggedOut(callback)) return;
        ArrayList<V2TIMConversation> out = new ArrayList<>();
        for (String id : conversationIDList) out.add(one(id));
        IMStore.ok(callback, out);
    }

    /** A conversation with no message yet comes back empty. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.ok(callback, one(conversationID));
    }

    private static V2TIMConversation one(String id) {
        IMStore.Conv c = IMStore.convsOf(IMStore.loginUser).get(id);
        return IMStore.conversation(IMStore.loginUser, c != null ? c : new IMStore.Conv(id));
    }

    /** Removes the conversation and its messages for the logged-in user. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.convsOf(IMStore.loginUser).remove(conversationID);
        if (conversationID.startsWith("c2c_")) IMStore.messages.remove(IMStore.key(IMStore.loginUser, conversationID));
        IMStore.ok(callback);
        List<String> gone = Collections.singletonList(conversationID);
        IMStore.tell(IMStore.convListeners, l -> l.onConversationDeleted(gone));
        IMStore.unreadChanged();
    }

    /** Null or empty text clears the draft. */
    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.Conv c = IMStore.conv(IMStore.loginUser, conversationID);
        boolean has = !IMStore.empty(draftText);
        c.draft = has ? draftText : null;
        c.draftTime = has ? IMStore.now() : 0;
        if (has) {
            c.shown = true;
            c.active = IMStore.tick();
        }
        IMStore.ok(callback);
        IMStore.changed(conversationID);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.conv(IMStore.loginUser, conversationID).pinned = isPinned;
        IMStore.ok(callback);
        IMStore.changed(conversationID);
    }

    public void setConversationCustomData(List<String> conversationIDList, String customData, V2TIMCallback callback) {
        if (IMStore.loggedOut(callback)) return;
        for (String id : conversationIDList) IMStore.conv(IMStore.loginUser, id).customData = customData;
        IMStore.ok(callback);
        for (String id : conversationIDList) IMStore.changed(id);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.ok(callback, IMStore.totalUnread());
    }

    /** Marks every message of the conversation read. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        // cleanTimestamp and cleanSequence are ignored here, so every visible message is marked
        // read; in the SDK they set how far the clearing goes, with 0 clearing everything.
        if (IMStore.loggedOut(callback)) return;
        IMStore.Conv c = IMStore.conv(IMStore.loginUser, conversationID);
        for (V2TIMMessage m : IMStore.visible(IMStore.loginUser, conversationID)) c.readUpTo = Math.max(c.readUpTo, m.order);
        IMStore.ok(callback);
        IMStore.changed(conversationID);
    }
}
