// Stand-in for AMap's TranslateAnimation (com.amap.api.maps.model.animation): a marker move to a point.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {
    final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }
}
