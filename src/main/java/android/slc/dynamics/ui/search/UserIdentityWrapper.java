/*
 * Bundles a list of user identities with a page of generic data items and a first-load flag, so
 * the lists travel together as one result; fields are set only through the constructor.
 */
package android.slc.dynamics.ui.search;

import android.slc.activity.entity.UserIdentityEntity;

import java.util.List;

public class UserIdentityWrapper<T> {

    private List<UserIdentityEntity> userIdentities;

    private  List<T> dataList;

    /**
     * A boxed Boolean, so it may be null; getFirstLoad returns it as is.
     */
    private Boolean isFirstLoad;

    public UserIdentityWrapper(List<UserIdentityEntity> userIdentities, List<T> dataList, Boolean isFirstLoad) {
        this.userIdentities = userIdentities;
        this.dataList = dataList;
        this.isFirstLoad = isFirstLoad;
    }

    public List<UserIdentityEntity> getUserIdentity() {
        return userIdentities;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public Boolean getFirstLoad() {
        return isFirstLoad;
    }
}
