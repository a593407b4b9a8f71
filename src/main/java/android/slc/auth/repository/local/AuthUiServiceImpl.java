/*
 * Answers AuthUiService's request for an activity class with CompleteInfoActivity, returning the
 * class itself rather than an instance.
 */
package android.slc.auth.repository.local;

import android.slc.auth.ui.register.CompleteInfoActivity;
import android.slc.bizapi.auth.repository.local.AuthUiService;

public class AuthUiServiceImpl implements AuthUiService {
    @Override
    public Class<?> completeInfoActivityClass() {
        return CompleteInfoActivity.class;
    }
}
