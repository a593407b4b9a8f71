/*
 * Replaces the one-argument onBindView with an empty deprecated default, so implementers supply
 * only the form that also receives rootKey.
 */
package android.slc.core.ui.fragment.preference;

import android.os.Bundle;
import android.slc.core.ui.delegate.ISupportView;

/**
 * 配置支持视图
 *
 */
public interface IPreferenceSupportView extends ISupportView {
    @Override
    @SuppressWarnings("deprecation")
    @Deprecated
    default void onBindView(@androidx.annotation.Nullable Bundle savedInstanceState) {

    }

    void onBindView(@androidx.annotation.Nullable Bundle savedInstanceState, @androidx.annotation.Nullable String rootKey);
}
