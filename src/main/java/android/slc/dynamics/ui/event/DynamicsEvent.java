package android.slc.dynamics.ui.event;

import android.os.Bundle;

/**
 * An EventBus event carrying a bundle for the map and post screens.
 */
public class DynamicsEvent {
    private Bundle bundle;

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
