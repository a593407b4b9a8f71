/*
 * Base holder whose clear() does nothing; subclasses override it to reset their own attributes.
 */
package android.slc.base.vm;

public class AttrShare {
    /**
     * 清空属性，子类重写做特定操作
     */
    public void clear() {
    }
}
