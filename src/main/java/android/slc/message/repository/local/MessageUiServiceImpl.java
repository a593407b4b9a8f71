/*
 * Implements the message UI service by returning a new main message fragment on each call, so no
 * two callers share an instance.
 */
package android.slc.message.repository.local;

import android.slc.bizapi.message.repository.local.MessageUiService;
import android.slc.message.ui.main.MainMessageFragment;

import androidx.fragment.app.Fragment;

public class MessageUiServiceImpl implements MessageUiService {
    @Override
    public Fragment getMainMessageFragment () {
        return new MainMessageFragment();
    }
}
