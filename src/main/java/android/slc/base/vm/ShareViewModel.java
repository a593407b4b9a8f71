/*
 * An AndroidViewModel whose onCleared forwards to clearShare. clearShare is empty here; subclasses
 * override it to release their shared state when the ViewModel is cleared.
 */
package android.slc.base.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 共享ViewModel
 */
public class ShareViewModel extends AndroidViewModel {
    public ShareViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        clearShare();
    }

    public void clearShare() {
    }

}
