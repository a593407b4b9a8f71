/*
 * Lists POI search results around the map camera and sends the chosen place back to the caller. It
 * shares PoiSelectVm with the activity. Keyword changes, pull-to-refresh and load-more all build a
 * "longitude,latitude" string from the camera target and call searchPoi. The searchResult observer
 * fills the adapter and preselects position 1. Confirming a place either returns a result Bundle
 * directly or first saves the place through savePoiToId. The searchResultID observer then returns
 * the saved place or opens the publish page, depending on whether dialogPoiLiveData is empty. A
 * window-insets listener hides the list, disables the button and hides the map marker while the
 * keyboard is up and the keyword is empty.
 */
package android.slc.explore.ui.poi;

import android.os.Bundle;
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment;
import android.slc.base.utils.AndroidLogUtils;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.bizapi.dynamics.repository.local.DynamicsUiService;
import android.slc.bizbase.entity.PointInfoBean;
import android.slc.explore.R;
import android.slc.explore.adapter.SearchResultAdapter;
import android.slc.explore.databinding.ExpFragmentPoiSearchBinding;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class PoiSearchFragment extends AppMvvmBaseFragment<ExpFragmentPoiSearchBinding, PoiSelectVm> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in onBindView; every observer and notifyMapLocation read its selected position.
     */
    private SearchResultAdapter mSearchResultAdapter;
    /**
     * Updated by the insets listener. It lets the searchResult observer keep the list hidden while
     * the keyboard is open with no keyword.
     */
    private boolean keyboardVisible = false;

    @Override
    public Object setContentView() {
        return R.layout.exp_fragment_poi_search;
    }

    @Override
    protected void onInitViewModel() {
        viewModel = getVmByActivityProvider(PoiSelectVm.class);
    }

    @Override
    public void onBindView(Bundle bundle) {
        super.onBindView(bundle);

        // The argument "tianjia" equal to 1 only relabels the confirm button; the rest of the flow
        // is unchanged.
        if (getArguments().getInt("tianjia") == 1) {
            getDataBinding().btnShare.setText("确认");
        }

        getDataBinding().refreshLayout.setOnRefreshListener(this);
        getDataBinding().refreshLayout.setOnLoadMoreListener(this);

        mSearchResultAdapter = new SearchResultAdapter(viewModel.searchResult.getValue());
        mSearchResultAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Row 0 is always handled as the create entry whatever it holds. Only rows from 1 on
            // can become the selection.
            if (position == 0) {
                // 点击了创建所选位置
                viewModel.showCreatePoiPage();
            } else {
                // 选择了结果列表中的POI
                mSearchResultAdapter.setSelectedPosition(position);
                getDataBinding().btnShare.setEnabled(true);
                // The map is moved to the newly selected row's place.
                notifyMapLocation();
            }
        });

        getDataBinding().rvSearchResult.setAdapter(mSearchResultAdapter);

        // Clearing the keyword fires the keyword observer, which runs a fresh search.
        getDataBinding().ivClose.setOnClickListener(v -> viewModel.keyword.setValue(null));
        getDataBinding().btnShare.setOnClickListener(v -> {
            // If the selected position is outside the data, getItem gives null and the plain
            // selection branch does nothing.
            PointInfoBean pointInfoBean = mSearchResultAdapter.getItem(mSearchResultAdapter.getSelectedPosition());
            if (TextUtils.isEmpty(viewModel.dialogPoiLiveData.getValue())) {
                //普通poi选择
                if (pointInfoBean != null) {
                    // The "不显示位置" entry returns at once with only poi_address set and skips
                    // saving.
                    if (pointInfoBean.getName().equals("不显示位置")) {
                        Bundle result = new Bundle();
                        result.putString("poi_address", "不显示位置");
                        getVmViewDelegate().fillResultAndFinish(result);
                    } else {
                        // Saving is asynchronous; the result comes back through the searchResultID
                        // observer below.
                        viewModel.savePoiToId(pointInfoBean);
                    }
                }
            } else {
                if (pointInfoBean.getName().equals("不显示位置")) {
                    Bundle result = new Bundle();
                    result.putString("poi_address", "不显示位置");
                    getVmViewDelegate().fillResultAndFinish(result);
                } else {
                    viewModel.savePoiToId(pointInfoBean);
                }
            }
        });

        viewModel.keyword.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The location is built longitude first, for example target 39.9, 116.4 gives
                // "116.4,39.9". A keyword change resets paging to page 1 and passes 0 as the last
                // argument, where refresh and load-more pass 1.
                String location = viewModel.cameraPosition.getValue().target.longitude + "," + viewModel.cameraPosition.getValue().target.latitude;
                viewModel.page = 1;
                viewModel.searchPoi(true, location, viewModel.addressName.getValue(), 0);
                mSearchResultAdapter.updateHighlightText(s);
                notifyMapLocation();
            }
        });

        viewModel.searchResult.observe(this, new Observer<List<PointInfoBean>>() {
            @Override
            public void onChanged(List<PointInfoBean> pointInfoBeans) {
                if (pointInfoBeans == null || pointInfoBeans.isEmpty()) {
                    getDataBinding().btnShare.setEnabled(false);
                    getDataBinding().rvSearchResult.setVisibility(View.GONE);
                } else {
                    if (keyboardVisible && TextUtils.isEmpty(viewModel.keyword.getValue())) {
                        getDataBinding().btnShare.setEnabled(false);
                        getDataBinding().rvSearchResult.setVisibility(View.GONE);
                    } else {
                        // This flag is true when the results are null or hold only the single
                        // "创建所选位置" entry. In that case the button is disabled and the list hidden.
                        boolean searchHasResult = viewModel.searchResult.getValue() == null || (viewModel.searchResult.getValue().size() == 1 && viewModel.searchResult.getValue().get(0).getName().equals("创建所选位置"));
                        getDataBinding().btnShare.setEnabled(!searchHasResult);
                        getDataBinding().rvSearchResult.setVisibility(searchHasResult ? View.GONE : View.VISIBLE);
                    }
                    mSearchResultAdapter.setNewInstance(pointInfoBeans);
                    // Each new result set preselects row 1, the first row after the create entry.
                    // notifyMapLocation skips the map update when that row does not exist.
                    mSearchResultAdapter.setSelectedPosition(1);
                    notifyMapLocation();
                }
            }
        });

        viewModel.searchResultID.observe(this, new Observer<PointInfoBean>() {
            @Override
            public void onChanged(PointInfoBean pointInfoBean) {
                if (TextUtils.isEmpty(viewModel.dialogPoiLiveData.getValue())) {
                    //普通poi选择
                    Bundle bundle = new Bundle();
                    bundle.putString("poi_address", pointInfoBean.getName());
                    // The id is converted to a long for the "poi_id" extra, alongside name,
                    // coordinates and the whole bean.
                    bundle.putLong("poi_id", Long.valueOf(pointInfoBean.getId()));
                    bundle.putDouble("poi_longitude", pointInfoBean.getLongitude());
                    bundle.putDouble("poi_latitude", pointInfoBean.getLatitude());
                    bundle.putSerializable("poi_info", pointInfoBean);
                    getVmViewDelegate().fillResultAndFinish(bundle);
                } else {
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("select_location",pointInfoBean);
                    // When dialogPoiLiveData is set, the saved place goes to the publish page as
                    // "select_location", and this activity is closed instead of returning a
                    // result.
                    getVmViewDelegate().startActivity(AutoServiceUtils.load(DynamicsUiService.class).getDynamicsPublishActivity(),bundle);
                    getActivity().finish();
                }
            }
        });

        // Posting defers installing the listener to a later pass of the UI thread, after this
        // binding call returns.
        getDataBinding().searchText.post(() -> {
            ViewCompat.setOnApplyWindowInsetsListener(getDataBinding().searchText, new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {

                    // The IME inset visibility tells whether the soft keyboard is shown.
                    boolean isVisible = insets.isVisible(WindowInsetsCompat.Type.ime());

                    AndroidLogUtils.INSTANCE.logE("Keyboard", "Keyboard is visible" + isVisible);
                    // 在这里可以根据键盘的显示与隐藏执行相应的操作
                    keyboardVisible = isVisible;
                    // With an empty keyword the list is hidden while typing. Once a keyword
                    // exists, the list stays visible either way.
                    if (TextUtils.isEmpty(viewModel.keyword.getValue())) {
                        getDataBinding().rvSearchResult.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                    } else {
                        getDataBinding().rvSearchResult.setVisibility(View.VISIBLE);
                    }
                    if (keyboardVisible && TextUtils.isEmpty(viewModel.keyword.getValue())) {
                        getDataBinding().btnShare.setEnabled(false);
                    } else {
                        // The button rule matches the searchResult observer: enabled unless
                        // results are null or only the create entry.
                        getDataBinding().btnShare.setEnabled(viewModel.searchResult.getValue() != null && !(viewModel.searchResult.getValue().size() == 1 && viewModel.searchResult.getValue().get(0).getName().equals("创建所选位置")));
                    }
                    if (getActivity() != null) {
                        if (getActivity() instanceof PoiSelectActivity) {
                            ((PoiSelectActivity) getActivity()).setLocationMarkerVisible(!isVisible);
                        }
                    }
                    // The insets are returned unchanged, so they are not consumed here.
                    return insets;
                }
            });
        });
    }

    /**
     * Moves the activity's map to the adapter's selected item. It works only when hosted by
     * PoiSelectActivity and the selected position is within the data.
     */
    public void notifyMapLocation() {
        if (getActivity() != null) {
            if (getActivity() instanceof PoiSelectActivity) {
                int position = mSearchResultAdapter.getSelectedPosition();
                if (position < mSearchResultAdapter.getData().size()) {
                    PointInfoBean pointInfoBean = mSearchResultAdapter.getItem(position);
                    if (pointInfoBean != null) {
                        ((PoiSelectActivity) getActivity()).setSelectedPosition(pointInfoBean);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        getDataBinding().setVm(viewModel);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts paging at page 1 before searching the same location and address.
        viewModel.page = 1;
        String location = viewModel.cameraPosition.getValue().target.longitude + "," + viewModel.cameraPosition.getValue().target.latitude;
        viewModel.searchPoi(true, location, viewModel.addressName.getValue(), 1);

        // The refresh spinner is closed after 1000 ms whether or not the search has finished.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page counter is raised before the call, so searchPoi requests the next page.
        viewModel.page++;
        String location = viewModel.cameraPosition.getValue().target.longitude + "," + viewModel.cameraPosition.getValue().target.latitude;
        viewModel.searchPoi(true, location, viewModel.addressName.getValue(), 1);

        refreshLayout.finishLoadMore(1000);
    }
}
