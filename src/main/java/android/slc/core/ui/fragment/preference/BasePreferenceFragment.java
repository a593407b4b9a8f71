/*
 * Preference fragment that hands setup to a delegate from onCreatePreferences. The delegate calls
 * back through the IPreferenceSupportView hooks. onBindView fetches a BarVm scoped to the host
 * activity. The remaining hooks are empty so subclasses can override them as needed.
 */
package android.slc.core.ui.fragment.preference;

import android.os.Bundle;
import android.slc.core.vm.BarVm;
import android.slc.enhancenav.EnhanceFragmentCompat;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

/**
 * 配置Fragment
 *
 */
public abstract class BasePreferenceFragment extends EnhanceFragmentCompat implements IPreferenceSupportView {

    protected BasePreferenceViewDelegate mViewDelegate;

    protected BarVm mBarVm;

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        onInitViewDelegate(savedInstanceState, rootKey);
    }

    /**
     * mViewDelegate is assigned before onCreatePreferences runs, because that call triggers the
     * bind hooks.
     */
    protected void onInitViewDelegate(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        mViewDelegate = new BasePreferenceViewDelegate(this);
        mViewDelegate.onCreatePreferences(savedInstanceState, rootKey);
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        // A subclass that overrides onBindView without calling super leaves mBarVm null.
        onInitBarVm();
    }

    protected void onInitBarVm() {
        // Uses the activity as owner, so every fragment in the same activity shares one BarVm
        // instance. requireActivity throws IllegalStateException when the fragment is not
        // attached.
        mBarVm = new ViewModelProvider(requireActivity(), requireActivity().getDefaultViewModelProviderFactory()).get(BarVm.class);
    }

    @Override
    public void onBindViewBefore() {

    }

    @Override
    public void onBindViewLater() {

    }

    @Override
    public void onLazyLoad() {

    }

}
