// Stand-in for AMap's CameraUpdate (com.amap.api.maps): one change of the camera, applied by AMap.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this update, for a map view of width x height pixels. */
    CameraPosition apply(CameraPosition cur, int width, int height) {
        if (position != null) return position;
        if (bounds == null) {
            return new CameraPosition(target != null ? target : cur.target, Float.isNaN(zoom) ? cur.zoom : zoom, cur.tilt, cur.bearing);
        }
        double x1 = Projection.worldX(bounds.southwest.longitude, 0), x2 = Projection.worldX(bounds.northeast.longitude, 0);
        double y1 = Projection.worldY(bounds.southwest.latitude, 0), y2 = Projection.worldY(bounds.northeast.latitude, 0);
        LatLng centre = Projection.fromWorld((x1 + x2) / 2, (y1 + y2) / 2, 0);
        int w = width - 2 * padding, h = height - 2 * padding;
        float z = cur.zoom;
        if (w > 0 && h > 0) {
            z = (float) (Math.log(Math.min(w / Math.max(x2 - x1, 1e-9), h / Math.max(y1 - y2, 1e-9))) / Math.log(2));
        }
        return new CameraPosition(centre, z, cur.tilt, cur.bearing);
    }
}
