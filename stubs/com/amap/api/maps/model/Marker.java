// Stand-in for AMap's Marker (com.amap.api.maps.model): a point on the map that keeps what the code
// sets on it. Nothing is drawn; the map asks hit() which marker a tap lands on.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public final class Marker {
    private static final int MIN_HIT_PX = 48;
    private final List<Marker> owner;
    private final Projection projection;
    private final MarkerOptions options;
    private Point pinned;
    private Object object;
    private Animation animation;
    private float rotateAngle;
    private boolean visible = true;

    /** Made by AMap.addMarker; owner is the map's marker list, which remove() leaves. */
    public Marker(List<Marker> owner, Projection projection, MarkerOptions options) {
        this.owner = owner;
        this.projection = projection;
        this.options = options;
    }

    public LatLng getPosition() {
        return pinned != null ? projection.fromScreenLocation(pinned) : options.position;
    }

    public void setPosition(LatLng position) {
        pinned = null;
        options.position = position;
    }

    /** Pins the marker to a screen point, so it stays there while the map moves under it. */
    public void setPositionByPixels(int x, int y) {
        pinned = new Point(x, y);
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setZIndex(float zIndex) {
        options.zIndex = zIndex;
    }

    public float getZIndex() {
        return options.zIndex;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** There is no map drawing to animate, so only whether an animation was set is reported. */
    public boolean startAnimation() {
        return animation != null;
    }

    public void remove() {
        owner.remove(this);
    }

    /** Whether a tap at screen point (x, y) falls on this marker's image. */
    public boolean hit(int x, int y) {
        if (!visible || (pinned == null && options.position == null)) return false;
        Point p = pinned != null ? pinned : projection.toScreenLocation(options.position);
        BitmapDescriptor icon = options.icons.isEmpty() ? null : options.icons.get(0);
        int w = Math.max(icon == null ? 0 : icon.width(), MIN_HIT_PX), h = Math.max(icon == null ? 0 : icon.height(), MIN_HIT_PX);
        float left = p.x - options.anchorU * w, top = p.y - options.anchorV * h;
        return x >= left && x < left + w && y >= top && y < top + h;
    }
}
