/*
 * Holds a user's set of permission flags as Gson parses them from JSON, with getters and setters
 * for each field. The int flags read 0 when their key is absent from the payload. The boxed id and
 * the string fields stay null in that case.
 */
package android.slc.user.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 权限设置
 */
public class PermissionSetEntity {

    /**
     * Boxed Long rather than long, so a missing id reads as null instead of 0, and callers must
     * null-check before unboxing.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("userId")
    private String userId;
    /**
     * Each authority flag is a plain int. Gson leaves it 0 when the key is missing, so "absent"
     * and an explicit 0 cannot be told apart.
     */
    @SerializedName("commentAuthority")
    private int commentAuthority;
    @SerializedName("leaveWordAuthority")
    private int leaveWordAuthority;
    @SerializedName("ringAuthority")
    private int ringAuthority;
    @SerializedName("messageAuthority")
    private int messageAuthority;
    @SerializedName("recommendAuthority")
    private int recommendAuthority;
    @SerializedName("recommendAdAuthority")
    private int recommendAdAuthority;
    @SerializedName("positionAuthority")
    private int positionAuthority;
    /**
     * The timestamp is kept as the raw string from the payload. Gson does no date parsing on this
     * field.
     */
    @SerializedName("updateTime")
    private String updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getCommentAuthority() {
        return commentAuthority;
    }

    public void setCommentAuthority(int commentAuthority) {
        this.commentAuthority = commentAuthority;
    }

    public int getLeaveWordAuthority() {
        return leaveWordAuthority;
    }

    public void setLeaveWordAuthority(int leaveWordAuthority) {
        this.leaveWordAuthority = leaveWordAuthority;
    }

    public int getRingAuthority() {
        return ringAuthority;
    }

    public void setRingAuthority(int ringAuthority) {
        this.ringAuthority = ringAuthority;
    }

    public int getMessageAuthority() {
        return messageAuthority;
    }

    public void setMessageAuthority(int messageAuthority) {
        this.messageAuthority = messageAuthority;
    }

    public int getRecommendAuthority() {
        return recommendAuthority;
    }

    public void setRecommendAuthority(int recommendAuthority) {
        this.recommendAuthority = recommendAuthority;
    }

    public int getRecommendAdAuthority() {
        return recommendAdAuthority;
    }

    public void setRecommendAdAuthority(int recommendAdAuthority) {
        this.recommendAdAuthority = recommendAdAuthority;
    }

    public int getPositionAuthority() {
        return positionAuthority;
    }

    public void setPositionAuthority(int positionAuthority) {
        this.positionAuthority = positionAuthority;
    }

    /**
     * The declared return type is Object, although the value is always the String stored from
     * updateTime. A caller that wants text has to cast or call toString.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
