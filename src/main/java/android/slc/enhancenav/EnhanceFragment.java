/*
 * Fragment base that forwards lifecycle and visibility callbacks to a SupportFragmentDelegate once
 * a subclass opts in. The opt-in is read once in onCreate, and each later callback checks that
 * cached flag. A subclass that keeps the default gets a null delegate, and nothing is forwarded.
 */
package android.slc.enhancenav;

import android.os.Bundle;
import android.slc.enhancenav.helper.SupportFragmentDelegate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class EnhanceFragment extends Fragment {
    /**
     * Null unless enableSupport returned true in onCreate.
     */
    private SupportFragmentDelegate mDelegate;

    private boolean mEnableSupport;

    protected SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    /**
     * Override to return true to turn the delegate on; the subclass must then implement
     * ISupportFragment or onCreate throws.
     */
    protected boolean enableSupport() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached so the choice cannot change mid-lifecycle; every guard below relies on the
        // delegate existing whenever this is true.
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
        // The delegate runs before super here and in onDestroy, so it sees the view and fragment
        // still intact; the other callbacks call super first.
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
