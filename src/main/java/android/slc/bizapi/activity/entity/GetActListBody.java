/*
 * Request body with a filter condition plus page and size, written by Gson under the keys named in
 * the annotations. The nested ConditionInfo carries the user filters, and all fields are public
 * and set through the constructors.
 */
package android.slc.bizapi.activity.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetActListBody implements Serializable {

    @SerializedName("condition")
    public ConditionInfo condition;
    @SerializedName("page")
    public int page;
    @SerializedName("size")
    public int size;

    public GetActListBody(ConditionInfo condition, int page, int size) {
        this.condition = condition;
        this.page = page;
        this.size = size;
    }

    public static class ConditionInfo {

        /**
         * Has no SerializedName, so Gson uses the field name isMe as the key; no constructor sets
         * it, so it stays null until setIsMe is called.
         */
        public String isMe;

        public String getIsMe() {
            return isMe;
        }

        public void setIsMe(String isMe) {
            this.isMe = isMe;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        @SerializedName("userId")
        public long userId;

        @SerializedName(value = "identity")
        public String identity;

        public ConditionInfo(long userId) {
            this.userId = userId;
        }

        public ConditionInfo(long userId, String identity) {
            this.userId = userId;
            this.identity = identity;
        }
    }
}
