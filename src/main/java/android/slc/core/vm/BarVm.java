/*
 * ViewModel for a one-shot status-bar light-mode flag. setStatusBarLightMode posts the flag
 * through a SingleLiveEvent, observers receive it through the LiveData view, and getBarLightMode
 * reads the current value directly.
 */
package android.slc.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

public class BarVm extends AndroidViewModel {
    private final SingleLiveEvent<Boolean> barLightMode = new SingleLiveEvent<>();

    public BarVm(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getBarLightModeOb() {
        return barLightMode;
    }

    public boolean getBarLightMode() {
        // A value that was never set (null) reads as false.
        return Boolean.TRUE.equals(barLightMode.getValue());
    }

    public void setStatusBarLightMode(boolean darkMode) {
        barLightMode.setValue(darkMode);
    }
}
