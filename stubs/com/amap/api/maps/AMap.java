// Stand-in for AMap's AMap controller (com.amap.api.maps). The served 3D map needs native libraries,
// so this keeps what the code sets (camera, markers, listeners, my-location settings) and draws
// nothing. The camera reports each new resting position once through onCameraChangeFinish; a drag
// on the MapView pans it, and a tap goes to the top marker under the finger.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int LOCATION_TYPE_LOCATE = MyLocationStyle.LOCATION_TYPE_LOCATE;
    private static final float MIN_ZOOM = 3, MAX_ZOOM = 20;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Marker> markers = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private CameraPosition reported;
    private Point pointToCenter;
    private boolean loaded, dragged, myLocationEnabled;
    private float lastX, lastY;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnMapTouchListener mapTouchListener;
    private OnMarkerClickListener markerClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private CustomMapStyleOptions customMapStyle;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private final LocationSource.OnLocationChangedListener sourceListener = location -> {
        if (myLocationEnabled) onMyLocation(location);
    };

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.apply(camera, view.getWidth(), view.getHeight());
        camera = new CameraPosition(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)), next.tilt, next.bearing);
        if (camera.equals(reported)) return;
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
        cameraStopped();
    }

    /** No frames are drawn, so an animated move ends at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    /** The screen point that the camera target is shown at; the view centre until set. */
    public void setPointToCenter(int x, int y) {
        pointToCenter = new Point(x, y);
    }

    Point centerPoint() {
        return pointToCenter != null ? pointToCenter : new Point(view.getWidth() / 2, view.getHeight() / 2);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, projection, options);
        markers.add(marker);
        return marker;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /** Turning it on activates the location source, which then feeds the my-location layer. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        // With no source set, nothing feeds the my-location layer in this stub, while the real SDK
        // falls back on its own built-in locating.
        if (locationSource == null) return;
        if (enabled) locationSource.activate(sourceListener);
        else locationSource.deactivate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    /**
     * The type is stored but never read here, so a fix never moves the camera, unlike the real
     * SDK, where LOCATION_TYPE_LOCATE centres the map on the located point.
     */
    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    /** Puts the my-location point here, as a location fix would. */
    public void setCurrentLocation(LatLng latLng) {
        Location location = new Location("amap");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        location.setTime(System.currentTimeMillis());
        onMyLocation(location);
    }

    private void onMyLocation(Location location) {
        if (myLocationChangeListener != null) myLocationChangeListener.onMyLocationChange(location);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    private void cameraStopped() {
        if (camera.equals(reported)) return;
        reported = camera;
        if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
    }

    void loaded() {
        if (loaded) return;
        loaded = true;
        if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
    }

    void destroy() {
        setMyLocationEnabled(false);
        markers.clear();
    }

    /** A drag pans the camera and a tap goes to the top marker under it. */
    void onTouch(MotionEvent event) {
        if (mapTouchListener != null) mapTouchListener.onTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = false;
                break;
            // Only a one-finger pan is handled: extra-finger events fall through, so there is no
            // pinch zoom, rotate or tilt as on the real map, and UiSettings gesture switches are
            // not consulted.
            case MotionEvent.ACTION_MOVE:
                Point c = centerPoint();
                LatLng target = projection.fromScreenLocation(new Point(Math.round(c.x - event.getX() + lastX), Math.round(c.y - event.getY() + lastY)));
                dragged |= !target.equals(camera.target);
                camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
                if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    cameraStopped();
                } else if (markerClickListener != null) {
                    Marker top = null;
                    for (Marker m : markers) {
                        if (m.hit((int) event.getX(), (int) event.getY()) && (top == null || m.getZIndex() >= top.getZIndex())) top = m;
                    }
                    // The listener's boolean is ignored here, whereas the real SDK runs its
                    // default marker click handling when the listener returns false.
                    if (top != null) markerClickListener.onMarkerClick(top);
                }
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
