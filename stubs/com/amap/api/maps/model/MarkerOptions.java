// Stand-in for AMap's MarkerOptions (com.amap.api.maps.model): what a new marker starts with.
package com.amap.api.maps.model;

import java.util.ArrayList;

public final class MarkerOptions {
    LatLng position;
    ArrayList<BitmapDescriptor> icons = new ArrayList<>();
    int period = 20;
    float anchorU = 0.5f, anchorV = 1f, zIndex, alpha = 1f;
    boolean flat;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        icons = new ArrayList<>();
        icons.add(icon);
        return this;
    }

    /** Frames shown in turn, each for period refreshes of the map. */
    public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) {
        this.icons = new ArrayList<>(icons);
        return this;
    }

    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }
}
