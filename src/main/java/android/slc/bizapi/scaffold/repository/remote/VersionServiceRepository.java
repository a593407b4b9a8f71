/*
 * Exposes the latest-version request as an Observable. It creates the VersionService through SlcNu
 * on every call and applies the SlcRxJavaUtils schedulers before returning it.
 */
package android.slc.bizapi.scaffold.repository.remote;

import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.bizapi.scaffold.entify.AppVersions;
import android.slc.or.SlcNu;
import android.slc.rx.SlcRxJavaUtils;

import io.reactivex.rxjava3.core.Observable;

public class VersionServiceRepository {

    public static Observable<SlcEntity<AppVersions>> getVersionByLast() {
        return SlcNu.getInstance().create(VersionService.class).getVersionByLast().compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }


}
