/*
 * An empty repository class with no fields or methods.
 */
package android.slc.base.ui.vd.tree.repository;

public class TreeServiceRepository {
}
