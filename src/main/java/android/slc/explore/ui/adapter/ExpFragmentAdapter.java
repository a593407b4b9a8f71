/*
 * Supplies the two pages of a ViewPager2. Page 0 is a location fragment and page 1 an activity
 * fragment. Both receive the same POI id and coordinates as arguments under the keys "mapPoiId"
 * and "latLng". The values are fixed at construction, so every fragment the pager recreates gets
 * the same arguments.
 */
package android.slc.explore.ui.adapter;

import android.os.Bundle;
import android.slc.explore.ui.fragment.ExpActivityFragment;
import android.slc.explore.ui.fragment.ExpLocationFragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.amap.api.maps.model.LatLng;

public class ExpFragmentAdapter extends FragmentStateAdapter {
    private String mapPoiId;
    private LatLng latLng;

    public ExpFragmentAdapter(@NonNull FragmentActivity fragmentActivity, String mapPoiId, LatLng latLng) {
        super(fragmentActivity);
        this.mapPoiId = mapPoiId;
        this.latLng = latLng;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Any position other than 0 builds the activity page; with a count of 2 that is only
        // position 1.
        if (position == 0) {
            ExpLocationFragment fragment = new ExpLocationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("mapPoiId", mapPoiId);
            // A null LatLng is stored as is, so the receiving fragment must handle a missing
            // value.
            bundle.putParcelable("latLng", latLng);
            fragment.setArguments(bundle);
            return fragment;
        } else {
            ExpActivityFragment fragment = new ExpActivityFragment();
            Bundle bundle = new Bundle();
            bundle.putString("mapPoiId", mapPoiId);
            bundle.putParcelable("latLng", latLng);
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
