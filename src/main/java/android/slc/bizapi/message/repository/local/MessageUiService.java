/*
 * Interface through which callers obtain the message section's main Fragment.
 */
package android.slc.bizapi.message.repository.local;

import androidx.fragment.app.Fragment;

public interface MessageUiService {
    Fragment getMainMessageFragment();
}
