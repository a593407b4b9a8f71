// Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model): how the my-location dot looks.
package com.amap.api.maps.model;

/**
 * The style is only stored: unlike AMap's MyLocationStyle, this stub has no getters, so nothing
 * reads these values back.
 */
public final class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;
    private int type = LOCATION_TYPE_LOCATE, strokeColor, radiusFillColor;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f, anchorV = 0.5f;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }
}
