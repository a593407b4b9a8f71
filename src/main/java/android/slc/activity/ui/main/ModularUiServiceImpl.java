/*
 * Reports ModularMainActivity as this module's main screen to ModularUiService callers.
 */
package android.slc.activity.ui.main;

import android.slc.bizbase.domain.ModularUiService;

public class ModularUiServiceImpl implements ModularUiService {

    @Override
    public Class<?> getModularMainActivityClass() {
        return ModularMainActivity.class;
    }
}
