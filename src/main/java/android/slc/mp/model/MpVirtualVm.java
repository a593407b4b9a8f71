package android.slc.mp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A view model that lives as long as the page that registers it, not in a ViewModelStore.
 */
public interface MpVirtualVm {
    void onVCleared();

    /**
     * onVCleared runs when the owner is destroyed.
     */
    default void register(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                onVCleared();
            }
        });
    }
}
