/*
 * Hosts one explore fragment, taken from ExploreUiService, inside R.id.rlMapRoot and sets its
 * arguments from Intent extras. The "istype" extra picks the mode: "1" passes an activity id and a
 * position, and anything else passes a place's details. The activity is subscribed to EventBus
 * from onCreate to onDestroy and closes itself when a DynamicsEvent carrying a bundle arrives.
 */
package android.slc.dynamics.ui;

import android.content.Intent;
import android.os.Bundle;
import android.slc.base.utils.AppUtils;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.bizapi.explore.repository.local.ExploreUiService;
import android.slc.dynamics.R;
import android.slc.dynamics.ui.event.DynamicsEvent;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActFgActivity extends AppCompatActivity {

    /**
     * Fixed tag for the explore fragment; onCreate looks it up to tell a recreated activity from a
     * fresh launch.
     */
    private final String mapFragmentTag = "map_fg";
    private FragmentContainerView rlMapRoot;

    /**
     * Delivered on the main thread; a DynamicsEvent with a non-null bundle closes this screen, and
     * one without a bundle is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicsEvent event) {
        if (event.getBundle() == null) {
            return;
        }
        removeOtherUserFg();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_act_fg);
        // EventBus throws if the same subscriber registers twice, hence the guard; onDestroy
        // unregisters so the finished activity receives no more events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        String type = intent.getStringExtra("istype");
        // Absent coordinates and ids default to 0, so a missing position becomes LatLng(0, 0) in
        // the fragment arguments.
        double latitude = intent.getDoubleExtra("latitude", 0);
        double longitude = intent.getDoubleExtra("longitude", 0);
        long id = intent.getLongExtra("activityId", 0);


        String address = intent.getStringExtra("address");
        String poiId = intent.getStringExtra("poiId");
        String cityName = intent.getStringExtra("cityName");
        String name = intent.getStringExtra("name");
        String metype = intent.getStringExtra("type");
        String icon = intent.getStringExtra("icon");
        int poiCCount = intent.getIntExtra("poiCCount", 0); // 搭子
        int poiACount = intent.getIntExtra("poiACount", 0); // 活动
        long userID = intent.getLongExtra("userID", 0);  // 用户ID

        rlMapRoot = findViewById(R.id.rlMapRoot);

        // A fragment restored after recreation is kept as it is.
        if (getSupportFragmentManager().findFragmentByTag(mapFragmentTag) != null) {
            // Returning here keeps a second fragment from being stacked into rlMapRoot over the
            // one the fragment manager restored.
            return;
        }
        // Only the exact string "1" selects the activity branch; a null or any other istype takes
        // the place branch, since equals is called on the literal.
        if ("1".equals(type)) {
            ActActivity(latitude, longitude, id);
        } else {
            ActLocation(address, poiId, cityName, name, metype, icon, poiCCount, poiACount, userID, latitude, longitude);
        }
    }

    private void removeOtherUserFg() {
        finish();
    }


    // 地点
    private void ActLocation(String address, String poiId, String cityName, String name, String metype, String icon, int poiCCount, int poiACount, long userID, double latitude, double longitude) {
        Bundle bundle = new Bundle();
        bundle.putString("sourceType", "2");
                bundle.putString("address", address); // 地址
       bundle.putString("poiId", poiId);
        bundle.putString("cityName", cityName);

        bundle.putString("name", name); // poi 名
        bundle.putString("type", metype); //  type
        bundle.putString("icon", icon); // icon
        bundle.putInt("poiCCount", poiCCount); // 搭子数量
        bundle.putInt("poiACount", poiACount);  //活动数量
        bundle.putLong("userID", userID); // 用户ID
        bundle.putParcelable("mLatLng", new LatLng(latitude, longitude));
        // The fragment comes from whichever ExploreUiService implementation AutoServiceUtils
        // loads; its arguments are set before the transaction commits.
        Fragment fragment = AutoServiceUtils.load(ExploreUiService.class).getMainExpFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.rlMapRoot, fragment, mapFragmentTag).commit();
    }

    // 活动
    private void ActActivity(double latitude, double longitude, long id) {
        Bundle bundle = new Bundle();
        LatLng latLng = new LatLng(latitude, longitude);
        bundle.putLong("activityId", id);
        // sourceType "1" here and "2" in ActLocation mark which of the two argument sets the
        // bundle carries.
        bundle.putString("sourceType", "1");
        bundle.putParcelable("mLatLng", latLng);
        LogUtils.e("devlog", "onCreate: " + GsonUtils.toJson(bundle));

        Fragment fragment = AutoServiceUtils.load(ExploreUiService.class).getMainExpFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.rlMapRoot, fragment, mapFragmentTag).commit();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppUtils.INSTANCE.isMainActivityExists();
    }
}
