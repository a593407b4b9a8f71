/*
 * Exposes the module's main activity class so other code can launch it by class.
 */
package android.slc.message.ui.main;

import android.slc.bizbase.domain.ModularUiService;

public class ModularUiServiceImpl implements ModularUiService {
    @Override
    public Class<?> getModularMainActivityClass () {
        return ModularMainActivity.class;
    }
}
