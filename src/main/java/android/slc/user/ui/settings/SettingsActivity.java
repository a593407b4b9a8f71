/*
 * Shows the user's avatar and sex and offers logout behind a confirmation popup. A property
 * callback on the shared user's userOf is registered in onBindViewLater and removed in onDestroy;
 * whenever the user changes, it reloads the avatar and calls initSex. Confirming logout removes
 * "url" from the "dataUrl" preferences before calling viewModel.exit().
 */
package android.slc.user.ui.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.slc.attchment.utils.AttachmentConfig;
import android.slc.base.listener.OnPopupListener;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.base.utils.GlideUtils;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.SysUser;
import android.slc.user.R;
import android.slc.user.databinding.UserActivitySettingsBinding;
import android.view.View;

import androidx.databinding.Observable;

import com.bumptech.glide.Glide;

public class SettingsActivity extends AppMvvmBaseToolBarActivity<UserActivitySettingsBinding, SettingsVm> {

    private final UserShareVm userShareVm = UserShareVm.getInstance();
    /**
     * Held in a field so the same instance that was added can be removed in onDestroy.
     */
    private final Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateUserPicture(userShareVm.userOf.get());
            viewModel.initSex();
        }
    };

    @Override
    public Object setContentView() {
        return R.layout.user_activity_settings;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        mSlcToolBarDelegate.setTitle(R.string.user_label_settings);
        userShareVm.userOf.addOnPropertyChangedCallback(onPropertyChangedCallback);
        getDataBinding().setVm(viewModel);
        getDataBinding().setUserShareVm(userShareVm);
        // The callback fires only on later changes, so sex and avatar are filled once here for the
        // current user.
        viewModel.initSex();

        updateUserPicture(userShareVm.userOf.get());

        getDataBinding().btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSignInSuccess();
            }
        });
    }

    /**
     * Nothing is loaded for a null user. The avatar value is turned into a download path by
     * AttachmentConfig and shown with the head image options.
     */
    private void updateUserPicture(SysUser user) {
        if (user != null) {
            Glide.with(SettingsActivity.this).load(
                    AttachmentConfig.getInstance().explicitDownloadPathAuto(user.getAvatar()))
                    .apply(GlideUtils.getHeadRequestOptions())
                    .into(getDataBinding().ivUserAvatar);
        }
    }

    public void showSignInSuccess() {
        // Only onSure acts; cancelling leaves the session and stored preferences untouched.
        PopupUtils.Companion.getINSTANCE().popupNotification2("POPUP_SCENE_30", new OnPopupListener() {
            @Override
            public void onSure() {
                // The stored "url" entry is removed before exit runs.
                SharedPreferences data = getSharedPreferences("dataUrl", MODE_PRIVATE);
                SharedPreferences.Editor edit = data.edit();
                edit.remove("url");
                edit.apply();
                viewModel.exit();
            }

            @Override
            public void onCancel() {

            }
        }).show(getWindow().getDecorView());

    }

    @Override
    public void onDestroy() {
        // userShareVm comes from getInstance() and can outlive this screen, so the callback is
        // removed here to stop it touching this activity's views after destruction.
        userShareVm.userOf.removeOnPropertyChangedCallback(onPropertyChangedCallback);
        super.onDestroy();
    }
}
