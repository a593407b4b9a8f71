package android.slc.activity.uitls;

import android.os.Bundle;

/**
 * An EventBus event; one that carries a bundle closes the post overlay of the activity list.
 */
public class AcDynamicsEvent {
    private Bundle bundle;

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
