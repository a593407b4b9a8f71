package android.slc.explore.ui.overlay.cluster;

import android.content.Context;
import android.graphics.Point;
import android.slc.explore.entity.MapInfoBean;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the map items that lie within clusterSize pixels of each other and draws each group:
 * its first item with the full marker, the rest with their small markers. Every marker carries
 * its Cluster as object. The groups are rebuilt whenever the camera comes to rest.
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener {
    private final AMap mAMap;
    private final int mClusterSize;
    private final List<Marker> mMarkers = new ArrayList<>();
    private List<ClusterItem> mClusterItems;
    /**
     * Whether the items are of several kinds; a group then takes only items of its first item's
     * kind.
     */
    private boolean mMixed;
    private AMap.OnCameraChangeListener mCameraChangeListener;
    /**
     * Set before a camera move that must keep the markers as they are; the next rest clears it
     * instead of regrouping.
     */
    public boolean isInterceptMoveFinish;

    public ClusterOverlay(AMap amap, List<ClusterItem> items, int clusterSize, Context context) {
        mAMap = amap;
        mClusterSize = clusterSize;
        mClusterItems = new ArrayList<>(items);
        amap.setOnCameraChangeListener(this);
        assignClusters();
    }

    public void setCameraChangeListener(AMap.OnCameraChangeListener listener) {
        mCameraChangeListener = listener;
    }

    public void setClusterItem(List<ClusterItem> items, boolean mixed) {
        mClusterItems = new ArrayList<>(items);
        mMixed = mixed;
        assignClusters();
    }

    /**
     * Leaves only the given item on the map, with its full marker.
     */
    public void hintOtherMarker(ClusterItem item) {
        clearMarkers();
        Cluster cluster = new Cluster(item.getPosition());
        cluster.addClusterItem(item);
        addMarker(((MapInfoBean.MapPoint) item).getMarkerOptions(), cluster);
    }

    @Override
    public void onCameraChange(CameraPosition position) {
        if (mCameraChangeListener != null) mCameraChangeListener.onCameraChange(position);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        if (isInterceptMoveFinish) {
            isInterceptMoveFinish = false;
        } else {
            assignClusters();
        }
        if (mCameraChangeListener != null) mCameraChangeListener.onCameraChangeFinish(position);
    }

    private void assignClusters() {
        List<Cluster> clusters = new ArrayList<>();
        List<Point> centers = new ArrayList<>();
        for (ClusterItem item : mClusterItems) {
            Point p = mAMap.getProjection().toScreenLocation(item.getPosition());
            Cluster target = null;
            for (int i = 0; i < clusters.size() && target == null; i++) {
                Point c = centers.get(i);
                boolean near = Math.hypot(p.x - c.x, p.y - c.y) < mClusterSize;
                if (near && (!mMixed || clusters.get(i).getCurrentShowItem().getClass() == item.getClass())) {
                    target = clusters.get(i);
                }
            }
            if (target == null) {
                target = new Cluster(item.getPosition());
                clusters.add(target);
                centers.add(p);
            }
            target.addClusterItem(item);
        }
        clearMarkers();
        for (Cluster cluster : clusters) {
            List<ClusterItem> items = cluster.getClusterItems();
            for (int i = 0; i < items.size(); i++) {
                MapInfoBean.MapPoint point = (MapInfoBean.MapPoint) items.get(i);
                addMarker(i == 0 || point.getSmallOptions() == null ? point.getMarkerOptions() : point.getSmallOptions(), cluster);
            }
        }
    }

    private void addMarker(MarkerOptions options, Cluster cluster) {
        if (options == null) return;
        Marker marker = mAMap.addMarker(options);
        marker.setObject(cluster);
        mMarkers.add(marker);
    }

    private void clearMarkers() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
    }
}
