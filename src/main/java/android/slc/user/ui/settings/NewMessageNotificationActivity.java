/*
 * Lets the user turn new-message push on or off and, while push is on, choose between notifying
 * for everything (status 0) or the status-2 mode, with status -1 meaning off. State lives in the
 * view model's LiveData fields bound to the layout. The push flag comes from the IM SDK at start,
 * and its observer derives the banner section from the stored toggle status. The switch and the
 * two rows then write the toggle status through toggleNotification. The notice row opens a dialog
 * that changes the push flag itself through setPushNotify.
 */
package android.slc.user.ui.settings;

import android.os.Bundle;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.bizbase.widget.dialog.FastDialogUtils;
import android.slc.message.util.IMMessageUtil;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityNewMessageNotificationBinding;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import kotlin.Pair;

public class NewMessageNotificationActivity extends AppMvvmBaseToolBarActivity<UserActivityNewMessageNotificationBinding, SettingsVm> {

    @Override
    public Object setContentView() {
        return R.layout.user_activity_new_message_notification;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        getDataBinding().setVm(viewModel);
        mSlcToolBarDelegate.setTitle(R.string.user_label_new_message_notic);
        // The push flag is written only on success, so after an SDK error newMessageNoticeTitle
        // stays null and the notice row's click handler returns early.
        IMMessageUtil.INSTANCE.isHasPushNotify(new V2TIMValueCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                viewModel.newMessageNoticeTitle.setValue(aBoolean);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
        // Runs on every change of the push flag, including the first result from the SDK. When it
        // is true, the banner values are rebuilt from the stored status: -1 hides the section; 0
        // shows it with "all" selected; any other value, such as 2, shows it with "all" off. When
        // it is false, the banner values keep what they had.
        viewModel.newMessageNoticeTitle.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LogUtils.e("tag1", "" + aBoolean);
                if (aBoolean) {
                    viewModel.newMessageShowAllNoticeBanner.setValue(IMMessageUtil.INSTANCE.getNotificationToggleStatus() != -1);
                    viewModel.newMessageAllNoticeBannerOn.setValue(IMMessageUtil.INSTANCE.getNotificationToggleStatus() == 0);
                }
            }
        });
        getDataBinding().materialswitchNewMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("tag", "" + isChecked);
                // Showing or hiding the banner section follows the switch directly, before the
                // status is written.
                viewModel.newMessageShowAllNoticeBanner.setValue(isChecked);
                // Switching on selects "all" unless the current status is 2. The status is then
                // written as -1 for off, and for on as 0 unless it is already 2.
                if (isChecked && IMMessageUtil.INSTANCE.getNotificationToggleStatus() != 2) {
                    viewModel.newMessageAllNoticeBannerOn.setValue(true);
                }
                IMMessageUtil.INSTANCE.toggleNotification(isChecked ? (IMMessageUtil.INSTANCE.getNotificationToggleStatus() == 2 ? 2 : 0) : -1);
            }
        });
        // Acts only when "all" is currently off; a null value or an existing "all" selection does
        // nothing, so repeated taps send no extra writes.
        getDataBinding().llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.newMessageAllNoticeBannerOn.getValue() != null && !viewModel.newMessageAllNoticeBannerOn.getValue()) {
                    viewModel.newMessageAllNoticeBannerOn.setValue(true);
                    IMMessageUtil.INSTANCE.toggleNotification(0);
                }
            }
        });
        // Mirror of the "all" row: it acts only when "all" is on. It then clears it and stores
        // status 2. For example, value true becomes false and toggleNotification(2) runs; a second
        // tap finds false and does nothing.
        getDataBinding().llOnlyFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.newMessageAllNoticeBannerOn.getValue() != null && viewModel.newMessageAllNoticeBannerOn.getValue()) {
                    viewModel.newMessageAllNoticeBannerOn.setValue(false);
                    IMMessageUtil.INSTANCE.toggleNotification(2);
                }
            }
        });

        getDataBinding().llNewMessageNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the SDK has answered, the dialog would have no current choice to
                // highlight, so the tap is ignored.
                if (viewModel.newMessageNoticeTitle.getValue() == null) return;
                DialogShow();
            }
        });
    }

    /**
     * Shows the push on/off dialog and wires its four views to the dialog id that FastDialogUtils
     * returns, which every dismiss call needs.
     */
    private void DialogShow() {
        Pair<View, String> pair = FastDialogUtils.INSTANCE.showCustomDialog(this, R.layout.new_message_dialog);
        View view = pair.getFirst();
        String dialogId = pair.getSecond();

        TextView all_message = view.findViewById(R.id.all_message);
        TextView sureView = view.findViewById(R.id.sure);
        TextView cancelView = view.findViewById(R.id.cancel);
        TextView no_message = view.findViewById(R.id.no_message);


        // The current push flag picks which option gets the highlight drawable; the other gets a
        // transparent background.
        if (viewModel.newMessageNoticeTitle.getValue() != null && viewModel.newMessageNoticeTitle.getValue()) {
            all_message.setBackgroundResource(R.drawable.new_message_dialog_back);
            no_message.setBackgroundColor(0);
        } else {
            no_message.setBackgroundResource(R.drawable.new_message_dialog_back);
            all_message.setBackgroundColor(0);
        }
        // The dialog closes before the SDK answers. The view model is updated only in onSuccess,
        // so on failure only an error toast is shown and the stored flag keeps its old value.
        all_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                all_message.setBackgroundResource(R.drawable.new_message_dialog_back);
                no_message.setBackgroundColor(0);
                FastDialogUtils.INSTANCE.dismissCustomDialog(dialogId);
                IMMessageUtil.INSTANCE.setPushNotify(true, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        viewModel.newMessageNoticeTitle.setValue(true);
                        ToastUtils.showShort("设置成功");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtils.showShort("设置失败");
                    }
                });
            }
        });

        // Same as the "all" option but with push off; the flag becomes false only after the SDK
        // confirms.
        no_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                no_message.setBackgroundResource(R.drawable.new_message_dialog_back);
                all_message.setBackgroundColor(0);
                IMMessageUtil.INSTANCE.setPushNotify(false, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        viewModel.newMessageNoticeTitle.setValue(false);
                        ToastUtils.showShort("设置成功");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtils.showShort("设置失败");
                    }
                });
                FastDialogUtils.INSTANCE.dismissCustomDialog(dialogId);
            }
        });

        // The choice takes effect as soon as an option is tapped, so both the confirm and cancel
        // buttons only close the dialog.
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FastDialogUtils.INSTANCE.dismissCustomDialog(dialogId);
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FastDialogUtils.INSTANCE.dismissCustomDialog(dialogId);
            }
        });
    }
}
