/*
 * Names ModularMainActivity as this module's main activity by returning its class, not an
 * instance.
 */
package android.slc.club.ui.main;

import android.slc.bizbase.domain.ModularUiService;

public class ModularUiServiceImpl implements ModularUiService {
    @Override
    public Class<?> getModularMainActivityClass() {
        return ModularMainActivity.class;
    }
}
