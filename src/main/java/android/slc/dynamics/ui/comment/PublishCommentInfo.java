package android.slc.dynamics.ui.comment;

import java.io.Serializable;

/**
 * The body of comment/saveComment. A first-level comment has no targetId; a reply names the
 * comment it answers. content is the rich JSON (text and @mentions), content2 the same JSON form
 * holding the words as one text piece, and imgs the comma-separated image URLs.
 */
public class PublishCommentInfo implements Serializable {
    public long dynamicId;
    public Long targetId;
    public String content;
    public String content2;
    public String imgs;

    public PublishCommentInfo(long dynamicId, Long targetId, String content, String content2, String imgs) {
        this.dynamicId = dynamicId;
        this.targetId = targetId;
        this.content = content;
        this.content2 = content2;
        this.imgs = imgs;
    }
}
