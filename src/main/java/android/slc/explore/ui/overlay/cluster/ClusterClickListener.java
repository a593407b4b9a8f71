package android.slc.explore.ui.overlay.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * 聚合点点击事件
 */
public interface ClusterClickListener {
    /**
     * 点击回调
     *
     * @param marker  当前的marker
     * @param clusterItemList 当前marker的对象
     */
    void onClick(Marker marker, List<ClusterItem> clusterItemList);
}
