package android.slc.mp.ui;

import android.os.Bundle;

/**
 * A picker page view: binds its views, then starts loading.
 */
public interface SlcIMpView {
    void slcMtBindView(Bundle bundle);

    void slcMtInitData();
}
