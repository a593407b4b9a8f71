/*
 * Pairs the activity class to start with a bundle of extras, both fixed when the wrapper is made.
 */
package android.slc.core.domain;

import android.os.Bundle;

/**
 * 启动活动的包装
 */
public class StartActivityWrapper {
    private final Class<?> startActivityClass;
    private final Bundle bundle;

    public StartActivityWrapper(Class<?> startActivityClass, Bundle bundle) {
        this.startActivityClass = startActivityClass;
        this.bundle = bundle;
    }

    public Class<?> getStartActivityClass() {
        return startActivityClass;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
