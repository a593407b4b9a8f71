// Stand-in for AMap's UiSettings (com.amap.api.maps): the map's control and gesture switches, kept
// as set (no controls are drawn).
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControls = true, myLocationButton, scaleControls, tiltGestures = true, rotateGestures = true;
    private int logoLeftMargin, logoBottomMargin;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    /**
     * Nothing here reads the tilt or rotate switches, since this stub map has no such gestures for
     * them to block.
     */
    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public void setLogoLeftMargin(int margin) {
        logoLeftMargin = margin;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
