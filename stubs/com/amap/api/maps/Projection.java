// Stand-in for AMap's Projection (com.amap.api.maps): Web Mercator conversion between map points and
// screen pixels, around the camera target at the map's centre point.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    /** World pixel x of a longitude when the whole world is 256 * 2^zoom pixels wide. */
    static double worldX(double lng, double zoom) {
        return (lng + 180) / 360 * 256 * Math.pow(2, zoom);
    }

    static double worldY(double lat, double zoom) {
        double s = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256 * Math.pow(2, zoom);
    }

    static LatLng fromWorld(double x, double y, double zoom) {
        double size = 256 * Math.pow(2, zoom);
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * y / size))), x / size * 360 - 180);
    }

    public Point toScreenLocation(LatLng p) {
        LatLng t = map.camera.target;
        float z = map.camera.zoom;
        Point c = map.centerPoint();
        return new Point((int) Math.round(worldX(p.longitude, z) - worldX(t.longitude, z) + c.x),
                (int) Math.round(worldY(p.latitude, z) - worldY(t.latitude, z) + c.y));
    }

    public LatLng fromScreenLocation(Point p) {
        LatLng t = map.camera.target;
        float z = map.camera.zoom;
        Point c = map.centerPoint();
        return fromWorld(worldX(t.longitude, z) + p.x - c.x, worldY(t.latitude, z) + p.y - c.y, z);
    }
}
