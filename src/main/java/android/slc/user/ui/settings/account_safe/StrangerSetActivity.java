/*
 * Lets the user choose whether strangers may message them, and for which of three periods. On
 * start it asks the IM helper for the stored value, then sets the switch, the matching check box
 * and the visibility of the option group, warning and divider. Turning the switch off sends 0, and
 * tapping one of the three text labels selects its check box and sends 24, 168 or 720. Check boxes
 * and labels share setSingleSelection, which leaves only the tapped one of the three boxes checked
 * after each tap.
 */
package android.slc.user.ui.settings.account_safe;

import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.message.model.entity.IMIUserInfo;
import android.slc.message.util.IMUserUtil;
import android.slc.user.R;
import android.slc.user.databinding.ActivityStrangerSetBinding;
import android.slc.user.ui.settings.SettingsVm;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMValueCallback;

public class StrangerSetActivity extends AppMvvmBaseToolBarActivity<ActivityStrangerSetBinding, SettingsVm> {

    /**
     * These are the same views the binding exposes under these ids, looked up again in
     * onBindViewLater; they are null until then.
     */
    private CheckBox checkBox1, checkBox2, checkBox3;
    private TextView textView1, textView2, textView3;

    @Override
    public Object setContentView() {
        return R.layout.activity_stranger_set;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        mSlcToolBarDelegate.setTitle(R.string.user_label_set_message_stranger);

        // Requires userOf to hold a user; the numeric id is sent as a decimal string, e.g. 1024
        // becomes "1024".
        long userId = UserShareVm.getInstance().userOf.get().getId();

        IMUserUtil.INSTANCE.getStrangerChatTime(userId + "", new V2TIMValueCallback<IMIUserInfo>() {
            @Override
            public void onSuccess(IMIUserInfo userInfo) {

                // The reply is matched against exactly four values. Any other value, such as 48,
                // leaves the switch, boxes and option group as they were, and 0 turns the switch
                // off and hides the options.
                if (userInfo.getStrangerTime() == 0) {
                    getDataBinding().strangerSwitch.setChecked(false);
                    getDataBinding().isconstra.setVisibility(View.GONE);
                    getDataBinding().tvWarn.setVisibility(View.GONE);
                    getDataBinding().line.setVisibility(View.GONE);

                } else if (userInfo.getStrangerTime() == 24) {
                    getDataBinding().strangerSwitch.setChecked(true);
                    // Only the matching box is checked here, and the other two are not cleared,
                    // unlike in setSingleSelection.
                    getDataBinding().checkBox1.setChecked(true);
                    getDataBinding().tvWarn.setVisibility(View.VISIBLE);
                    getDataBinding().isconstra.setVisibility(View.VISIBLE);
                    getDataBinding().line.setVisibility(View.VISIBLE);

                } else if (userInfo.getStrangerTime() == 168) {
                    getDataBinding().strangerSwitch.setChecked(true);
                    getDataBinding().checkBox2.setChecked(true);
                    getDataBinding().tvWarn.setVisibility(View.VISIBLE);
                    getDataBinding().isconstra.setVisibility(View.VISIBLE);
                    getDataBinding().line.setVisibility(View.VISIBLE);

                } else if (userInfo.getStrangerTime() == 720) {
                    getDataBinding().strangerSwitch.setChecked(true);
                    getDataBinding().checkBox3.setChecked(true);
                    getDataBinding().tvWarn.setVisibility(View.VISIBLE);
                    getDataBinding().isconstra.setVisibility(View.VISIBLE);
                    getDataBinding().line.setVisibility(View.VISIBLE);

                }

            }

            // Failures are ignored, so the screen keeps the state the layout defines and no retry
            // is made.
            @Override
            public void onError(int code, String desc) {

            }
        });


        // The switch shows or hides the options; turning it off also sends 0 (off).
        getDataBinding().strangerSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener runs after the switch has toggled, so isChecked gives the new
                // state. Turning it on only reveals the options and sends nothing until a label is
                // tapped.
                if (getDataBinding().strangerSwitch.isChecked()) {
                    getDataBinding().isconstra.setVisibility(View.VISIBLE);
                    getDataBinding().tvWarn.setVisibility(View.VISIBLE);
                    getDataBinding().line.setVisibility(View.VISIBLE);

                } else {
                    getDataBinding().isconstra.setVisibility(View.GONE);
                    getDataBinding().tvWarn.setVisibility(View.GONE);
                    getDataBinding().line.setVisibility(View.GONE);
                    IMUserUtil.INSTANCE.setStrangerChatTime("0", null);

                }


            }
        });
        getDataBinding().setVm(viewModel);


        // The load callback uses the binding, not these fields, so it does not depend on these
        // lookups.
        checkBox1 = findViewById(R.id.checkBox1);
        checkBox2 = findViewById(R.id.checkBox2);
        checkBox3 = findViewById(R.id.checkBox3);
        textView1 = findViewById(R.id.textView1);
        textView2 = findViewById(R.id.textView2);
        textView3 = findViewById(R.id.textView3);

        // 设置textView的点击事件，来控制相应的复选框状态
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSingleSelection(checkBox1);

                // A text tap sends a value, using the same strings the load step matches. The
                // callback is null, so the result is not reported.
                IMUserUtil.INSTANCE.setStrangerChatTime("24", null);

            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSingleSelection(checkBox2);
                // The labels send the same three strings the load step compares against, so a
                // later load checks the box chosen here.
                IMUserUtil.INSTANCE.setStrangerChatTime("168", null);

            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSingleSelection(checkBox3);
                IMUserUtil.INSTANCE.setStrangerChatTime("720", null);

            }
        });

        // 设置checkBox的点击事件，确保单选
        checkBox1.setOnClickListener(view -> setSingleSelection(checkBox1));

        checkBox2.setOnClickListener(view -> setSingleSelection(checkBox2));

        checkBox3.setOnClickListener(view -> setSingleSelection(checkBox3));
    }

    // 设置单选的方法
    private void setSingleSelection(CheckBox checkBox) {
        // A tapped box has already toggled itself, so the others are cleared and it is checked
        // whatever its state.
        // Comparison is by reference. A box other than these three is still checked at the end,
        // but none is cleared.
        if (checkBox == checkBox1) {
            checkBox2.setChecked(false);
            checkBox3.setChecked(false);
        } else if (checkBox == checkBox2) {
            checkBox1.setChecked(false);
            checkBox3.setChecked(false);
        } else if (checkBox == checkBox3) {
            checkBox1.setChecked(false);
            checkBox2.setChecked(false);
        }

        // For example, tapping the already checked checkBox2 toggles it off, and this line turns
        // it back on.
        checkBox.setChecked(true);
    }


}
