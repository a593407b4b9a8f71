/*
 * Drives the preference fragment's setup: onCreatePreferences runs onBindViewBefore, then loads
 * the preference XML named by setContentView and calls onBindView, then runs onBindViewLater. The
 * delegate observes the fragment's lifecycle. On destroy it unregisters itself and drops both
 * references, so later calls that use them throw NullPointerException.
 */
package android.slc.core.ui.fragment.preference;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.preference.PreferenceFragmentCompat;

/**
 * 配置BaseView的代理者
 *
 */
public class BasePreferenceViewDelegate implements DefaultLifecycleObserver {
    protected PreferenceFragmentCompat mFragment;
    protected IPreferenceSupportView mSupportView;

    public BasePreferenceViewDelegate(@NonNull IPreferenceSupportView supportView) {
        // One object must serve as both the callback target and the fragment whose preferences are
        // inflated, so anything that is not a PreferenceFragmentCompat is rejected up front.
        if (!(supportView instanceof PreferenceFragmentCompat)) {
            throw new IllegalStateException("supportView必须是PreferenceFragmentCompat");
        }
        this.mFragment = (PreferenceFragmentCompat) supportView;
        this.mSupportView = supportView;
        // Registering here is what makes onDestroy run and release the references.
        this.mFragment.getLifecycle().addObserver(this);
    }

    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        mSupportView.onBindViewBefore();
        onInitView(savedInstanceState, rootKey);
        mSupportView.onBindViewLater();
    }

    protected void onInitView(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        // setContentView must return an Integer resource id: any other type throws
        // ClassCastException, and null throws NullPointerException when unboxed.
        mFragment.setPreferencesFromResource((Integer) mSupportView.setContentView(), rootKey);
        mSupportView.onBindView(savedInstanceState, rootKey);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);

        if (mFragment != null) {
            // Removal happens before the fields are cleared; after that, this guard sees null.
            mFragment.getLifecycle().removeObserver(this);
        }
        mFragment = null;
        mSupportView = null;
    }
}
