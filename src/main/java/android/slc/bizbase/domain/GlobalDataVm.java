/*
 * A ViewModel scoped to the whole application, obtained through getInstance, that acts as an
 * in-memory key-value store shared between screens. Values live in a CacheMemoryUtils cache and
 * are cleared when the ViewModel itself is cleared.
 */
package android.slc.bizbase.domain;

import android.app.Application;
import android.slc.commonlibrary.util.ViewModelProviderFactory;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.blankj.utilcode.util.CacheMemoryUtils;

public class GlobalDataVm extends AndroidViewModel {
    /**
     * Keyed "baseCache" with a capacity of 512 entries. CacheMemoryUtils returns the same instance
     * for the same key, so other code using that key sees these entries too.
     */
    private final CacheMemoryUtils baseCacheMemoryUtils = CacheMemoryUtils.getInstance("baseCache", 512);

    public GlobalDataVm(@NonNull Application application) {
        super(application);
    }

    public static GlobalDataVm getInstance() {
        // Uses the application-level provider, so every caller gets the same instance instead of
        // one per screen.
        return ViewModelProviderFactory.getAppViewModelProvider().get(GlobalDataVm.class);
    }

    public <T> T getData(String key) {
        // The generic return type is unchecked. A wrong T fails with ClassCastException at the
        // caller, not here.
        return baseCacheMemoryUtils.get(key);
    }

    public void putData(String key, Object data) {
        baseCacheMemoryUtils.put(key, data);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Empties the shared cache when the ViewModel is cleared.
        baseCacheMemoryUtils.clear();
    }
}
