/*
 * Gson fills a user id and, from the JSON key identity, a list of Item entries, each with a name
 * and an icon; the class offers getters only.
 */
package android.slc.activity.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserIdentityEntity {
    @SerializedName("userId")
    private Long userId;
    @SerializedName("identity")
    private List<Item> list;

    public Long getUserId() {
        return userId;
    }

    public List<Item> getList() {
        return list;
    }

    public static class Item{
        @SerializedName("name")
        String name;
        @SerializedName("icon")
        String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
