/*
 * Holds one comment and, through childrenList, the comments under it. Each entry in that list is
 * again a DynComment, so the same fields describe every level and nothing limits how deep the
 * nesting goes. Getters return exactly what setters stored, and the class keeps no link between
 * fields.
 */
package android.slc.bizapi.dynamics.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A comment on a post, with its replies in childrenList.
 */
public class DynComment implements Serializable {
    private Long id;
    private Long targetId;
    private String targetTitle;
    private Integer type;
    /**
     * parentId and childrenList both describe nesting but are set separately; nothing checks that
     * a child's parentId equals its parent's id.
     */
    private Long parentId;
    private Long userId;
    private String nickName;
    private String userAvatar;
    private String content;
    /**
     * likeNum and likeStatus are boxed, so they stay null until set; unboxing a null one into int
     * throws NullPointerException.
     */
    private Integer likeNum;
    private Integer likeStatus;
    /**
     * Kept as a string and not parsed, so sorting by it compares text.
     */
    private String createTime;
    /**
     * Held by reference and null until set. Callers must handle null as well as an empty list, and
     * changes to the returned list change this comment.
     */
    private List<DynComment> childrenList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public void setTargetTitle(String targetTitle) {
        this.targetTitle = targetTitle;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public Integer getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(Integer likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<DynComment> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<DynComment> childrenList) {
        this.childrenList = childrenList;
    }
}
