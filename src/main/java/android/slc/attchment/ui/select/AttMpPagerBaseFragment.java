/*
 * Base fragment for one picker page, pairing a page view delegate with a page view model. Callers
 * must call setMediaPickerDelegate before the view is created, because onCreateView passes the
 * resulting view model to the delegate built by the subclass. View creation and destruction are
 * forwarded to that delegate. Support-fragment visibility is read from the enhanced-navigation
 * delegate.
 */
package android.slc.attchment.ui.select;

import android.os.Bundle;
import android.slc.enhancenav.EnhanceFragment;
import android.slc.enhancenav.helper.ISupportFragment;
import android.slc.enhancenav.helper.SupportFragmentDelegate;
import android.slc.mp.po.i.IBaseFolder;
import android.slc.mp.po.i.IBaseItem;
import android.slc.mp.po.i.IBaseResult;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.SlcMpPagerBaseVd;
import android.slc.mp.ui.page.SlcMpPagerVirtualVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * @desc: 相册浏览
 */
public abstract class AttMpPagerBaseFragment<S extends IBaseResult<F, T>,
        F extends IBaseFolder<T>,
        T extends IBaseItem>
        extends EnhanceFragment implements ISupportFragment {

    /**
     * Argument key under which the pager adapter stores the page position.
     */
    public static final String POSITION = "position";

    protected SlcMpPagerBaseVd<S, F, T> slcMpPagerBaseVd;

    protected SlcMpPagerVirtualVm<S, F, T> mMpVirtualVm;

    public AttMpPagerBaseFragment() {
    }

    /**
     * 图片列表代理初始化，由子类进行代理
     *
     * @param mediaType
     * @param mediaPickerDelegate
     */
    public void setMediaPickerDelegate(int mediaType, SlcIMpDelegate mediaPickerDelegate) {
        // Subclasses build the view model here; PhotoPagerFragment also registers itself on it.
        this.mMpVirtualVm = getMediaPickerListDelegate(mediaType, mediaPickerDelegate);
    }

    protected abstract SlcMpPagerBaseVd<S, F, T> initSlcMpPagerVd();

    protected abstract SlcMpPagerVirtualVm<S, F, T> getMediaPickerListDelegate(int mediaType, SlcIMpDelegate mediaPickerDelegate);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new delegate is created each time the view is built, while the view model set earlier
        // is kept.
        slcMpPagerBaseVd = initSlcMpPagerVd();
        slcMpPagerBaseVd.setMpVirtualVm(mMpVirtualVm);
        return slcMpPagerBaseVd.onCreateView(
                requireActivity(),
                inflater,
                container,
                savedInstanceState
        );
    }

    @Override
    public void onDestroyView() {
        // The delegate is released first, while the fragment's view still exists.
        slcMpPagerBaseVd.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onSupportInvisible() {

    }

    @Override
    public void onSupportVisible() {

    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return super.getSupportDelegate();
    }

    @Override
    public boolean isSupportVisible() {
        // Visibility comes from the support delegate rather than from Fragment state.
        return getSupportDelegate().getVisibleDelegate().isSupportVisible();
    }

    @Override
    protected boolean enableSupport() {
        return true;
    }
}
