/*
 * Runs the real-name verification screen. It binds RealNameAuthVm to the layout, lets the view
 * model load any stored verification info, and keeps the shown ID number in step with the isSee
 * toggle. Two text watchers record whether the name and ID fields hold any text. Those flags,
 * together with the shared user state, decide whether leaving through the return icon or the back
 * key first shows a confirmation popup. Both exit paths apply the same check, so a change to one
 * should be made to the other as well.
 */
package android.slc.user.ui.auth;

import android.os.Bundle;
import android.slc.base.listener.OnPopupListener;
import android.slc.base.ui.activity.base.AppMvvmBaseActivity;
import android.slc.base.utils.PopupUtils;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityRealNameAuthBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class RealNameAuthActivity extends AppMvvmBaseActivity<UserActivityRealNameAuthBinding, RealNameAuthVm> {

    /**
     * Shared singleton whose real-auth info decides whether leaving the screen needs confirmation.
     */
    private final UserShareVm userShareVm = UserShareVm.getInstance();

    /**
     * True while the name field holds at least one character; only its text watcher sets it, and
     * only the exit checks read it.
     */
    private boolean userName = false;
    /**
     * Same as userName, but for the ID card field.
     */
    private boolean userCard = false;

    @Override
    public Object setContentView() {
        return R.layout.user_activity_real_name_auth;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        // The view model is placed on the binding before init runs, so the layout is bound to the
        // same object that init then fills.
        getDataBinding().setVm(viewModel);
        viewModel.init(this, this);
        // LiveData delivers the current value once the screen starts, so with isSee false a
        // verified user first sees the masked ID.
        viewModel.isSee.observe(this, aBoolean -> viewModel.showIdCardNo(aBoolean));

        getDataBinding().authUserReal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness matters, so deleting every character clears the flag again.
                if (s.length() == 0) {
                    userName = false;
                } else {
                    userName = true;
                }
            }
        });
        getDataBinding().authUserCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    userCard = false;
                } else {
                    userCard = true;
                }
            }
        });

        getDataBinding().authImgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving asks first only when the user is not verified (no info, or a status
                // other than 0) and either field has text; e.g. status 1 with a name typed shows
                // the popup, while status 0 finishes at once.
                if (userShareVm.getRealAuthInfo() == null || userShareVm.getRealAuthInfo().getRealStatus() != 0){
                    if(userName || userCard){
                        authenticationDialog();
                    }else {
                        finish();
                    }
                }else {
                    finish();
                }

            }
        });

    }

    /**
     * Shows the popup for the POPUP_SCENE_16 scene over the decor view; confirming keeps the user
     * on the screen, and cancelling finishes the activity.
     */
    private void authenticationDialog() {

        PopupUtils.Companion.getINSTANCE().popupNotification2("POPUP_SCENE_16", new OnPopupListener() {
            @Override
            public void onSure() {

            }

            @Override
            public void onCancel() {
                finish();
            }
        }).show(getWindow().getDecorView());
    }

    @Override
    public void onBackPressed() {
        // Applies the same rule as the return icon, but the no-prompt path falls back to the
        // default back handling.
        if (userShareVm.getRealAuthInfo() == null || userShareVm.getRealAuthInfo().getRealStatus() != 0){
            if(userName || userCard){
                authenticationDialog();
            }else {
                super.onBackPressed();
            }
        }else {
            super.onBackPressed();
        }




    }
}
