package android.slc.bizbase.startup.task;

import android.app.Application;

/**
 * Initializes the third-party SDKs at startup; the implementation is found through
 * AutoServiceUtils.
 */
public interface ThirdPartyService {
    void init(Application app);
}
