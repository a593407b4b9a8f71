/*
 * Shows and updates the user's explore-status privacy switch, where exploreStatus 1 means on. The
 * current setting is fetched for the logged-in user, and both the loaded entity and each update
 * result are mirrored into the switch and the Hawk key "my_private_sw". Clicks send the switch's
 * new state with the loaded entity's id. On destroy, the cached value is compared with the one
 * seen at start, and MapMyLocalEvent is posted if it changed.
 */
package android.slc.user.ui.settings;

import android.os.Bundle;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.dynamics.ui.event.MapMyLocalEvent;
import android.slc.or.SlcParam;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityPrivacySetBinding;

import com.orhanobut.hawk.Hawk;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PrivacySetActivity extends AppMvvmBaseToolBarActivity<UserActivityPrivacySetBinding, SettingsVm> {

    /**
     * Cached value captured in initView, defaulting to true when nothing is stored; onDestroy
     * compares against it.
     */
    private boolean isPrivateSw = false;
    private final UserShareVm userShareVm = UserShareVm.getInstance();

    @Override
    public Object setContentView() {
        return R.layout.user_activity_privacy_set;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        mSlcToolBarDelegate.setTitle(R.string.user_label_privacy_set);
        getDataBinding().setVm(viewModel);
        initView();

        initData();
    }

    private void initData() {
        viewModel.getPrivateSetting(userShareVm.getUser().getId());

        // setChecked here does not fire the OnClickListener, so syncing the switch from server
        // data never triggers another update request.
        viewModel.userPrivateData.observe(this, userPrivateEntity -> {
            if (userPrivateEntity == null) {
                return;
            }
            Hawk.put("my_private_sw", userPrivateEntity.getExploreStatus() == 1);
            getDataBinding().msMyLocalSw.setChecked(userPrivateEntity.getExploreStatus() == 1);
        });

        viewModel.updatePrivateResult.observe(this, userPrivateEntity -> {
            if (userPrivateEntity == null) {
                return;
            }
            Hawk.put("my_private_sw", (userPrivateEntity.getExploreStatus() == 1));
            getDataBinding().msMyLocalSw.setChecked(userPrivateEntity.getExploreStatus() == 1);
        });
    }


    private void initView() {
        isPrivateSw = Hawk.get("my_private_sw", true);
        getDataBinding().msMyLocalSw.setChecked(isPrivateSw);
        getDataBinding().msMyLocalSw.setOnClickListener(v -> {
            // The click arrives after the switch has toggled, so isChecked is already the new
            // value. Until userPrivateData has loaded there is no id to send, so the toggle is undone.
            if (viewModel.userPrivateData.getValue() == null) {
                getDataBinding().msMyLocalSw.setChecked(!getDataBinding().msMyLocalSw.isChecked());
                return;
            }
            // The id comes from the loaded entity, and exploreStatus is 1 for checked, 0 for
            // unchecked.
            Map<String, Object> params = SlcParam.newBuilder()
                    .put("id", viewModel.userPrivateData.getValue().getId())
                    .put("exploreStatus", getDataBinding().msMyLocalSw.isChecked() ? 1 : 0)
                    .build();
            viewModel.updatePrivateSetting(params);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Example: the screen opens with the cached value true, and the server then returns
        // exploreStatus 0. The cache becomes false, which differs from isPrivateSw, so the event
        // is posted.
        if (Hawk.get("my_private_sw", true) != isPrivateSw) {
            EventBus.getDefault().post(new MapMyLocalEvent());
        }
    }
}
