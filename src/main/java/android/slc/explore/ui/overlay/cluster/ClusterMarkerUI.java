/*
 * Empty class in the cluster package; it declares no members yet.
 */
package android.slc.explore.ui.overlay.cluster;

public class ClusterMarkerUI {
}
