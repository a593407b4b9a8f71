package android.slc.amaputils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.Observable;

/**
 * One-shot AMap location fixes as Observables.
 */
public class AMapLocationByService {

    /**
     * A single high-accuracy fix: emits it and completes, or fails with the SDK's error info. The
     * client is released when the fix arrives or the subscription is disposed.
     */
    public static Observable<AMapLocation> startSignIn() {
        return Observable.create(emitter -> {
            AMapLocationClient client = new AMapLocationClient(Utils.getApp());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setLocationCacheEnable(false);
            client.setLocationOption(option);
            client.setLocationListener(location -> {
                if (location != null && location.getErrorCode() == 0) {
                    emitter.onNext(location);
                    emitter.onComplete();
                } else {
                    emitter.tryOnError(new IllegalStateException(location == null ? "no location" : location.getErrorInfo()));
                }
                client.onDestroy();
            });
            emitter.setCancellable(client::onDestroy);
            client.startLocation();
        });
    }
}
