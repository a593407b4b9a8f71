/*
 * Declares the main, update, API-config and about screen classes. tryMainActivityClass resolves
 * the main Activity class through AutoServiceUtils and falls back to ModularUiService's main class
 * when that fails.
 */
package android.slc.bizapi.scaffold.repository.local;

import android.slc.base.utils.AutoServiceUtils;
import android.slc.bizbase.domain.ModularUiService;

public interface ScaffoldUiService {
    static Class<?> tryMainActivityClass() {
        // Any exception from loading the scaffold service or from calling it sends control to the
        // modular fallback.
        try {
            ScaffoldUiService scaffoldUiService = AutoServiceUtils.load(ScaffoldUiService.class);
            return scaffoldUiService.getMainActivityClass();
        } catch (Exception e) {
            //尝试获取以modular模块为入口类.
            ModularUiService modularUiService = AutoServiceUtils.load(ModularUiService.class);
            // An exception thrown while loading or calling this fallback is not caught here and
            // reaches the caller.
            return modularUiService.getModularMainActivityClass();
        }
    }

    Class<?> getMainActivityClass();

    Class<?> getUpDateClass();

    Class<?> getApiConfigClass();

    Class<?> getAboutClass();
}
