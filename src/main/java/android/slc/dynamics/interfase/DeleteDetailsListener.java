/*
 * Declares one no-argument callback, onReportClicked, for implementers to receive.
 */
package android.slc.dynamics.interfase;

public interface DeleteDetailsListener {
    void onReportClicked();
}
