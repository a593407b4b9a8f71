// Stand-in for AMap's LatLngBounds (com.amap.api.maps.model): the box between two corners.
package com.amap.api.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Grows a box until it holds every included point. */
    public static final class Builder {
        private double south = Double.NaN, west, north, east;

        public Builder include(LatLng p) {
            if (Double.isNaN(south)) {
                south = north = p.latitude;
                west = east = p.longitude;
            } else {
                south = Math.min(south, p.latitude);
                north = Math.max(north, p.latitude);
                west = Math.min(west, p.longitude);
                east = Math.max(east, p.longitude);
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(south)) throw new IllegalStateException("no points included");
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
