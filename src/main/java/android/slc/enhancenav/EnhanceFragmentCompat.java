/*
 * The same opt-in delegation as the plain Fragment base, applied to a PreferenceFragmentCompat. It
 * is abstract, so subclasses still supply the preference screen. Unlike the Fragment version, it
 * has no getter for the delegate.
 */
package android.slc.enhancenav;

import android.os.Bundle;
import android.slc.enhancenav.helper.SupportFragmentDelegate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragmentCompat;

public abstract class EnhanceFragmentCompat extends PreferenceFragmentCompat {
    /**
     * Created in onCreate only when enableSupport returns true; stays null otherwise.
     */
    private SupportFragmentDelegate mDelegate;

    private boolean mEnableSupport;

    /**
     * Returning true requires this fragment to implement ISupportFragment, because the delegate
     * constructor throws otherwise.
     */
    protected boolean enableSupport() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once; each callback below uses this flag as proof that the delegate exists.
        mEnableSupport = enableSupport();

        if (mEnableSupport) {
            mDelegate = new SupportFragmentDelegate(this);
        }

        if (mEnableSupport) {
            mDelegate.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mEnableSupport) {
            mDelegate.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mEnableSupport) {
            mDelegate.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mEnableSupport) {
            mDelegate.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mEnableSupport) {
            mDelegate.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        // The delegate is told before super tears down the view, here and in onDestroy; the other
        // callbacks forward after super.
        if (mEnableSupport) {
            mDelegate.onDestroyView();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mEnableSupport) {
            mDelegate.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mEnableSupport) {
            mDelegate.onHiddenChanged(hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mEnableSupport) {
            mDelegate.setUserVisibleHint(isVisibleToUser);
        }
    }
}
