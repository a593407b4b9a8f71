/*
 * Lets the user pick a birthday. The text view starts at today's date, and tapping the row opens a
 * date picker bounded to between 120 and 18 years before now, preselected at the stored birthday
 * when there is one. The picked date is written back as yyyy-MM-dd, and the save menu passes
 * whatever text is shown to saveBirthday.
 */
package android.slc.user.ui.info;

import android.os.Bundle;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.base.ui.widget.wheel.TimeSelectUtils;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizbase.picker.PickerShow;
import android.slc.pickerview.listener.OnTimeSelectListener;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityEditBirthdayBinding;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 生日编辑
 *
 */
public class EditBirthdayActivity extends AppMvvmBaseToolBarActivity<UserActivityEditBirthdayBinding, UserInfoVm> {

    @Override
    public Object setContentView() {
        return R.layout.user_activity_edit_birthday;
    }

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        mSlcToolBarDelegate.setTitle(R.string.user_label_edit_birthday);

        mSlcToolbar.inflateMenu(R.menu.user_common_menu_save);
        mSlcToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                // Sends the displayed text, which is still today's date if the picker was never
                // used.
                viewModel.saveBirthday(getDataBinding().tvNewBirthday.getText().toString());
            }
            return false;
        });
        getDataBinding().setUserShareVm(UserShareVm.getInstance());
        Calendar startDate = Calendar.getInstance();
        // Initial value is the current date in the same yyyy-MM-dd format the picker writes.
        getDataBinding().tvNewBirthday.setText(TimeUtils.date2String(startDate.getTime(), "yyyy-MM-dd"));
        getDataBinding().llEditMyBirthday.setOnClickListener(v -> TimeShow());
    }
//时间选择器
    private void TimeShow() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // startDate is 120 years before now and endDate 18 years before now, so only dates in that
        // window can be chosen.
        startDate.add(Calendar.YEAR, -120);
        endDate.add(Calendar.YEAR, -18);
        Calendar currentCalendar = Calendar.getInstance();
        // The stored birthday must be in yyyy-MM-dd. A value that fails to parse is rethrown
        // unchecked rather than falling back to the current date.
        if (!TextUtils.isEmpty(UserShareVm.getInstance().getUser().getBirthday())){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                currentCalendar.setTime(simpleDateFormat.parse(UserShareVm.getInstance().getUser().getBirthday()));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }
            LogUtils.d("Current Time", "currentCalendar: " + currentCalendar.getTime());
        PickerShow.Companion.showSelectDateUserDialog(this,
                StringUtils.getString(R.string.act_label_activity_start_time_hintt),
                StringUtils.getString(R.string.action_confirmt),
                StringUtils.getString(R.string.action_cancel),
                startDate,
                endDate,
                currentCalendar,
                TimeSelectUtils.Y_MO_D,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                       // Uses the same yyyy-MM-dd pattern that TimeShow parses, so a saved value
                       // can be read back as the picker's starting date.
                       getDataBinding().tvNewBirthday.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                        LogUtils.e("wenzhuang", "onTimeSelect: " + date);
                    }
                });
    }
}
