/*
 * Wraps one new Bundle; build returns that same instance on every call, not a copy.
 */
package android.slc.core.utils;

import android.os.Bundle;

/**
 * Bundle构造
 */
public class BundleBuilder {
    private final Bundle bundle = new Bundle();

    public static BundleBuilder create() {
        return new BundleBuilder();
    }

    public Bundle build() {
        return bundle;
    }
}
