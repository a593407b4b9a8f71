/*
 * Tells ModularUiService callers that ModularMainActivity is this module's main screen.
 */
package android.slc.dynamics.ui.main;

import android.slc.bizbase.domain.ModularUiService;

public class ModularUiServiceImpl implements ModularUiService {
    @Override
    public Class<?> getModularMainActivityClass() {
        return ModularMainActivity.class;
    }
}
