package android.slc.base;

import android.slc.base.application.ApplicationProxy;
import android.slc.base.application.IModel;

import com.blankj.utilcode.util.Utils;

/**
 * The base module's init, registered first by the application: the utility classes that every
 * other module's init uses are bound to the application here.
 */
public class BaseModel implements IModel {
    @Override
    public void init() {
        Utils.init(ApplicationProxy.getApplication());
    }
}
