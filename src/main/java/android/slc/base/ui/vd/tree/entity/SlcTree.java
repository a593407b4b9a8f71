/*
 * Contract for tree nodes: each item is serializable and has a name, a description, its own id and
 * its parent's id.
 */
package android.slc.base.ui.vd.tree.entity;

import java.io.Serializable;

public interface SlcTree extends Serializable {
    /**
     * Node kinds returned by getTType; an implementation that does not override it is reported as
     * a tree, not a leaf.
     */
    public static final int VALUE_TREE = 0;
    public static final int VALUE_LEAF = 1;

    //区分tree和leaf
    default int getTType() {
        return VALUE_TREE;
    }

    String getTName();

    String getTDescription();

    //每一项的唯一标识
    String getTId();

    //每一项的父节点id
    String getParentTId();


}
