package android.slc.dynamics.ui.comment;

import java.io.Serializable;

/**
 * The body of a comment page request: the condition, the page (from 1) and the page size.
 */
public class CommentCondition implements Serializable {
    public ConditionInfo condition;
    public Integer page;
    public int size;

    public CommentCondition(ConditionInfo condition, Integer page, int size) {
        this.condition = condition;
        this.page = page;
        this.size = size;
    }

    /**
     * What to list: id is the post (or, for replies, the first-level comment) and dataType the
     * kind of data it is.
     */
    public static class ConditionInfo implements Serializable {
        public int type;
        public long id;
        public int dataType;

        public ConditionInfo(int type, long id, int dataType) {
            this.type = type;
            this.id = id;
            this.dataType = dataType;
        }
    }
}
