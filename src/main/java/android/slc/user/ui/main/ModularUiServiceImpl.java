/*
 * Returns the ModularMainActivity class through the ModularUiService interface, so callers can
 * launch that screen without referencing it directly.
 */
package android.slc.user.ui.main;

import android.slc.bizbase.domain.ModularUiService;

public class ModularUiServiceImpl implements ModularUiService {
    @Override
    public Class<?> getModularMainActivityClass() {
        return ModularMainActivity.class;
    }
}
