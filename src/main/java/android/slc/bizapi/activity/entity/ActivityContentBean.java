package android.slc.bizapi.activity.entity;

/**
 * One piece of the rich content JSON array of an activity or a post: type "text" carries the text
 * in info; "user" and "activity" carry an {@link Info} (a mention).
 */
public class ActivityContentBean {
    public String type;
    public Object info;

    public String getType() {
        return type;
    }

    public Object getInfo() {
        return info;
    }

    /**
     * A mention: the user's or activity's name and id; data is the activity's icon.
     */
    public static class Info {
        public String name;
        public Long id;
        public String data;

        public String getName() {
            return name;
        }

        public Long getId() {
            return id;
        }

        public String getData() {
            return data;
        }
    }
}
