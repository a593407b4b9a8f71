/*
 * Builds and drives the list view of one picker page on behalf of its fragment. onCreateView
 * inflates the subclass layout and binds a RecyclerView, a grid by default, whose span count comes
 * from the picker delegate. It then registers itself as the view model's result listener and
 * starts loading. Each load result creates or refreshes the adapter and the shown folder name.
 * Checkbox taps go to the view model's selection and other child taps to its child-click handler.
 * A folder popup, keyed by this object's hash code, swaps the current list in place, and
 * onDestroyView unregisters the listener and closes that popup.
 */
package android.slc.mp.ui.page;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.slc.ma.MaBaseAdapter;
import android.slc.mp.R;
import android.slc.mp.po.i.IBaseFolder;
import android.slc.mp.po.i.IBaseItem;
import android.slc.mp.po.i.IBaseResult;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.SlcIMpView;
import android.slc.mp.ui.widget.SlcMpMaxHeightRecyclerView;
import android.slc.popup.SlcPopup;
import android.slc.popup.fast.ShadowPopupWindow;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import java.util.List;

public abstract class SlcMpPagerBaseVd<S extends IBaseResult<F, T>, F extends IBaseFolder<T>, T extends IBaseItem> implements SlcIMpView, SlcMpPagerVirtualVm.OnResultListener<List<T>>, View.OnClickListener {
    public static final String POSITION = "position";
    protected SlcMpPagerVirtualVm<S, F, T> mMpVirtualVm;
    protected RecyclerView mediaPickerRecyclerView;
    protected SlcMpBaseMpAdapter<T> adapter;
    /**
     * Both are set in onCreateView, so findViewById and requireActivity depend on that call having
     * happened.
     */
    private View mContentView;
    private FragmentActivity mActivity;

    public void setMpVirtualVm(final SlcMpPagerVirtualVm<S, F, T> vm) {
        mMpVirtualVm = vm;
    }

