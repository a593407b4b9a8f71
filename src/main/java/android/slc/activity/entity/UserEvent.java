package android.slc.activity.entity;

import android.os.Bundle;

/**
 * An EventBus event; one that carries a bundle closes the user overlay of the activity list.
 */
public class UserEvent {
    private Bundle bundle;

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
