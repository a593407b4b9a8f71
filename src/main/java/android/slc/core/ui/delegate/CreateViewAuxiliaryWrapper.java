/*
 * Carries the inflater, container and saved state from onCreate into onInterfereLoadView as one
 * argument.
 */
package android.slc.core.ui.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * 创建视图时的辅助参数，Activity时inflater与container为空
 */
public class CreateViewAuxiliaryWrapper {
    /**
     * Null for an activity, since BaseViewDelegate.onCreate(Bundle) passes null; it is read only
     * on the fragment path.
     */
    private final LayoutInflater inflater;
    private final ViewGroup container;
    private final Bundle savedInstanceState;

    public CreateViewAuxiliaryWrapper(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        this.savedInstanceState = savedInstanceState;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }
}
