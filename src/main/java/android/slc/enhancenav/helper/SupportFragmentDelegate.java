/*
 * Receives a fragment's lifecycle calls and passes them to a lazily built VisibleDelegate, which
 * is given the fragment as an ISupportFragment. Construction fails at once unless the fragment
 * implements that interface. onDestroy and the lazy-init and visibility hooks here have empty
 * bodies.
 */
package android.slc.enhancenav.helper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

@SuppressWarnings("unused")
public class SupportFragmentDelegate {
    private ISupportFragment mSupportF;
    private VisibleDelegate mVisibleDelegate;

    public SupportFragmentDelegate(Fragment fragment) {
        // Throws RuntimeException for any fragment that does not implement ISupportFragment; the
        // base fragments build this only after a subclass opts in.
        if (!(fragment instanceof ISupportFragment)) {
            throw new RuntimeException("Must extends ISupportFragment");
        }
        this.mSupportF = (ISupportFragment) fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        getVisibleDelegate().onCreate(savedInstanceState);
    }

    public void onSaveInstanceState(Bundle outState) {
        getVisibleDelegate().onSaveInstanceState(outState);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        getVisibleDelegate().onActivityCreated(savedInstanceState);
    }

    public void onResume() {
        getVisibleDelegate().onResume();
    }

    public void onPause() {
        getVisibleDelegate().onPause();
    }

    public void onDestroyView() {
        getVisibleDelegate().onDestroyView();
    }

    public void onDestroy() {
    }

    public void onHiddenChanged(boolean hidden) {
        getVisibleDelegate().onHiddenChanged(hidden);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        getVisibleDelegate().setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Final, so subclasses cannot override the answer taken from the visible delegate.
     */
    public final boolean isSupportVisible() {
        return getVisibleDelegate().isSupportVisible();
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    /**
     * Built on first use, by whichever lifecycle call comes first, then reused; every forwarding
     * method goes through here.
     */
    public VisibleDelegate getVisibleDelegate() {
        if (mVisibleDelegate == null) {
            mVisibleDelegate = new VisibleDelegate(mSupportF);
        }
        return mVisibleDelegate;
    }
}
