/*
 * Implements ScaffoldUiService by returning the Activity classes for the API-configuration, about,
 * update and main screens. Callers can obtain these screens through the interface without
 * depending on this module. Each method returns a class constant and creates nothing.
 */
package android.slc.scaffold.repository.local;

import android.slc.bizapi.scaffold.repository.local.ScaffoldUiService;
import android.slc.scaffold.ui.about.AboutWeActivity;
import android.slc.scaffold.ui.api.ApiConfigActivity;
import android.slc.scaffold.ui.main.MainActivity;
import android.slc.scaffold.ui.update.UpDateActivity;

public class ScaffoldUiServiceImpl implements ScaffoldUiService {
    @Override
    public Class<?> getApiConfigClass() {
        return ApiConfigActivity.class;
    }

    @Override
    public Class<?> getAboutClass() {
        return AboutWeActivity.class;
    }

    @Override
    public Class<?> getUpDateClass() {
        return UpDateActivity.class;
    }

    @Override
    public Class<?> getMainActivityClass() {
        return MainActivity.class;
    }
}
