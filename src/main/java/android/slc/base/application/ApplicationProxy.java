/*
 * A static holder for the Application and an ordered registry of IModel hooks. Init stores the
 * application and then calls init on each model registered so far, in the order they were added.
 * Models added after Init are not initialized by it.
 */
package android.slc.base.application;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class ApplicationProxy {
    private static Application mApplication;
    private static List<IModel> models = new ArrayList<>();

    public static Application getApplication() {
        return mApplication;
    }

    public static void Init(Application application) {
        mApplication = application;
        for (IModel model : models) {
            model.init();
        }
    }

    public static void addModel(IModel model) {
        // contains uses equals, so a model equal to one already registered is skipped and Init
        // calls it only once.
        if (!models.contains(model)) {
            models.add(model);
        }
    }

    public static void removeModel(IModel model) {
        if (models.contains(model)) {
            models.remove(model);
        }
    }
}
