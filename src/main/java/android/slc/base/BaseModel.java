package android.slc.base;

import android.slc.base.application.ApplicationProxy;
import android.slc.base.application.IModel;
import android.slc.base.task.TaskFirst;

import com.effective.android.anchors.AnchorsManager;

/**
 * The base module's init, registered first by the application: TaskFirst binds the utility classes
 * that every other module's init uses to the application and reads the app's meta-data.
 */
public class BaseModel implements IModel {
    @Override
    public void init() {
        AnchorsManager.getInstance().start(new TaskFirst(ApplicationProxy.getApplication()));
    }
}
