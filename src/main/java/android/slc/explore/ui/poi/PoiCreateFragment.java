/*
 * Shows the form for creating a new place at the chosen location, using the same PoiSelectVm as
 * the hosting activity. It loads the POI types into a list and stores the tapped type's id in the
 * view model. The create button is enabled only when a type has been picked and the name input is
 * non-empty. Both the type-tap listener and the name observer re-check these two conditions, so
 * changes from either side keep the button state right.
 */
package android.slc.explore.ui.poi;

import android.os.Bundle;
import android.slc.base.ui.fragment.base.AppMvvmBaseToolBarFragment;
import android.slc.explore.R;
import android.slc.explore.adapter.PoiTypeAdapter;
import android.slc.explore.databinding.ExpFragmentCreatePoiBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;

public class PoiCreateFragment extends AppMvvmBaseToolBarFragment<ExpFragmentCreatePoiBinding, PoiSelectVm> {
    @Override
    public Object setContentView() {
        return R.layout.exp_fragment_create_poi;
    }

    @Override
    protected void onInitViewModel() {
        // The view model is scoped to the activity, so this page reads and writes the same state
        // as the search page.
        viewModel = getVmByActivityProvider(PoiSelectVm.class);
    }

    @Override
    public void onBindView(Bundle bundle) {
        super.onBindView(bundle);

        mSlcToolBarDelegate.setTitle("创建所选位置");

        mSlcToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toolbar back goes through the view model to return to the search page instead of
                // popping this fragment directly.
                viewModel.backToSearch();
            }
        });

        AppBarLayout appBarLayout = mSlcToolBarDelegate.getAppBarLayout();
        // Reduces the app bar's top padding by the status bar height. For example, with 72 px top
        // padding and a 24 px status bar, the padding becomes 48 px.
        appBarLayout.setPadding(
                appBarLayout.getPaddingLeft(),
                appBarLayout.getPaddingTop() -  mSlcToolBarDelegate.getStatusBarHeight(),
                appBarLayout.getPaddingRight(),
                appBarLayout.getPaddingBottom());
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        getDataBinding().setVm(viewModel);

        PoiTypeAdapter poiTypeAdapter = new PoiTypeAdapter();

        poiTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The chosen type's id goes into the view model so the create action can read it
                // from there.
                viewModel.poiSlectedId.setValue(poiTypeAdapter.getItem(position).getId());

                // A type has just been picked, so the button state now depends only on whether a
                // name was typed.
                if (StringUtils.isEmpty(viewModel.poiNameInput.getValue())) {
                    viewModel.poiCreateBtnEnabled.setValue(false);
                } else {
                    viewModel.poiCreateBtnEnabled.setValue(true);
                }

                // The adapter stores the new position, and the full refresh redraws every row so
                // the highlight moves.
                poiTypeAdapter.setPosition(position);
                adapter.notifyDataSetChanged();
            }
        });

        getDataBinding().rvPoiTypeList.setAdapter(poiTypeAdapter);

        viewModel.poiTypeList.observe(this, type -> {
            poiTypeAdapter.setNewInstance(type.getList());
        });

        viewModel.poiNameInput.observe(this, input -> {
            // A position of -1 means no type has been picked yet, so a typed name alone does not
            // enable the button.
            if (!StringUtils.isEmpty(input) && poiTypeAdapter.getPosition() != -1) {
                viewModel.poiCreateBtnEnabled.setValue(true);
            } else {
                viewModel.poiCreateBtnEnabled.setValue(false);
            }
        });

        // The request is sent after the observer is registered, so the returned list reaches the
        // adapter.
        viewModel.requestPoiType();
    }

}
