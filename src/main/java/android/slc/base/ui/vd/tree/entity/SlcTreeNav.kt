package android.slc.base.ui.vd.tree.entity

/**
 * One level of the tree navigation bar. Levels compare by identity, so two levels with the same
 * name stay apart.
 */
class SlcTreeNav {
    var treeName: String? = null

    /**
     * Set on the levels that a multi-level pop removes without their own animation.
     */
    var popNoAnimator = false
}
