/*
 * Reports ModuleMainActivity as the main activity class this module hands to the modular UI
 * service.
 */
package android.slc.explore.ui.main;

import android.slc.bizbase.domain.ModularUiService;

public class ModularUiServiceImpl implements ModularUiService {
    @Override
    public Class<?> getModularMainActivityClass() {
        return ModuleMainActivity.class;
    }
}
