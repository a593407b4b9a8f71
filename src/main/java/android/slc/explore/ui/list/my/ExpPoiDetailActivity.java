/*
 * Hosts the shared map fragment for a single place. It passes the incoming poiId extra and a
 * poiDetail flag as arguments, then adds the fragment into developersContentView under a fixed
 * tag. The tag check stops a recreated activity, whose fragment manager restores the earlier
 * fragment, from adding a second copy.
 */
package android.slc.explore.ui.list.my;

import android.os.Bundle;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.base.utils.AppUtils;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.explore.repository.local.ExploreUiService;
import android.slc.explore.R;
import android.slc.explore.databinding.ActivityExpPoiDetailBinding;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ExpPoiDetailActivity extends AppMvvmBaseToolBarActivity<ActivityExpPoiDetailBinding, AppBaseViewModel> {

    @Override
    public Object setContentView() {
        return R.layout.activity_exp_poi_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

        Bundle bundle = new Bundle();
        bundle.putBoolean("poiDetail", true);
        // A missing poiId extra is passed on as null.
        bundle.putString("poiId", getIntent().getStringExtra("poiId"));

        getDataBinding().developersContentView.setVisibility(View.VISIBLE);
        //创建实例对象
        Fragment mainExpFragment = AutoServiceUtils.load(ExploreUiService.class).getMainExpFragment();
        //设置参数
        mainExpFragment.setArguments(bundle);
        //把fragment加入容器
        FragmentManager childFragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = childFragmentManager.beginTransaction();
        String mapFragmentTag = "map_fg";
        if (childFragmentManager.findFragmentByTag(mapFragmentTag) == null) {
            ft.add(R.id.developersContentView, mainExpFragment, mapFragmentTag).commit();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.INSTANCE.isMainActivityExists();
    }
}
