/*
 * A hook that ApplicationProxy.Init calls once for each registered model.
 */
package android.slc.base.application;

public interface IModel {
    void init();
}
