/*
 * Holds the reply for one page of first-level comments: a list of comments, each with its author,
 * two content forms, images, like state, place and time, plus a nested list of replies of nearly
 * the same shape. Outside code can read every field but write only a few: likeNum and likeStatus
 * on both levels. childrenList can also be altered in place, and the detail screen empties and
 * refills it when all replies of a comment are loaded. Both levels implement Serializable, which
 * lets them be put into an Intent or a Bundle.
 */
package android.slc.dynamics.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a post's first-level comments (comment/getCommentList). Each comment carries its
 * first replies in childrenList and the total reply count in commentNum.
 */
public class CommentListLevelOneEntity implements Serializable {
    /**
     * Null when the reply carried no list; the detail screen treats that as a failed page load.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * The detail screen uses id as the reply target and as the key for deletion, and looks
     * nicknames up by it.
     */
    public static class ListDTO implements Serializable {
        /**
         * Boxed, so an absent id stays null; the detail screen compares these ids with equals.
         */
        private Long id;
        private Long userId;
        private String avatar;
        private String nickName;
        /**
         * The rich content, a JSON array of type/info items; content2 is the words alone, one text item
         * of the same form.
         */
        private String content;
        private String content2;
        private String imgs;
        private int likeNum;
        /**
         * The detail screen treats 0 as liked. A tap on a comment's like changes 0 to 1 with
         * likeNum one lower, and 1 to 0 with likeNum one higher, never going below 0.
         */
        private int likeStatus;
        private String createTime;
        private Long targetId;
        private Long parentId;
        private String address;
        private int commentNum;
        /**
         * May be null; the detail screen skips a null list when it looks up nicknames. A non-null
         * list is cleared and refilled in place with every loaded reply, so it has to be mutable.
         */
        private List<ChildrenListDTO> childrenList;

        public Long getId() {
            return id;
        }

        public Long getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getContent() {
            return content;
        }

        public String getContent2() {
            return content2;
        }

        public String getImgs() {
            return imgs;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Long getTargetId() {
            return targetId;
        }

        public Long getParentId() {
            return parentId;
        }

        public String getAddress() {
            return address;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public List<ChildrenListDTO> getChildrenList() {
            return childrenList;
        }

        /**
         * A reply: the fields of a comment plus the name of the user it answers.
         */
        public static class ChildrenListDTO implements Serializable {
            private Long id;
            private Long userId;
            private String avatar;
            private String nickName;
            private String content;
            private String content2;
            private String imgs;
            private int likeNum;
            private int likeStatus;
            private String createTime;
            private Long targetId;
            private Long parentId;
            private String address;
            /**
             * Only the reply level has this field; the first-level class has commentNum and
             * childrenList instead.
             */
            private String targetUserName;

            public Long getId() {
                return id;
            }

            public Long getUserId() {
                return userId;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public String getContent() {
                return content;
            }

            public String getContent2() {
                return content2;
            }

            public String getImgs() {
                return imgs;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getLikeStatus() {
                return likeStatus;
            }

            public void setLikeStatus(int likeStatus) {
                this.likeStatus = likeStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Long getTargetId() {
                return targetId;
            }

            public Long getParentId() {
                return parentId;
            }

            public String getAddress() {
                return address;
            }

            public String getTargetUserName() {
                return targetUserName;
            }
        }
    }
}
