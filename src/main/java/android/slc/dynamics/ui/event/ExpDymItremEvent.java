package android.slc.dynamics.ui.event;

import android.content.Intent;

/**
 * An EventBus event carrying the intent of a post item for the explore screens.
 */
public class ExpDymItremEvent {
    private final Intent intent;

    public ExpDymItremEvent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
