package android.slc.bizbase.entity

/**
 * Shows or hides the hint on the main tabs.
 */
class MainTabHintShowEvent(val isShow: Boolean)
