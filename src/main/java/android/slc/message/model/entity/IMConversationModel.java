/*
 * Wraps an IM SDK conversation together with locally set fields, so list code can read one model
 * whether or not a live conversation object is attached. Getters follow one of three rules. Some
 * prefer the conversation and fall back to the local field (conversation ID, user ID, show name,
 * type). Some prefer a non-empty local field and fall back to the conversation (custom data, group
 * ID, face URL). The rest read only the conversation and return a fixed default without it.
 */
package android.slc.message.model.entity;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class IMConversationModel {
    public V2TIMConversation conversation;
    private String userID;
    private String groupID;
    private String recvOpt;
    private int isFriend;
    private String lastUpdateTime;
    private String faceUrl;
    private String showName;

    private Integer type;

    /**
     * True only when the stored value is exactly 1; null, 0 or any other number gives false.
     */
    public Boolean isAdmin () {
        return this.isAdmin != null && this.isAdmin == 1;
    }

    public void setIsAdmin (Integer isAdmin) {
        this.isAdmin = isAdmin;
    }

    private Integer isAdmin;


    public String getLastUpdateTime () {
        return lastUpdateTime;
    }

    public void setLastUpdateTime (String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }


    public int getIsFriend () {
        return isFriend;
    }

    public void setIsFriend (int isFriend) {
        this.isFriend = isFriend;
    }


    public void setRecvOpt (String recvOpt) {
        this.recvOpt = recvOpt;
    }

    public void setUserID (String userID) {
        this.userID = userID;
    }

    public void setGroupID (String groupID) {
        this.groupID = groupID;
    }

    public void setCustomData (String customData) {
        this.customData = customData;
    }

    private String customData;


    /**
     * Reads the local pinned field, unlike getIsPinned, which ignores that field and asks the
     * conversation.
     */
    public Boolean getPinned () {
        return isPinned;
    }

    public void setPinned (Boolean pinned) {
        isPinned = pinned;
    }

    private Boolean isPinned;

    public void setUnreadCount (Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    private Integer unreadCount;

    private String conversationID;

    public void setConversationID (String conversationID) {
        this.conversationID = conversationID;
    }

    public V2TIMMessage getLastMessage () {
        return conversation != null ? conversation.getLastMessage() : null;
    }


    public String getDraftText () {
        return conversation != null ? conversation.getDraftText() : "";
    }

    public long getDraftTimestamp () {
        return conversation != null ? conversation.getDraftTimestamp() : 0;
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList () {
        return conversation != null ? conversation.getGroupAtInfoList() : new ArrayList<>();
    }

    public String getConversationID () {
        return conversation == null ? conversationID : conversation.getConversationID();
    }

    public Integer getUnreadCount () {
        // The value passed to setUnreadCount is not read here; with no conversation attached the
        // count is 0.
        return conversation == null ? 0 : conversation.getUnreadCount();
    }

    public Boolean getIsPinned () {
        return conversation == null ? false : conversation.isPinned();
    }

    public String getCustomData () {
        // An empty string counts as unset, so setCustomData("") still defers to the conversation's
        // data, or gives null when there is no conversation.
        return !TextUtils.isEmpty(customData) ? customData : conversation != null ? conversation.getCustomData() : null;
    }

    public String getGroupID () {
        return !TextUtils.isEmpty(groupID) ? groupID : conversation != null ? conversation.getGroupID() : null;
    }

    public String getUserID () {
        return conversation == null ? userID : conversation.getUserID();
    }

    public V2TIMConversation getConversation () {
        return conversation;
    }

    /**
     * The string given to setRecvOpt is not used here; without a conversation the option is 0.
     */
    public int getRecvOpt () {
        return conversation != null ? conversation.getRecvOpt() : 0;
    }

    public void setConversation (V2TIMConversation conversation) {
        this.conversation = conversation;
    }


    public void setType (Integer type) {
        this.type = type;
    }

    public String getShowName () {
        return conversation != null ? conversation.getShowName() : showName;
    }

    public void setShowName (String showName) {
        this.showName = showName;
    }

    public String getFaceUrl () {
        return !TextUtils.isEmpty(faceUrl) ? faceUrl : conversation != null ? conversation.getFaceUrl() : "";
    }

    public void setFaceUrl (String faceUrl) {
        this.faceUrl = faceUrl;
    }


    /**
     * With no conversation this unboxes the type field, so setType must already have been called
     * with a non-null value.
     */
    public int getType () {
        return conversation != null ? conversation.getType() : type;
    }
}
