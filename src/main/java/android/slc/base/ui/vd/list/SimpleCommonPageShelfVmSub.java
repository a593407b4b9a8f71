/*
 * Concrete BaseCommonPageShelfVmSub whose refresh does nothing, usable directly.
 */
package android.slc.base.ui.vd.list;

/**
 * 描述：不执行刷新的BaseCommonPageShelfVmSub简单实现
 */
public class SimpleCommonPageShelfVmSub extends BaseCommonPageShelfVmSub {
    @Override
    public void refresh() {

    }
}
