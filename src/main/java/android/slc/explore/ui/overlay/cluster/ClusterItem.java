/*
 * Position contract that the overlay's cluster items expose to clustering code.
 */
package android.slc.explore.ui.overlay.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * 一个聚合元素
 */
public interface ClusterItem {
   LatLng getPosition();
}
