package android.slc.explore.ui.overlay.cluster;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Items that lie close together on the screen. The first item shows with its full marker and
 * stands for the cluster; the others show as small markers.
 */
public class Cluster {
    private final LatLng centerLatLng;
    private final List<ClusterItem> clusterItems = new ArrayList<>();

    public Cluster(LatLng centerLatLng) {
        this.centerLatLng = centerLatLng;
    }

    void addClusterItem(ClusterItem item) {
        clusterItems.add(item);
    }

    LatLng getCenterLatLng() {
        return centerLatLng;
    }

    List<ClusterItem> getClusterItems() {
        return clusterItems;
    }

    public ClusterItem getCurrentShowItem() {
        return clusterItems.isEmpty() ? null : clusterItems.get(0);
    }
}
