/*
 * Holds the id and community id of a created activity; getId unboxes the Long field, so calling it
 * before an id is set throws NullPointerException.
 */
package android.slc.activity.entity;

import java.io.Serializable;

public class CreateActiveResponse implements Serializable {

    private Long id;
    private String communityId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }
}
