/*
 * Keeps one ViewModelStore for the whole process and lazily builds a single provider over it with
 * the application's AndroidViewModelFactory. Every caller asking for the same ViewModel class
 * therefore gets the same instance.
 */
package android.slc.commonlibrary.util;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.blankj.utilcode.util.Utils;

/**
 * 应用级ViewModel的提供者，其ViewModel与应用同生命周期
 */
public class ViewModelProviderFactory {
    /**
     * Nothing in this class ever clears the store.
     */
    private static final ViewModelStore APP_VIEW_MODEL_STORE = new ViewModelStore();
    private static ViewModelProvider appViewModelProvider;

    public static ViewModelStore getAppViewModelStore() {
        return APP_VIEW_MODEL_STORE;
    }

    /**
     * Synchronized, so two threads racing on first use cannot build two providers.
     */
    public static synchronized ViewModelProvider getAppViewModelProvider() {
        if (appViewModelProvider == null) {
            appViewModelProvider = new ViewModelProvider(APP_VIEW_MODEL_STORE,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp()));
        }
        return appViewModelProvider;
    }
}
