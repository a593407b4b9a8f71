/*
 * Wraps one PersonalInfo.ListDTO so it can travel as an event; the object is held by reference and
 * can be replaced through the setter.
 */
package android.slc.explore.ui.event;

import android.slc.bizapi.user.entity.PersonalInfo;

public class OtherEvent {
    private PersonalInfo.ListDTO data;

    public OtherEvent(PersonalInfo.ListDTO data) {
        this.data = data;
    }

    public PersonalInfo.ListDTO getData() {
        return data;
    }

    public void setData(PersonalInfo.ListDTO data) {
        this.data = data;
    }
}
