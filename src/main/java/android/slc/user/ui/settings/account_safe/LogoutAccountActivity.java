/*
 * Runs the account cancellation screen. A text watcher on the input field enables and restyles the
 * confirm button only while the field is non-empty. Each value the view model posts to
 * outLoginData opens a popup. Confirming the popup calls the view model's outLogin, and cancelling
 * does nothing.
 */
package android.slc.user.ui.settings.account_safe;

import android.slc.base.listener.OnPopupListener;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityLogoutAccountBinding;
import android.slc.user.ui.settings.SettingsVm;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;

/**
 * 注销账号
 */
public class LogoutAccountActivity extends AppMvvmBaseToolBarActivity<UserActivityLogoutAccountBinding, SettingsVm> {


    @Override
    public Object setContentView() {
        return R.layout.user_activity_logout_account;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        mSlcToolBarDelegate.setTitle(R.string.user_label_account_logout);

        getDataBinding().setVm(viewModel);
        getDataBinding().setUserShareVm(UserShareVm.getInstance());

        getDataBinding().useredit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.e("jdoe","afterTextChanged: "+s.length());

                // Only the length matters and the content is never checked: typing one character
                // (length 1) enables the button, and clearing back to length 0 disables it again.
                if(s.length()==0){
                    // The disabled state pairs the disabled background with grey text, and the
                    // else branch restores the active background and black text, so both branches
                    // must change together if the style changes.
                    getDataBinding().userActivityCountEdit.setEnabled(false);
                    getDataBinding().userActivityCountEdit.setBackgroundResource(R.drawable.logout_but_back);
                    getDataBinding().userActivityCountEdit.setTextColor(0xffbfbfbf);
                }else{
                    getDataBinding().userActivityCountEdit.setEnabled(true);
                    getDataBinding().userActivityCountEdit.setBackgroundResource(R.drawable.user_activity_logout_back_but);
                    getDataBinding().userActivityCountEdit.setTextColor(0xff000000);

                }
            }
        });

        //退出账号显示弹框
        viewModel.outLoginData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The observer uses this activity as its lifecycle owner, so the popup only
                // appears while the screen is active; the posted value itself is ignored.
                outLoginDialog();

            }
        });


    }

    private void outLoginDialog() {
        // The popup content comes from the scene key given here and is attached to the window's
        // decor view; only onSure acts.
        PopupUtils.Companion.getINSTANCE().popupNotification2("POPUP_SCENE_25", new OnPopupListener() {
            @Override
            public void onSure() {
                viewModel.outLogin();
            }

            @Override
            public void onCancel() {

            }
        }).show(getWindow().getDecorView());
    }
}