    protected FragmentActivity requireActivity() {
        return mActivity;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(@IdRes int id) {
        return mContentView.findViewById(id);
    }

    public View onCreateView(FragmentActivity activity, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        mActivity = activity;
        mContentView = inflater.inflate(getContentView(), container, false);
        // Binding must come before slcMtInitData, because a load result refreshes the RecyclerView
        // found here.
        slcMtBindView(bundle);

        slcMtInitData();
        return mContentView;
    }

    @Override
    public void slcMtBindView(final Bundle bundle) {
        mediaPickerRecyclerView = findViewById(getMediaPickerViewId());
        mediaPickerRecyclerView.setLayoutManager(getMediaPickerRecyclerViewLayoutManager());
    }

    @Override
    public void slcMtInitData() {
        // Registered before loader is called so that a result delivered during loading can reach
        // onLoadResult.
        mMpVirtualVm.setOnDataRefreshListener(this);
        mMpVirtualVm.loader(requireActivity());
    }

    protected abstract int getContentView();

    protected abstract int getMediaPickerViewId();

    /**
     * Subclasses can override this for another layout; by default a span count of 4 from the
     * delegate gives a four-column grid.
     */
    protected RecyclerView.LayoutManager getMediaPickerRecyclerViewLayoutManager() {
        final SlcIMpDelegate mediaPickerDelegate = mMpVirtualVm.getMediaPickerDelegate();
        final int spanCount = mediaPickerDelegate.getSpanCount();
        return new GridLayoutManager(requireActivity(), spanCount);
    }

    /**
     * The first result creates the adapter and wires its click callbacks. Later calls ignore data
     * and only notify, or attach the adapter to a newly created RecyclerView, so the adapter must
     * hold the same list instance the view model updates in place.
     */
    protected void refreshMediaListView(List<T> data) {
        if (adapter == null) {
            adapter = getMediaPickerAdapter(data);
            adapter.setOnItemClickListener(new MaBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MaBaseAdapter<?> adapter, View v, int position) {
                    SlcMpPagerBaseVd.this.onItemClick(adapter, v, position);
                }
            });
            adapter.setOnItemChildClickListener(new MaBaseAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(MaBaseAdapter<?> adapter, View v, int position) {
                    SlcMpPagerBaseVd.this.onItemChildClick(adapter, v, position);
                }
            });
            mediaPickerRecyclerView.setAdapter(adapter);
        } else if (mediaPickerRecyclerView.getAdapter() != adapter) {
            mediaPickerRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    protected void refreshFolderInfo() {
        // A result with no all-items folder passes null as the name.
        setSelectFolderName(mMpVirtualVm.getResult().getAllItemFolder() == null ? null : mMpVirtualVm.getResult().getAllItemFolder().getName());
    }

    protected void onItemClick(MaBaseAdapter<?> adapter, View v, int position) {

    }

    protected void onItemChildClick(final MaBaseAdapter<?> adapter, final View v, final int position) {
        // A tap on the getClickCheckId view toggles selection through the view model; any other
        // child tap is forwarded as a plain child click.
        if (v.getId() == getClickCheckId()) {
            mMpVirtualVm.selectItem(position);
        } else {
            mMpVirtualVm.onItemChildClick(position);
        }
    }

    protected int getClickCheckId() {
        return R.id.checkbox;
    }

    protected int getCheckId() {
        return R.id.checkbox;
    }

    protected abstract void setSelectFolderName(String folderName);

    protected abstract SlcMpBaseMpAdapter<T> getMediaPickerAdapter(final List<T> mediaList);

    /**
     * Needs a first load result to have created the adapter; it only redraws the given position.
     */
    public void onCheck(int position, final IBaseItem item) {
        adapter.notifyDataSwitch(position);
    }

    @Override
    public void onLoadResult(final List<T> data) {
        // The list is refreshed first, then the folder name, which calls getResult and so needs
        // the result to be loaded.
        refreshMediaListView(data);
        refreshFolderInfo();
    }

    protected void showSwitchFolderDialog(final View v) {
        final SlcMpMaxHeightRecyclerView recyclerView;
        {
            recyclerView = new SlcMpMaxHeightRecyclerView(requireActivity());

            final Resources resources = requireActivity().getResources();
            final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            final float height = displayMetrics.heightPixels;
            // Caps the popup at two thirds of screen height: on a 1920-pixel screen, 1920 - 640 =
            // 1280 pixels.
            recyclerView.setMaxHeight((int) (height - height / 3));
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            final MaBaseAdapter<?> adapter = getSwitchFolderAdapter();
            adapter.setOnItemClickListener(new MaBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MaBaseAdapter<?> adapter, View v, int position) {
                    // Dismisses by the same hash-code key used when showing, before applying the
                    // chosen folder.
                    SlcPopup.dismissByKey(String.valueOf(SlcMpPagerBaseVd.this.hashCode()));
                    SlcMpPagerBaseVd.this.onSwitchFolderDialogItemClick(position);
                }
            });
            recyclerView.setAdapter(adapter);
        }
        final ShadowPopupWindow popupWindow = new ShadowPopupWindow(requireActivity());
        popupWindow.setContentView(recyclerView);
        popupWindow.setAnchor(v);
        popupWindow.setCancelable(true);
        popupWindow.setBgDrawable(new ColorDrawable(MaterialColors.getColor(v, R.attr.colorSurface)));
        // The key ties this popup to this object so that onDestroyView and folder clicks can close
        // it.
        SlcPopup.createShadowPopupOperate().setKey(String.valueOf(hashCode())).show(popupWindow.create());
    }

    protected MaBaseAdapter<?> getSwitchFolderAdapter() {
        final List<F> folders = mMpVirtualVm.getResult().getFolders();
        return new SlcMpFolderAdapter<>(requireActivity(), folders);
    }

    protected void onSwitchFolderDialogItemClick(int position) {
        final List<F> folders = mMpVirtualVm.getResult().getFolders();
        // Positions index the same folders list the popup adapter was built from.
        final F itemFolder = folders.get(position);
        setSelectFolderName(itemFolder.getName());
        // Copies the folder's items into the current list in place, so the adapter's list instance
        // sees them and a notify is enough.
        mMpVirtualVm.setCurrentMediaList(itemFolder.getItems());
        adapter.notifyDataSetChanged();
    }

    public void onDestroyView() {
        // Clearing the listener stops later results from reaching this destroyed view.
        mMpVirtualVm.setOnDataRefreshListener(null);
        SlcPopup.dismissByKey(String.valueOf(hashCode()));
    }
}
